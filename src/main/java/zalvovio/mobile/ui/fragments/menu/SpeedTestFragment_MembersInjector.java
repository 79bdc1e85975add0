/*
 * Fills a SpeedTestFragment with a SettingManager, an ApiConfig and a SpeedTestPresenter, each
 * drawn from a stored Dagger provider. The constructor and create accept the providers in that
 * order. injectMembers calls get() on each once and writes the values into the fragment. The
 * BaseFragment field is set first, then apiConfig, then presenter.
 */
package zalvovio.mobile.ui.fragments.menu;

import dagger.MembersInjector;

import zalvovio.mobile.base.BaseFragment_MembersInjector;
import zalvovio.mobile.network.cache.ApiConfig;
import zalvovio.mobile.tools.SettingManager;
import zalvovio.mobile.ui.presentation.general.SpeedTestPresenter;

import javax.inject.Provider;

public final class SpeedTestFragment_MembersInjector implements MembersInjector<SpeedTestFragment> {
  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<ApiConfig> apiConfigProvider;

  private final Provider<SpeedTestPresenter> presenterProvider;

  public SpeedTestFragment_MembersInjector(Provider<SettingManager> settingManagerProvider,
      Provider<ApiConfig> apiConfigProvider, Provider<SpeedTestPresenter> presenterProvider) {
    this.settingManagerProvider = settingManagerProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SpeedTestFragment> create(
      Provider<SettingManager> settingManagerProvider, Provider<ApiConfig> apiConfigProvider,
      Provider<SpeedTestPresenter> presenterProvider) {
    return new SpeedTestFragment_MembersInjector(settingManagerProvider, apiConfigProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SpeedTestFragment instance) {
    // The three assignments happen in this order on every call, and each provider is queried
    // afresh rather than cached here.
    BaseFragment_MembersInjector.injectSettingManager(instance, settingManagerProvider.get());
    injectApiConfig(instance, apiConfigProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectApiConfig(SpeedTestFragment instance, ApiConfig apiConfig) {
    // This writes apiConfig straight into the fragment, so the field must be non-private and in
    // this package; a null ApiConfig is stored without complaint.
    instance.apiConfig = apiConfig;
  }

  public static void injectPresenter(SpeedTestFragment instance, SpeedTestPresenter presenter) {
    // This is a direct assignment with the same visibility requirement as apiConfig; no null check
    // is made.
    instance.presenter = presenter;
  }
}
