/*
 * Runs an invite-a-friend screen: a header form for a friend's name and email sits above a list of
 * earlier invites. Sending takes two server round trips: the send button validates the form and
 * asks the presenter for an invite code, then updateInvite passes the returned referral key to
 * sendInvite, and sentInviteResult shows the outcome. After a successful send the invite list is
 * requested again. updateInvitesList rebuilds allFriendArrayObject, which InviteAdapter reads
 * directly for its rows, so the list must be filled and sorted before the adapter is notified.
 */
package zalvovio.mobile.ui.fragments.menu

import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import dagger.hilt.android.AndroidEntryPoint
import israel.tv.network.extensions.getPx
import zalvovio.mobile.R
import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.databinding.InviteFriendFragmentBinding
import zalvovio.mobile.databinding.InviteFriendHeaderBinding
import zalvovio.mobile.databinding.InviteFriendListItemBinding
import zalvovio.mobile.extensions.hideKeyboardMain
import zalvovio.mobile.extensions.hideSoftKeyboard
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.extensions.toBase
import zalvovio.mobile.models.InviteFriendObject
import zalvovio.mobile.network.models.response.GetInviteCodeResponse
import zalvovio.mobile.network.models.response.InviteResponse
import zalvovio.mobile.network.models.response.SendInviteResponse
import zalvovio.mobile.tools.RepeatManager
import zalvovio.mobile.ui.activities.BOTTOM_PLAYER_PADDING
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.ui.dialogs.DialogHelper
import zalvovio.mobile.ui.presentation.general.InvitePresenter
import zalvovio.mobile.ui.presentation.general.InviteView
import zalvovio.mobile.ui.views.CustomToast
import zalvovio.mobile.ui.views.IsraelToolbar
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import zalvovio.mobile.base.IsfmBaseFragment

@AndroidEntryPoint(IsfmBaseFragment::class)
class InviteFriendFragment : Hilt_InviteFriendFragment<InviteFriendFragmentBinding>(), InviteView {
    
    /**
     * Created in init; rows come from allFriendArrayObject, not from data held by the adapter
     * itself.
     */
    private var mInviteAdapter: InviteAdapter? = null
    /**
     * The header holds the form and the success and error banners; every callback below reaches
     * them through this binding.
     */
    private var bindingHeader: InviteFriendHeaderBinding? = null
    /**
     * Shared with InviteAdapter and refilled in place by updateInvitesList, so the adapter always
     * points at the same list instance.
     */
    var allFriendArrayObject: ArrayList<InviteFriendObject> = ArrayList()
    /**
     * Captured when the send button is tapped and read later in updateInvite, after the
     * invite-code request returns, so the second request uses the values from the tap.
     */
    private var editFriendEmailTo = ""
    private var editFriendName:String? = null

    companion object {
        var TAG_NAME: String = InviteFriendFragment::class.java.name
    }

    @Inject
    lateinit var presenter: InvitePresenter

    // override abstract methods here
    override fun getPresenter(): BaseContract.Presenter<BaseContract.View> = this.presenter.toBase()

    /**
     * The list item and header bindings are inflated separately in init and getView.
     */
    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        InviteFriendFragmentBinding.inflate(inflater, container, false)

