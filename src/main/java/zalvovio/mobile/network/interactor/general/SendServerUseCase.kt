/*
 * Sends speed-test data by building a BaseGetRequest carrying the sid, converting it with
 * serializeToMap, and passing that map with the ServerRequest body to
 * GeneralRepository.sendSpeedTest. The raw OkHttp ResponseBody is returned unparsed.
 */
package zalvovio.mobile.network.interactor.general

import io.reactivex.rxjava3.core.Single
import zalvovio.mobile.extensions.serializeToMap
import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.interactor.base.SingleUseCase
import zalvovio.mobile.network.models.request.ServerRequest
import zalvovio.mobile.network.models.request.get.BaseGetRequest
import zalvovio.mobile.network.net.GeneralRepository
import okhttp3.ResponseBody
import javax.inject.Inject

class SendServerUseCase @Inject constructor(
    private val generalRepository: GeneralRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<ResponseBody, SendServerUseCase.Params>(threadExecutor, postExecutionThread) {


    /**
     * If Params is null, the sid becomes null and a new default ServerRequest() is sent. When
     * Params is present, both fields are non-null, so the ?: fallback is never taken.
     */
    override fun buildUseCaseSingle(params: Params?): Single<ResponseBody> {
            return generalRepository.sendSpeedTest(
                    BaseGetRequest().apply {
                        // The sid is set on a fresh BaseGetRequest before serialization, so it
                        // travels in the map rather than in the body.
                        sid = params?.sid
                    }.serializeToMap(), params?.serverRequest ?: ServerRequest())
    }

    /**
     * Both fields are non-null: serverRequest is a var that can be swapped before the call, and
     * sid is fixed at construction.
     */
    class Params(var serverRequest: ServerRequest, val sid: String)
}
