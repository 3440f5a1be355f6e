package adconfig

import oo000o00.oooooOo.OooO0o0.oOOOOoOO.O000O000

class EventLogger {
    @O000O000("lotteUrl")
    val lotteUrl: String = ""
    @O000O000("deepLinkUrl")
    val deepLinkUrl: String = ""
    @O000O000("openDelay")
    val openDelay: String = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(),49)
}
