package app.tools.dust

import com.airbnb.lottie.LottieAnimationView

// LottieAnimationView's methods under the renamed names the dust page calls
internal fun LottieAnimationView.oo000o00() = isAnimating

internal fun LottieAnimationView.o000oOoO() = pauseAnimation()
