/*
 * Supplies InvoicePresenter objects built from an invoice use case and a SettingManager, both read
 * from providers stored at construction. get resolves the two providers and passes the values to
 * newInstance, which calls the presenter constructor.
 */
package zalvovio.mobile.ui.presentation.general;

import dagger.internal.Factory;

import zalvovio.mobile.network.interactor.general.InvoiceUseCase;
import zalvovio.mobile.tools.SettingManager;

import javax.inject.Provider;

public final class InvoicePresenter_Factory implements Factory<InvoicePresenter> {
  private final Provider<InvoiceUseCase> invoiceUseCaseProvider;

  private final Provider<SettingManager> settingManagerProvider;

  public InvoicePresenter_Factory(Provider<InvoiceUseCase> invoiceUseCaseProvider,
      Provider<SettingManager> settingManagerProvider) {
    this.invoiceUseCaseProvider = invoiceUseCaseProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  @Override
  public InvoicePresenter get() {
    // Every call produces a new presenter, so a caller that needs one shared instance has to keep
    // the result itself.
    return newInstance(invoiceUseCaseProvider.get(), settingManagerProvider.get());
  }

  public static InvoicePresenter_Factory create(
      Provider<InvoiceUseCase> invoiceUseCaseProvider,
      Provider<SettingManager> settingManagerProvider) {
    // Equivalent to calling the constructor directly.
    return new InvoicePresenter_Factory(invoiceUseCaseProvider, settingManagerProvider);
  }

  public static InvoicePresenter newInstance(InvoiceUseCase invoiceUseCase,
      SettingManager settingManager) {
    return new InvoicePresenter(invoiceUseCase, settingManager);
  }
}
