/*
 * Shows the user's devices in a one-column list, with a title giving the device count against the
 * account's device limit, and asks for confirmation before a device is deleted. The presenter
 * fetches or deletes devices and reports back through updateDevices or deletedDevice. Each
 * callback stores the count in serverValue, rewrites the title and submits the list sorted with
 * the current device first. updateProfile rewrites the title from that stored count once the view
 * model's profile update finishes.
 */
package zalvovio.mobile.ui.fragments.devices

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import israel.tv.network.extensions.getPx
import zalvovio.mobile.R
import zalvovio.mobile.base.IsfmBaseFragment
import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.databinding.DeviceFragmentBinding
import zalvovio.mobile.extensions.hideKeyboardMain
import zalvovio.mobile.extensions.toBase
import zalvovio.mobile.extensions.toSafe
import zalvovio.mobile.network.models.DeviceItem
import zalvovio.mobile.network.models.response.DevicesResponse
import zalvovio.mobile.ui.adaptes.DeviceListAdapter
import zalvovio.mobile.ui.dialogs.DialogHelper
import zalvovio.mobile.ui.fragments.DeviceViewModel
import zalvovio.mobile.ui.presentation.general.DevicePresenter
import zalvovio.mobile.ui.presentation.general.DeviceView
import javax.inject.Inject

@AndroidEntryPoint(IsfmBaseFragment::class)
class DeviceFragment :
    Hilt_DeviceFragment<DeviceFragmentBinding>(),
    DeviceView {
    /**
     * Stays null if the fragment has no context when init runs; every use goes through a safe
     * call.
     */
    private var adapter: DeviceListAdapter? = null
    val viewModel: DeviceViewModel by viewModels()

    @Inject
    lateinit var presenter: DevicePresenter

    override fun getPresenter(): BaseContract.Presenter<BaseContract.View> {
        return presenter.toBase()
    }

    /**
     * Device count from the last server response, 0 until one arrives; updateProfile reads it so
     * its title matches the latest list.
     */
    var serverValue = 0

    private var list: List<DeviceItem> = ArrayList()

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DeviceFragmentBinding {
        return DeviceFragmentBinding.inflate(inflater, container, false)
    }

    override fun init() {
        initToolbar()

        // Pull-to-refresh reloads both the device list and the profile; updateDevices turns the
        // spinner off again.
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            binding?.swipeRefreshLayout?.isRefreshing = true
            presenter.getDevices()
            updateProfile()
        }

        binding?.recyclerView?.setPadding(0, 0, 0, 56.getPx())
        binding?.recyclerView?.layoutManager = GridLayoutManager(mainMenuActivity, 1)
        adapter = context?.let { DeviceListAdapter(it) }
        binding?.recyclerView?.adapter = adapter
        // Confirming the dialog asks the presenter to delete the device by its id as a string,
        // then runs the adapter's own onDelete; dismissing does nothing.
        adapter?.deleteDevice = { device, onDelete ->
            DialogHelper.deleteDevice(
                requireContext(),
                device,
                onDelete = {
                    presenter.deleteDevice(device.id.toString())
                    onDelete.invoke()
                },
                onDismiss = {
                }
            )
        }
        presenter.getDevices()
        updateProfile()
    }

    private fun updateProfile() {
        viewModel.updateProfile {
            val user = settingManager.loginUser
            // With no logged-in user the limit shown is 2.
            val deviceLimit = if (user != null) user.deviceLimit else 2
            binding?.titleBook?.text =
                getString(R.string.device_managment_title, serverValue.toString(), deviceLimit.toString())
        }
    }

    private fun initToolbar() {
        binding?.israelToolbar?.arrowOrMenuListener(true) {
            mainMenuActivity?.onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mainMenuActivity?.hideKeyboardMain()
    }

    override fun updateDevices(result: DevicesResponse?) {
        binding?.swipeRefreshLayout?.isRefreshing = false
        val user = settingManager.loginUser
        val deviceLimit = if (user != null) user.deviceLimit else 2
        // A null response or null device list passes a null size to toSafe.
        serverValue = result?.devices?.size.toSafe()
        binding?.titleBook?.text =
            getString(R.string.device_managment_title, serverValue.toString(), deviceLimit.toString())
        binding?.removeNDevice?.text = getString(R.string.device_managment_sub_title)
        mainMenuActivity?.hideKeyboardMain()
        // The current device is listed first
        list = result?.devices?.sortedByDescending { settingManager.deviceId == it.deviceId }
            .orEmpty().toMutableList()
        // sortedByDescending on a Boolean puts true first and keeps the server's order otherwise,
        // so [A, B(current), C] becomes [B, A, C].
        adapter?.submitList(list)
    }

    /**
     * Repeats the updateDevices steps for a non-null response, but does not reset the refresh
     * spinner.
     */
    override fun deletedDevice(result: DevicesResponse) {
        val user = settingManager.loginUser
        val deviceLimit = if (user != null) user.deviceLimit else 2
        serverValue = result.devices?.size.toSafe()
        binding?.titleBook?.text =
            getString(R.string.device_managment_title, serverValue.toString(), deviceLimit.toString())
        binding?.removeNDevice?.text = getString(R.string.device_managment_sub_title)
        mainMenuActivity?.hideKeyboardMain()
        list = result.devices?.sortedByDescending { settingManager.deviceId == it.deviceId }
            .orEmpty().toMutableList()
        adapter?.submitList(list)
    }

    companion object {
        var TAG_NAME: String = DeviceFragment::class.java.name
    }
}
