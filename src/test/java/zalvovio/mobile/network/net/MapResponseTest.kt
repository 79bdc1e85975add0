/*
 * Checks mapResponse on both outcomes: a successful Retrofit response keeps its body as result
 * with no error, and an error response gives no result and the raw error body text.
 */
package zalvovio.mobile.network.net

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

class MapResponseTest {
    @Test
    fun aSuccessKeepsItsBodyAndAnErrorKeepsItsRawErrorBody() {
        val ok = mapResponse(Response.success("body"))
        assertTrue(ok.isSuccessful)
        assertEquals("body", ok.result)
        assertNull(ok.error)

        // A 404 carries its JSON body into error unparsed.
        val failed = mapResponse(Response.error<String>(404, """{"errorcode":"1"}""".toResponseBody("application/json".toMediaType())))
        assertFalse(failed.isSuccessful)
        assertNull(failed.result)
        assertEquals("""{"errorcode":"1"}""", failed.error)
    }
}
