/*
 * Follows the same pattern with CameraAdWaterfallBinding, but overrides only the click view, media
 * container, title and body text getters, with no call-to-action or image getter here. oo000o00
 * inflates the layout and sets binding, so it must be called before any getter. The width and
 * height constructor arguments are neither stored nor read.
 */
package app.camera.adview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.camera.databinding.CameraAdWaterfallBinding
import app.ad.mapper.O000OO0.oOOOOoOO.oooo0O0.oo00O00

class CameraAdWaterfallViewHolder(width:Int,height:Int): oo00O00() {
    lateinit var binding:CameraAdWaterfallBinding

    override fun O000O000(): View {
        return binding.clickView
    }

    override fun O0O00O(): ViewGroup {
        return binding.mediaContainer
    }

    override fun o000oOoO(): TextView {
        return binding.titleText
    }

    override fun oo00O00(): TextView {
        return binding.bodyText
    }

    override fun oo000o00(context: Context, parent: ViewGroup,tooltip: app.ad.mapper.O000OO0.oOOOOoOO.oOOO000o.OooO0o0): View {
        val inflater= LayoutInflater.from(context)
        binding=CameraAdWaterfallBinding.inflate(inflater, parent, false)
        return binding.root
    }
}
