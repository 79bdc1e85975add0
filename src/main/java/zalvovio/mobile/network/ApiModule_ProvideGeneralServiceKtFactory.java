/*
 * Turns a Retrofit instance into a GeneralServiceKt through the module, reading the Retrofit from
 * its provider each time get() runs.
 */
package zalvovio.mobile.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zalvovio.mobile.network.net.GeneralServiceKt;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideGeneralServiceKtFactory implements Factory<GeneralServiceKt> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideGeneralServiceKtFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is cached here; each call repeats both the provider lookup and the module call.
   */
  @Override
  public GeneralServiceKt get() {
    return provideGeneralServiceKt(retrofitProvider.get());
  }

  public static ApiModule_ProvideGeneralServiceKtFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideGeneralServiceKtFactory(retrofitProvider);
  }

  /**
   * Static route for callers that already hold a Retrofit; a null from the module makes
   * checkNotNullFromProvides throw.
   */
  public static GeneralServiceKt provideGeneralServiceKt(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        ApiModule.INSTANCE.provideGeneralServiceKt(retrofit));
  }
}
