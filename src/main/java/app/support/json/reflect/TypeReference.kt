package app.support.json.reflect

/** Gson's TypeToken under the name its callers import (a generic type kept at run time). */
typealias TypeReference<T> = com.google.gson.reflect.TypeToken<T>
