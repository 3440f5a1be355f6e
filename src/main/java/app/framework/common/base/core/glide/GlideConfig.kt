package app.framework.common.base.core.glide

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

object GlideConfig {
    /** Cross-fades an image in over its placeholder. */
    val crossFadeFactory: DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
}
