/*
 * Helpers that reshape failures from Single and Completable network calls and share one configured
 * Gson instance. mapNetworkErrors turns socket timeouts, unknown hosts and HTTP errors into the
 * app's own exception types. mapError goes further for HTTP codes of 400 and above and tries to
 * parse the error body into a success value through mapErrorBody. mapTimeLogs, getGson and toBase
 * are standalone utilities.
 */
package zalvovio.mobile.extensions

import com.google.gson.GsonBuilder
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.network.exception.HttpCallFailureException
import zalvovio.mobile.network.exception.NoNetworkException
import zalvovio.mobile.network.exception.Redirect891Exception
import zalvovio.mobile.network.exception.ServerUnreachableException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

/**
 * Shared Gson with InvalidTypeParserFactory registered, used by mapErrorBody and, through getGson,
 * by the GsonKt conversions.
 */
private val  gson = GsonBuilder()
    .registerTypeAdapterFactory(InvalidTypeParserFactory())
    .create()


/**
 * map { it } widens Single<out R> to Single<R>. A 404 whose JSON body parses as T then succeeds
 * with that T instead of failing.
 */
inline fun <reified T : R, R : Any> Single<out R>.mapError(): Single<R> =
    map { it }.onErrorResumeNext { error: Throwable ->
        when {
            // Non-HTTP errors and HTTP codes below 400 pass through unchanged.
            error !is HttpException || error.code() < 400 -> Single.error(error)
            else -> mapErrorBody(error, T::class.java)?.let { Single.just(it) }
                ?: Single.error(IllegalStateException("Mapping http body failed!"))
        }
    }

/**
 * Returns null when there is no response or no error body. Reading string() consumes the OkHttp
 * body, so it can be read only once per error.
 */
fun <T> mapErrorBody(error: HttpException, type: Class<T>): T? =
    error.response()?.errorBody()?.let {
        gson.fromJson(it.string(), type)
    }

fun <T : Any> Single<T>.mapNetworkErrors(): Single<T> =
    onErrorResumeNext { error ->
        when {
            error is SocketTimeoutException -> Single.error(NoNetworkException(error))
            error is UnknownHostException -> Single.error(ServerUnreachableException(error))
            // A null body interpolates to the text "null", which does not start with '<', so it
            // becomes HttpCallFailureException.
            error is HttpException ->
                // An HTML error body with a meta tag or "Redirect" text means a redirect page
                if ("${error.response()?.errorBody()?.string()}".let {
                        it.isNotEmpty() && it[0] == '<' && (it.contains("meta") || it.contains(
                            "Redirect"
                        ))
                    }
                ) {
                    // For example, a body of "<html><meta ...>" lands here.
                    Single.error(Redirect891Exception(error))
                } else {
                    Single.error(HttpCallFailureException(error))
                }
            else -> Single.error(error)
        }
    }

/**
 * startTime is set when subscribed and read on success.
 */
fun <T : Any> Single<T>.mapTimeLogs(name: String = ""): Single<T> {
    var startTime = 0L
    return doOnSubscribe {
        startTime = System.currentTimeMillis()
    }.doOnSuccess {
        // The timing is measured but not reported anywhere
        val endTime = System.currentTimeMillis()
        val beginTime = startTime
    }
}

/**
 * Same mapping as the Single version, for calls that return no value.
 */
fun Completable.mapNetworkErrors(): Completable =
    onErrorResumeNext { error ->
        when {
            error is SocketTimeoutException -> Completable.error(NoNetworkException(error))
            error is UnknownHostException -> Completable.error(ServerUnreachableException(error))
            error is HttpException ->
                // An HTML error body with a meta tag or "Redirect" text means a redirect page
                if ("${error.response()?.errorBody()?.string()}".let {
                        it.isNotEmpty() && it[0] == '<' && (it.contains("meta") || it.contains(
                            "Redirect"
                        ))
                    }
                ) {
                    Completable.error(Redirect891Exception(error))
                } else {
                    Completable.error(HttpCallFailureException(error))
                }
            else -> Completable.error(error)
        }
    }

/**
 * Exposes the shared instance so that inline functions elsewhere can use it.
 */
fun getGson() = gson

/**
 * The cast is unchecked because of erasure, so a wrong view type shows up only later, when the
 * presenter calls into the view.
 */
@Suppress("UNCHECKED_CAST")
fun BaseContract.Presenter<*>.toBase(): BaseContract.Presenter<BaseContract.View> =
    this as BaseContract.Presenter<BaseContract.View>
