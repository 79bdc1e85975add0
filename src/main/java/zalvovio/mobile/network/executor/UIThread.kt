package zalvovio.mobile.network.executor

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Supplies the Android main-thread scheduler as the post-execution scheduler, so use-case results
 * arrive on the UI thread.
 */
@Singleton
class UIThread @Inject constructor() : PostExecutionThread {

    override val scheduler: Scheduler
        get() = AndroidSchedulers.mainThread()
}
