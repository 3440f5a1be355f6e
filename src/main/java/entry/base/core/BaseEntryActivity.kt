package entry.base.core

import android.os.Bundle
import app.lifecycle.BaseActivity

/** An entry to the app: opens the app from its launcher screen, then closes. */
abstract class BaseEntryActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        packageManager.getLaunchIntentForPackage(packageName)?.let { startActivity(it) }
        finish()
    }
}
