/*
 * Sends a gender-swap request for the item given by createTime and posts the parsed payload to the
 * view model's resultHolder. The request is built, serialized through the repository's toJson,
 * parsed back with the repository's Gson into the factory's type, then cast down to its data.
 */
package app.camera.result.swapgender

import app.remote.api.Session
import net.jalvovia.request.RequestFactory
import app.media.core.net.api.model.AppRemovePopupScenes
import app.media.core.net.api.model.Bundle2
import app.media.core.net.api.model.RequestBuilder
import app.media.core.net.response.CartoonResult
import net.jalvovia.error.HttpException2
import app.util.security.strings.codec.ByteStringDecoder
import app.util.text.span.SpanStyler
import com.google.gson.JsonSyntaxException
import java.lang.reflect.Type
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

internal suspend fun MagicCameraResultViewModel.requestSwapGender(createTime: Long, gender: String) {
    val session = Session.instance
    // Initialization runs before the repository is read from the session.
    session.ensureInitialized()
    val repository = session.repository
    val request = RequestBuilder().apply {
        // The params hold a one-element array whose Bundle2 carries createTime.
        addParam(arrayOf(Bundle2().apply { add(createTime) }))
        setGender(gender)
        requestPath = oOOOOoOO.oooOOo0o(byteArrayOf(), 203)
    }
    val jsonFactory = RequestFactory(repository)
    // Declared outside the try so the catch block can put the response text in its error message.
    var body = ""

    val obj = try {
        val type: Type = jsonFactory.type
        body = repository.toJson(request, oOOOOoOO.oooOOo0o(byteArrayOf(), 84))
        repository.gson.fromJson<Any>(body, type)
    } catch (e: JsonSyntaxException) {
        val sb = StringBuilder()
        SpanStyler.appendDecoded(byteArrayOf(), 230, sb, body)
        sb.append(ByteStringDecoder.decode(byteArrayOf(), 101))
        sb.append(e.message)
        throw HttpException2(sb.toString())
    }
    // Either cast throws ClassCastException if the parsed object or its data has another type.
    val cartoonResult = obj as CartoonResult
    val result = cartoonResult.data as AppRemovePopupScenes
    resultHolder.postValue(result.value)
}
