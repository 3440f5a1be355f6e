/*
 * Shows a top-anchored dialog that hides its close button, runs a four-tick countdown, loads a
 * banner into the ad container and broadcasts events built from decoded strings. All setup happens
 * in onActivityCreated, where CountdownTickHandler receives each tick with a total of 4.
 * onDestroyView disposes the shared CompositeDisposable and clears it. Both buttons broadcast an
 * event, set result code -2 and dismiss.
 */
package app.award.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.session.model.AdEvent
import app.base.core.util.collection.maps.MapUtils
import app.guard.strings.codec.impl.StringDecoder
import app.lib.common.award.R
import app.ui.event.BannerLoader
import app.lib.common.award.databinding.GiftCountdownBinding
import app.binding2.EventBroadcaster
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import lib.binding.BaseBinding
import lib.guard.text.codec.TextDecoder

class LotteryRedPacketDialog : BaseDialogFragment<BaseBinding>() {

    private var disposable: CompositeDisposable? = null

    companion object {

        init {
            // Runs once, when the companion is first loaded; the decoded result is discarded.
            TextDecoder.decode(byteArrayOf(), 221)
        }

        object Event : (AdEvent) -> Unit {
            override fun invoke(event: AdEvent) {
                // Only the AdEvent whose ordinal is 3 triggers a broadcast; all other banner
                // events are ignored.
                if (event.ordinal == 3) {
                    EventBroadcaster.broadcastAll(
                        TextDecoder.decode(byteArrayOf(), 151),
                        MapUtils.pairToMap(
                            TextDecoder.decode(byteArrayOf(), 193) to TextDecoder.decode(
                                byteArrayOf(),
                                230
                            )
                        )
                    )
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BaseBinding =
        BaseBinding.inflateBinding(
            inflater,
            R.layout.libcommon_fragment_phrase_wrong_tips_dialog,
            container,
            false,
            null
        )

    override fun initView() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (binding as GiftCountdownBinding).closeButton.visibility = View.GONE
        // Creates the container only when none exists, so a repeat call reuses the current one.
        this.disposable ?: {
            this.disposable = CompositeDisposable()
        }.invoke()
        // interval(0, 1s) emits 0 at once and then one value each second; take(4) stops after 0 to
        // 3, so the handler sees four ticks over about three seconds, delivered on the main
        // thread.
        this.disposable?.add(Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = CountdownTickHandler(this, 4)))
        EventBroadcaster.broadcastAll(
            StringDecoder.decode(byteArrayOf(), 147),
            MapUtils.pairToMap(StringDecoder.decode(byteArrayOf(), 204) to StringDecoder.decode(byteArrayOf(), 121))
        )
        val bannerId = StringDecoder.decode(byteArrayOf(), 140)
        // Event is passed as the banner's event callback.
        BannerLoader.loadBanner(bannerId, (binding as GiftCountdownBinding).adContainer, this, onEvent = Event)
        (binding as GiftCountdownBinding).closeButton.setOnClickListener {
            EventBroadcaster.broadcastAll(
                TextDecoder.decode(byteArrayOf(), 133),
                MapUtils.pairToMap(StringDecoder.decode(byteArrayOf(), 171) to TextDecoder.decode(byteArrayOf(), 224))
            )
            // Uses the same result code and dismissal as the confirm button and
            // CloseClickListener.
            setResultCode(-2)
            this.dismissAllowingStateLoss()
        }
        (binding as GiftCountdownBinding).confirmButton.setOnClickListener {
            EventBroadcaster.broadcastAll(
                StringDecoder.decode(byteArrayOf(), 90),
                MapUtils.pairToMap(TextDecoder.decode(byteArrayOf(), 145) to TextDecoder.decode(byteArrayOf(), 68))
            )
            setResultCode(-2)
            this.dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops pending ticks once the view is destroyed; nulling the field lets the next
        // onActivityCreated build a new container.
        disposable?.dispose()
        disposable = null
    }

    override fun onStart() {
        super.onStart()
        // Safe calls mean nothing happens if the dialog or its window is absent; otherwise the
        // window is anchored to the top.
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }
}
