/*
 * Supplies a ForgotPassWordFragment with its dependencies. injectMembers takes a SettingManager
 * from its provider and sets it through the base fragment's injector, then takes a ForgotPresenter
 * and assigns it to the fragment's presenter field. Values are fetched on each call, so this
 * injector holds no state beyond the two providers.
 */
package zalvovio.mobile.ui.fragments.auth;

import dagger.MembersInjector;

import zalvovio.mobile.base.BaseFragment_MembersInjector;
import zalvovio.mobile.tools.SettingManager;
import zalvovio.mobile.ui.presentation.login.ForgotPresenter;

import javax.inject.Provider;

public final class ForgotPassWordFragment_MembersInjector implements MembersInjector<ForgotPassWordFragment> {
  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<ForgotPresenter> presenterProvider;

  public ForgotPassWordFragment_MembersInjector(Provider<SettingManager> settingManagerProvider,
      Provider<ForgotPresenter> presenterProvider) {
    this.settingManagerProvider = settingManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgotPassWordFragment> create(
      Provider<SettingManager> settingManagerProvider,
      Provider<ForgotPresenter> presenterProvider) {
    return new ForgotPassWordFragment_MembersInjector(settingManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ForgotPassWordFragment instance) {
    // The inherited SettingManager is set first, then the fragment's own presenter.
    BaseFragment_MembersInjector.injectSettingManager(instance, settingManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the presenter field directly. Being static, it can be called without an injector
   * instance, and null is stored unchanged.
   */
  public static void injectPresenter(ForgotPassWordFragment instance, ForgotPresenter presenter) {
    instance.presenter = presenter;
  }
}
