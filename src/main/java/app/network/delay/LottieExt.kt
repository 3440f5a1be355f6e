package app.network.delay

import com.airbnb.lottie.LottieAnimationView

/** Stops the animation so the test can drive its frames. */
internal fun LottieAnimationView.OooO0o0() = cancelAnimation()
