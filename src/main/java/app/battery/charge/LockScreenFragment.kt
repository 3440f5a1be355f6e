/*
 * Shows a lock-screen container that holds a child fragment from FragmentProvider, with buttons
 * that close the activity or pass a link to a handler. onCreateView inflates the data-binding
 * layout. onActivityCreated runs after it, reads that binding, attaches the child fragment and
 * wires the close, dismiss and action views. Each screen resume sends a tracking event, while
 * pause and destroy add nothing of their own.
 */
package app.battery.charge

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.kit.core.ui.screen.AppComponentHolder
import app.base.kit.core.ui.screen.BaseAdFragment
import app.core.common.events.Event
import app.core.common.integration.link.HandlerProvider
import app.core.main.R
import app.bridedex.EventTracker
import app.core.main.databinding.LscLayoutDialogLockscreenContainerBinding
import app.data.content.feed.provider.FragmentProvider
import app.security.strings.codec.impl.StringDecoder
import androidx.databinding.ViewDataBinding
import oOOO000o.text.codec.TextDecoder

class LockScreenFragment : BaseAdFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = DataBindingUtil.inflate<LscLayoutDialogLockscreenContainerBinding>(inflater,
                R.layout.lsc__layout_dialog_lockscreen_container, container, false, null)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // createFragment may return null, in which case the container stays empty and only the
        // buttons are wired.
        val fragment = FragmentProvider.getInstance().createFragment(0, StringDecoder.decode(byteArrayOf(), 251))
        if (fragment != null) {
            // Adds the provided fragment into the container and commits the transaction
            val transaction = getChildFragmentManager().beginTransaction()
            // The tag lets the child fragment manager find this fragment again by tag.
            transaction.add(R.id.container, fragment, StringDecoder.decode(byteArrayOf(), 171))
            transaction.commit()
        }
        (binding as LscLayoutDialogLockscreenContainerBinding).closeButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                requireActivity().finish()
            }
        })
        val btnClose = (binding as LscLayoutDialogLockscreenContainerBinding).dismissView
        val extras = getArguments()
        // Missing arguments and an absent flag both hide the dismiss view, because getBoolean
        // falls back to false.
        btnClose.setVisibility(if ((extras != null && extras.getBoolean(StringDecoder.decode(byteArrayOf(), 167), false))) View.VISIBLE else View.GONE)
        (binding as LscLayoutDialogLockscreenContainerBinding).actionButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val component = AppComponentHolder.baseAppComponent.getComponent()
                // Without a HandlerProvider component the tap does nothing: no event is sent,
                // nothing opens and the activity stays.
                if (component !is HandlerProvider) {
                    return
                }
                val bs = byteArrayOf()
                // Each byte from the end back to index 1 is XORed with the byte before it, then
                // the first byte is XORed with 88, giving the event name sent below.
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (88 xor bs[0].toInt()).toByte()
                Event.send(String(bs, Charsets.UTF_8))
                val intent = Intent()
                intent.setData(Uri.parse(StringDecoder.decode(byteArrayOf(), 157)))
                // The intent carries only a data URI, so the handler decides how to open it, and
                // the activity finishes right after.
                component.handler().handle(requireContext(), intent)
                requireActivity().finish()
            }
        })
    }

    override fun onScreenResume() {
        EventTracker.track(TextDecoder.decode(byteArrayOf(), 223))
    }

    override fun onScreenPause() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private val TAG: String = run {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (248 xor bs[0].toInt()).toByte()
            String(bs, Charsets.UTF_8)
        }
        private val INTERNET_FRAGMENT_TAG: String = StringDecoder.decode(byteArrayOf(), 32)
    }
}
