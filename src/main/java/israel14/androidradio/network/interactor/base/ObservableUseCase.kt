package israel14.androidradio.network.interactor.base

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.observers.DisposableObserver
import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.interactor.base.BaseUseCase

/**
 * Builds an Observable and runs it with the schedulers supplied by BaseUseCase.
 */
abstract class ObservableUseCase<Results : Any, Params>(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : BaseUseCase(threadExecutor, postExecutionThread) {

    abstract fun buildUseCaseObservable(params: Params? = null): Observable<Results>

    /**
     * Executes the current use case.
     *
     * @param observer [DisposableObserver] which will be listening to the observable build
     * by [.buildUseCaseObservable] ()} method.
     * @param params Parameters (Optional) used to build/execute this use case.
     */
    fun execute(observer: DisposableObserver<Results>, params: Params? = null) {
         // subscribeWith returns the same observer, so that observer is what gets registered
         // below.
         buildUseCaseObservableWithSchedulers(params).run {
            subscribeWith(observer)
        }.also {
            // The subscription is handed to addDisposable so BaseUseCase keeps it and can dispose
            // it later.
            addDisposable(it)
        }
    }

    /**
     * Work is subscribed on the thread executor and results are delivered on the post-execution
     * thread.
     */
    private fun buildUseCaseObservableWithSchedulers(params: Params?): Observable<Results> =
        buildUseCaseObservable(params)
            .subscribeOn(threadExecutorScheduler)
            .observeOn(postExecutionThreadScheduler)
}
