/*
 * Shows a HotNewsFragment in the activity's whole content area, configured from one string extra
 * of the launching intent. initContent reads that extra, logs it, and passes it with a decoded
 * module value to the fragment as arguments before handing it to FragmentDisplayer. onNewIntent
 * runs initContent again, so each new intent builds and shows a fresh fragment.
 */
package app.container

import android.content.Intent
import android.os.Bundle
import app.news.hot.HotNewsFragment
import common.main.platform.base.BaseHostActivity
import common.main.platform.log.core.info
import app.log.upload.DefaultLogger
import app.cache.util.FragmentDisplayer
import common.tools.strings.codec.impl.StringDecoder
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class ContainerActivity : BaseHostActivity() {

    companion object {
        init {
            // Decoded when the class is loaded; the result is not kept.
            oOOOOoOO.oooOOo0o(byteArrayOf(), 208)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        initContent(null)
    }

    override fun initContent(bundle: Bundle?) {
        // orEmpty turns a missing intent or extra into an empty string, so logging and the
        // arguments never see null.
        val entry = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 92)).orEmpty()
        val entryLog = oOOOOoOO.oooOOo0o(byteArrayOf(), 40) + entry
        DefaultLogger.info(oOOOOoOO.oooOOo0o(byteArrayOf(), 144), entryLog)

        val module = oOOOOoOO.oooOOo0o(byteArrayOf(), 252)
        val arguments = Bundle()
        arguments.putString(StringDecoder.decode(byteArrayOf(), 109), module)
        arguments.putString(StringDecoder.decode(byteArrayOf(), 119), entry)
        val fragment = HotNewsFragment()
        fragment.arguments = arguments

        // The fragment goes into android.R.id.content, the root content container, so no layout of
        // its own is needed.
        FragmentDisplayer.showFragment(
            supportFragmentManager,
            fragment,
            android.R.id.content,
            "",
        )
    }

    override fun initLayout() {
        // no-op
    }

    override fun initListener() {
        // no-op
    }

    override fun initObserver() {
        // no-op
    }
}
