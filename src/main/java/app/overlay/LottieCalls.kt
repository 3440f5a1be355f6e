package app.overlay

import com.airbnb.lottie.LottieAnimationView

// LottieAnimationView's method under the renamed name the guide animation calls
internal fun LottieAnimationView.oo00o00() = playAnimation()
