/*
 * Supplies the CacheInterceptor from the module's shared INSTANCE. The factory needs no inputs, so
 * create() always hands back one shared factory. Its output is one of the inputs that the
 * OkHttpClient factory requests.
 */
package zalvovio.mobile.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvidesCacheInterceptorFactory implements Factory<CacheInterceptor> {
  @Override
  public CacheInterceptor get() {
    return providesCacheInterceptor();
  }

  public static ApiModule_ProvidesCacheInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws if the module returns null, so the client never receives a missing interceptor.
   */
  public static CacheInterceptor providesCacheInterceptor() {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesCacheInterceptor());
  }

  /**
   * Built lazily, on the first create() call, and only once, under JVM class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final ApiModule_ProvidesCacheInterceptorFactory INSTANCE = new ApiModule_ProvidesCacheInterceptorFactory();
  }
}
