package app.scratch.core.common.helper

/** The player of the coin sound: the common module's [com.app.module.common.effect.GoldSound]. */
typealias SoundPlayer = com.app.module.common.effect.GoldSound
