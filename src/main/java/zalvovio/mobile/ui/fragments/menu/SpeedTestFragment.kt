/*
 * Runs a speed test against a list of servers one at a time, moving the presenter from step to
 * step and showing each result in the views. Pressing start clears the adapter and asks for
 * servers. updateServers then starts the first server through checkSpeedTest, which requests a
 * ping against that server's latency URL. Ping results trigger further pings until PING_COUNT is
 * reached. The averaged latency then starts a download of the server's small file, and the
 * averaged speed is sent with the server id. The adapter's testingServerPosition is the shared
 * cursor: goNextIteration advances it, and checkSpeedTest either starts that server or, once past
 * the list, resets the screen for another run.
 */
package zalvovio.mobile.ui.fragments.menu

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import dagger.hilt.android.AndroidEntryPoint

import israel.tv.network.extensions.getPx

import zalvovio.mobile.R
import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.databinding.SpeedTestFragmentBinding
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.extensions.setVisibleStay
import zalvovio.mobile.extensions.toBase
import zalvovio.mobile.extensions.toSafe
import zalvovio.mobile.network.cache.ApiConfig
import zalvovio.mobile.network.models.response.ServersResponse
import zalvovio.mobile.tools.Logs
import zalvovio.mobile.ui.adaptes.SpeedTestAdapter
import zalvovio.mobile.ui.presentation.general.SpeedTestPresenter
import zalvovio.mobile.ui.presentation.general.SpeedTestView

import javax.inject.Inject
import zalvovio.mobile.base.IsfmBaseFragment

@AndroidEntryPoint(IsfmBaseFragment::class)
class SpeedTestFragment : Hilt_SpeedTestFragment<SpeedTestFragmentBinding>(), SpeedTestView {

    companion object {
        var TAG_NAME: String = SpeedTestFragment::class.java.name

        /**
         * Number of ping results gathered per server before the average latency is requested; also
         * used as the max of the ping progress bar.
         */
        private const val PING_COUNT = 10
        /**
         * Delay in milliseconds between one ping result and the next ping request.
         */
        private const val PING_DELAY = 300L
    }

    @Inject
    lateinit var speedTestPresenter: SpeedTestPresenter

    private var speedTestAdapter: SpeedTestAdapter? = null

    @Inject
    lateinit var apiConfig: ApiConfig

    /**
     * Set true when a run starts and false once the cursor has passed every server.
     */
    var isRunning = false

    var centralCounter = 0

    /**
     * Ping results counted for the current server; updatePing resets it to 0 after PING_COUNT, so
     * the next server counts from zero.
     */
    private var pingIteration = 0

