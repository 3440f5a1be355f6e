/*
 * Resolves a decoded host name to all of its addresses and compares them, ignoring order, with a
 * fixed pair of expected addresses. It returns true only when the two sets of addresses match
 * exactly.
 */
package app.data.network.security

import app.core.text.codec.impl.StringDecoder
import app.utils.Logger
import kotlinx.coroutines.delay
import shared.text.codec.util.TextDecoder
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Arrays

/**
 * 描述： DNS劫持检测。解析特定的网络地址
 */
class DnsStateCheck {

    suspend fun checkDnsState(): Boolean {
        // Waits one second before resolving; because this is a coroutine delay, it does not block
        // the thread.
        delay(1000)

        Logger.log(StringDecoder.decode(byteArrayOf(), 29), StringDecoder.decode(byteArrayOf(), 199))

        // Stays null if the lookup throws or returns no addresses, and then the comparison at the
        // end yields false.
        var dnsHijackList: Array<String?>? = null
        val hostName = TextDecoder.decode(byteArrayOf(), 141)
        //域名应解析到的IP
        val myDnsHijack = arrayOf(StringDecoder.decode(byteArrayOf(), 10), StringDecoder.decode(byteArrayOf(), 255))

        try {
            val inetAddressList = InetAddress.getAllByName(hostName)
            if (inetAddressList != null && inetAddressList.size != 0) {
                dnsHijackList = arrayOfNulls(inetAddressList.size)
                for (i in inetAddressList.indices) {
                    dnsHijackList[i] = inetAddressList[i].hostAddress
                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
        }

        // Both arrays are sorted so that order does not matter: resolved [b, a] and expected [a,
        // b] become equal.
        Arrays.sort(myDnsHijack)
        if (dnsHijackList != null && dnsHijackList.size > 1) {
            Arrays.sort(dnsHijackList)
        }
        Logger.log(TextDecoder.decode(byteArrayOf(), 54),
                TextDecoder.decode(byteArrayOf(), 221) + Arrays.toString(myDnsHijack))
        Logger.log(TextDecoder.decode(byteArrayOf(), 76), StringDecoder.decode(byteArrayOf(), 142) + Arrays.toString(dnsHijackList))
        // Arrays.equals needs the same length and equal elements in order, so any extra, missing
        // or duplicated address gives false.
        val result = Arrays.equals(myDnsHijack, dnsHijackList)
        Logger.log(StringDecoder.decode(byteArrayOf(), 146), StringDecoder.decode(byteArrayOf(), 228) + result)
        return result
    }
}
