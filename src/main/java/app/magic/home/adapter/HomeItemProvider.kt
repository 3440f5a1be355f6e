/*
 * Binds each CacheKey in the home list to a looping Lottie animation. The item's type ordinal
 * chooses the animation file and its image assets folder. Taps on the animation view reach the
 * adapter's child-click listener through the registration in init.
 */
package app.magic.home.adapter

import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.magic.layout.ItemIds
import app.magic.layout.LayoutIds
import app.image.model2.CacheKey
import com.protect.strings.codec.impl.StringDecoder
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class HomeItemProvider(datas: MutableList<CacheKey>) :
    BaseQuickAdapter<CacheKey, BaseViewHolder>(LayoutIds.magic_item_home, datas) {
    init {
        // Without this registration, the item child click listener would receive no taps on the
        // animation view.
        addChildClickViewIds(ItemIds.itemLottieView)
    }

    override fun convert(holder: BaseViewHolder, canCal: CacheKey) {
        holder.getView<LottieAnimationView>(ItemIds.itemLottieView).run {
            // Each item type has its own animation and image folder
            when (canCal.type.ordinal) {
                0 -> {
                    setAnimation(StringDecoder.decode(byteArrayOf(), 64))
                    setImageAssetsFolder(oOOOOoOO.oooOOo0o(byteArrayOf(), 17))
                }
                1 -> {
                    setAnimation(StringDecoder.decode(byteArrayOf(), 136))
                    setImageAssetsFolder(oOOOOoOO.oooOOo0o(byteArrayOf(), 49))
                }
                2 -> {
                    setAnimation(oOOOOoOO.oooOOo0o(byteArrayOf(), 253))
                    setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 36))
                }
                3 -> {
                    setAnimation(StringDecoder.decode(byteArrayOf(), 145))
                    setImageAssetsFolder(oOOOOoOO.oooOOo0o(byteArrayOf(), 100))
                }
            }
            // A repeatCount of -1 means infinite looping. Calling playAnimation on every bind
            // restarts playback on recycled views.
            repeatCount = -1
            playAnimation()
        }
    }
}
