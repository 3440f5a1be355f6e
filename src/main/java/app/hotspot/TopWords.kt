package app.hotspot

import lib.serial.annotation.ConfigKey

class TopWords {
    @ConfigKey("topwords")
    var topWords: List<HotWord>? = null

}
