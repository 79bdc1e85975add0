/*
 * Builds DeviceViewModel instances for the dependency graph. The constructor only stores three
 * providers, and each get() call pulls one value from each provider and passes them to
 * newInstance, which runs the view model constructor. Whether two view models share the same
 * repositories depends on how each Provider is scoped, not on this class.
 */
package zalvovio.mobile.ui.fragments;

import dagger.internal.Factory;

import zalvovio.mobile.network.net.FileRepositoryKt;
import zalvovio.mobile.network.net.GeneralRepositoryKt;
import zalvovio.mobile.tools.SettingManager;

import javax.inject.Provider;

public final class DeviceViewModel_Factory implements Factory<DeviceViewModel> {
  private final Provider<GeneralRepositoryKt> generalRepositoryKtProvider;

  private final Provider<FileRepositoryKt> fileRepositoryKtProvider;

  private final Provider<SettingManager> settingsProvider;

  public DeviceViewModel_Factory(Provider<GeneralRepositoryKt> generalRepositoryKtProvider,
      Provider<FileRepositoryKt> fileRepositoryKtProvider,
      Provider<SettingManager> settingsProvider) {
    this.generalRepositoryKtProvider = generalRepositoryKtProvider;
    this.fileRepositoryKtProvider = fileRepositoryKtProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public DeviceViewModel get() {
    // Values are fetched in constructor order (general repository, file repository, settings). If
    // one provider throws, the exception propagates and no view model is built.
    return newInstance(generalRepositoryKtProvider.get(), fileRepositoryKtProvider.get(), settingsProvider.get());
  }

  public static DeviceViewModel_Factory create(
      Provider<GeneralRepositoryKt> generalRepositoryKtProvider,
      Provider<FileRepositoryKt> fileRepositoryKtProvider,
      Provider<SettingManager> settingsProvider) {
    return new DeviceViewModel_Factory(generalRepositoryKtProvider, fileRepositoryKtProvider, settingsProvider);
  }

  /**
   * Static, so callers that already hold the three instances can build the view model without any
   * providers.
   */
  public static DeviceViewModel newInstance(GeneralRepositoryKt generalRepositoryKt,
      FileRepositoryKt fileRepositoryKt, SettingManager settings) {
    return new DeviceViewModel(generalRepositoryKt, fileRepositoryKt, settings);
  }
}
