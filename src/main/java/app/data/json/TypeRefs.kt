package app.data.json

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Gson type references. */
object TypeRefs {
    /** Captures the type a subclass names (TypeCapture<List<String>>) for Gson, as TypeToken does. */
    abstract class TypeCapture<T> {
        val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
    }
}
