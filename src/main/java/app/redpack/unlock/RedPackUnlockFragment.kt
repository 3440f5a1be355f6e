/*
 * Shows an unlock page with two ad slots and a close button. In onViewCreated it asks the
 * AdManager singleton to load the ad named by title into titleView and the one named by subtitle
 * into subtitleView, tied to the view lifecycle. Each load reports to a handler object that holds
 * this fragment and passes events on to actionHandler or stateHandler. title, subtitle and both
 * handlers are read there, so they must be set before the view is created.
 */
package app.redpack.unlock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.callback.ValueCallback2
import app.session.model.AdEvent
import app.ads.loader.AdManager
import app.network.Box
import app.ads.option.UnlockEventHandlerDefaults
import app.common.base.BaseAdFragment
import app.databinding.RedPackUnlockBinding
import app.route.ext.setOnClickDebounced
import support.text.TextDecoder

class RedPackUnlockFragment : BaseAdFragment() {
    // Ad ids for the top and bottom slots
    var title = ""
    var subtitle = ""

    /**
     * Receives events from the top slot's handler and from the close action. By default it is a
     * constant that ignores every event.
     */
    var actionHandler: ValueCallback2<AdEvent> = UnlockActionHandler.secondary
    /**
     * Receives events from the bottom slot's handler, and by default ignores them too.
     */
    var stateHandler: ValueCallback2<AdEvent> = UnlockActionHandler.primary

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): ViewDataBinding {
        // The casts in onViewCreated and in UnlockStateHandler assume getBinding returns this
        // RedPackUnlockBinding.
        return RedPackUnlockBinding.inflate(inflater, group, false)
    }

    override fun onViewCreated(
        view: View,
        bundle: Bundle?
    ) {
        super.onViewCreated(view, bundle)
        /// 顶部广告
        AdManager.Holder.getInstance().loadAdForActivity(
            title,
            Box.from((getBinding() as RedPackUnlockBinding).titleView),
            viewLifecycleOwner,
            UnlockEventHandlerDefaults(),
            callback = UnlockEventHandler(this)
        )
        //// 底部广告
        AdManager.Holder.getInstance().loadAdForActivity(
            subtitle,
            Box.from((getBinding() as RedPackUnlockBinding).subtitleView),
            viewLifecycleOwner,
            callback = UnlockStateHandler(this)
        )

        //// 关闭
        (getBinding() as RedPackUnlockBinding).closeView.setOnClickDebounced(DismissAction(this))
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    internal enum class UnlockActionHandler : ValueCallback2<AdEvent> {
        primary,
        secondary;

        // Default handlers ignore the event
        override fun accept(o: AdEvent) {
        }
    }

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 14)
        }

        /**
         * activity is null once the fragment is detached, and then nothing is finished.
         */
        internal fun finishActivity(fragment: RedPackUnlockFragment) {
            fragment.activity?.finish()
        }
    }
}
