/*
 * Turns a Retrofit instance into a ReminderService through the module, taking the Retrofit from
 * its provider each time get() is called.
 */
package zalvovio.mobile.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zalvovio.mobile.network.net.ReminderService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideReminderServiceFactory implements Factory<ReminderService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideReminderServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is cached here; each call repeats the provider lookup and the module call.
   */
  @Override
  public ReminderService get() {
    return provideReminderService(retrofitProvider.get());
  }

  public static ApiModule_ProvideReminderServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideReminderServiceFactory(retrofitProvider);
  }

  /**
   * Static route for callers that already hold a Retrofit; checkNotNullFromProvides throws if the
   * module returns null.
   */
  public static ReminderService provideReminderService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        ApiModule.INSTANCE.provideReminderService(retrofit));
  }
}
