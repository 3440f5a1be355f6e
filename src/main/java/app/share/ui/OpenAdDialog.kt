/*
 * Shows an ad for a url in a transparent, full-window dialog and reports once to a callback when
 * the dialog goes away. Callers build it with create, which sets args and callback before it is
 * shown. onViewCreated hides the system bars and logs. It then either passes the ad container,
 * this fragment and two handlers to AdManager.loadAd, or sets result code -2 and dismisses at
 * once. On dismiss, the callback gets a Binding of Session(url), AdEvent.OPEN and a label chosen
 * by reportClick, and is then cleared.
 */
package app.share.ui

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.base.ui.dialog.fragment.BaseDialogFragment
import app.base.ui.dialog.fragment.view.BaseDialog
import app.ads.loader.AdManager
import app.router.core.tooltip.Binding
import app.session.model.AdEvent
import app.session.model.Session
import ads.host.impl.ViewGroupHost
import app.callback.ValueCallback2
import app.share.ui.R
import app.share.ui.databinding.AppRemovePopupScenes
import app.share.ui.log.Logger

class OpenAdDialog : BaseDialogFragment() {
    
    companion object {
        init {
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 126)
        }

        /**
         * The args and callback are set only as fields on the new instance, so they must be set
         * before the dialog is shown.
         */
        fun create(args: Params, callback: ValueCallback2<Binding<Session>>) = OpenAdDialog().apply {
            this.args = args
            this.callback = callback
        }

        fun newInstance(args: Params, callback: ValueCallback2<Binding<Session>>) = create(args, callback)

        fun getArgs(dialog: OpenAdDialog): Params = dialog.args
    }

    data class Params(
        val url: String, val fullScreen: Boolean, val dismissable: Boolean, val showAd: Boolean
    ) {
        /**
         * This is declared in the body, not the constructor, so data-class equals and copy ignore
         * it. It only chooses which label onDismiss sends.
         */
        var reportClick = false
    }

    var callback: ValueCallback2<Binding<Session>>? = null
    lateinit var binding: AppRemovePopupScenes
    // A dialog that the system brings back has no params and no one to answer: its empty url closes it.
    private var args = Params("", fullScreen = false, dismissable = true, showAd = false)
    override fun getTheme(): Int {
        return R.style.OpenThemeDialog_Full
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        binding = AppRemovePopupScenes.inflate(inflater, parent, false)
        // The binding must exist before onViewCreated, which reads binding.adContainer from it.
        if (args.showAd) {
            binding.adBadge.visibility = View.VISIBLE
        } else {
            binding.adBadge.visibility = View.GONE
        }
        return binding
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A dim amount of 0 together with the transparent windowBackground leaves the screen
        // behind fully visible.
        val dialog = BaseDialog(context, theme)
        dialog.window?.apply {
            setDimAmount(0f)
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // When callback is null (never set, or already answered), dismissing reports nothing.
        callback?.let {
            val label = if (args.reportClick) {
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 160)
            } else {
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 36)
            }
            it.accept(Binding(Session(args.url), AdEvent.OPEN, label))
        }
        // Clearing the callback here means a later onDismiss cannot report a second time.
        callback = null
    }

    /**
     * Adapts an AdEvent callback so it can serve as the dialog's callback, forwarding only
     * binding.owner.
     */
    class ResultConsumer(private val delegate: ValueCallback2<AdEvent>) :
        ValueCallback2<Binding<Session>> {
        override fun accept(binding: Binding<Session>) {
            delegate.accept(binding.owner)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置 Dialog 窗口标志
        dialog?.window?.apply {

            // 核心1：隐藏所有系统栏（状态栏、导航栏）
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION  // 隐藏导航栏
                    or View.SYSTEM_UI_FLAG_FULLSCREEN        // 隐藏状态栏
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

            // 核心2：允许内容渲染到系统栏区域（刘海屏等）
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                // The attributes are assigned back to the window so that the changed layout params
                // take effect. The cutout mode exists only from API 28 (P).
                attributes = attributes.apply {
                    layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }

        val url = args.url
        val fullScreen = args.fullScreen
        val tag = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 42)
        val builder = StringBuilder()
        oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o0O0OoOo(byteArrayOf(), 86, builder, url)
        Logger.log(
            tag,
            builder.append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 166))
                .append(fullScreen).toString()
        )
        // 非全屏时，只有已加载好的广告才展示
        var isLoadAd: Boolean = true
        // An empty url never loads. A non-fullscreen request loads only when the ad is already
        // loaded, while a fullscreen one loads either way. For example, url "x" with fullScreen
        // false and hasLoaded false calls canLoad, then ends with -2 and a dismiss.
        if (url.isEmpty()) {
            Logger.log(
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 125),
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 90)
            )
            isLoadAd = false

        } else if (!fullScreen && !AdManager.instance.hasLoaded(url)) {
            Logger.log(
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 109),
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 45)
            )
            isLoadAd = false
            // The result of canLoad is not used, and this dialog still closes.
            AdManager.instance.canLoad(url)
        }

        if (isLoadAd) {
            // This fragment is passed both directly and inside both handlers, so they can act on
            // it while the ad runs.
            AdManager.instance.loadAd(
                url,
                ViewGroupHost(binding.adContainer),
                this,
                ShareRequestHandler(this),
                ShareEventConsumer(this)
            )
        } else {
            setResultCode(-2)
            // This allows the dismiss even after state was saved, and onDismiss then still answers
            // the callback.
            dismissAllowingStateLoss()
        }
    }

    override fun windowBackground(): Drawable {
        return resources.getDrawable(android.R.color.transparent, null)!!
    }

    override fun windowGravity(): Int {
        // Combined with MATCH_PARENT width and height, the window fills the screen from the top.
        return Gravity.TOP or Gravity.CENTER_HORIZONTAL
    }

    override fun windowHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun windowWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {}
}
