package app.photo.feature.databinding.layouts

import android.view.View
import app.scenes.databinding.StaticBinding
import lib.binding.BinderContext

/** Binding of photo_magic_dialog_loading_result, the magic camera's loading dialog: it binds no view but its root. */
class BaseSceneTask(component: BinderContext?, root: View) : StaticBinding(root)
