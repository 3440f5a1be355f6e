package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.scenes.databinding.StaticBinding
import com.gyandroidek.bcctsccl.R

/** Binding of red_pack_unlock, the red packet unlock page: two ad slots and its close button. */
class RedPackUnlockBinding(root: View) : StaticBinding(root) {
    val titleView: ViewGroup = find(R.id.title_view)
    val subtitleView: ViewGroup = find(R.id.subtitle_view)
    val closeView: View = find(R.id.close_view)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            RedPackUnlockBinding(inflater.inflate(R.layout.red_pack_unlock, parent, attachToParent))
    }
}
