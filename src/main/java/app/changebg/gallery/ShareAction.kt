/*
 * Takes a string and shares it through the social agent as a key-value map that also carries the
 * platform number. The map is built in two stages: a map named extra is filled first, then merged
 * into keepData. If the social agent reports no support, a short toast is shown instead and
 * nothing is shared.
 */
package app.changebg.gallery

import android.widget.Toast
import app.base.core.di.component.holder.AppComponentHolder
import app.common.crypto.text.decode.StringDecoder
import app.image.save.LoginLifecycleObserver
import app.social.agent.SocialAgentManager
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO
import io.reactivex.rxjava3.functions.Consumer

/**
 * 把收到的字符串连同平台号一起通过社交代理分享出去，不支持时弹出提示
 */
internal class ShareAction<T> constructor(
    val platform: Int,
    val shareConfig: LoginLifecycleObserver
) : Consumer<String> {

    @Throws(Exception::class)
    override fun accept(string: String) {

        // Holds the received string, the platform as decimal text (platform 3 is stored as "3")
        // and one fixed entry.
        val extra: MutableMap<String, String> = HashMap()
        extra[oOOOOoOO.oooOOo0o(byteArrayOf(), 24)] = string
        extra[StringDecoder.decode(byteArrayOf(), 12)] = platform.toString()
        extra[oOOOOoOO.oooOOo0o(byteArrayOf(), 59)] = oOOOOoOO.oooOOo0o(byteArrayOf(), 251)

        val platform = platform
        if (SocialAgentManager.getInstance().isSupportSocialAgent(1)) {
            val keepData: MutableMap<String, String> = HashMap()
            keepData[oOOOOoOO.oooOOo0o(byteArrayOf(), 123)] = StringDecoder.decode(byteArrayOf(), 239)
            keepData[StringDecoder.decode(byteArrayOf(), 92)] = platform.toString()
            // The extra entries are copied after keepData's two fixed entries, so a key present in
            // both maps ends up with the value from extra.
            for (s in extra.keys) {
                keepData[s] = extra.getValue(s)
            }
            SocialAgentManager.getInstance().share(keepData)
        } else {
            // The toast uses the context obtained from AppComponentHolder rather than an activity.
            Toast.makeText(AppComponentHolder.baseAppComponent.getContext(), StringDecoder.decode(
                byteArrayOf(), 107), Toast.LENGTH_SHORT).show()
        }


    }
}
