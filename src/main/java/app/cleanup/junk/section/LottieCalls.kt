package app.cleanup.junk.section

import com.airbnb.lottie.LottieAnimationView

// LottieAnimationView's methods under the renamed names the clean page's header calls
internal fun LottieAnimationView.oo00o00() = playAnimation()

internal fun LottieAnimationView.oo00O0Oo() = removeAllAnimatorListeners()