    override fun init() {
        //adding the toolbar
        initToolbar()

        // The list is empty at first and fills when the getInvitesList result arrives.
        mInviteAdapter = InviteAdapter()
        binding?.inviteFriendlist?.adapter = mInviteAdapter

        bindingHeader =
            InviteFriendHeaderBinding.inflate(layoutInflater)
        binding?.inviteFriendlist?.addHeaderView(bindingHeader?.root)

        //info picture tap listener
        bindingHeader?.infoImg?.setOnClickListener {
            DialogHelper.inviteInfoDialog(requireContext())
        }
        bindingHeader?.closeSuccess?.setOnClickListener {
            bindingHeader?.laySuccess?.let { setVisible(it, false) }
        }

        bindingHeader?.closeError?.setOnClickListener {
            bindingHeader?.layError?.let { setVisible(it, false) }
        }

        // Both banners are hidden first so an earlier result does not stay on screen. The checks
        // run in order (email empty, name blank, email shorter than 6, email not matching the
        // pattern), and the first failure shows its message and stops the send.
        bindingHeader?.sendBtn?.setOnClickListener {
            bindingHeader?.laySuccess?.let { setVisible(it, false) }
            bindingHeader?.layError?.let { setVisible(it, false) }
            editFriendName = bindingHeader?.sendFriendName?.text.toString()

            editFriendEmailTo = bindingHeader?.sendFriendEmailto?.text.toString()

            if(editFriendEmailTo.isEmpty()){
                bindingHeader?.layError?.let { setVisible(it, true) }
                bindingHeader?.txtError?.text = getString(R.string.not_empty_value)
                return@setOnClickListener
            }
            // a name made only of blanks and control characters counts as empty
            if(editFriendName?.trim { it <= ' ' }?.isEmpty() == true){
                bindingHeader?.layError?.let { setVisible(it, true) }
                bindingHeader?.txtError?.text = getString(R.string.not_empty_value)
                return@setOnClickListener
            }

            if(editFriendEmailTo.length < 6){
                bindingHeader?.layError?.let { setVisible(it, true) }
                bindingHeader?.txtError?.text = getString(R.string.too_short_value_must_more6)
                return@setOnClickListener
            }

            if(!editFriendEmailTo.isContainEmailCharacter()){
                bindingHeader?.layError?.let { setVisible(it, true) }
                bindingHeader?.txtError?.text = getString(R.string.invalid_email)
                return@setOnClickListener
            }

            // Only the code is requested here; the invite itself is sent from updateInvite once
            // the code comes back.
            presenter.getInviteCode()
        }

        // The list loads when the screen opens, whether or not anything is sent.
        presenter.getInvitesList()

        onOpenFloatingWindow()
    }

    private fun initToolbar() {
        binding?.israelToolbar?.arrowOrMenuListener(true, IsraelToolbar.IsraelToolbarInterface{
            v -> v.hideSoftKeyboard()
            mainMenuActivity?.onBackPressed()
        })
    }

    fun onOpenFloatingWindow() {
        // After a 500 ms delay, the bottom padding is set from the mini player state. With the
        // mini player shown it is getPx(56) plus BOTTOM_PLAYER_PADDING, otherwise getPx(66), so
        // the last rows can scroll clear of the bottom controls.
        RepeatManager.createDelay(500L) {
            if (IsraelMainActivity.isMiniPlayer()) {
                binding?.inviteFriendlist?.setPadding(0, getPx(10), 0, getPx(56) + BOTTOM_PLAYER_PADDING)
            }else{
                binding?.inviteFriendlist?.setPadding(0, getPx(10), 0, getPx(66))
            }
        }
    }

    /**
     * Sends the key with the name and email captured at tap time, not the fields' current text.
     */
    private fun sendInvite(key:String,name:String?,emailto:String){
        presenter.sendInvite(key,name,emailto)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mainMenuActivity?.hideKeyboardMain()
    }

