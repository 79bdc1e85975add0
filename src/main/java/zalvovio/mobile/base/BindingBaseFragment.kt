/*
 * Creates a subclass-supplied view binding in onCreateView, calls init once the view exists, and
 * drops the binding when the view or fragment is destroyed. It observes its own view lifecycle, so
 * onDestroy(owner), onDestroyView and onDestroy can each clear it, and onDestroyBeforeClearing may
 * run more than once.
 */
package zalvovio.mobile.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

abstract class BindingBaseFragment<ViewBindingType : ViewBinding> : BaseFragment(), DefaultLifecycleObserver {

    var binding: ViewBindingType? = null
        protected set

    @JvmName("bindingOrNull")
    fun getBinding() = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is set here, before init runs in onViewCreated, so init can use it.
        binding = setupViewBinding(inflater, container)
        onCreateView()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers on the view lifecycle, so onDestroy(owner) fires when this view is destroyed,
        // not the fragment.
        viewLifecycleOwner.lifecycle.addObserver(this)
        init()
    }

    abstract fun init()

    abstract fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBindingType

    fun onCreateView() {
    }

    private fun clearViewBinding() {
        binding = null
        viewLifecycleOwner.lifecycle.removeObserver(this) // Deregister this class from lifecycle
    }

    open fun onDestroyBeforeClearing() {}

    /*** DestroyView, Destroy and the LifecycleObserver.onDestroy callback
     * represent 3 different options to clear the binding variable.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        onDestroyBeforeClearing()
        clearViewBinding()
        super<DefaultLifecycleObserver>.onDestroy(owner)
    }

    override fun onDestroy() {
        onDestroyBeforeClearing()
        // Clears only the field, since viewLifecycleOwner cannot be read once no view exists.
        binding = null
        super<BaseFragment>.onDestroy()
    }

    override fun onDestroyView() {
        clearViewBinding()
        super.onDestroyView()
    }

    companion object {
        private const val TAG = "BindingFragment"
    }
}
