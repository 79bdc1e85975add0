/*
 * Fills four fields of a BaseActivity (settingManager, logoutPresenter, unfreezePresenter and
 * apiConfig) from the providers passed to create or the constructor. injectMembers asks each
 * provider for a value once per call and writes it through the matching static inject method. Each
 * of those methods can also be called alone to set one field. The providers are kept for the
 * injector's lifetime, so one injector can fill many activities.
 */
package zalvovio.mobile.base.activities;

import dagger.MembersInjector;

import zalvovio.mobile.network.cache.ApiConfig;
import zalvovio.mobile.tools.SettingManager;
import zalvovio.mobile.ui.presentation.general.LogoutPresenter;
import zalvovio.mobile.ui.presentation.general.UnfreezePresenter;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<LogoutPresenter> logoutPresenterProvider;

  private final Provider<UnfreezePresenter> unfreezePresenterProvider;

  private final Provider<ApiConfig> apiConfigProvider;

  public BaseActivity_MembersInjector(Provider<SettingManager> settingManagerProvider,
      Provider<LogoutPresenter> logoutPresenterProvider,
      Provider<UnfreezePresenter> unfreezePresenterProvider,
      Provider<ApiConfig> apiConfigProvider) {
    this.settingManagerProvider = settingManagerProvider;
    this.logoutPresenterProvider = logoutPresenterProvider;
    this.unfreezePresenterProvider = unfreezePresenterProvider;
    this.apiConfigProvider = apiConfigProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<SettingManager> settingManagerProvider,
      Provider<LogoutPresenter> logoutPresenterProvider,
      Provider<UnfreezePresenter> unfreezePresenterProvider,
      Provider<ApiConfig> apiConfigProvider) {
    return new BaseActivity_MembersInjector(settingManagerProvider, logoutPresenterProvider, unfreezePresenterProvider, apiConfigProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Fields are filled in this fixed order, each with its own get() call. If a provider throws,
    // the earlier fields are already assigned and the later ones stay unset.
    injectSettingManager(instance, settingManagerProvider.get());
    injectLogoutPresenter(instance, logoutPresenterProvider.get());
    injectUnfreezePresenter(instance, unfreezePresenterProvider.get());
    injectApiConfig(instance, apiConfigProvider.get());
  }

  /**
   * Each static setter assigns the field directly with no null check, so calling it again replaces
   * the earlier value.
   */
  public static void injectSettingManager(BaseActivity instance, SettingManager settingManager) {
    instance.settingManager = settingManager;
  }

  public static void injectLogoutPresenter(BaseActivity instance, LogoutPresenter logoutPresenter) {
    instance.logoutPresenter = logoutPresenter;
  }

  public static void injectUnfreezePresenter(BaseActivity instance,
      UnfreezePresenter unfreezePresenter) {
    instance.unfreezePresenter = unfreezePresenter;
  }

  public static void injectApiConfig(BaseActivity instance, ApiConfig apiConfig) {
    instance.apiConfig = apiConfig;
  }
}
