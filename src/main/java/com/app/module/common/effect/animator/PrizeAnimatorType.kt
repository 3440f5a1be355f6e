package com.app.module.common.effect.animator

/** The kinds of [PrizeAnimator], in the order the pages pick them by. */
enum class PrizeAnimatorType {
    RotationAnimator,
    VibratorAnimator,
    ZoomAnimator,
    AlphaAnimator
}
