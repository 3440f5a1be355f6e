package app.network.api.client.adapter

import app.callback.ValueCallback2
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * The app's own call adapter: a service method that returns [Deferred] runs its call in the background and
 * completes with the body, or with the failure (an unsuccessful response is an [HttpException]), which
 * [onError] is told of; cancelling the Deferred cancels the call.
 */
class ApiCallAdapterFactory(private val onError: ValueCallback2<Throwable>?) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Deferred::class.java || returnType !is ParameterizedType) return null
        return DeferredAdapter<Any>(getParameterUpperBound(0, returnType))
    }

    private inner class DeferredAdapter<T>(private val type: Type) : CallAdapter<T, Deferred<T>> {

        override fun responseType(): Type = type

        override fun adapt(call: Call<T>): Deferred<T> {
            val deferred = CompletableDeferred<T>()
            deferred.invokeOnCompletion { if (deferred.isCancelled) call.cancel() }
            call.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    val body = response.body()
                    if (response.isSuccessful && body != null) deferred.complete(body)
                    else fail(HttpException(response))
                }

                override fun onFailure(call: Call<T>, t: Throwable) = fail(t)

                private fun fail(t: Throwable) {
                    if (!deferred.isCancelled) onError?.accept(t)
                    deferred.completeExceptionally(t)
                }
            })
            return deferred
        }
    }
}
