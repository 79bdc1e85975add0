/*
 * Supplies PaymentPresenter objects built from a SettingManager, a LoadUserPaymentUseCase and a
 * CheckUserPaymentUseCase, each read from a provider stored at construction. Unlike most factories
 * in this package, it puts the SettingManager first. That order runs through the fields, the
 * constructor, create, get and newInstance alike.
 */
package zalvovio.mobile.ui.presentation.general;

import dagger.internal.Factory;

import zalvovio.mobile.network.interactor.login.CheckUserPaymentUseCase;
import zalvovio.mobile.network.interactor.login.LoadUserPaymentUseCase;
import zalvovio.mobile.tools.SettingManager;

import javax.inject.Provider;

public final class PaymentPresenter_Factory implements Factory<PaymentPresenter> {
  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<LoadUserPaymentUseCase> loadUserPaymentUseCaseProvider;

  private final Provider<CheckUserPaymentUseCase> checkUserPaymentUseCaseProvider;

  public PaymentPresenter_Factory(Provider<SettingManager> settingManagerProvider,
      Provider<LoadUserPaymentUseCase> loadUserPaymentUseCaseProvider,
      Provider<CheckUserPaymentUseCase> checkUserPaymentUseCaseProvider) {
    this.settingManagerProvider = settingManagerProvider;
    this.loadUserPaymentUseCaseProvider = loadUserPaymentUseCaseProvider;
    this.checkUserPaymentUseCaseProvider = checkUserPaymentUseCaseProvider;
  }

  @Override
  public PaymentPresenter get() {
    // Resolving in this order matches the presenter constructor. A provider that throws stops the
    // later ones, and each successful call builds a new presenter.
    return newInstance(settingManagerProvider.get(), loadUserPaymentUseCaseProvider.get(), checkUserPaymentUseCaseProvider.get());
  }

  public static PaymentPresenter_Factory create(Provider<SettingManager> settingManagerProvider,
      Provider<LoadUserPaymentUseCase> loadUserPaymentUseCaseProvider,
      Provider<CheckUserPaymentUseCase> checkUserPaymentUseCaseProvider) {
    return new PaymentPresenter_Factory(settingManagerProvider, loadUserPaymentUseCaseProvider, checkUserPaymentUseCaseProvider);
  }

  public static PaymentPresenter newInstance(SettingManager settingManager,
      LoadUserPaymentUseCase loadUserPaymentUseCase,
      CheckUserPaymentUseCase checkUserPaymentUseCase) {
    // Keep the SettingManager first here, because the presenter constructor receives it in that
    // slot.
    return new PaymentPresenter(settingManager, loadUserPaymentUseCase, checkUserPaymentUseCase);
  }
}
