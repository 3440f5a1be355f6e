/*
 * Holds the settings for one share, keyed by an app id: title, subtitle, description, image and
 * redirect URLs, platform and an extra string, plus an optional AppIdHolder in listener.
 * AppIdEntry and AppIdHolder each wrap a single Gson-mapped "appid" value and compare, hash and
 * print by that value alone. They differ only in whether outside code can read it. The companion's
 * init block runs once, when the class is first loaded.
 */
package app.share.model

class ShareConfig(var appId: String) {

    companion object {

        // Strings decoded when the class loads; the results are not kept.
        init {
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 244)
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 2)
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 165)
        }
    }

    class AppIdEntry {

        /**
         * Gson fills this private field by reflection from the JSON key "appid". With no accessor,
         * outside code sees the value only through equals, hashCode and toString.
         */
        @field:com.google.gson.annotations.SerializedName("appid")
        private var appId        : String? = null

        override fun equals(other: Any?): Boolean {

            if (this === other) {
                return true
            }
            if (other !is AppIdEntry) {
                return false
            }

            if (appId != other.appId) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {

            // A null id hashes to 0, so two entries with null ids are equal and share a hash.
            return appId?.hashCode() ?: 0
        }

        override fun toString(): String {

            return oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 70) + appId + ")"
        }
    }

    class AppIdHolder {

        @field:com.google.gson.annotations.SerializedName("appid")
        var appId      : String? = null
            /**
             * Callers can read the id, but only Gson or code inside the class can set it.
             */
            private set

        override fun equals(other: Any?): Boolean {

            if (this === other) {
                return true
            }
            if (other !is AppIdHolder) {
                return false
            }

            if (appId != other.appId) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {

            return appId?.hashCode() ?: 0
        }

        override fun toString(): String {

            return oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 246) + appId + ")"
        }
    }
    var imageUrl    = ""
    var description = ""
    var platform: String = "";

    var title       = ""
    var redirectUrl        = ""

    var listener     :   AppIdHolder? = null

    var subtitle    = ""

    /**
     * The default comes from a helper call made on each construction.
     */
    var extra     : String = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 79)


}
