package common.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Screen skeleton: [onInit] sets up the screen, then [onCreated] its views. */
abstract class CoreActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onInit()
        onCreated(savedInstanceState)
    }

    open fun onInit() {}

    open fun onCreated(savedInstanceState: Bundle?) {}
}
