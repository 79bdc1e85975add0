/*
 * Supplies an InvoicingFragment with a SettingManager and an InvoicePresenter via stored Dagger
 * providers. The constructor and create are interchangeable ways to build it. injectMembers gets
 * one value from each provider and assigns them, base-class field before the subclass field.
 */
package zalvovio.mobile.ui.fragments.menu;

import dagger.MembersInjector;

import zalvovio.mobile.base.BaseFragment_MembersInjector;
import zalvovio.mobile.tools.SettingManager;
import zalvovio.mobile.ui.presentation.general.InvoicePresenter;

import javax.inject.Provider;

public final class InvoicingFragment_MembersInjector implements MembersInjector<InvoicingFragment> {
  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<InvoicePresenter> presenterProvider;

  public InvoicingFragment_MembersInjector(Provider<SettingManager> settingManagerProvider,
      Provider<InvoicePresenter> presenterProvider) {
    this.settingManagerProvider = settingManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InvoicingFragment> create(
      Provider<SettingManager> settingManagerProvider,
      Provider<InvoicePresenter> presenterProvider) {
    return new InvoicingFragment_MembersInjector(settingManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InvoicingFragment instance) {
    // Values are pulled through get() on every injection; this injector keeps only the providers,
    // never their results.
    BaseFragment_MembersInjector.injectSettingManager(instance, settingManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(InvoicingFragment instance, InvoicePresenter presenter) {
    // This sets the field directly, relying on presenter being non-private in InvoicingFragment. A
    // null value is not rejected.
    instance.presenter = presenter;
  }
}
