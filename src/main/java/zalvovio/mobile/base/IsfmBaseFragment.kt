package zalvovio.mobile.base

import androidx.viewbinding.ViewBinding
import zalvovio.mobile.ui.activities.IsraelMainActivity

abstract class IsfmBaseFragment<ViewBindingType : ViewBinding> : BindingBaseFragment<ViewBindingType>() {

    /**
     * Null when the fragment is detached or its host is not an IsraelMainActivity. A var, because
     * beside a val getMainMenuActivity() is hidden from subclasses of the Java Hilt_ bases.
     */
    var mainMenuActivity: IsraelMainActivity? = null
        get() = activity as? IsraelMainActivity
        private set

    @JvmName("mainMenuActivityOrNull")
    fun getMainMenuActivity() = mainMenuActivity
}
