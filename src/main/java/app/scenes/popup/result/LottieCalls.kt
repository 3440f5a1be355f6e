package app.scenes.popup.result

import com.airbnb.lottie.LottieAnimationView

internal fun LottieAnimationView.oo00o00() = playAnimation()
