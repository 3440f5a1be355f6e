// Stand-in for the ad mediation SDK: a loaded ad as its event listeners see it (the stand-in SDK loads none).
package app.sdk.ad

interface AdController {
    fun getId(): String
    fun getType(): String
    fun getSize(): String
    fun getOrder(): Int
    fun getSource(): String
    fun getTag(): String

    /** Why the ad failed, when it did. */
    val errorInfo: AdErrorInfo?
}
