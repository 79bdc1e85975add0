/*
 * Executor type that BaseUseCase wraps into the scheduler its work is subscribed on.
 */
package zalvovio.mobile.network.executor

import java.util.concurrent.Executor

interface ThreadExecutor: Executor
