package app.landing.header.scene

import com.airbnb.lottie.LottieAnimationView

// LottieAnimationView's method under the renamed name the speed header calls
internal fun LottieAnimationView.oo00o00() = playAnimation()
