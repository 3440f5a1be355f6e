/*
 * Sends an image path as a portrait segmentation request through the shared session's API client,
 * parses the JSON reply with Gson, and publishes the returned URL on the view model's
 * portraitUrlState.
 */
package app.gallery.viewmodel

import app.remote.api.Session
import app.remote.api.client.portrait.PortraitSegmentRequest
import app.remote.api.client.portrait.PortraitSegmentResult
import app.remote.api.model.CartoonResult
import net.jalvovia.error.HttpException2
import app.util.format.text.SpanHelper
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import text.secure.codec.util.TextDecoder

suspend fun ChangeBgEditViewModel.segmentPortraitPic(imagePath: String) {
    val session = Session.instance
    session.ensureInitialized()
    val body = PortraitSegmentRequest().apply { setImage(imagePath) }
    val client = session.apiClient
    // Declared outside the try so the catch block can still read whatever response text was
    // received.
    var json = ""
    // Parse failures carry the raw response text in the thrown message
    val response: CartoonResult<PortraitSegmentResult> = try {
        // The anonymous TypeToken subclass keeps the generic argument that erasure would drop, so
        // Gson builds PortraitSegmentResult objects for data.
        val type: Type = object : TypeToken<CartoonResult<PortraitSegmentResult>>() {}.type
        json = client.post(body, TextDecoder.decode(byteArrayOf(), 18))
        client.gson.fromJson(json, type)
    } catch (e: JsonSyntaxException) {
        val builder = StringBuilder()
        SpanHelper.appendDecoded(byteArrayOf(), 161, builder, json)
        val message = builder.append(TextDecoder.decode(byteArrayOf(), 136))
            .append(e.message).toString()
        throw HttpException2(message)
    }
    // The cast throws when data is null, so the URL is published only after a complete, successful
    // reply.
    val result = response.data as PortraitSegmentResult
    portraitUrlState.update(result.url)
}
