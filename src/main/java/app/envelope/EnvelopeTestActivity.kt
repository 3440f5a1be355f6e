/*
 * Runs a full-screen scene that passes a TypedItem from the launching intent to ScenesViewModel
 * and then drives two steps through a StepRunner: one shows content in the binding's container,
 * the other shows the envelope. Each step gives its continuation, wrapped in a callback, to the
 * view model, so the view model's code decides when that step ends. The runner's finish and
 * failure paths share one Runnable that sets finishEvent to true. The scene info is set before any
 * step is added or run.
 */
package app.envelope

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.feature.scenes.R
import com.feature.scenes.databinding.ScenesActivityEnvelopeTestBinding
import app.shell.exec.TrafficLogger
import app.model6.TypedItem
import app.landing.flow.ScenesViewModel
import app.landing.flow.ViewModelFactory
import com.feature.scenes.page.viewmodel.callback.resume.ContinuationCallback
import app.callback.ValueCallback2
import com.feature.ui.mvvm.base.BaseActivity
import app.ui.mvvm.BaseViewModel
import com.framework.core.app.base.helper.StepRunner
import com.support.lib.coroutine.step.ext.addStep
import kotlinx.coroutines.launch

class EnvelopeTestActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.scenes_activity_envelope_test
    }

    /**
     * The view model is cast on every access, so this holds only while createViewModel returns a
     * ScenesViewModel.
     */
    private val scenesViewModel: ScenesViewModel
        get() = getViewModel() as ScenesViewModel

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(viewModelStore, ViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun initData() {
        // The View obtained for this window gets layout-stable and layout-fullscreen flags, so
        // content is laid out behind the system bars.
        val view: View = oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.ooOoO0oO(byteArrayOf(), 67, window, 0)
        oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o0o00oo0(byteArrayOf(), 16, view, View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        // The cutout mode field exists only from API 28, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // The attributes object is assigned back to the window because changing the copy alone
            // does not update the window.
            window.attributes = attributes
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // If the extra is missing, the null is passed on to setSceneInfo unchanged.
        val sceneItem = intent.getParcelableExtra<TypedItem>(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 203))

        scenesViewModel.setSceneInfo(sceneItem)

        val scope = lifecycleScope
        val runner = StepRunner(null)
        // One Runnable serves both outcomes, so finishEvent becomes true whether the runner fails
        // or finishes.
        val finish = Runnable {
            TrafficLogger.logWarning(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 77), oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 82))
            scenesViewModel.finishEvent.value = true
        }
        runner.onFailed = finish
        runner.onFinished = finish
        addStep(this, runner) { continuation ->
            TrafficLogger.logWarning(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 30), oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 142))
            scenesViewModel.getContentPresenter().show(this, (getBinding() as ScenesActivityEnvelopeTestBinding).container, ContinuationCallback(continuation))
            // This runs as soon as show returns, not when the callback resumes the continuation.
            scenesViewModel.onContentShown()
        }
        // This step is registered after the content step.
        addStep(this, runner) { continuation ->
            TrafficLogger.logWarning(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 244), oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 121))
            scenesViewModel.showEnvelope(this, ValueCallback2(continuation))
        }
        // The runner runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        scope.launch { runner.run() }
    }

    companion object {
        /**
         * These calls run once, when the companion class loads, and their results are not used.
         */
        init {
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 97)
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 76)
        }
    }

}
