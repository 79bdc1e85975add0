/*
 * Sets up a HomeFragment from two Dagger providers stored at construction. injectMembers takes one
 * value from each provider. The settings manager is passed to the base fragment's injector for the
 * inherited field, and the home presenter is written to the fragment's own field.
 */
package zalvovio.mobile.ui.fragments.content;

import dagger.MembersInjector;

import zalvovio.mobile.base.BaseFragment_MembersInjector;
import zalvovio.mobile.tools.SettingManager;
import zalvovio.mobile.ui.presentation.content.HomePresenter;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<HomePresenter> presenterProvider;

  public HomeFragment_MembersInjector(Provider<SettingManager> settingManagerProvider,
      Provider<HomePresenter> presenterProvider) {
    this.settingManagerProvider = settingManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<SettingManager> settingManagerProvider, Provider<HomePresenter> presenterProvider) {
    return new HomeFragment_MembersInjector(settingManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The base class field is filled first, through the base fragment's injector.
    BaseFragment_MembersInjector.injectSettingManager(instance, settingManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static, so the presenter field can be set without an injector instance. No null
   * check is applied.
   */
  public static void injectPresenter(HomeFragment instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }
}
