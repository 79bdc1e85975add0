/*
 * Single callback that receives the contact-us response, or null when the request failed.
 */
package zalvovio.mobile.ui.presentation.general

import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.network.models.response.SendContactUsResponse

interface ContactUsView : BaseContract.View {
    fun resultContactUs(t: SendContactUsResponse?)

}
