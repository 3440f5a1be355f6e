/*
 * Holds four network URLs that Gson reads from JSON under the serialized names on its fields, and
 * compares them by content. Only the wifi URL can be read from outside; the other three take part
 * in equals, hashCode and toString.
 */
package app.model6

import com.google.gson.annotations.SerializedName
import app.util.builder.codec.BuilderDecoder
import app.util.text.codec.bytes.StringDecoder
import core.strings.cipher.table.TextDecoder

class NetworkUrls {



    fun getWifiUrl(): String? {
        return wifiUrl
    }


    /**
     * Private and null by default; Gson fills these by reflection, and a key missing from the JSON
     * leaves its field null.
     */
    @SerializedName("3g_url") private var threeGUrl: String? = null
    @SerializedName("wifi_url") private var wifiUrl: String? = null
    @SerializedName("4g_url")   private var fourGUrl: String? = null
    @SerializedName("5g_url")   private var fiveGUrl: String? = null


    override fun equals(other: Any?): Boolean {

        if(other!==this){

            if(other is NetworkUrls) {

                val that=other


                if (wifiUrl!=that.wifiUrl
                    || threeGUrl!=that.threeGUrl
                    || fourGUrl!=that.fourGUrl
                    || fiveGUrl!=that.fiveGUrl
                ){
                    return false
                }


            }else{
                return false
            }

        }


        return true
    }

    override fun hashCode(): Int {

        val k=31

        // Folds the four fields in wifi, 3g, 4g, 5g order with factor 31, and a null adds 0; with
        // all four null the result is 0.
        return (((wifiUrl?.hashCode()?:0)*k+(threeGUrl?.hashCode()?:0))*k+(fourGUrl?.hashCode()?:0))*k+(fiveGUrl?.hashCode()?:0)
    }


    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 23)).append(wifiUrl)
            .append(TextDecoder.decode(byteArrayOf(), 39)).append(threeGUrl)
            .append(StringDecoder.decode(byteArrayOf(), 112)).append(fourGUrl)
            .append(StringDecoder.decode(byteArrayOf(), 253)).append(fiveGUrl)
        return BuilderDecoder.completeString(byteArrayOf(), 88, builder)
    }


    companion object




}