    override fun getPresenter(): BaseContract.Presenter<BaseContract.View> =
        speedTestPresenter.toBase()

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): SpeedTestFragmentBinding {
        return SpeedTestFragmentBinding.inflate(inflater, container, false)
    }

    override fun init() {
        initToolbar()

        speedTestAdapter = SpeedTestAdapter()

        binding?.speedTestResult?.setPadding(0, 0, 0, getPx(56))

        binding?.mainText?.text = getString(R.string.check_speed)
        // Completed segments are the position plus one, the same rule goNextIteration applies
        // after each advance.
        binding?.stepProgress?.completedSegments = speedTestAdapter?.testingServerPosition.toSafe().plus(1)
        binding?.stepProgress?.containerColor = ContextCompat.getColor(requireContext(), R.color.container_border)
        binding?.stepProgress?.fillColor = ContextCompat.getColor(requireContext(), R.color.primaryColor)

        // Clears old rows and puts the cursor back to 0 before fetching servers, so a rerun begins
        // at the first server.
        binding?.startContainer?.setOnClickListener {
            isRunning = true
            speedTestAdapter?.clear()
            speedTestAdapter?.testingServerPosition = 0
            speedTestPresenter.getServers()

            binding?.startContainer?.setVisible(false)

            binding?.calculatingText?.setVisible(true)

            binding?.stepText?.setVisible(true)

            binding?.generalProgress?.setVisible(true)
        }

        getMainMenuActivity()?.closeFloating()

        binding?.pingProgress?.max = PING_COUNT
        binding?.speedTestResult?.adapter = speedTestAdapter
    }

    private fun initToolbar() {
        binding?.israelToolbar?.arrowOrMenuListener(true) {
            getMainMenuActivity()?.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        speedTestPresenter.deleteFetchFile()
    }

    override fun updateServers(data: List<ServersResponse>) {
        speedTestAdapter?.addElements(data)

        // checkSpeedTest runs before segmentCount is set, so the first ping request goes out
        // first; an empty list goes straight to the reset branch.
        checkSpeedTest()

        binding?.stepProgress?.segmentCount = data.size
        binding?.stepText?.text = getString(
            R.string.test_of,
            speedTestAdapter?.testingServerPosition.toSafe() + 1,
            data.size
        )
    }

    override fun updatePing(ping: String, url: String) {
        pingIteration++

        binding?.pingValue?.text = ping
        binding?.pingProgress?.progress = pingIteration

        // Example: with PING_COUNT 10, results 1 to 9 each schedule another ping 300 ms later, and
        // the tenth resets the counter and asks for the average.
        if (pingIteration < PING_COUNT) {
            Handler(Looper.getMainLooper()).postDelayed({
                speedTestPresenter.getPing(url)
            }, PING_DELAY)
        } else {
            pingIteration = 0
            speedTestPresenter.calcAverageLatency()
        }
    }

    override fun updateDownload(progress: Int, speed: String) {
        binding?.speedProgress?.progress = progress
        binding?.speedValue?.text = speed
    }

    override fun finishDownload(id: Int) {
        binding?.speedValue?.text = ""
        // Clears the live speed text, then asks the presenter to average the download speed.
        speedTestPresenter.calcAverageSpeed()
    }

    override fun setAveragePing(ping: String) {
        // Stores the averaged ping on the adapter, then starts the download phase for the same
        // server from its smallfile; a null server or file stops the chain here.
        speedTestAdapter?.updatePing(ping)

        speedTestAdapter?.let { adapter ->
            adapter.servers?.get(adapter.testingServerPosition)?.smallfile?.let { smallFile ->
                speedTestPresenter.downloadFile(smallFile)
            }
        }
    }

    override fun setAverageSpeed(speed: String) {
        speedTestAdapter?.updateSpeed(speed)

        // Computed before sendRequest so the presenter is told whether this was the final server;
        // with 3 servers, position 2 equals lastIndex 2 and gives true.
        val isLastServer = speedTestAdapter?.testingServerPosition == speedTestAdapter?.servers?.lastIndex

        speedTestAdapter?.let { adapter ->
            adapter.servers?.get(adapter.testingServerPosition)?.id?.let { id ->
                speedTestPresenter.sendRequest(id, isLastServer)
            }
        }
    }

    override fun goNextIteration() {
        Logs.i("goNextIteration: ${speedTestAdapter?.testingServerPosition}", tag = "SpeedTest")
        Logs.i("servers?.: ${speedTestAdapter?.servers?.size}", tag = "SpeedTest")

        // Advances the shared cursor; a null position is made safe before one is added.
        speedTestAdapter?.testingServerPosition = speedTestAdapter?.testingServerPosition.toSafe() + 1

        speedTestAdapter?.let { adapter ->
            binding?.stepProgress?.completedSegments = adapter.testingServerPosition.plus(1)
        }

        checkSpeedTest()
    }

    private fun checkSpeedTest() {
        Logs.i("checkSpeedTest", tag = "SpeedTest")
        speedTestAdapter?.let { adapter ->
            if (adapter.testingServerPosition < adapter.servers.size.toSafe()) {
                // Each tested server is added as a new row at index 0, and the list scrolls there
                // so the newest row stays visible.
                adapter.addElement(adapter.servers[adapter.testingServerPosition])
                adapter.notifyItemInserted(0)

                binding?.speedTestResult?.scrollToPosition(0)

                binding?.mainText?.text = getString(
                    R.string.test_speed_server,
                    (adapter.testingServerPosition + 1).toString(),
                    adapter.servers[adapter.testingServerPosition].name.toString()
                )

                binding?.stepText?.text = getString(
                    R.string.test_of,
                    speedTestAdapter?.testingServerPosition.toSafe() + 1,
                    speedTestAdapter?.servers?.size
                )
                // Both bars restart from 0 for every server.
                binding?.pingProgress?.progress = 0
                binding?.speedProgress?.progress = 0

                // Starts the ping phase; a server without a latency URL starts nothing further.
                adapter.servers[adapter.testingServerPosition].latency?.let { url ->
                    speedTestPresenter.getPing(url)
                }
            } else {
                // Reached when the cursor passes the end of the list or the list is empty. It
                // restores the start button with re-check text and clears the live values and
                // progress.
                isRunning = false

                binding?.startContainer?.setVisible(true)

                binding?.calculatingText?.setVisibleStay(false)

                binding?.stepText?.setVisibleStay(false)

                binding?.generalProgress?.setVisibleStay(false)

                binding?.mainText?.text = getString(R.string.check_speed)
                binding?.pingValue?.text = ""
                binding?.speedValue?.text = ""

                binding?.pingProgress?.progress = 0
                binding?.speedProgress?.progress = 0

                binding?.stepProgress?.completedSegments = 0

                binding?.startContainer?.setVisible(true)
                binding?.startText?.text = resources.getString(R.string.re_check_speed_test)

                adapter.multiplier++
            }
        }
    }
}
