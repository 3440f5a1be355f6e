package app.landing.flow

import com.airbnb.lottie.LottieAnimationView

/** Drops the animation's listeners once a segment is over. */
fun LottieAnimationView.oo00O0Oo() = removeAllAnimatorListeners()
