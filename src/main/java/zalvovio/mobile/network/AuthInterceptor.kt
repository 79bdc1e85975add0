package zalvovio.mobile.network

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import zalvovio.mobile.network.cache.ApiConfig

/**
 * The Retrofit services are built on this placeholder; AuthInterceptor puts the real base in.
 */
const val SERVICE_BASE_URL = "http://api.invalid/"

/**
 * Sends each service call to the base URL that ApiConfig picks for its path (the config's api
 * list, switched per path by upBaseForTag). Calls to a full address (@Url) go out unchanged.
 */
class AuthInterceptor(private val apiConfig: ApiConfig) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.url.host != SERVICE_BASE_URL.toHttpUrl().host) return chain.proceed(request)
        val path = request.url.encodedPath.removePrefix("/")
        // The built-in base has no scheme.
        val base = apiConfig.getBaseApi(path).let { if (it.contains("://")) it else "https://$it/" }
        val url = base.toHttpUrl().newBuilder()
            .addEncodedPathSegments(path)
            .encodedQuery(request.url.encodedQuery)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
