/*
 * Supplies ContactUsPresenter objects by combining a contact-us use case and a SettingManager,
 * taken from two providers held in final fields. get reads both providers and delegates to
 * newInstance, which runs the presenter constructor.
 */
package zalvovio.mobile.ui.presentation.general;

import dagger.internal.Factory;

import zalvovio.mobile.network.interactor.general.ContactUsUseCase;
import zalvovio.mobile.tools.SettingManager;

import javax.inject.Provider;

public final class ContactUsPresenter_Factory implements Factory<ContactUsPresenter> {
  private final Provider<ContactUsUseCase> contactUsUseCaseProvider;

  private final Provider<SettingManager> settingManagerProvider;

  public ContactUsPresenter_Factory(Provider<ContactUsUseCase> contactUsUseCaseProvider,
      Provider<SettingManager> settingManagerProvider) {
    this.contactUsUseCaseProvider = contactUsUseCaseProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  @Override
  public ContactUsPresenter get() {
    // Each call constructs a fresh presenter; whether the two dependencies are shared between
    // presenters depends only on what the providers return.
    return newInstance(contactUsUseCaseProvider.get(), settingManagerProvider.get());
  }

  public static ContactUsPresenter_Factory create(
      Provider<ContactUsUseCase> contactUsUseCaseProvider,
      Provider<SettingManager> settingManagerProvider) {
    // Static twin of the constructor; it adds no checks on the providers.
    return new ContactUsPresenter_Factory(contactUsUseCaseProvider, settingManagerProvider);
  }

  public static ContactUsPresenter newInstance(ContactUsUseCase contactUsUseCase,
      SettingManager settingManager) {
    return new ContactUsPresenter(contactUsUseCase, settingManager);
  }
}
