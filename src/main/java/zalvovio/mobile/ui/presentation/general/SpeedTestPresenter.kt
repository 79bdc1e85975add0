/*
 * Runs a network speed test for a view: it loads a server list, times ping requests, downloads a
 * file into the cache directory while sampling speed, averages the samples and posts the results
 * to the server. Latency samples build up in latencyList across getPing calls until a sendRequest
 * callback clears them. Speed samples build up in speedList during a download until
 * calcAverageSpeed clears them. sendRequest sends whatever averages the two calc methods last
 * stored, so they should run before it. Results reach the view through its update methods, and
 * errors offer a retry that repeats the same call.
 */
package zalvovio.mobile.ui.presentation.general

import io.reactivex.rxjava3.observers.DisposableSingleObserver

import israel14.androidradio.base.presenter.BasePresenter

import zalvovio.mobile.base.BaseFragment
import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.extensions.toSafeFloat
import zalvovio.mobile.network.net.DownloadState
import zalvovio.mobile.network.FULL_LINK_TEXT
import zalvovio.mobile.network.saveFile
import zalvovio.mobile.network.interactor.general.GetPingUseCase
import zalvovio.mobile.network.interactor.general.GetServersUseCase
import zalvovio.mobile.network.interactor.general.SendServerUseCase
import zalvovio.mobile.network.models.request.ServerRequest
import zalvovio.mobile.network.models.response.ServersResponse
import zalvovio.mobile.network.net.GeneralServiceKt
import zalvovio.mobile.tools.Logs
import zalvovio.mobile.tools.SettingManager

import java.io.File
import java.text.DecimalFormat

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

