/*
 * Base fragment that forwards dialog, progress and error calls to its host BaseActivity and ties
 * an optional presenter's view to the lifecycle. The host is captured in onAttach, so every
 * forwarding method needs the fragment attached first. The presenter from getPresenter is bound
 * when the view is created and at each start, and unbound at each stop.
 */
package zalvovio.mobile.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import zalvovio.mobile.base.activities.BaseActivity
import zalvovio.mobile.base.activities.OnRetryDialogClicked
import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.extensions.baseContext
import zalvovio.mobile.tools.SettingManager
import javax.inject.Inject

abstract class BaseFragment : Fragment(), BaseContract.View {

    @Inject
    lateinit var settingManager: SettingManager

    @JvmName("settingManagerValue")
    fun getSettingManager() = settingManager

    protected lateinit var parentActivity: BaseActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Whatever baseContext() returns must be a BaseActivity, or this cast throws
        // ClassCastException.
        parentActivity = context.baseContext() as BaseActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getPresenter()?.bindView(this)
    }

    override fun onStart() {
        // Binding again here restores the view after onStop unbound it, so a stop and restart
        // leaves the presenter bound.
        getPresenter()?.bindView(this)
        super.onStart()
    }

    override fun onStop() {
        getPresenter()?.unbindView()
        super.onStop()
    }

    /**
     * Subclasses override to supply a presenter; the null default makes the bind and unbind calls
     * no-ops.
     */
    open fun getPresenter(): BaseContract.Presenter<BaseContract.View>? {
        return null
    }

    override fun showRetryDialog(
        title: String,
        value: String,
        onRetryDialogClicked: OnRetryDialogClicked?
    ) {
        parentActivity.showRetryDialog(title, value, onRetryDialogClicked)
    }

    override fun checkCustomErrors(type: String?, extraText: String): Boolean {
        return parentActivity.checkCustomErrors(type, extraText)
    }

    override fun showDialog(title: String?, message: String) {
        parentActivity.showDialog(title, message)
    }

    override fun showProgress(type: String) {
        parentActivity.showProgress(type)
    }

    override fun hideProgress(type: String) {
        parentActivity.hideProgress(type)
    }

    override fun onErrorListener(
        e: Throwable,
        onErrorRetry: BaseContract.OnErrorRetry?,
        cancelListener: BaseContract.OnErrorCancel?
    ) {
        parentActivity.onErrorListener(e, onErrorRetry, cancelListener)
    }

    override fun checkErrorForNextApi(tag: String): Boolean {
        return parentActivity.checkErrorForNextApi(tag)
    }
}
