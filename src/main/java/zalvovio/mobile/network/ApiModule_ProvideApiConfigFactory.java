/*
 * Hands Dagger the ApiConfig built by the module's shared INSTANCE. The factory has no
 * dependencies, so create() reuses one factory object.
 */
package zalvovio.mobile.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zalvovio.mobile.network.cache.ApiConfig;

public final class ApiModule_ProvideApiConfigFactory implements Factory<ApiConfig> {
  @Override
  public ApiConfig get() {
    return provideApiConfig();
  }

  public static ApiModule_ProvideApiConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so no caller receives a
   * null config.
   */
  public static ApiConfig provideApiConfig() {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideApiConfig());
  }

  /**
   * The holder class delays building the factory until create() first touches it, and JVM class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final ApiModule_ProvideApiConfigFactory INSTANCE = new ApiModule_ProvideApiConfigFactory();
  }
}
