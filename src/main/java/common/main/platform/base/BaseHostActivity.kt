package common.main.platform.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** A screen that hosts pages: on create it lays itself out, shows its content, then sets up its listeners and observers. */
abstract class BaseHostActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLayout()
        initContent(savedInstanceState)
        initListener()
        initObserver()
    }

    abstract fun initLayout()

    abstract fun initContent(bundle: Bundle?)

    abstract fun initListener()

    abstract fun initObserver()
}
