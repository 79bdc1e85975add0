/*
 * Supplies the Rx scheduler on which BaseUseCase subclasses observe their results.
 */
package zalvovio.mobile.network.executor

import io.reactivex.rxjava3.core.Scheduler

interface PostExecutionThread {
    val scheduler: Scheduler
}
