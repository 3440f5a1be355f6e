package com.app.module.common.effect

import android.media.MediaPlayer

/** The player of the coin sound, made once a page plays it and released with the page. */
object GoldSound {
    var mediaPlayer: MediaPlayer? = null
}
