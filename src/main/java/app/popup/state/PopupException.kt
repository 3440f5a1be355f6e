/*
 * Runtime exception whose localized message is a decoded prefix followed by the reason.
 */
package app.popup.state

import guard.text.StringDecoder

class PopupException(val reason: String) : RuntimeException() {
    override fun getLocalizedMessage(): String? {
        return StringDecoder.decode(byteArrayOf(), 174) + reason
    }
}
