/*
 * Loads the profile for a bound MyProfileView and uploads a new avatar, showing the view's
 * progress indicator around each request. A user-info error first goes through
 * checkErrorForNextApi for an automatic repeat. If no repeat happens, it falls back to a null
 * result and a retry offer through onErrorListener. Avatar errors go straight to that retry offer.
 */
package zalvovio.mobile.ui.presentation.general

import io.reactivex.rxjava3.observers.DisposableSingleObserver

import israel14.androidradio.base.presenter.BasePresenter

import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.network.interactor.login.AvatarUseCase
import zalvovio.mobile.network.interactor.login.LoadUserInfoUseCase
import zalvovio.mobile.network.models.request.Avatar
import zalvovio.mobile.network.models.response.LoadUserResponse
import zalvovio.mobile.tools.SettingManager

import javax.inject.Inject

class MyProfilePresenter @Inject constructor(
    private val getUserInfoUseCase: LoadUserInfoUseCase,
    private val avatarUseCase: AvatarUseCase,
    private val settingManager: SettingManager
) : BasePresenter<MyProfileView>(), BaseContract.Presenter<MyProfileView> {

    fun userInfo() {
        view?.showProgress()
        getUserInfoUseCase.execute(object : DisposableSingleObserver<LoadUserResponse>() {
            override fun onSuccess(t: LoadUserResponse) {
                view?.hideProgress()
                view?.userInfoResult(t)
            }

            override fun onError(e: Throwable) {
                // Progress is hidden before either branch runs, and a repeated call shows it again
                // at its start.
                view?.hideProgress()
                if (view?.checkErrorForNextApi("loaduser.php") == true) {
                    userInfo()
                } else {
                    // The null result tells the view that loading failed, before the error itself
                    // is reported.
                    view?.userInfoResult(null)

                    view?.onErrorListener(e, object : BaseContract.OnErrorRetry {
                        override fun onErrorRetry() {
                          userInfo()
                        }
                    })
                }
            }
        }, LoadUserInfoUseCase.Params(settingManager.getSid()))
    }

    fun setAvatar(avatar: Avatar) {
        view?.showProgress()
        avatarUseCase.execute(object : DisposableSingleObserver<String>() {
            // The returned string is not used; success only ends the progress indicator.
            override fun onSuccess(t: String) {
                view?.hideProgress()
            }

            override fun onError(e: Throwable) {
                view?.hideProgress()
                view?.onErrorListener(e, object : BaseContract.OnErrorRetry {
                    override fun onErrorRetry() {
                        setAvatar(avatar)
                    }
                })
            }
        }, AvatarUseCase.Params(avatar, settingManager.getSid()))

    }

    override fun unbindView() {
        // Disposes both use cases after the base unbind.
        super.unbindView()
        avatarUseCase.dispose()
        getUserInfoUseCase.dispose()
    }
}
