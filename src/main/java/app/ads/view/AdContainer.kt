/*
 * Adapts a Host to the AdHost interface. The host supplies the activity and the parent view group,
 * and ad views are placed into that parent. While host is null, context, activity and parent are
 * all null, and addADView throws.
 */
package app.ads.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import ads.host.Host
import androidx.fragment.app.FragmentActivity
import app.sdk.ad.AdHost
import app.text.cipher.core.strings.StringCipher

class AdContainer : AdHost {

	val context: Context?
		get() = host?.activity ?: parent?.context

	// Resolves the activity behind the context, unwrapping at most one ContextWrapper
	val fragmentHost: FragmentActivity?
		get() {
			val ctx = context ?: return null
			val activity = when (ctx) {
				is Activity -> ctx
				is ContextWrapper -> ctx.baseContext as? Activity
				else -> null
			}
			return activity as? FragmentActivity
		}

    /**
     * Replaces everything in the parent with the single given view. A null view or a missing
     * parent throws an exception whose message appends name and a closing bracket.
     */
    override fun addADView(view: View?,name:String){
        if (view ==null){
            throw Exception(StringCipher.decode(byteArrayOf(), 250) + name + "]");
        }
        var parent: ViewGroup? = parent
        if (parent != null) {
            // Clearing first keeps at most one ad view in the container.
            parent.removeAllViews()
            parent.addView(view)
        } else {
            throw Exception(StringCipher.decode(byteArrayOf(), 221) + name + "]");
        }

    }

	/**
	 * Prefers the host's activity. Otherwise it checks the parent's context, unwrapping one
	 * ContextWrapper level the same way fragmentHost does.
	 */
	override val activity: Activity?
		get() {
			var activity: Activity? = host?.activity

			if (activity == null) {
				val ctx = parent?.context

				when (ctx) {
					is Activity -> activity = ctx
					is ContextWrapper -> activity = ctx.baseContext as? Activity
				}
			}

			return activity
		}

	override val parent get() = host?.parent

	/**
	 * This is the only state in the class, and every property above reads through it on each
	 * access.
	 */
	@JvmField
	internal var host: Host? = null
}
