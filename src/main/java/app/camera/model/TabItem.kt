package app.camera.model

import app.databinding.HomeType

/** One effect on the camera home page: its type, icon, state and title. */
data class TabItem(val type: HomeType, val icon: Int, val state: Int, val title: String)
