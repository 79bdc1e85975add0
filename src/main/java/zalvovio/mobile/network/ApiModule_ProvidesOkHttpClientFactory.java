/*
 * Builds the OkHttpClient from an okhttp3 Cache, the AuthInterceptor and the CacheInterceptor,
 * each taken from its provider when get() runs. Both interceptors come from their own factories in
 * this package, so this client is the point where the auth and cache pieces meet. How the
 * interceptors and the cache are attached is decided inside the module, not here.
 */
package zalvovio.mobile.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class ApiModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Cache> cacheProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<CacheInterceptor> cacheInterceptorProvider;

  public ApiModule_ProvidesOkHttpClientFactory(
      Provider<Cache> cacheProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<CacheInterceptor> cacheInterceptorProvider) {
    this.cacheProvider = cacheProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.cacheInterceptorProvider = cacheInterceptorProvider;
  }

  /**
   * Providers are read in the order cache, auth interceptor, cache interceptor, matching the
   * module method. If any provider throws, no client is built. No client is cached, so each call
   * yields whatever the module returns.
   */
  @Override
  public OkHttpClient get() {
    return providesOkHttpClient(
        cacheProvider.get(), authInterceptorProvider.get(), cacheInterceptorProvider.get());
  }

  public static ApiModule_ProvidesOkHttpClientFactory create(
      Provider<Cache> cacheProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<CacheInterceptor> cacheInterceptorProvider) {
    return new ApiModule_ProvidesOkHttpClientFactory(
        cacheProvider, authInterceptorProvider, cacheInterceptorProvider);
  }

  /**
   * Static route for callers that already hold all three inputs; a null from the module raises an
   * exception instead of being returned.
   */
  public static OkHttpClient providesOkHttpClient(
      Cache cache,
      AuthInterceptor authInterceptor,
      CacheInterceptor cacheInterceptor) {
    return Preconditions.checkNotNullFromProvides(
        ApiModule.INSTANCE.providesOkHttpClient(cache, authInterceptor, cacheInterceptor));
  }
}
