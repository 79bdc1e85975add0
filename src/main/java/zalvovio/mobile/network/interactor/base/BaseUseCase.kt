/*
 * Shared base for the Rx use cases. It turns the injected executor into a background scheduler and
 * takes the observing scheduler from PostExecutionThread. It collects every subscription that
 * subclasses register in a single CompositeDisposable, so one dispose call cancels all of them.
 */
package zalvovio.mobile.network.interactor.base

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor

abstract class BaseUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) {
    protected val threadExecutorScheduler: Scheduler
    protected val postExecutionThreadScheduler: Scheduler

    private val disposables: CompositeDisposable

    init {
        this.disposables = CompositeDisposable()
        this.threadExecutorScheduler = Schedulers.from(threadExecutor)
        this.postExecutionThreadScheduler = postExecutionThread.scheduler
    }

    /**
     * clear() disposes the tracked subscriptions but leaves the composite usable, so execute can
     * still run after dispose.
     */
    open fun dispose() {
        if (!disposables.isDisposed) {
            disposables.clear()
        }
    }

    protected fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    class EmptyParams
}
