package app.clean.tencent

import com.airbnb.lottie.LottieAnimationView

// LottieAnimationView's method under the renamed name the messenger clean page calls
internal fun LottieAnimationView.OooO0o0() = cancelAnimation()
