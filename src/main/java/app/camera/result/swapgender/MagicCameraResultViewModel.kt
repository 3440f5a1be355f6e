/*
 * Builds one image request on the IO dispatcher and posts the returned picture string to LiveData
 * for observers. changeAgePic prepares the shared Session, fills a RequestTemplate with one
 * RequestSpec carrying the compose value, sends it through the session client and parses the reply
 * with Gson into a CartoonResult. A JSON parse failure becomes an HttpException2 whose message
 * includes the raw reply text.
 */
package app.camera.result.swapgender

import app.base.mvvm.EventViewModel
import app.remote.api.Session
import app.remote.http.request.PicResultData
import app.remote.http.request.RequestSpec
import app.remote.http.request.RequestTemplate
import app.remote.result.CartoonResult
import net.jalvovia.error.HttpException2
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.MutableLiveData

class MagicCameraResultViewModel : EventViewModel() {

    /**
     * Written only by changeAgePic, with the value taken from the parsed response; resultHolder is
     * not touched there.
     */
    val changeAgePicLiveData : MutableLiveData<String> = MutableLiveData()

    /** The picture (Base64) that the cartoon and swap gender calls made. */
    val resultHolder: MutableLiveData<String> = MutableLiveData()

    /** [resultHolder] under the name the result page watches. */
    val resultBase64: MutableLiveData<String> get() = resultHolder

    fun changeAgePic(compose: Long, imgpath: String) {
        launch(Dispatchers.IO) {
            val session = Session.instance
            // Readies the shared session before its client is taken further down.
            session.prepare()
            val request = RequestTemplate()
            val spec = RequestSpec()
            spec.compose = compose
            request.img = imgpath
            request.type = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 57)
            request.specs = arrayOf(spec)
            val client = session.client
            // Declared outside the try so the catch block can put the raw reply into the error
            // message.
            var json = ""
            val response: CartoonResult<PicResultData> = try {
                // anonymous TypeToken keeps the generic response type for Gson
                val type = object : TypeToken<CartoonResult<PicResultData>>() {}.type
                json = client.post(request, oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 180))
                client.gson.fromJson<CartoonResult<PicResultData>>(json, type)
            } catch (e: JsonSyntaxException) {
                val builder = StringBuilder()
                oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oo0o0oo0(byteArrayOf(), 199, builder, json)
                val message = builder.append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 160)).append(e.message).toString()
                // Only JsonSyntaxException is wrapped; any other failure from post propagates
                // unchanged.
                throw HttpException2(message)
            }
            val result = response.data
            // postValue rather than setValue because this runs on an IO thread.
            changeAgePicLiveData.postValue(result.result())
        }
    }
}
