/*
 * A custom toolbar that inflates its own bound layout, then reads a background and a theme number
 * from styled attributes to decide which child views show. Every constructor ends in the
 * three-argument one, which inflates, reads the attributes and wires the clicks, in that order.
 */
package app.ui.toolbar

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.libcommon.R
import app.libcommon.databinding.LibcommonViewToolbarBinding
import app.panel.ui.PanelCloseClickListener
import app.panel.ui.PanelOpenClickListener
import app.ui.wallet.CommonUserWalletView

class HeaderToolbar : ConstraintLayout {

    interface ToolbarListener {
        fun onLeftClick()
        fun onRightClick()
    }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        val inflater = LayoutInflater.from(getContext())
        // attachToRoot is true, so the layout's views become children of this toolbar before any
        // binding field is used below.
        binding = DataBindingUtil.inflate(inflater, R.layout.libcommon_view_toolbar, this, true)

        val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonHeaderToolbar)
        // With no attribute set, it falls back to -0x1, all bits set, which as an ARGB color is
        // opaque white. This assigns the private field, not the view's own background, and the
        // drawable is later put on the inner container.
        background = a.getDrawable(R.styleable.CommonHeaderToolbar_common_toolbar_bg)
            ?: ColorDrawable(-0x1)

        // Theme 0 hides the wallet, any other value shows it, and 2 also hides the open-panel
        // button: theme 1 shows both, theme 2 shows only the wallet.
        theme = a.getInt(R.styleable.CommonHeaderToolbar_common_toolbar_theme, 0)
        binding!!.wallet.visibility = if (theme != 0) View.VISIBLE else View.GONE
        binding!!.openPanelButton.visibility = if (2 == theme) View.GONE else View.VISIBLE
        binding!!.container.background = background
        a.recycle()

        binding!!.openPanelButton.setOnClickListener(PanelOpenClickListener(this))
        binding!!.wallet.setOnClickListener(PanelCloseClickListener(this))
    }

    /**
     * Renamed on the JVM so this getter and getWallet below don't both compile to getWallet().
     */
    @get:JvmName("walletView")
    val wallet: CommonUserWalletView
        get() = binding!!.wallet

    /** [wallet] under the getter name the phrase page calls. */
    fun getWallet(): CommonUserWalletView = wallet

    fun setWalletBalance(balance: Float) {
        binding!!.wallet.setUserGold(balance)
    }

    /**
     * Renamed for the same clash with setToolbarListener; reading it before either setter runs
     * throws UninitializedPropertyAccessException.
     */
    @set:JvmName("assignToolbarListener")
    lateinit var toolbarListener: ToolbarListener

    fun setToolbarListener(listener: ToolbarListener) {
        toolbarListener = listener
    }

    /** The bar that holds the toolbar's title and buttons. */
    fun titleView(): View = binding!!.container
    private lateinit var binding: LibcommonViewToolbarBinding
    private lateinit var background: Drawable
    private var theme = 0
}