    /**
     * matches() requires the whole string to fit Patterns.EMAIL_ADDRESS, so text around a valid
     * address fails.
     */
    private fun String.isContainEmailCharacter(): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(this).matches()
    }

    /**
     * On "0" the send goes ahead only if a referral key is present; a null key drops it silently.
     * The other listed codes show a toast with their own string, and any code not listed does
     * nothing.
     */
    override fun updateInvite(result: GetInviteCodeResponse) {
        when (result.error) {
            "0" -> result.results?.referral?.let { sendInvite(it,editFriendName,editFriendEmailTo) }
            "997" -> CustomToast.toast(activity,
                activity?.getString(R.string.account_suspended)
                    .toString()
            )
            "998" -> CustomToast.toast(
                activity, activity?.getString(R.string.account_freeze)
                    .toString())
            "999" -> CustomToast.toast(activity,
                activity?.getString(R.string.pay_to_continue)
                    .toString()
            )
            "30001" -> CustomToast.toast(activity,
                activity?.getString(R.string.pls_wait_to_get_more).toString()
                )
        }
    }

    override fun updateInvitesList(result: InviteResponse) {
        // Clearing first means each result replaces the list rather than adding to it; a null
        // results field leaves it empty.
        allFriendArrayObject.clear()
        result.results?.let {
            for(results in it) {
                val obj = InviteFriendObject(results)
                allFriendArrayObject.add(obj)
            }
        }
        // Newest first by numeric created value. A null or non-numeric value sorts as 0, so "1700"
        // comes before "abc", which falls to the end.
        allFriendArrayObject.sortByDescending { it.created?.toLongOrNull() ?: 0 }
        mInviteAdapter?.notifyDataSetChanged()
    }

    /**
     * A success shows the success banner and reloads the list so the new invite appears. The two
     * listed codes get specific messages, and every other code falls through to the
     * already-registered message.
     */
    override fun sentInviteResult(result: SendInviteResponse) {
        when(result.error){
            "0" -> {
                bindingHeader?.laySuccess?.let { setVisible(it, true) }
                presenter.getInvitesList()
            }
            "30010" -> {
                bindingHeader?.layError?.let { setVisible(it, true) }
                bindingHeader?.txtError?.text = getString(R.string.ref_key_already_used)
            }
            "30017" -> {
                bindingHeader?.layError?.let { setVisible(it, true) }
                bindingHeader?.txtError?.text = getString(R.string.ref_key_doesnt_exist)
            }
            else -> {
                bindingHeader?.layError?.let { setVisible(it, true) }
                bindingHeader?.txtError?.text = getString(R.string.email_already_registred_in_system)
            }
        }
    }

    /**
     * Inner class, so it reads the fragment's allFriendArrayObject and layoutInflater directly.
     */
    inner class InviteAdapter : BaseAdapter() {

        inner class ViewHolder {
            var itemBinding: InviteFriendListItemBinding? = null
        }

        /**
         * The row count follows the shared list, so it changes only after updateInvitesList has
         * refilled it.
         */
        override fun getCount(): Int {
            return allFriendArrayObject.size
        }

        override fun getItem(position: Int): Any {
            return ""
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Recycles rows: a new row stores its ViewHolder in the view tag, and a reused convertView
         * gets it back from there. All fields are rewritten each time, so no stale values carry
         * over from the row's earlier position.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
            val viewHolder: ViewHolder
            val row: View?
            if (convertView == null) {
                viewHolder = ViewHolder()
                viewHolder.itemBinding =
                    InviteFriendListItemBinding.inflate(layoutInflater)

                row = viewHolder.itemBinding?.root
                row?.tag = viewHolder
            } else {
                row = convertView
                viewHolder = row.tag as ViewHolder
            }
            viewHolder.itemBinding?.name?.text = allFriendArrayObject[position].friend_name

            val created = allFriendArrayObject[position].created

            // created is taken as seconds and multiplied by 1000 for milliseconds; "86400" becomes
            // 86,400,000 ms, one day after the epoch. A null or non-numeric value shows the epoch
            // date.
            val df = Date((created?.toLongOrNull()?:0) * 1000)

            // A formatter is built for every row, and the date is shown in the Asia/Jerusalem zone
            // whatever the device's zone is.
            val formatter = SimpleDateFormat("dd/MM/yyyy")
            formatter.timeZone = TimeZone.getTimeZone("Asia/Jerusalem")
            viewHolder.itemBinding?.createdDate?.text = formatter.format(df)

            viewHolder.itemBinding?.email?.text = allFriendArrayObject[position].emailto
            viewHolder.itemBinding?.friendUniquekey?.text = allFriendArrayObject[position].uniquekey

            // Statuses other than 0, 1 and 2 clear the text.
            when (allFriendArrayObject[position].status) {
                "0" -> viewHolder.itemBinding?.freindStatus?.text = getString(R.string.email_send_waiting_friend)
                "1" -> viewHolder.itemBinding?.freindStatus?.text = getString(R.string.member_registered_but_no_package)
                "2" -> viewHolder.itemBinding?.freindStatus?.text = getString(R.string.well_done_bonus_will_be_added_to_your_account)
                else -> viewHolder.itemBinding?.freindStatus?.text = ""
            }

            // Returns either the newly inflated root or the recycled convertView.
            return row
        }

    }
}
