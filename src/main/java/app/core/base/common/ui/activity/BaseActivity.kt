package app.core.base.common.ui.activity

import androidx.appcompat.app.AppCompatActivity

/** A screen that shows ads: [onReleaseAd] lets it free them when it goes away. */
abstract class BaseActivity : AppCompatActivity() {

    open fun onReleaseAd() {}

    override fun onDestroy() {
        onReleaseAd()
        super.onDestroy()
    }
}
