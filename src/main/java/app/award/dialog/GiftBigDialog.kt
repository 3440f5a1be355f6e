/*
 * Dialog fragment that shows a reward amount, a gold view, a banner and a short countdown. The
 * amount arrives in the arguments Bundle from newInstance. It is read in onActivityCreated, styled
 * into rewardText and passed to goldView. The countdown subscription lives in a
 * CompositeDisposable that onActivityCreated creates when null and onDestroyView disposes and
 * clears, so each created view gets its own. onStart moves the window to the top of the screen.
 */
package app.award.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.binding2.EventBroadcaster
import app.ui.event.BannerLoader
import app.award.lib.common.databinding.GiftBigDialogBinding
import app.animation.LottieOverlay
import app.support.ktx.core.util.delegate.LazyFactory
import app.text.builder.span.SpanStyler
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda

class GiftBigDialog : BaseDialogFragment<GiftBigDialogBinding>() {

	/**
	 * Holds the argument value after onActivityCreated; it stays 0 before that or when no
	 * arguments were passed.
	 */
	public final var goldAmount: Float = 0f

	/**
	 * Created on first read through ViewModelInitializer.
	 */
	public final val lazyPresenter: Lazy<LottieOverlay> = LazyFactory.create(ViewModelInitializer)
	public var disposable: CompositeDisposable? = null

	companion object GiftBigDialogCompanion {

		init {
			// Strings decoded at class load; the results are not used.
			oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 151)
			oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 40)
		}

		/**
		 * Keeping the amount in the Bundle lets it be restored when the system recreates the
		 * fragment.
		 */
		public fun newInstance(value: Float): GiftBigDialog {
			val bundle = Bundle()
			bundle.putFloat(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 208), value)
			val giftBig = GiftBigDialog()
			giftBig.setArguments(bundle)
			return giftBig
		}
	}

	public override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		EventBroadcaster.track(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 67))
		// Tagging goldView with this fragment under the lifecycle-owner id lets code that looks up
		// the view tree's lifecycle owner from that view find this fragment.
		getBinding().goldView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this)
		val arguments = getArguments()
		this.goldAmount = if (arguments != null)
			arguments.getFloat(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 47), 0.0f) else 0.0f
		// Joins '+', the amount and a unit character into one string; the size span below covers
		// the part from the first match of the looked-up text to the end.
		val spannableString = SpannableString(
			SpanStyler.startWith('+').append(this.goldAmount).append('\u5143').toString()
		)
		val start = spannableString.indexOf(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 73))
		// The size is 20 density-independent pixels because the second argument is true. Flag 33
		// is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not take the size.
		spannableString.setSpan(AbsoluteSizeSpan(20, true), start, spannableString.length, 33)
		val rewardText: TextView = getBinding().rewardText
		rewardText.setText(spannableString)
		// Close sends code -2 before dismissing; confirm uses a separate listener.
		getBinding().closeButton.setOnClickListener(DismissClickListener2(this))
		getBinding().confirmButton.setOnClickListener(DismissClickListener(this))
		val confirmButton = getBinding().confirmButton
		confirmButton.addOnLayoutChangeListener(LayoutChangeListener(this))
		val key = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 28)
		val adContainer = getBinding().adContainer
		BannerLoader.loadBanner(key, adContainer, this, onEvent = AppRemovePopupScenes(this))
		getBinding().goldView.setGoldNum(this.goldAmount)
		// onDestroyView leaves this null, so a recreated view gets a fresh composite; a disposed
		// composite would dispose anything added to it at once.
		if (this.disposable == null) {
			this.disposable = CompositeDisposable()
		}
		val disposable2 = this.disposable
		if (disposable2 != null) {
			// Ticks 0..3 once a second, delivered on the main thread.
			val observable = Observable.interval(0L, 1L, TimeUnit.SECONDS).take(4L)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
			// Adding the subscription here lets onDestroyView cancel outstanding ticks before they
			// reach a destroyed binding.
			disposable2.add(observable.subscribeBy(onNext = CountdownAction(this, 4L)))
		}
	}

	public override fun onDestroyView() {
		super.onDestroyView()
		val disposable = this.disposable
		if (disposable != null) {
			disposable.dispose()
		}
		this.disposable = null
	}

	public override fun onPrepare() {
	}

	/**
	 * Each null check just skips the change, for example when the fragment has no dialog.
	 */
	public override fun onStart() {
		super.onStart()
		val dialog4: Dialog? = getDialog()
		if (dialog4 != null) {
			val window3: Window? = dialog4.getWindow()
			if (window3 != null) {
				val attributes: WindowManager.LayoutParams? = window3.getAttributes()
				if (attributes != null) {
					attributes.gravity = Gravity.TOP
				}
			}
		}
	}

	object ViewModelInitializer : Lambda<LottieOverlay>(0), () -> LottieOverlay {

		public override fun invoke(): LottieOverlay {
			val lottieOverlay = LottieOverlay()
			return lottieOverlay
		}
	}

	/**
	 * attachToParent is false, so the root is returned unattached and the dialog fragment places
	 * it itself.
	 */
	public final override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): GiftBigDialogBinding {
		val binding = GiftBigDialogBinding.inflate(layoutInflater, viewGroup, false)
		return binding
	}
}
