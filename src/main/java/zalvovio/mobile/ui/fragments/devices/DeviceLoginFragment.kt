package zalvovio.mobile.ui.fragments.devices

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import zalvovio.mobile.base.IsfmBaseFragment
import zalvovio.mobile.databinding.DeviceLoginFragmentBinding
import zalvovio.mobile.models.UserInfo
import zalvovio.mobile.network.models.response.LoginResponse
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.activities.DeviceActivity
import zalvovio.mobile.ui.activities.tutorial.TutorialActivity

/**
 * A login over the device limit: the account (the "model" extra) is signed in, its devices are
 * managed in DeviceActivity, and once one is removed the login goes on to the tutorial.
 */
class DeviceLoginFragment : IsfmBaseFragment<DeviceLoginFragmentBinding>() {
    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DeviceLoginFragmentBinding {
        return DeviceLoginFragmentBinding.inflate(inflater, container, false)
    }

    override fun init() {
        val model = parentActivity.intent.getSerializableExtra("model") as? LoginResponse ?: return
        // read once: the activity shows this fragment twice (add, then replace)
        parentActivity.intent = Intent()
        val manager = SettingManager(parentActivity)
        manager.loginUser = UserInfo(model)
        manager.sid = model.sid
        parentActivity.activityLauncher.launch(Intent(parentActivity, DeviceActivity::class.java)) {
            if (it.resultCode == Activity.RESULT_OK) {
                parentActivity.finish()
                startActivity(Intent(parentActivity, TutorialActivity::class.java))
            }
        }
    }
}
