/*
 * An Android screen that lists the user's devices in a one-column list, heads it with a count
 * against a device limit and lets the user delete a device after a confirmation dialog. In
 * onCreate the presenter is asked for the devices, and it answers through updateDevices or
 * deletedDevice with a DevicesResponse. Each answer stores the count in serverValue, rewrites the
 * title and submits the list to the adapter. The view model's updateProfile callbacks redraw the
 * title from that same serverValue. A deletion that brings the count within the limit closes the
 * screen with RESULT_OK.
 */
package zalvovio.mobile.ui.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import zalvovio.mobile.R
import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.databinding.DeviceActivityBinding
import zalvovio.mobile.extensions.getOrientation
import zalvovio.mobile.extensions.hideKeyboardMain
import zalvovio.mobile.extensions.toBase
import zalvovio.mobile.extensions.toSafe
import zalvovio.mobile.network.models.response.DevicesResponse
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.adaptes.DeviceListAdapter
import zalvovio.mobile.ui.dialogs.DialogHelper
import zalvovio.mobile.ui.fragments.DeviceViewModel
import zalvovio.mobile.ui.fragments.devices.DeviceFragment
import zalvovio.mobile.ui.presentation.general.DevicePresenter
import zalvovio.mobile.ui.presentation.general.DeviceView
import javax.inject.Inject
import zalvovio.mobile.base.activities.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class DeviceActivity: Hilt_DeviceActivity(), DeviceView {

//    /************************INIT VARIABLES ******************************************************************************/

    val binding by lazy { DeviceActivityBinding.inflate(layoutInflater) }
    val viewModel: DeviceViewModel by viewModels()
    @Inject
    lateinit var presenter: DevicePresenter
    /**
     * Device count from the latest response; it stays 0 until one arrives, so a profile update
     * that finishes first shows 0 in the title.
     */
    var serverValue = 0
    companion object{
        /**
         * A single mutable value in the companion, shared by every instance and changeable through
         * setTAG_NAME.
         */
        private var TAG_NAME = DeviceFragment::class.java.name
        fun getTAG_NAME(): String {
            return TAG_NAME
        }
        fun setTAG_NAME(tAG_NAME: String) {
            TAG_NAME = tAG_NAME
        }
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        // A theme mode of 2 selects Dark and any other value selects Light; the theme is set
        // before binding is first touched below, so the layout inflates with it.
        val theme = SettingManager.getThemeMode(this)
        if(theme == 2){
            setTheme(R.style.Dark)
        }else{
            setTheme(R.style.Light)
        }

        // Pull-to-refresh reloads both the list and the profile, and updateDevices turns the
        // spinner off again.
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            binding?.swipeRefreshLayout?.isRefreshing = true
            presenter.getDevices()
            updateProfile()
        }
        // A null orientation leaves the requested orientation unchanged.
        getOrientation(this)?.let {
            requestedOrientation = it
        }
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar()
        binding?.recyclerView?.layoutManager = GridLayoutManager(this, 1)
        adapter=
            DeviceListAdapter(this)
        binding?.recyclerView?.adapter = adapter
        // On confirmation the presenter gets the id as a string and the adapter's own callback
        // runs; dismissing does nothing.
        adapter?.deleteDevice = { device, onDelete ->
            DialogHelper.deleteDevice(
                context = this,
                deviceItem = device,
                onDelete = {
                    presenter.deleteDevice(
                        deviceId = device.id.toString()
                    )
                    onDelete()
                },
                onDismiss = {

                }
            )
        }
        presenter.getDevices()
        viewModel.updateProfile {
            // With no logged-in user or no deviceLimit the limit is 2, so three devices give title
            // arguments "3" and "2".
            val maxQuantityDevices = settingManager.loginUser?.deviceLimit?:2
            binding?.titleBook?.text =  getString(R.string.device_managment_title,serverValue.toString(),maxQuantityDevices.toString())
        }
    }


    private fun updateProfile() {
        viewModel.updateProfile {
            val maxQuantityDevices = settingManager.loginUser?.deviceLimit?:2
            binding?.titleBook?.text = getString(R.string.device_managment_title,serverValue.toString(),maxQuantityDevices.toString())
        }
    }

    private fun initToolbar() {
        binding?.israelToolbar?.arrowOrMenuListener(true) {
            onBackPressed()
        }
    }

    private var adapter: DeviceListAdapter? = null
    override fun updateDevices(result: DevicesResponse?) {
        binding?.swipeRefreshLayout?.isRefreshing = false
        val maxQuantityDevices = settingManager.loginUser?.deviceLimit?:2
        // The device count goes through toSafe because the response or its device list may be
        // null.
        serverValue = (result?.devices?.size).toSafe()
        binding?.titleBook?.text =  getString(R.string.device_managment_title,serverValue.toString(),maxQuantityDevices.toString())
        binding?.removeNDevice?.text = getString(R.string.device_managment_sub_title)

        hideKeyboardMain(this)
        // the current device is listed first
        adapter?.submitList(result?.devices?.sortedByDescending {
            // Booleans order false before true, so sorting descending on this match puts the
            // current device at the top, and the sort keeps the other devices in server order.
            settingManager.deviceId == it.deviceId
        }
        )
    }

    override fun deletedDevice(result: DevicesResponse) {
        val maxQuantityDevices = settingManager.loginUser?.deviceLimit?:2

        /*once the device count is within the limit, close with RESULT_OK */
        serverValue = (result.devices?.size).toSafe()

        // For example, with a limit of 2 and 3 devices, one deletion leaves 2, and since 2 >= 2
        // the screen finishes; finish() does not return early, so the views below are still
        // updated.
        if(maxQuantityDevices >= serverValue){
            setResult(RESULT_OK)
            finish()
        }

        binding?.titleBook?.text =  getString(R.string.device_managment_title,serverValue.toString(),maxQuantityDevices.toString())
        binding?.removeNDevice?.text = getString(R.string.device_managment_sub_title)

        hideKeyboardMain(this)
        // the current device is listed first
        adapter?.submitList(result.devices?.sortedByDescending {
            settingManager.deviceId == it.deviceId
        }
        )


    }


    override fun getPresenter(): BaseContract.Presenter<BaseContract.View> {
        // Converts the injected presenter to the generic contract type that the base activity
        // expects.
        return presenter.toBase()
    }


}
