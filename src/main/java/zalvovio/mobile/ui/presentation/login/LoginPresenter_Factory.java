/*
 * Creates LoginPresenter objects from a LoginUseCase and a GetDevicesUseCase. The constructor or
 * create wraps the two providers, get() resolves both in that order, and newInstance passes them
 * by position to the presenter constructor.
 */
package zalvovio.mobile.ui.presentation.login;

import dagger.internal.Factory;

import zalvovio.mobile.network.interactor.login.GetDevicesUseCase;
import zalvovio.mobile.network.interactor.login.LoginUseCase;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * Both providers stay unresolved until get() runs, so the factory can exist before the use cases
   * can be built.
   */
  private final Provider<LoginUseCase> loginUseCaseProvider;
  private final Provider<GetDevicesUseCase> getDevicesUseCaseProvider;

  public LoginPresenter_Factory(
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<GetDevicesUseCase> getDevicesUseCaseProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.getDevicesUseCaseProvider = getDevicesUseCaseProvider;
  }

  @Override
  public LoginPresenter get() {
    // Each call produces a fresh LoginPresenter, because no instance is cached here.
    return newInstance(
        loginUseCaseProvider.get(),
        getDevicesUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor; it adds nothing beyond it.
   */
  public static LoginPresenter_Factory create(
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<GetDevicesUseCase> getDevicesUseCaseProvider) {
    return new LoginPresenter_Factory(
        loginUseCaseProvider,
        getDevicesUseCaseProvider);
  }

  public static LoginPresenter newInstance(
      LoginUseCase loginUseCase,
      GetDevicesUseCase getDevicesUseCase) {
    return new LoginPresenter(
        loginUseCase,
        getDevicesUseCase);
  }
}
