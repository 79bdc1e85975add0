/*
 * Launches detached coroutines on the Default dispatcher and switches to the Main dispatcher for
 * the callbacks that need it. Each helper builds its own new scope and returns the launched Job,
 * so cancelling that Job is the only way to stop a loop or a pending delay.
 */
package zalvovio.mobile.tools

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RepeatManager {

    companion object {
        fun createRepeatingJob(timeInterval: Long, todo: (() -> Unit)?): Job {
            return CoroutineScope(Dispatchers.Default).launch {
                // Each run starts only after the previous callback and delay finish, so a 1000 ms
                // interval with a 200 ms callback gives about 1200 ms between starts.
                while (isActive) {
                    withContext(Dispatchers.Main) {
                        todo?.invoke()
                    }
                    delay(timeInterval)
                }
            }
        }

        fun createDelay(timeInterval: Long, todo: (() -> Unit)?): Job {
            return CoroutineScope(Dispatchers.Default).launch {
                delay(timeInterval)
                withContext(Dispatchers.Main) {
                    todo?.invoke()
                }
            }
        }

        fun async(function: (() -> Unit)?): Job {
            return CoroutineScope(Dispatchers.Default).launch {
                // Unlike the other helpers, the function runs on Default and never switches to
                // Main.
                function?.invoke()
            }
        }

        fun <T> bgThread(function: (() -> T)?, mainTh: ((T) -> Unit)?): Job {
            return CoroutineScope(Dispatchers.Default).launch {
                val result = function?.invoke()
                withContext(Dispatchers.Main) {
                    // result is null when no background function was given; it is passed on as is
                    @Suppress("UNCHECKED_CAST")
                    mainTh?.invoke(result as T)
                }
            }
        }
    }
}
