package zalvovio.mobile.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Network interceptor: gives the response the Cache-Control that the service method set on its
 * request (GeneralServiceKt's max-age of five hours, or no-cache), so OkHttp's cache keeps it that
 * long.
 */
class CacheInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val cacheControl = request.header("Cache-Control") ?: return response
        return response.newBuilder()
            .removeHeader("Pragma")
            .header("Cache-Control", cacheControl)
            .build()
    }
}
