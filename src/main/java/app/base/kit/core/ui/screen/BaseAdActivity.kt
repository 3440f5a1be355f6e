package app.base.kit.core.ui.screen

import androidx.appcompat.app.AppCompatActivity

/** A screen that carries ad pages ([BaseAdFragment]). */
abstract class BaseAdActivity : AppCompatActivity()
