/*
 * Injects a LoginFragment. injectMembers resolves the SettingManager and sets it through the base
 * fragment's static injector, then resolves a LoginPresenter and assigns it to the fragment's
 * presenter field. Both values come from providers at call time, so calling injectMembers again
 * overwrites the two fields.
 */
package zalvovio.mobile.ui.fragments.auth;

import dagger.MembersInjector;

import zalvovio.mobile.base.BaseFragment_MembersInjector;
import zalvovio.mobile.tools.SettingManager;
import zalvovio.mobile.ui.presentation.login.LoginPresenter;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<LoginPresenter> presenterProvider;

  public LoginFragment_MembersInjector(Provider<SettingManager> settingManagerProvider,
      Provider<LoginPresenter> presenterProvider) {
    this.settingManagerProvider = settingManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<SettingManager> settingManagerProvider,
      Provider<LoginPresenter> presenterProvider) {
    return new LoginFragment_MembersInjector(settingManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Base-fragment dependencies are injected before the subclass presenter, in parent-to-child
    // order.
    BaseFragment_MembersInjector.injectSettingManager(instance, settingManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static helper that assigns the presenter field directly, so it can be used without an
   * injector.
   */
  public static void injectPresenter(LoginFragment instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
