/*
 * Fills a VerifyCodeFragment's injectable fields. injectMembers gets a SettingManager and sets it
 * through the base fragment's injector, then gets a VerifyCodePresenter and writes it to the
 * fragment's presenter field. Each call fetches fresh values, so repeated injection reassigns both
 * fields.
 */
package zalvovio.mobile.ui.fragments.auth;

import dagger.MembersInjector;

import zalvovio.mobile.base.BaseFragment_MembersInjector;
import zalvovio.mobile.tools.SettingManager;
import zalvovio.mobile.ui.presentation.login.VerifyCodePresenter;

import javax.inject.Provider;

public final class VerifyCodeFragment_MembersInjector implements MembersInjector<VerifyCodeFragment> {
  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<VerifyCodePresenter> presenterProvider;

  public VerifyCodeFragment_MembersInjector(Provider<SettingManager> settingManagerProvider,
      Provider<VerifyCodePresenter> presenterProvider) {
    this.settingManagerProvider = settingManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerifyCodeFragment> create(
      Provider<SettingManager> settingManagerProvider,
      Provider<VerifyCodePresenter> presenterProvider) {
    return new VerifyCodeFragment_MembersInjector(settingManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VerifyCodeFragment instance) {
    // The inherited field is set before the fragment's own presenter, from parent to child.
    BaseFragment_MembersInjector.injectSettingManager(instance, settingManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the presenter can be assigned without an injector instance. The argument is stored
   * as given, including null.
   */
  public static void injectPresenter(VerifyCodeFragment instance, VerifyCodePresenter presenter) {
    instance.presenter = presenter;
  }
}
