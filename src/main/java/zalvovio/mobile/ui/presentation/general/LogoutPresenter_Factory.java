/*
 * Creates LogoutPresenter objects from a logout use case provider and a SettingManager provider,
 * both held in final fields set by the constructor or create. get resolves them and forwards the
 * values to newInstance, which calls the presenter constructor.
 */
package zalvovio.mobile.ui.presentation.general;

import dagger.internal.Factory;

import zalvovio.mobile.network.interactor.login.LogoutUseCase;
import zalvovio.mobile.tools.SettingManager;

import javax.inject.Provider;

public final class LogoutPresenter_Factory implements Factory<LogoutPresenter> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<SettingManager> settingManagerProvider;

  public LogoutPresenter_Factory(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<SettingManager> settingManagerProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  @Override
  public LogoutPresenter get() {
    // A new presenter comes back on every call, and the factory keeps no reference to it.
    return newInstance(logoutUseCaseProvider.get(), settingManagerProvider.get());
  }

  public static LogoutPresenter_Factory create(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<SettingManager> settingManagerProvider) {
    return new LogoutPresenter_Factory(logoutUseCaseProvider, settingManagerProvider);
  }

  public static LogoutPresenter newInstance(LogoutUseCase logoutUseCase,
      SettingManager settingManager) {
    return new LogoutPresenter(logoutUseCase, settingManager);
  }
}
