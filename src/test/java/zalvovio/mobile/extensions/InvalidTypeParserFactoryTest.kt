/*
 * Checks that the app's Gson turns a field of the wrong JSON type into its default or null, while
 * the other fields of the same object still parse.
 */
package zalvovio.mobile.extensions

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class InvalidTypeParserFactoryTest {
    class Item(val id: Int = 0, val name: String? = null, val tags: List<String>? = null)

    @Test
    fun aValueOfTheWrongTypeParsesAsNullAndTheRestOfTheResponseStays() {
        val item = getGson().fromJson("""{"id":"abc","name":{"a":1},"tags":["x","y"]}""", Item::class.java)
        assertEquals(0, item.id)
        assertNull(item.name)
        assertEquals(listOf("x", "y"), item.tags)
        /**
         * Here the list field has the wrong type, and the number still parses.
         */
        assertEquals(7, getGson().fromJson("""{"id":7,"tags":"not a list"}""", Item::class.java).id)
    }
}
