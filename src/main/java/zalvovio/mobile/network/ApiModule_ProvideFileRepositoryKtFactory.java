/*
 * Builds a FileRepositoryKt for Dagger from a GeneralServiceKt and a SettingManager. Both are
 * pulled from their providers only when get() runs. create() wraps the providers in a new factory
 * object. The static provideFileRepositoryKt is for callers that already hold both objects and
 * want to skip the providers.
 */
package zalvovio.mobile.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zalvovio.mobile.network.net.FileRepositoryKt;
import zalvovio.mobile.network.net.GeneralServiceKt;
import zalvovio.mobile.tools.SettingManager;

import javax.inject.Provider;

public final class ApiModule_ProvideFileRepositoryKtFactory implements Factory<FileRepositoryKt> {
  private final Provider<GeneralServiceKt> serviceProvider;

  private final Provider<SettingManager> settingManagerProvider;

  public ApiModule_ProvideFileRepositoryKtFactory(
      Provider<GeneralServiceKt> serviceProvider,
      Provider<SettingManager> settingManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  /**
   * Both dependencies are requested again on each call, so whether instances are shared depends on
   * how the providers are scoped, not on this factory.
   */
  @Override
  public FileRepositoryKt get() {
    return provideFileRepositoryKt(serviceProvider.get(), settingManagerProvider.get());
  }

  public static ApiModule_ProvideFileRepositoryKtFactory create(
      Provider<GeneralServiceKt> serviceProvider,
      Provider<SettingManager> settingManagerProvider) {
    return new ApiModule_ProvideFileRepositoryKtFactory(serviceProvider, settingManagerProvider);
  }

  /**
   * Arguments go to the module in the same order; a null result raises an exception instead of
   * being returned.
   */
  public static FileRepositoryKt provideFileRepositoryKt(
      GeneralServiceKt service, SettingManager settingManager) {
    return Preconditions.checkNotNullFromProvides(
        ApiModule.INSTANCE.provideFileRepositoryKt(service, settingManager));
  }
}
