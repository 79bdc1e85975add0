/*
 * Creates SplashViewModel for the dependency graph. It keeps providers for the domain-check use
 * case and the API config, and on each get() pulls one value from each and passes them to
 * newInstance, which calls the constructor. Neither dependency is resolved until get() runs.
 */
package zalvovio.mobile.ui.fragments;

import dagger.internal.Factory;

import zalvovio.mobile.network.cache.ApiConfig;
import zalvovio.mobile.network.interactor.login.CheckDomainUseCase;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<CheckDomainUseCase> checkDomainUseCaseProvider;

  private final Provider<ApiConfig> apiConfigProvider;

  public SplashViewModel_Factory(Provider<CheckDomainUseCase> checkDomainUseCaseProvider,
      Provider<ApiConfig> apiConfigProvider) {
    this.checkDomainUseCaseProvider = checkDomainUseCaseProvider;
    this.apiConfigProvider = apiConfigProvider;
  }

  @Override
  public SplashViewModel get() {
    return newInstance(checkDomainUseCaseProvider.get(), apiConfigProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<CheckDomainUseCase> checkDomainUseCaseProvider,
      Provider<ApiConfig> apiConfigProvider) {
    return new SplashViewModel_Factory(checkDomainUseCaseProvider, apiConfigProvider);
  }

  /**
   * Builds the view model directly from ready instances, bypassing the providers.
   */
  public static SplashViewModel newInstance(CheckDomainUseCase checkDomainUseCase,
      ApiConfig apiConfig) {
    return new SplashViewModel(checkDomainUseCase, apiConfig);
  }
}
