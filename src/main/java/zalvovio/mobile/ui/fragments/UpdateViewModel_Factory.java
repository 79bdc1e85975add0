/*
 * Builds UpdateViewModel instances, taking the same three dependencies as the device view model.
 * The constructor stores the providers, and get() asks each one for a value every time it is
 * called, then hands the three values to newInstance. Nothing is cached here, so any sharing of
 * repositories or settings between view models comes from the providers' own scoping.
 */
package zalvovio.mobile.ui.fragments;

import dagger.internal.Factory;

import zalvovio.mobile.network.net.FileRepositoryKt;
import zalvovio.mobile.network.net.GeneralRepositoryKt;
import zalvovio.mobile.tools.SettingManager;

import javax.inject.Provider;

public final class UpdateViewModel_Factory implements Factory<UpdateViewModel> {
  private final Provider<GeneralRepositoryKt> generalRepositoryKtProvider;

  private final Provider<FileRepositoryKt> fileRepositoryKtProvider;

  private final Provider<SettingManager> settingsProvider;

  public UpdateViewModel_Factory(Provider<GeneralRepositoryKt> generalRepositoryKtProvider,
      Provider<FileRepositoryKt> fileRepositoryKtProvider,
      Provider<SettingManager> settingsProvider) {
    this.generalRepositoryKtProvider = generalRepositoryKtProvider;
    this.fileRepositoryKtProvider = fileRepositoryKtProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public UpdateViewModel get() {
    // The argument order (general repository, file repository, settings) must match newInstance's
    // parameters. An exception from any provider stops creation before the constructor runs.
    return newInstance(generalRepositoryKtProvider.get(), fileRepositoryKtProvider.get(), settingsProvider.get());
  }

  public static UpdateViewModel_Factory create(
      Provider<GeneralRepositoryKt> generalRepositoryKtProvider,
      Provider<FileRepositoryKt> fileRepositoryKtProvider,
      Provider<SettingManager> settingsProvider) {
    return new UpdateViewModel_Factory(generalRepositoryKtProvider, fileRepositoryKtProvider, settingsProvider);
  }

  /**
   * Static path for callers that already hold the dependencies and do not need providers.
   */
  public static UpdateViewModel newInstance(GeneralRepositoryKt generalRepositoryKt,
      FileRepositoryKt fileRepositoryKt, SettingManager settings) {
    return new UpdateViewModel(generalRepositoryKt, fileRepositoryKt, settings);
  }
}
