package zalvovio.mobile.ui.fragments.devices

import android.view.LayoutInflater
import android.view.ViewGroup
import zalvovio.mobile.base.IsfmBaseFragment
import zalvovio.mobile.databinding.DeviceLoginFragmentBinding

/**
 * Only inflates its layout. Init sets up nothing, so the screen has no listeners or presenter.
 */
class DeviceLoginFragment : IsfmBaseFragment<DeviceLoginFragmentBinding>() {
    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DeviceLoginFragmentBinding {
        return DeviceLoginFragmentBinding.inflate(inflater, container, false)
    }

    override fun init() {
    }
}
