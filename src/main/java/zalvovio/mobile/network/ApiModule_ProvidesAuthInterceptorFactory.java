/*
 * Assembles the AuthInterceptor from a Context and an ApiConfig via the module. Both are read from
 * providers when get() runs. The resulting AuthInterceptor is one of the three inputs that
 * ApiModule_ProvidesOkHttpClientFactory asks for, so a failure here also stops client creation.
 */
package zalvovio.mobile.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zalvovio.mobile.network.cache.ApiConfig;

import javax.inject.Provider;

public final class ApiModule_ProvidesAuthInterceptorFactory implements Factory<AuthInterceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiConfig> apiConfigProvider;

  public ApiModule_ProvidesAuthInterceptorFactory(
      Provider<Context> contextProvider, Provider<ApiConfig> apiConfigProvider) {
    this.contextProvider = contextProvider;
    this.apiConfigProvider = apiConfigProvider;
  }

  /**
   * Providers are read in the order Context, then ApiConfig, matching the module method's
   * parameters; if either provider throws, no interceptor is built.
   */
  @Override
  public AuthInterceptor get() {
    return providesAuthInterceptor(contextProvider.get(), apiConfigProvider.get());
  }

  public static ApiModule_ProvidesAuthInterceptorFactory create(
      Provider<Context> contextProvider, Provider<ApiConfig> apiConfigProvider) {
    return new ApiModule_ProvidesAuthInterceptorFactory(contextProvider, apiConfigProvider);
  }

  /**
   * Static route for callers holding both objects; a null from the module raises an exception.
   */
  public static AuthInterceptor providesAuthInterceptor(
      Context context, ApiConfig apiConfig) {
    return Preconditions.checkNotNullFromProvides(
        ApiModule.INSTANCE.providesAuthInterceptor(context, apiConfig));
  }
}
