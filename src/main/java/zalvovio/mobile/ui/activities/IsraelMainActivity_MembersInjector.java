/*
 * Injects an IsraelMainActivity's dependencies from five stored providers. The fields inherited
 * from the base activity are filled through BaseActivity_MembersInjector's static setters, and
 * after them the IsraelMainPresenter is written straight into the activity. Construction fetches
 * nothing. Each injectMembers call asks every provider for one value, so a second injection of the
 * same activity overwrites all five fields.
 */
package zalvovio.mobile.ui.activities;

import dagger.MembersInjector;

import zalvovio.mobile.base.activities.BaseActivity_MembersInjector;
import zalvovio.mobile.network.cache.ApiConfig;
import zalvovio.mobile.tools.SettingManager;
import zalvovio.mobile.ui.presentation.general.IsraelMainPresenter;
import zalvovio.mobile.ui.presentation.general.LogoutPresenter;
import zalvovio.mobile.ui.presentation.general.UnfreezePresenter;

import javax.inject.Provider;

public final class IsraelMainActivity_MembersInjector implements MembersInjector<IsraelMainActivity> {
  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<LogoutPresenter> logoutPresenterProvider;

  private final Provider<UnfreezePresenter> unfreezePresenterProvider;

  private final Provider<ApiConfig> apiConfigProvider;

  private final Provider<IsraelMainPresenter> presenterProvider;

  public IsraelMainActivity_MembersInjector(Provider<SettingManager> settingManagerProvider,
      Provider<LogoutPresenter> logoutPresenterProvider,
      Provider<UnfreezePresenter> unfreezePresenterProvider,
      Provider<ApiConfig> apiConfigProvider, Provider<IsraelMainPresenter> presenterProvider) {
    this.settingManagerProvider = settingManagerProvider;
    this.logoutPresenterProvider = logoutPresenterProvider;
    this.unfreezePresenterProvider = unfreezePresenterProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to calling the constructor, exposing the result only as
   * MembersInjector.
   */
  public static MembersInjector<IsraelMainActivity> create(
      Provider<SettingManager> settingManagerProvider,
      Provider<LogoutPresenter> logoutPresenterProvider,
      Provider<UnfreezePresenter> unfreezePresenterProvider,
      Provider<ApiConfig> apiConfigProvider, Provider<IsraelMainPresenter> presenterProvider) {
    return new IsraelMainActivity_MembersInjector(settingManagerProvider, logoutPresenterProvider, unfreezePresenterProvider, apiConfigProvider, presenterProvider);
  }

  /**
   * The order is fixed: the four base-activity fields first, then the screen-specific presenter.
   */
  @Override
  public void injectMembers(IsraelMainActivity instance) {
    BaseActivity_MembersInjector.injectSettingManager(instance, settingManagerProvider.get());
    BaseActivity_MembersInjector.injectLogoutPresenter(instance, logoutPresenterProvider.get());
    BaseActivity_MembersInjector.injectUnfreezePresenter(instance, unfreezePresenterProvider.get());
    BaseActivity_MembersInjector.injectApiConfig(instance, apiConfigProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which requires IsraelMainActivity.presenter to be non-private and
   * reachable from this package; as a static method it can be used without an injector.
   */
  public static void injectPresenter(IsraelMainActivity instance, IsraelMainPresenter presenter) {
    instance.presenter = presenter;
  }
}
