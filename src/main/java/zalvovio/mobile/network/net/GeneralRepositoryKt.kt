package zalvovio.mobile.network.net

import zalvovio.mobile.network.models.BaseKtResponse

import retrofit2.Response

/**
 * Keeps HTTP errors as data: on failure result is not assigned and error holds the raw error body.
 */
inline fun <reified T> Response<T>.mapResponse(): BaseKtResponse<T> {
    return BaseKtResponse<T>().apply {
        this.successful = isSuccessful
        if (isSuccessful){
            result = body()
        }else{
            // string() consumes the error body, so it can be read only once.
            error = errorBody()?.string()
        }
    }
}
