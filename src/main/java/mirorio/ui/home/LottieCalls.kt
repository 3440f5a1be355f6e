package mirorio.ui.home

import com.airbnb.lottie.LottieAnimationView

/** cancelAnimation under the renamed library name the page calls. */
internal fun LottieAnimationView.OooO0o0() = cancelAnimation()
