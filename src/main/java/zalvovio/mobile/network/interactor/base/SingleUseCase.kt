/*
 * Base for use cases that emit one result or an error. A subclass builds the Single, and execute
 * subscribes it on the background scheduler and delivers the result on the post-execution
 * scheduler. It then tracks the observer, so dispose cancels any pending call.
 */
package zalvovio.mobile.network.interactor.base

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.observers.DisposableSingleObserver

import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor

abstract class SingleUseCase<Results : Any, Params>(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : BaseUseCase(threadExecutor, postExecutionThread) {

    abstract fun buildUseCaseSingle(params: Params? = null): Single<Results>

    fun execute(observer: DisposableSingleObserver<Results>, params: Params? = null) {
        val observable = buildUseCaseSingleWithSchedulers(params)
        // The observer also serves as the Disposable, so dispose() stops delivery of a late
        // result.
        addDisposable(observable.subscribeWith(observer))
    }

    private fun buildUseCaseSingleWithSchedulers(params: Params?): Single<Results> {
        return this.buildUseCaseSingle(params)
            .subscribeOn(threadExecutorScheduler)
            .observeOn(postExecutionThreadScheduler)
    }

}
