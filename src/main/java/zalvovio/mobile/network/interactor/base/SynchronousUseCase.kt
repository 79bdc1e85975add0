/*
 * Contract for use cases that return a result directly, possibly null, without schedulers.
 */
package zalvovio.mobile.network.interactor.base

interface SynchronousUseCase<Results, Params> {

    fun execute(params: Params? = null): Results?
}
