/*
 * Shows a full-screen input screen whose text field is prefilled from an intent extra, and turns
 * the typed text into a value that is opened in WebViewActivity. The overridden hooks supply the
 * layout and the view model, wire the confirm button, the keyboard action and the back button to
 * listener objects built from this activity, and set up the window in initData. validateAndSubmit
 * does the conversion and reports whether a page was opened. The handler field is shared with
 * ShowKeyboardTask's delayed run.
 */
package app.hotsearch

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.core.feature.news.R
import app.core.feature.news.databinding.HotInputBinding
import app.news.hot.BackClickListener
import app.news.hot.ConfirmClickListener
import app.news.hot.ImeSearchListener
import app.news.hot.ShowKeyboardTask
import ads.cpu.adapter.SdkInitializer
import app.ad.mapper.ActivityTracker
import app.ad.mapper.base.ApiViewModel
import app.ad.mapper.base.DefaultApiViewModel
import app.ad.mapper.base.binding.BaseVmActivity
import app.core.mapper.log.upload.Loggers
import app.util.codec.text.StringCodec
import com.qq.e.base.IBase
import app.web.WebViewActivity
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class HotInputActivity : BaseVmActivity<HotInputBinding, ApiViewModel>(), IBase {

    public override fun getLayoutId(): Int = R.layout.news_activity_hot_input

    override fun initListener() {
        binding.confirmButton.setOnClickListener(ConfirmClickListener(this))

        binding.inputEdit.setOnEditorActionListener(ImeSearchListener(this))
        binding.backButton.setOnClickListener(BackClickListener(this))
    }

    override fun createViewModel(): ApiViewModel {
       return  ViewModelProvider(this).get(DefaultApiViewModel::class.java)
    }
    @JvmField
    val handler = Handler()

    override fun initData(savedInstanceState: Bundle?) {

        // Finishes every other tracked activity and skips only this one, so after this loop this
        // screen is the only tracked activity left open.
        ActivityTracker.tracker.liveActivities.forEach { activity ->
            if (this != activity) {
                activity.finish()
            }
        }

        // The task runs 500 ms later on the handler's thread, which is always after initData has
        // returned.
        handler.postDelayed(ShowKeyboardTask(this), 500)

        // Hides the framework action bar and the AppCompat one. The ?. calls skip whichever bar is
        // null.
        val actionBar = actionBar
        actionBar?.hide()

        val supportActionBar = supportActionBar
        supportActionBar?.hide()
        window.run {
            statusBarColor = Color.TRANSPARENT
            // Draws the content under the now-transparent status bar.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            //适配刘海屏在全屏显示模式下下, 内容是否可进入到刘海屏区域显示
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // layoutInDisplayCutoutMode exists only from API 28. The copy is assigned back so
                // that the window applies the change.
                val attributes: WindowManager.LayoutParams = attributes
                attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                this.attributes = attributes
            }
        }
        // A null intent or a missing extra both give "", which leaves the field empty.
        val newUrl = intent?.getStringExtra(StringCodec.decode(byteArrayOf(), 201)) ?: ""
        Loggers.DEFAULT.info(StringCodec.decode(byteArrayOf(), 20), StringCodec.decode(byteArrayOf(), 140) + newUrl)
        binding.inputEdit.setText(newUrl)
        // Putting the cursor at index length places it after the last character. For example, 12
        // characters give index 12, and null text gives 0.
        var i = binding.inputEdit.text?.length ?: 0
        //光标放到最后显示
        binding.inputEdit.setSelection(i)
    }

    override fun initObserver() {

    }

    /**
     * Returns false and shows a toast when composeKey yields null or empty. Otherwise it passes
     * both the raw input and the derived value to WebViewActivity and returns true.
     */
    fun validateAndSubmit():Boolean {
        val inputValue = binding.inputEdit.text.toString()
        val  newUrl = SdkInitializer.composeKey(inputValue)
        if (newUrl.isNullOrEmpty()){
            Toast.makeText(this, oOOOOoOO.oooOOo0o(byteArrayOf(), 82), Toast.LENGTH_SHORT).show()
            return false
        }else{
            WebViewActivity.startActivity(this, inputValue, newUrl, 2, null)
            return true
        }

    }
    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Runs once, when the companion is first initialised, and its result is discarded.
         */
        init {
            StringCodec.decode(byteArrayOf(), 208)
        }
    }

}
