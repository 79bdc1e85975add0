/*
 * Produces SplashPresenter objects that pair a CheckDomainUseCase with an ApiConfig. The two
 * providers are stored at construction, resolved together on each get() call, and forwarded
 * through newInstance to the presenter constructor.
 */
package zalvovio.mobile.ui.presentation.login;

import dagger.internal.Factory;

import zalvovio.mobile.network.cache.ApiConfig;
import zalvovio.mobile.network.interactor.login.CheckDomainUseCase;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  /**
   * Read once per get() call; the factory keeps no resolved value between calls.
   */
  private final Provider<CheckDomainUseCase> checkDomainUseCaseProvider;
  private final Provider<ApiConfig> apiConfigProvider;

  public SplashPresenter_Factory(
      Provider<CheckDomainUseCase> checkDomainUseCaseProvider,
      Provider<ApiConfig> apiConfigProvider) {
    this.checkDomainUseCaseProvider = checkDomainUseCaseProvider;
    this.apiConfigProvider = apiConfigProvider;
  }

  @Override
  public SplashPresenter get() {
    return newInstance(
        checkDomainUseCaseProvider.get(),
        apiConfigProvider.get());
  }

  public static SplashPresenter_Factory create(
      Provider<CheckDomainUseCase> checkDomainUseCaseProvider,
      Provider<ApiConfig> apiConfigProvider) {
    return new SplashPresenter_Factory(
        checkDomainUseCaseProvider,
        apiConfigProvider);
  }

  /**
   * Takes the use case first and the ApiConfig second, matching the SplashPresenter constructor,
   * and can be called directly with objects built elsewhere.
   */
  public static SplashPresenter newInstance(
      CheckDomainUseCase checkDomainUseCase,
      ApiConfig apiConfig) {
    return new SplashPresenter(
        checkDomainUseCase,
        apiConfig);
  }
}
