/*
 * Gson model of up to four tabs, each giving a tab type and the SDK settings behind it. Tabs are
 * compared and hashed on type, sdkType, sdkAppid and sdkCode only, so two tabs that differ only in
 * promoteId count as equal. toString still lists all five fields.
 */
package adconfig

import com.google.gson.annotations.SerializedName
import app.util.strings.codec.core.StringDecoder
import app.util.text.helper.SpanHelper
import strings.runtime.decode.text.TextDecoder

class TabConfig {
    class Tab {
        @SerializedName("type")
        var type: String = ""
            private set

        @SerializedName("sdkType")
        var sdkType: String = ""
            private set

        @SerializedName("sdkAppid")
        var sdkAppid: String = ""
            private set

        @SerializedName("sdkCode")
        var sdkCode: String = ""
            private set

        /**
         * Gson fills promoteId from the annotation's key, not from the property name.
         */
        @SerializedName("promoteld")
        var promoteId: String = ""
            private set

        /**
         * A non-Tab argument, including null, falls through to identity equality and so compares
         * unequal.
         */
        override fun equals(other: Any?): Boolean {
            return if (other is Tab) {
                type == other.type && sdkType == other.sdkType && sdkAppid == other.sdkAppid && sdkCode == other.sdkCode
            } else super.equals(other)
        }

        /**
         * The hash is built from the same four fields that equals compares, and promoteId is left
         * out here too.
         */
        override fun hashCode(): Int {
            // The hash of type times 31 seeds the chain. SpanHelper.hashStep then folds in sdkType
            // and sdkAppid, and the hash of sdkCode is added last.
            val start = type.hashCode() * 31
            val withSdkType = SpanHelper.hashStep(sdkType, start, 31)
            val withSdkAppid = SpanHelper.hashStep(sdkAppid, withSdkType, 31)
            return sdkCode.hashCode() + withSdkAppid
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 173)).append(type)
                .append(TextDecoder.decode(byteArrayOf(), 97)).append(sdkType)
                .append(TextDecoder.decode(byteArrayOf(), 188)).append(sdkAppid)
                .append(StringDecoder.decode(byteArrayOf(), 9)).append(sdkCode)
                .append(StringDecoder.decode(byteArrayOf(), 221)).append(promoteId)
            // SpanHelper receives the builder holding all five labelled fields and produces the
            // returned string.
            return SpanHelper.appendDecodedAndBuild(byteArrayOf(), 22, builder)
        }
    }

    /**
     * Each tab stays null when its key is missing from the JSON, so callers must check it before
     * use.
     */
    @SerializedName("tab1")
    var tab1: Tab? = null
        private set

    @SerializedName("tab2")
    var tab2: Tab? = null
        private set

    @SerializedName("tab3")
    var tab3: Tab? = null
        private set

    @SerializedName("tab4")
    var tab4: Tab? = null
        private set

    companion object {
        // Runs the string decoders once when the class is loaded; the results are not kept.
        init {
            StringDecoder.decode(byteArrayOf(), 78)
            StringDecoder.decode(byteArrayOf(), 186)
            TextDecoder.decode(byteArrayOf(), 130)
            TextDecoder.decode(byteArrayOf(), 188)
            StringDecoder.decode(byteArrayOf(), 247)
            StringDecoder.decode(byteArrayOf(), 167)
        }
    }

    // the tabs under the names the console's config page reads them by
    fun tab1(): Tab? = tab1

    /**
     * Returns the same Tab instance that the tab2 property holds, and tab3() and tab4() below do
     * the same for their tabs.
     */
    fun tab2(): Tab? = tab2

    fun tab3(): Tab? = tab3

    fun tab4(): Tab? = tab4
}
