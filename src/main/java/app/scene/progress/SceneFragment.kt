/*
 * Fills a popup scene page from the activity-shared view model and lays an animation overlay over
 * the main button. bindContent picks one of three title layouts from the configured position,
 * colouring parts of the title with spans. The overlay attaches at once if the button is already
 * laid out, otherwise through LayoutChangeListener, and is removed in onDestroyView.
 */
package app.scene.progress

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.ui.page.fragment.scene.BaseAdFragment
import app.common.core.ext.delegate.lazy.lazyInit
import app.battery.BatteryMonitor
import app.callback.TriCallback
import androidx.databinding.DataBindingUtil
import app.shell.init.LayoutIds
import app.shell.init.databinding.SceneBinding
import ad.delay.control.PopupScenesViewModel
import app.bridedex.AnimationOverlay
import androidx.lifecycle.ViewModelProvider
import androidx.databinding.ViewDataBinding

class SceneFragment : BaseAdFragment() {

    val animator: AnimationOverlay by lazyInit {
        AnimationOverlay(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 12),
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 253), true, this)
    }

    /**
     * Holds the overlay view returned by attachTo, written either by bindContent or by
     * LayoutChangeListener; it stays null if the fragment was not visible when layout finished.
     */
    var progressView: View? = null

    /**
     * Set only through create; an instance made with the plain constructor keeps null.
     */
    var bindCallback: TriCallback<androidx.fragment.app.Fragment?, Boolean?, Int?>? = null;

    // 获取到数据模型
    val viewModel: PopupScenesViewModel by lazyInit {
        // Scoped to the activity, so fragments of the same activity share one instance; first
        // access needs the fragment attached, since requireActivity throws otherwise.
        ViewModelProvider(requireActivity()).run {
            get(PopupScenesViewModel::class.java)
        }
    }

    override fun onSceneHidden() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // When no overlay was attached, progressView is still null and that null is passed on
        // here.
        animator.removeFromParent(progressView)
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup): ViewDataBinding {
        // The false argument leaves adding the inflated view to group to the caller.
        return DataBindingUtil.inflate<SceneBinding>(inflater, LayoutIds.nf_fragment_scenes_batrry_pre, group, false, null)
    }

    override fun bindContent() {

        val kind = viewModel.host.config.position
        val originTitle = viewModel.host.config.title.toString();
        // Position 17 appends the battery level and a percent sign to the title and colours only
        // that suffix: for title Power and level 80 the text is Power80% and the span covers
        // indices 5 to 8.
        if (kind == 17) {
            // 结构为：标题 + 电量 + %
            val percent = BatteryMonitor.state.level
            val originTitleReplace = "$originTitle$percent%"

            val spanString = SpannableString(originTitleReplace)
            val colorSpan = ForegroundColorSpan(Color.parseColor(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 134)))
            spanString.setSpan(colorSpan, originTitle.length, originTitleReplace.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            (binding as SceneBinding).titleView.text = spanString

        } else if (kind == 23) {
            val titleName = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 83);
            val build = StringBuilder("").append(originTitle);
            val titleReplace = oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oo00OooO(byteArrayOf(), 138, build)

            val spanString = SpannableString(oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oO0o0OO(titleName, titleReplace))
            val colorSpan = ForegroundColorSpan(Color.parseColor(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 236)))
            // Colours characters 1 and 2 of the built text, so that text needs at least three
            // characters.
            spanString.setSpan(colorSpan, 1,3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            val colorSpan2 = ForegroundColorSpan(Color.parseColor(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 237)))
            // The second span runs from the end of titleName to originTitle.length +
            // titleName.length + 1; setSpan throws if the built text is shorter than that end.
            spanString.setSpan(colorSpan2, titleName.length, originTitle.length + titleName.length + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            (binding as SceneBinding).titleView.text = spanString

        } else {
            (binding as SceneBinding).titleView.text = originTitle;
        }

        (binding as SceneBinding).iconView.setImageResource(viewModel.host.iconRes);
        (binding as SceneBinding).descView.text = viewModel.host.config.subtitle;
        (binding as SceneBinding).actionButton.text = viewModel.host.config.hint;

        // 副按钮设置
        val secondaryText = viewModel.host.config.trailing
        // isEmpty is true for both null and an empty string, and either case hides the secondary
        // button entirely.
        if (TextUtils.isEmpty(secondaryText)) {
            (binding as SceneBinding).secondaryButton.visibility = View.GONE
        } else {
            (binding as SceneBinding).secondaryButton.visibility = View.VISIBLE
            (binding as SceneBinding).secondaryButton.text = secondaryText
        }

        // 布局完成后添加动画覆盖层
        if ((binding as SceneBinding).actionButton.isLaidOut && !(binding as SceneBinding).actionButton.isLayoutRequested) {
            // Attaching happens here only when the button already has settled bounds; otherwise
            // the listener added below repeats this same visibility check after the next layout.
            if (this.isVisible) {
                progressView = animator.attachTo((binding as SceneBinding).rootLayout,
                    (binding as SceneBinding).actionButton, sizeDp = 130f)
            }
        } else {
            (binding as SceneBinding).actionButton.addOnLayoutChangeListener(LayoutChangeListener(this))
        }

        (binding as SceneBinding).actionButton.setOnClickListener(ConfirmClickListener(this))

        (binding as SceneBinding).secondaryButton.setOnClickListener(DismissClickListener(this))
    }

    companion object {

        init {
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 50)
        }

        fun create(callback: TriCallback<androidx.fragment.app.Fragment?, Boolean?, Int?>): SceneFragment {
            val fragment = SceneFragment()
            // Stores the callback before the fragment is handed out.
            fragment.bindCallback = callback
            return fragment
        }

        /** [create] for a callback typed with non-null values; the page hands it the same values. */
        @JvmName("createFor")
        fun create(callback: TriCallback<androidx.fragment.app.Fragment, Boolean, Int>): SceneFragment =
            create(TriCallback<androidx.fragment.app.Fragment?, Boolean?, Int?> { page, goOn, type ->
                callback.consume(page!!, goOn == true, type ?: 0)
            })
    }
}
