/*
 * Assembles VerifyCodePresenter objects from a VerifyAccountUseCase, a ResendEmailUseCase and a
 * SettingManager. The constructor or create stores one provider for each dependency. Each get()
 * call resolves all three and passes them to newInstance, which calls the presenter constructor
 * with them in the same order.
 */
package zalvovio.mobile.ui.presentation.login;

import dagger.internal.Factory;

import zalvovio.mobile.network.interactor.login.ResendEmailUseCase;
import zalvovio.mobile.network.interactor.login.VerifyAccountUseCase;
import zalvovio.mobile.tools.SettingManager;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class VerifyCodePresenter_Factory implements Factory<VerifyCodePresenter> {
  private final Provider<VerifyAccountUseCase> verifyAccountUseCaseProvider;
  private final Provider<ResendEmailUseCase> resendEmailUseCaseProvider;
  private final Provider<SettingManager> settingManagerProvider;

  /**
   * Only stores the providers; no dependency is requested yet.
   */
  public VerifyCodePresenter_Factory(
      Provider<VerifyAccountUseCase> verifyAccountUseCaseProvider,
      Provider<ResendEmailUseCase> resendEmailUseCaseProvider,
      Provider<SettingManager> settingManagerProvider) {
    this.verifyAccountUseCaseProvider = verifyAccountUseCaseProvider;
    this.resendEmailUseCaseProvider = resendEmailUseCaseProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  @Override
  public VerifyCodePresenter get() {
    // Resolves the verification use case, then the resend use case, then the settings. An
    // exception from any provider ends the call before a presenter is built.
    return newInstance(
        verifyAccountUseCaseProvider.get(),
        resendEmailUseCaseProvider.get(),
        settingManagerProvider.get());
  }

  public static VerifyCodePresenter_Factory create(
      Provider<VerifyAccountUseCase> verifyAccountUseCaseProvider,
      Provider<ResendEmailUseCase> resendEmailUseCaseProvider,
      Provider<SettingManager> settingManagerProvider) {
    return new VerifyCodePresenter_Factory(
        verifyAccountUseCaseProvider,
        resendEmailUseCaseProvider,
        settingManagerProvider);
  }

  /**
   * Arguments reach the constructor unchanged, so a null passed here reaches the presenter as it
   * is.
   */
  public static VerifyCodePresenter newInstance(
      VerifyAccountUseCase verifyAccountUseCase,
      ResendEmailUseCase resendEmailUseCase,
      SettingManager settingManager) {
    return new VerifyCodePresenter(
        verifyAccountUseCase,
        resendEmailUseCase,
        settingManager);
  }
}
