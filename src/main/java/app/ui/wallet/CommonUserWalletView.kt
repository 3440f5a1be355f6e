/*
 * Shows the user's gold balance on a rounded background whose fill color comes from an XML
 * attribute. The init block inflates the layout into this view, hides the view when EnvCheck
 * reports ready, and builds the container background. setUserGold later animates the shown amount
 * from its current text to a new value.
 */
package app.ui.wallet

import android.animation.ValueAnimator
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ext.text.number.parse.format.parseFloatValue
import app.guard.str.codec.core.StringCodec
import app.libcommon.base.ui.LayoutIds
import app.libcommon.base.ui.StyleableIds
import app.panel.ui.AnimatedTextListener
import app.libcommon.base.ui.databinding.CommonUserWalletBinding
import app.binding2.EnvCheck
import app.utils.drawable.builder.AppContextHolder
import app.utils.drawable.builder.DrawableBuilder
import lib.binding.RowBindingInflater

/**
 * 钱包View
 */
class CommonUserWalletView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this view.
     */
    val binding: CommonUserWalletBinding = RowBindingInflater.inflate(LayoutInflater.from(context), LayoutIds.libcommon_view_user_wallet, this, true)
    var walletColor: String = ""

    init {
        visibility = if (!EnvCheck.isReady()) View.VISIBLE else View.GONE
        context.obtainStyledAttributes(attrs, StyleableIds.CommonUserWalletView).apply {
            // 设置 color 属性
            walletColor = getString(StyleableIds.CommonUserWalletView_common_wallet_color)
                ?: StringCodec.decode(byteArrayOf(), 110)

            val container = binding.container
            DrawableBuilder().apply {
                shape = GradientDrawable.RECTANGLE
                // An empty or unparsable value gives 0, which is a fully transparent fill.
                // Surrounding spaces are trimmed first, so " #FF0000 " still parses.
                color = if (walletColor.isNotEmpty()) {
                    try {
                        Color.parseColor(walletColor.trim())
                    } catch (e: Exception) {
                        e.printStackTrace()
                        0
                    }
                } else {
                    0
                }
                // 未设置全局 Application 时通过反射获取
                var application = AppContextHolder.application
                if (application == null) {
                    Log.w("DrawableBuilder", "reflectContext called")
                    application = try {
                        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
                    } catch (e: Exception) {
                        e.printStackTrace()
                        try {
                            Class.forName("android.app.AppGlobals").getMethod("getInitialApplication").invoke(null) as Application
                        } catch (e1: Exception) {
                            e1.printStackTrace()
                            throw IllegalStateException("reflect Context error,\u9ad8\u7248\u672c\u5e9f\u5f03\u53cd\u5c04\u540e\u5efa\u8bae\u81ea\u5df1\u8d4b\u503c")
                        }
                    }
                    AppContextHolder.application = application
                }
                // Converts 16 dp to pixels; for example, a density of 2.75 gives 44 px.
                radius = 16f * application.resources.displayMetrics.density

                val drawable = GradientDrawable()
                drawable.setColor(color)
                if (radius != 0f) {
                    drawable.cornerRadius = radius
                }
                drawable.shape = shape
                container.background = drawable
            }
        }.recycle()
    }

    /**
     * #
     * -----------------------------------------------------------------
     * # setUserGold
     * # 用户金币余额展示
     * -----------------------------------------------------------------
     */
    fun setUserGold(gold: Float) {
        // When parseFloatValue yields null, the animation starts from 0. For example, a current
        // value of 12.5 and a gold value of 20 animate from 12.5 to 20 over 1000 ms, with each
        // frame passed to AnimatedTextListener.
        val goldValue = binding.amountText.text.toString().parseFloatValue() ?: 0f
        ValueAnimator.ofFloat(goldValue, gold).apply {
            duration = 1000
            addUpdateListener(AnimatedTextListener(this@CommonUserWalletView))
            start()
        }
    }
}
