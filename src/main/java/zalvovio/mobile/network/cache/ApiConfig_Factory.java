/*
 * Builds an ApiConfig with its no-argument constructor; get() and newInstance() each return a new
 * ApiConfig, while create() returns one shared factory held lazily in InstanceHolder.
 */
package zalvovio.mobile.network.cache;

import dagger.internal.Factory;

@SuppressWarnings("rawtypes")
public final class ApiConfig_Factory implements Factory<ApiConfig> {
  @Override
  public ApiConfig get() {
    return newInstance();
  }

  public static ApiConfig_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiConfig newInstance() {
    return new ApiConfig();
  }

  private static final class InstanceHolder {
    private static final ApiConfig_Factory INSTANCE = new ApiConfig_Factory();
  }
}
