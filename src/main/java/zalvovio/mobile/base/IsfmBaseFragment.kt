package zalvovio.mobile.base

import androidx.viewbinding.ViewBinding
import zalvovio.mobile.ui.activities.IsraelMainActivity

abstract class IsfmBaseFragment<ViewBindingType : ViewBinding> : BindingBaseFragment<ViewBindingType>() {

    /**
     * Null when the fragment is detached or its host is not an IsraelMainActivity.
     */
    val mainMenuActivity: IsraelMainActivity?
        get() = activity as? IsraelMainActivity
}
