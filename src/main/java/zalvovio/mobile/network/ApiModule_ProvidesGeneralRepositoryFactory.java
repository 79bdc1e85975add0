/*
 * Wraps a GeneralService in a GeneralRepository through the module. This is the same
 * GeneralService type that ApiModule_ProvideGeneralServiceFactory supplies, and it is read from
 * its provider each time get() runs.
 */
package zalvovio.mobile.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zalvovio.mobile.network.net.GeneralRepository;
import zalvovio.mobile.network.net.GeneralService;

import javax.inject.Provider;

public final class ApiModule_ProvidesGeneralRepositoryFactory
    implements Factory<GeneralRepository> {
  private final Provider<GeneralService> serviceProvider;

  public ApiModule_ProvidesGeneralRepositoryFactory(
      Provider<GeneralService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Nothing is cached here; each call repeats the provider lookup and the module call.
   */
  @Override
  public GeneralRepository get() {
    return providesGeneralRepository(serviceProvider.get());
  }

  public static ApiModule_ProvidesGeneralRepositoryFactory create(
      Provider<GeneralService> serviceProvider) {
    return new ApiModule_ProvidesGeneralRepositoryFactory(serviceProvider);
  }

  /**
   * Static route for callers that already hold a GeneralService; a null from the module throws
   * instead of being returned.
   */
  public static GeneralRepository providesGeneralRepository(GeneralService service) {
    return Preconditions.checkNotNullFromProvides(
        ApiModule.INSTANCE.providesGeneralRepository(service));
  }
}
