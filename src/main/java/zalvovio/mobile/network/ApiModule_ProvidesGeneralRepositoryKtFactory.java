/*
 * Builds a GeneralRepositoryKt for Dagger from a GeneralServiceKt and a SettingManager, both taken
 * from providers at the moment get() runs. It draws on the same two types as
 * ApiModule_ProvideFileRepositoryKtFactory, and on the same SettingManager type that
 * ApiModule_ProvideIntoSettingsManagerFactory supplies. create() makes a new factory around the
 * given providers.
 */
package zalvovio.mobile.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zalvovio.mobile.network.net.GeneralRepositoryKt;
import zalvovio.mobile.network.net.GeneralServiceKt;
import zalvovio.mobile.tools.SettingManager;

import javax.inject.Provider;

public final class ApiModule_ProvidesGeneralRepositoryKtFactory
    implements Factory<GeneralRepositoryKt> {
  private final Provider<GeneralServiceKt> serviceProvider;

  private final Provider<SettingManager> settingManagerProvider;

  public ApiModule_ProvidesGeneralRepositoryKtFactory(
      Provider<GeneralServiceKt> serviceProvider,
      Provider<SettingManager> settingManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  /**
   * The service is requested first, then the setting manager, matching the module parameter order.
   * Any exception from a provider stops the build.
   */
  @Override
  public GeneralRepositoryKt get() {
    return providesGeneralRepositoryKt(serviceProvider.get(), settingManagerProvider.get());
  }

  public static ApiModule_ProvidesGeneralRepositoryKtFactory create(
      Provider<GeneralServiceKt> serviceProvider,
      Provider<SettingManager> settingManagerProvider) {
    return new ApiModule_ProvidesGeneralRepositoryKtFactory(serviceProvider, settingManagerProvider);
  }

  /**
   * Static route for callers that already hold both objects; checkNotNullFromProvides throws when
   * the module returns null.
   */
  public static GeneralRepositoryKt providesGeneralRepositoryKt(
      GeneralServiceKt service, SettingManager settingManager) {
    return Preconditions.checkNotNullFromProvides(
        ApiModule.INSTANCE.providesGeneralRepositoryKt(service, settingManager));
  }
}