class SpeedTestPresenter @Inject constructor(
    private val settingManager: SettingManager,
    private val restApi: GeneralServiceKt,
    private val getServersUseCase: GetServersUseCase,
    private val getPingUseCase: GetPingUseCase,
    private val sendServerUseCase: SendServerUseCase) : BasePresenter<SpeedTestView>(),
    BaseContract.Presenter<SpeedTestView> {

    /**
     * Both averages stay 0 until their calc method runs, and they keep their value between tests.
     */
    private var averageLatency : Float = 0f
    private var averageSpeed : Float = 0f

    /**
     * Ping times in whole milliseconds, sent as they are in the request.
     */
    private val latencyList = mutableListOf<Int>()
    /**
     * Download speeds in megabits per second, truncated to Int, so a sample of 7.9 is stored as 7.
     */
    private val speedList = mutableListOf<Int>()

    /**
     * Formats to at most two decimals, so 3.14159 shows as "3.14".
     */
    var format = DecimalFormat("#.##")

    /**
     * Uses the stored session id, or an empty string when there is none.
     */
    fun getServers() {
        getServersUseCase.execute(object : DisposableSingleObserver<List<ServersResponse>>() {

            override fun onSuccess(data: List<ServersResponse>) {
                view?.updateServers(data)
            }

            override fun onError(error: Throwable) {
                // Api interface request failed
                view?.onErrorListener(error, object : BaseContract.OnErrorRetry {
                    override fun onErrorRetry() {
                        getServers()
                    }
                })
            }
        }, GetServersUseCase.Params(settingManager.getSid()?:""))
    }

    /**
     * Latency is wall-clock time from before execute to the success callback, so a start of 1000
     * and an end of 1085 shows "85 ms". A failed ping adds no sample.
     */
    fun getPing(url: String) {
        val startTime  = System.currentTimeMillis()
        getPingUseCase.execute(object : DisposableSingleObserver<ResponseBody>() {
            override fun onSuccess(response: ResponseBody) {
                val endTime  = System.currentTimeMillis()
                val latency = endTime - startTime
                latencyList.add(latency.toInt())
                view?.updatePing("$latency$MS", url)
            }

            override fun onError(error: Throwable) {
                view?.onErrorListener(error, object : BaseContract.OnErrorRetry {
                    override fun onErrorRetry() {
                        getPing(url)
                    }
                })
            }
        }, GetPingUseCase.Params(url))
    }

    /**
     * Returns a percentage: 250 of 1000 bytes gives 25.0. A total of zero or less gives 0.0, which
     * avoids dividing by zero.
     */
    fun calculateDownloadProgress(downloadedBytes: Long, totalBytes: Long): Double =
        if (totalBytes > 0) {
            (downloadedBytes.toDouble() / totalBytes) * 100
        } else 0.0

    fun calculateDownloadSpeed(downloadedBytes: Long, totalBytes: Long, startTime: Long): Double {
        // Turns the percentage back into bytes, which is downloadedBytes up to rounding, or 0 when
        // totalBytes is 0.
        val downloadedSize = ((calculateDownloadProgress(downloadedBytes,totalBytes) / 100f) *totalBytes).toLong()
        val endTime = System.currentTimeMillis()
        // Elapsed seconds from the milliseconds, at least one, so a download under a second
        // does not divide by zero.
        val elapsed = (endTime-startTime).coerceAtLeast(1) / 1000.0
        // Bytes per second are divided by a million and then multiplied by eight: 2,500,000 bytes
        // in 2 s gives 1.25 MB/s, or 10.0 Mbit/s.
        return ((downloadedSize/elapsed) / 1_000_000.0)*8
    }

    /**
     * Work runs on the IO dispatcher. Every call to the view is posted to Main. The temporary file
     * is deleted whether the download finishes, fails or throws.
     */
    fun downloadFile(url: String) {
        var startTime = 0L

        CoroutineScope(Dispatchers.IO).launch {
            // The view must be a BaseFragment here to reach its context.
            val cacheDir = (view as BaseFragment).getContext()?.cacheDir
            val file = File(cacheDir?.absolutePath + FILE_PATH)
            CoroutineScope(Dispatchers.Main).launch {
                view?.hideProgress()
            }

            // Speed samples are measured from here, just before the request is made.
            startTime = System.currentTimeMillis()

            try {
                // A null result from downloadFile skips the whole download block.
                restApi.downloadFile("$url$FULL_LINK_TEXT")?.let {
                    // Errors thrown upstream of collect end the test the same way a finished
                    // download does.
                    it.saveFile(file.path)
                        .catch {e->
                            e.printStackTrace()
                            CoroutineScope(Dispatchers.Main).launch {
                                view?.finishDownload(0)
                            }
                            file.delete()
                        }
                        .collect { state ->
                            when (state) {
                                is DownloadState.Downloading -> {
                                    // Each progress state adds one speed sample, which
                                    // calcAverageSpeed later averages.
                                    val speed = calculateDownloadSpeed(state.currentBytes, state.totalBytes, startTime)
                                    speedList.add(speed.toInt())
                                    CoroutineScope(Dispatchers.Main).launch {
                                        view?.updateDownload(state.progress, "${format.format(speed)}$MBS")
                                    }
                                }
                                is DownloadState.Finished -> {
                                    CoroutineScope(Dispatchers.Main).launch {
                                        view?.finishDownload(0)
                                    }
                                    file.delete()
                                }
                                is DownloadState.Failed -> {
                                    // runCatching keeps a failed delete from stopping the error
                                    // report.
                                    kotlin.runCatching {
                                        file.delete()
                                    }
                                    // The view is told only when the failure carries an error, and
                                    // its retry restarts the whole download.
                                    state.error?.let { error->
                                        CoroutineScope(Dispatchers.Main).launch {
                                            view?.onErrorListener(error, object : BaseContract.OnErrorRetry {
                                                override fun onErrorRetry() {
                                                    downloadFile(url)
                                                }
                                            })
                                        }
                                    }
                                }
                            }
                        }
                }
            } catch (e:Exception){
                // Exceptions from the request or from collect close the download on the view and
                // remove the file.
                e.printStackTrace()
                CoroutineScope(Dispatchers.Main).launch {
                    view?.finishDownload(0)
                }
                file.delete()
            }
        }
    }

    /**
     * Averages every latency sample gathered since the last send. An empty list gives NaN, because
     * 0f is divided by 0.
     */
    fun calcAverageLatency() {
        averageLatency = calcAverage(latencyList)
        view?.setAveragePing("$averageLatency$MS")
    }

    fun calcAverageSpeed() {
        averageSpeed = calcAverage(speedList)
        // Clears only the speed samples. The latencies stay because sendRequest still sends them.
        speedList.clear()
        view?.setAverageSpeed("${format.format(averageSpeed)}${MBS}")
    }


    fun sendRequest(id: String, end: Boolean) {
        view?.showProgress()
        // Each average is rounded to two decimals by format and then parsed back to Float.
        val request = ServerRequest(id, System.currentTimeMillis(),
            format.format(averageLatency).toSafeFloat(),
            latencyList,
            format.format(averageSpeed).toSafeFloat(),
            end)
        sendServerUseCase.execute(object : DisposableSingleObserver<ResponseBody>() {
            override fun onSuccess(data: ResponseBody) {
                latencyList.clear()
                view?.hideProgress()
                view?.goNextIteration()
            }

            // A failed send also clears the latencies and moves on, so the test sequence does not
            // stop.
            override fun onError(error: Throwable) {
                latencyList.clear()
                view?.hideProgress()
                view?.goNextIteration()
            }
        }, SendServerUseCase.Params(request, settingManager.getSid()?:""))
    }

    /**
     * Builds the same cache path as downloadFile and ignores any failure.
     */
    fun deleteFetchFile() {
        try {
            File("${(view as BaseFragment).getContext()?.cacheDir?.absolutePath}$FILE_PATH").delete()
        } catch (e: Exception) {}
    }

    /**
     * Adds the samples as an Int and divides by the list size.
     */
    private fun calcAverage(data: MutableList<Int>): Float {
        var sum = 0
        for (i in data) {
            sum += i
        }
        val average = sum.toFloat() / data.size
        Logs.i("calcAverage:${data.joinToString(" ")}-avarage:${average}")
        return average
    }

    companion object {
        private const val FILE_PATH = "/speedtest.bin"
        private const val MS = " ms"
        private const val MBS = " Mbs"
    }
}
