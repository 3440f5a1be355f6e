package app.ui.popup

import androidx.appcompat.app.AppCompatActivity

/** A screen that pops up over whatever is in front (its manifest entry gives it a see-through theme). */
open class PopupActivity : AppCompatActivity()
