package zalvovio.mobile.network.net

import zalvovio.mobile.network.models.BaseKtResponse

import retrofit2.Response

/**
 * Keeps HTTP errors as data: on failure result is not assigned and error holds the raw error body.
 */
inline fun <reified T> mapResponse(response: Response<T>): BaseKtResponse<T> {
    return BaseKtResponse<T>().apply {
        this.isSuccessful = response.isSuccessful
        if (isSuccessful){
            result = response.body()
        }else{
            // string() consumes the error body, so it can be read only once.
            error = response.errorBody()?.string()
        }
    }
}
