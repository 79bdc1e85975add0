/*
 * Callbacks InvitePresenter uses to hand the invite code, the invite list and the send-invite
 * response to the screen.
 */
package zalvovio.mobile.ui.presentation.general

import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.network.models.response.GetInviteCodeResponse
import zalvovio.mobile.network.models.response.InviteResponse
import zalvovio.mobile.network.models.response.SendInviteResponse

interface InviteView : BaseContract.View {
    fun updateInvite(result: GetInviteCodeResponse)
    fun updateInvitesList(result: InviteResponse)
    fun sentInviteResult(result: SendInviteResponse)
}
