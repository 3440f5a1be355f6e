/*
 * Connects callers to dialogs and requests through an AdController tied to a lifecycle owner.
 * submitRequest wraps its arguments in a SubmitRunnable posted to the controller; when it runs, it
 * calls request on the client and forwards each emitted int to the callback. show does the same
 * directly with a dialog's showForResult stream.
 */
package app.award.dialog

import android.app.Application
import androidx.fragment.app.FragmentManager
import com.framework.lib.core.dialog.BaseDialogFragment
import app.base.framework.core.component.di.AdController
import app.base.framework.core.component.di.AppComponentHolder
import app.base.framework.core.request.RequestClient
import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.lifecycle.LifecycleOwner

class GiftDialogHost(callback: LifecycleOwner) {

	public final val application: Application
	public final var callback: LifecycleOwner

	public final var controller: AdController

	companion object {
	}

	/**
	 * The application comes from AppComponentHolder, so that holder must be set up before any host
	 * is built.
	 */
	init {
		val component = AppComponentHolder.baseAppComponent
		this.application = component.application()
		this.callback = callback
		this.controller = AdController(callback)
	}

	public final fun submitRequest(
		dialog: RequestClient,
		binding: FragmentManager,
		text: String,
		callback: (Int) -> Unit
	) {
		val submitRunnable = SubmitRunnable(dialog, binding, text, callback)
		controller.post(submitRunnable)
	}

	/** Shows [dialog] and hands its result code to [callback] once it is gone. */
	public final fun show(
		dialog: BaseDialogFragment,
		manager: FragmentManager,
		tag: String,
		callback: (Int) -> Unit
	) {
		dialog.showForResult(manager, tag).subscribe { code: Int -> callback(code) }
	}

	class SubmitRunnable(
		@JvmField val dialog: RequestClient,
		@JvmField val binding: FragmentManager,
		@JvmField val text: String,
		@JvmField val callback: (Int) -> Unit
	) : Runnable {

		public override fun run() {
			val request = dialog.request(binding, text)
			request.subscribeBy { index: Int -> callback(index) }
		}
	}
}
