package app.common.json.reflect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Captures the answer type a request subclass names (ResponseType<Envelope<Model>>) for Gson, as TypeToken does. */
abstract class ResponseType<T> {
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
