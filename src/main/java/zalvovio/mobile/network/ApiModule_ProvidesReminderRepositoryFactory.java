/*
 * Supplies a ReminderRepository by taking a ReminderService from the stored provider inside get()
 * and passing it to providesReminderRepository on ApiModule.INSTANCE, so the service is looked up
 * on every get() and not when the factory is built.
 */
package zalvovio.mobile.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zalvovio.mobile.network.net.ReminderRepository;
import zalvovio.mobile.network.net.ReminderService;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ApiModule_ProvidesReminderRepositoryFactory implements Factory<ReminderRepository> {
  private final Provider<ReminderService> serviceProvider;

  public ApiModule_ProvidesReminderRepositoryFactory(Provider<ReminderService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ReminderRepository get() {
    return providesReminderRepository(serviceProvider.get());
  }

  public static ApiModule_ProvidesReminderRepositoryFactory create(
      Provider<ReminderService> serviceProvider) {
    return new ApiModule_ProvidesReminderRepositoryFactory(serviceProvider);
  }

  // This static path calls the module method directly; checkNotNullFromProvides throws a
  // NullPointerException if the module returns null, so no caller ever receives a null repository.
  public static ReminderRepository providesReminderRepository(ReminderService service) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesReminderRepository(service));
  }
}
