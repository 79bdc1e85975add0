/*
 * Shows invoices grouped under keys, with a horizontal strip of keys above a vertical invoice
 * list. Each resume asks the presenter for invoices, and its updateInvoice callback flattens the
 * response into invoiceObjects, tagging every invoice with its entry's key. initUI then builds the
 * key strip, selects its first key and filters the list through updateList. Tapping a key
 * refilters the list and smooth-scrolls the tapped key to its snap position.
 */
package zalvovio.mobile.ui.fragments.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import israel.tv.network.extensions.getPx
import zalvovio.mobile.R
import zalvovio.mobile.base.activities.BaseActivity
import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.databinding.InvoicingFragmentBinding
import zalvovio.mobile.extensions.toBase
import zalvovio.mobile.network.models.response.InvoiceResponse
import zalvovio.mobile.tools.RepeatManager
import zalvovio.mobile.ui.activities.BOTTOM_PLAYER_PADDING
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.ui.adaptes.InvoiceListAdapter
import zalvovio.mobile.ui.adaptes.YearCategoryAdapter
import zalvovio.mobile.ui.presentation.general.InvoicePresenter
import zalvovio.mobile.ui.presentation.general.InvoiceView
import javax.inject.Inject
import zalvovio.mobile.base.IsfmBaseFragment

@AndroidEntryPoint(IsfmBaseFragment::class)
class InvoicingFragment : Hilt_InvoicingFragment<InvoicingFragmentBinding>(), InvoiceView {
    companion object {
        var TAG_NAME: String = InvoicingFragment::class.java.name
    }

    private var adapter: InvoiceListAdapter? = null
    var dataAdapter: ArrayAdapter<String>? = null
    private var keys: ArrayList<String>? = null
    /**
     * All invoices from the latest response, each carrying its group key; updateList filters from
     * here.
     */
    private val invoiceObjects = mutableListOf<InvoiceResponse.InvoiceObject>()

    @Inject
    @get:JvmName("getPresenter_2")
    lateinit var presenter: InvoicePresenter
    override fun getPresenter(): BaseContract.Presenter<BaseContract.View> = presenter.toBase()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so updateInvoice and initUI rebuild both lists each time.
        presenter.getInvoices()
    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        InvoicingFragmentBinding.inflate(inflater, container, false)

    override fun init() {
        initToolbar()
        binding?.recyclerView?.layoutManager = LinearLayoutManager(mainMenuActivity)
        // Null when the activity is not a BaseActivity or has no config; passed to the adapter
        // unchanged.
        val invoiceUrl = (activity as? BaseActivity)?.apiConfig?.invoiceUrl
        adapter = InvoiceListAdapter(requireContext(), invoiceUrl)
        binding?.recyclerView?.adapter = adapter
    }

    private fun initToolbar() = with(binding) {
        this?.israelToolbar?.arrowOrMenuListener(true) {
            view: View -> mainMenuActivity?.onBackPressed()
        }
    }

    private fun initUI(list: List<String>) {
        if (list.isNotEmpty()) {
            dataAdapter = ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_item, list)
            dataAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            val mAdapter =  YearCategoryAdapter(requireContext(), list.toMutableList())
            binding?.categoryList?.adapter = mAdapter

            // Highlights index 0, matching the updateList(list[0]) call below.
            mAdapter.setActive(0)
            val snapHelper: LinearSnapHelper = object: LinearSnapHelper() {
                override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
                    // Returning null cancels the snap; the visibility check applies only to
                    // LinearLayoutManager.
                    if (layoutManager is LinearLayoutManager && !needToDoSnap(layoutManager)) {
                        return null
                    }
                    val view = super.findSnapView(layoutManager)
                    if (view != null) {
                        layoutManager.getPosition(view)
                    }
                    return view
                }

                // Snap only when neither the first nor the last item is fully visible
                fun needToDoSnap(linearLayoutManager: LinearLayoutManager): Boolean {
                    // With 5 items, if item 0 or item 4 is fully visible this returns false, so
                    // the strip stays at its edge instead of being pulled to centre an item.
                    return linearLayoutManager.findFirstCompletelyVisibleItemPosition() != 0 && linearLayoutManager.findLastCompletelyVisibleItemPosition() != linearLayoutManager.itemCount - 1
                }
            }

            val mLayoutManager = LinearLayoutManager(mainMenuActivity, RecyclerView.HORIZONTAL, false)
            if (settingManager.isHeb()) binding?.categoryList?.layoutDirection = View.LAYOUT_DIRECTION_RTL

            binding?.categoryList?.layoutManager = mLayoutManager
            // SnapHelper.attachToRecyclerView throws if a fling listener is already set, and
            // initUI runs again on every response.
            binding?.categoryList?.onFlingListener = null

            snapHelper.attachToRecyclerView(binding?.categoryList)
            // Because the keys arrive reversed, this is the last key of the response.
            updateList(list[0])

            mAdapter.onClick = {
                if (list.size > it) {
                    updateList(list[it])
                }
                mAdapter.setActive(it)
                binding?.categoryList?.post {
                    val targetView: View? = mLayoutManager.findViewByPosition(it)
                    if (targetView != null) {
                        val distance = snapHelper.calculateDistanceToFinalSnap(mLayoutManager, targetView)
                        // distance holds x and y offsets; both zero means the view already sits at
                        // its snap position.
                        if (distance != null && (distance[0] != 0 || distance[1] != 0)) {
                            binding?.categoryList?.smoothScrollBy(distance[0], distance[1])
                        }
                    }
                }
            }

        } else
            binding?.titleWithInfo?.text = getString(R.string.info_not_available)
        // Runs whether or not any keys arrived.
        onOpenFloatingWindow()
    }

    @JvmName("onOpenFloatingWindow")
    fun onOpenFloatingWindow() {
        // After 500 ms, the bottom padding is 56dp plus BOTTOM_PLAYER_PADDING while the mini
        // player shows, otherwise 66dp.
        RepeatManager.createDelay(500L) {
            if (IsraelMainActivity.isMiniPlayer()) {
                binding?.recyclerView?.setPadding(0, 10.getPx(), 0, 56.getPx() + BOTTOM_PLAYER_PADDING)
            } else {
                binding?.recyclerView?.setPadding(0, 10.getPx(), 0, 66.getPx())
            }
        }
    }

    private fun updateList(key: String) {
        val invoiceList = mutableListOf<InvoiceResponse.InvoiceObject>()
        // Keeps response order; a key with no invoices gives the adapter an empty list.
        invoiceObjects.forEach { if (it.key == key) invoiceList.add(it) }
        adapter?.setData(invoiceList)
    }

    override fun updateInvoice(t: InvoiceResponse) {
        // A fresh list on each response, so keys do not pile up across resumes.
        keys = arrayListOf()
        invoiceObjects.clear()
        t.result?.forEach {
            // An entry with a null key adds no key, and its invoices get a null key, so no key in
            // the strip ever selects them.
            it.key?.let { key -> keys?.add(key) }
            val list = it.value.toMutableList()
            // toMutableList copies only the list, so this sets key on the response's own invoice
            // objects.
            list.forEach { invoice -> invoice.key = it.key }
            invoiceObjects.addAll(list)
        }
        // Keys a, b, c are shown as c, b, a, and c is selected first.
        initUI(keys?.reversed() ?: listOf())
    }

}
