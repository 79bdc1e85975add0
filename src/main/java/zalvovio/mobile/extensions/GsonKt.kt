/*
 * JSON helpers built on Gson. fromJson and toJson create a fresh plain Gson and swallow failures,
 * while convert, serializeToMap and toDataClass use the shared getGson instance and round-trip
 * through a JSON string.
 */
package zalvovio.mobile.extensions

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Any parse failure, including malformed text, yields null instead of throwing.
 */
inline fun <reified T> String.fromJson(): T? {
    return try {
        val gson = Gson()
        gson.fromJson(this, object : TypeToken<T>() {}.type)
    } catch (e: Exception) {
        null
    }
}

/**
 * Returns an empty string if serialization throws.
 */
fun <T> T.toJson(): String {
    return try {
        Gson().toJson(this)
    } catch (e: Exception) {
        return ""
    }
}

/**
 * Serializes the receiver and parses the result as O, so fields are matched by their JSON names.
 */
inline fun <I, reified O> I.convert(): O = getGson().run {
    fromJson(toJson(this@convert), object : TypeToken<O>() {}.type)
}

fun <T> T.serializeToMap(): Map<String, String> = getGson().run {
    fromJson(toJson(this@serializeToMap), object : TypeToken<Map<String, String>>() {}.type)
}

inline fun <reified T> Map<String, Any>.toDataClass(): T = getGson().run {
    fromJson(toJson(this@toDataClass), object : TypeToken<T>() {}.type)
}
