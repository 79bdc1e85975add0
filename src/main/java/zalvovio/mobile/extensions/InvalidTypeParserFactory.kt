package zalvovio.mobile.extensions

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * A value whose JSON type doesn't fit its field (a string where an object or a number is expected,
 * and so on) parses as null instead of failing the whole response.
 */
class InvalidTypeParserFactory : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        val delegate = gson.getDelegateAdapter(this, type)
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T?) = delegate.write(out, value)

            override fun read(reader: JsonReader): T? {
                val tree = JsonParser.parseReader(reader)
                return runCatching { delegate.fromJsonTree(tree) }.getOrNull()
            }
        }
    }
}
