package app.ui.base

/** A screen of the app that an ad or share session can mark as no longer active. */
abstract class BaseActivity : app.lifecycle.BaseActivity() {

    private var active = true

    fun setActive(active: Boolean) {
        this.active = active
    }

    fun isActive(): Boolean = active
}
