/*
 * Sends one image path through the shared session's repository as a cartoon request, parses the
 * JSON reply with that repository's Gson and posts the reply's result to the view model's
 * resultHolder. The class is itself a suspend function value, so invoking it runs run(). The
 * session is initialized before the request is built, and a parse failure is rethrown as
 * HttpException2, so nothing is posted for that call.
 */
package app.camera.result.swapgender

import app.remote.api.result.CartoonResult
import app.remote.api.Session
import net.jalvovia.error.HttpException2
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import net.jalvovia.request.cartoon.CartoonRequest
import net.jalvovia.request.cartoon.CartoonResponse
import BuilderDecoder
import StringDecoder
import TextDecoder
import kotlin.coroutines.Continuation

internal class CartoonPicRequest(
    private val viewModel: MagicCameraResultViewModel,
    private val imagePath: String
) : suspend () -> Unit {
    /**
     * The continuation argument is accepted but not used, so this constructor gives the same
     * object as the primary one.
     */
    constructor(viewModel: MagicCameraResultViewModel, imagePath: String, continuation: Continuation<Unit>?) :
        this(viewModel, imagePath)

    override suspend fun invoke() = run()

    suspend fun run() {
        val session = Session.getInstance()
        // Runs before the request is built and before session.repository is read below.
        session.ensureInitialized()
        val picHttpRequest = CartoonRequest().apply {
            label = imagePath
            version = TextDecoder.decode(byteArrayOf(), 20)
        }
        val repository = session.repository
        // Declared outside the try so the catch can still read the text that execute returned when
        // Gson rejects it.
        var json = ""
        // Raw response is parsed here; malformed JSON is reported together with the raw text
        val result: CartoonResult<CartoonResponse> = try {
            val type = object : TypeToken<CartoonResult<CartoonResponse>>() {}.type
            json = repository.execute(picHttpRequest, StringDecoder.decode(byteArrayOf(), 93))
            repository.gson.fromJson(json, type)
        } catch (e: JsonSyntaxException) {
            val builder = StringBuilder()
            BuilderDecoder.appendWith(byteArrayOf(), 153, builder, json)
            throw HttpException2(
                builder.append(TextDecoder.decode(byteArrayOf(), 168)).append(e.message).toString()
            )
        }
        val response: CartoonResponse = result.data
        viewModel.resultHolder.postValue(response.result)
    }
}
