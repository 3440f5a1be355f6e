package app.landing.content

import com.airbnb.lottie.LottieAnimationView

// LottieAnimationView's methods under the renamed names the landing content calls
internal fun LottieAnimationView.oo00o00() = playAnimation()

internal fun LottieAnimationView.oo00O0Oo() = removeAllAnimatorListeners()
