/*
 * Shows a full-screen dialog that hosts a routed web fragment. In onActivityCreated it lets the
 * window extend under the display cutout, reads title, url and subtitle from the arguments and
 * makes the toolbar's back button dismiss the dialog. It then stores those values in the shared
 * FragmentHolder before building the routed fragment and placing it in the web container. The
 * binding must already be inflated by createBinding, because onActivityCreated reads it.
 */
package app.ui.web.dialog

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.common.ui.base.dialog.BaseDialogFragment
import androidx.fragment.app.Fragment
import app.common.ui.base.fragment.holder.FragmentHolder
import app.router.core.api.launcher.Router
import app.ui.web.R
import app.ui.web.databinding.WebDialogBinding
import app.web.browser.WebEmbedRouter.WebEmbedParams
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * The Router can create this dialog from this path.
 */
@Route(path = "/open/dialog/web")
class WebDialogFragment : BaseDialogFragment() {

    private var title = ""//标题
    private var url = ""
    private var subtitle: String? = ""
    /**
     * Set only in createBinding; reading it before inflation throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: WebDialogBinding

    companion object {
        // Calls the string decoder once when the class is loaded.
        init {
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 23)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding {
        binding = WebDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getGravity(): Int {
        return 49
    }

    override fun getTheme(): Int {
        return R.style.OpenThemeDialog_Full
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Window setup is skipped when the dialog or its window is null, but reading the arguments
        // below still runs.
        dialog?.window?.let { window ->
            val view: View = oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.ooOoO0oO(byteArrayOf(), 67, window, 0)
            oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o0o00oo0(byteArrayOf(), 16, view, 1280)
            // layoutInDisplayCutoutMode exists only from API 28, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val attributes = window.attributes
                attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                // Assigning the attributes back is what applies the cutout mode to the window.
                window.attributes = attributes
            }
        }
        // If arguments is null, toString() on the null result gives the text "null", not an empty
        // string.
        title = arguments?.getString(
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 12), ""
        ).toString()
        url = arguments?.getString(
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 44), ""
        ).toString()
        // Because of toString(), subtitle is never null after this line.
        subtitle = arguments?.getString(
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 235), ""
        ).toString()
        binding.toolbar.title = title
        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }
        requireContext()
        val webEmbedParams = WebEmbedParams(url = url, title = title, subtitle = subtitle ?: "")
        // The holder is created lazily, and the params are stored in it before navigation() builds
        // the fragment.
        if (FragmentHolder.instance == null) {
            FragmentHolder.instance = FragmentHolder()
        }
        FragmentHolder.instance!!.put(
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 237),
            webEmbedParams
        )
        // If navigation() returns anything other than a Fragment, this cast throws.
        val fragment = Router.getInstance()
            .build(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 206))
            .navigation() as Fragment
        // childFragmentManager ties the web fragment to this dialog; replace swaps it into
        // webContainer under a tag.
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(
            binding.webContainer.id,
            fragment, oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 202),
        )
        transaction.commit()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reports the dismissal through dispatchDismiss after the base handling.
        dispatchDismiss(1)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onInitialize() {
    }

    /**
     * With width also MATCH_PARENT, the dialog fills the screen over the white background
     * drawable.
     */
    override fun getDialogHeight(): Int {
        return LayoutParams.MATCH_PARENT
    }

    override fun getDialogWidth(): Int {
        return LayoutParams.MATCH_PARENT
    }

    override fun getBackgroundDrawable(): Drawable {
        return resources.getDrawable(android.R.color.white, null)
    }

}
