/*
 * Base for use cases that emit only completion or an error. A subclass builds the Completable, and
 * execute subscribes it on the background scheduler and observes it on the post-execution
 * scheduler. The subscription is then registered with BaseUseCase, so dispose cancels it.
 */
package zalvovio.mobile.network.interactor.base

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.observers.DisposableCompletableObserver

import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor

abstract class CompletableUseCase<Params>(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : BaseUseCase(threadExecutor, postExecutionThread) {

    abstract fun buildUseCaseCompletable(params: Params? = null): Completable

    fun execute(observer: DisposableCompletableObserver, params: Params? = null) {
        val observable = buildUseCaseCompletableWithSchedulers(params)
        // subscribeWith returns the observer itself, which is a Disposable, so it can be tracked.
        addDisposable(observable.subscribeWith(observer))
    }

    private fun buildUseCaseCompletableWithSchedulers(params: Params?): Completable {
        return this.buildUseCaseCompletable(params)
            .subscribeOn(threadExecutorScheduler)
            .observeOn(postExecutionThreadScheduler)
    }

}
