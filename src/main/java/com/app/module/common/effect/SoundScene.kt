package com.app.module.common.effect

/** The page whose sound effects play. */
enum class SoundScene {
    LOTTERY
}
