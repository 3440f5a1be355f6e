package app.lifecycle

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's own screens.
 */
abstract class BaseActivity : AppCompatActivity()
