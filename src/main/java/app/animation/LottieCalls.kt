package app.animation

import com.airbnb.lottie.LottieAnimationView

// LottieAnimationView's method under the renamed name the overlay calls
internal fun LottieAnimationView.oo00o00() = playAnimation()
