/*
 * Turns a Retrofit instance into a GeneralService through the module, taking the Retrofit from its
 * provider each time get() is called.
 */
package zalvovio.mobile.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zalvovio.mobile.network.net.GeneralService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideGeneralServiceFactory implements Factory<GeneralService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideGeneralServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is cached here; each call asks the provider for a Retrofit and the module for a fresh
   * result.
   */
  @Override
  public GeneralService get() {
    return provideGeneralService(retrofitProvider.get());
  }

  public static ApiModule_ProvideGeneralServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideGeneralServiceFactory(retrofitProvider);
  }

  /**
   * Static route for callers that already hold a Retrofit; a null from the module raises an
   * exception rather than being passed on.
   */
  public static GeneralService provideGeneralService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        ApiModule.INSTANCE.provideGeneralService(retrofit));
  }
}
