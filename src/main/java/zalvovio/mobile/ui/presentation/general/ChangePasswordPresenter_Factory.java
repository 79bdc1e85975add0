/*
 * Builds ChangePasswordPresenter instances from three injected providers: a change-password use
 * case, a login use case and a SettingManager. The constructor or the static create method only
 * stores the providers. Each get call pulls one value from every provider and hands them to
 * newInstance, which calls the presenter constructor.
 */
package zalvovio.mobile.ui.presentation.general;

import dagger.internal.Factory;

import zalvovio.mobile.network.interactor.login.ChangePasswordUseCase;
import zalvovio.mobile.network.interactor.login.LoginUseCase;
import zalvovio.mobile.tools.SettingManager;

import javax.inject.Provider;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<SettingManager> settingManagerProvider;

  public ChangePasswordPresenter_Factory(
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<SettingManager> settingManagerProvider) {
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order. If
    // one throws, the later ones are not asked and no presenter is built. A new presenter is
    // returned on every call.
    return newInstance(changePasswordUseCaseProvider.get(), loginUseCaseProvider.get(), settingManagerProvider.get());
  }

  public static ChangePasswordPresenter_Factory create(
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<SettingManager> settingManagerProvider) {
    return new ChangePasswordPresenter_Factory(changePasswordUseCaseProvider, loginUseCaseProvider, settingManagerProvider);
  }

  public static ChangePasswordPresenter newInstance(ChangePasswordUseCase changePasswordUseCase,
      LoginUseCase loginUseCase, SettingManager settingManager) {
    return new ChangePasswordPresenter(changePasswordUseCase, loginUseCase, settingManager);
  }
}
