package app.bridedex

import com.airbnb.lottie.LottieAnimationView

// The animation view's calls under the names that this package uses.
internal fun LottieAnimationView.OooO0o0() = cancelAnimation()

internal fun LottieAnimationView.oo00o00() = playAnimation()
