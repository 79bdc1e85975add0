/*
 * Receives the loaded profile from MyProfilePresenter, or null when loading failed.
 */
package zalvovio.mobile.ui.presentation.general

import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.network.models.response.LoadUserResponse

interface MyProfileView : BaseContract.View {
  fun userInfoResult(t: LoadUserResponse?)
}
