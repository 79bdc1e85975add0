/*
 * Loads a recording by passing the LoadRecordRequest from Params to GeneralRepository.loadRecord
 * and returning its Single of LoadRecordResponse. The executor and post-execution thread are
 * passed on to the SingleUseCase base.
 */
package zalvovio.mobile.network.interactor.general

import io.reactivex.rxjava3.core.Single
import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.interactor.base.SingleUseCase
import zalvovio.mobile.network.models.request.get.LoadRecordRequest
import zalvovio.mobile.network.models.response.LoadRecordResponse
import zalvovio.mobile.network.net.GeneralRepository
import javax.inject.Inject

class LoadRecordUseCase @Inject constructor(
    private val generalRepository: GeneralRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<LoadRecordResponse, LoadRecordUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Nothing is validated here. A missing Params or a null loadRecordRequest is handed to
     * loadRecord as null.
     */
    override fun buildUseCaseSingle(params: Params?): Single<LoadRecordResponse> {
        return generalRepository.loadRecord(params?.loadRecordRequest)
    }

    /**
     * Holds the read-only and possibly null request that loadRecord receives.
     */
    class Params(val loadRecordRequest: LoadRecordRequest?)
}
