/*
 * Builds HistoryViewModel instances for Dagger from a repository provider and a settings manager
 * provider. get resolves both providers at call time and passes the results to newInstance.
 * newInstance is also public and static, so a component can construct the view model directly from
 * values it already holds.
 */
package zalvovio.mobile.ui.fragments.content;

import dagger.internal.Factory;

import zalvovio.mobile.network.net.GeneralRepositoryKt;
import zalvovio.mobile.tools.SettingManager;

import javax.inject.Provider;

public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private final Provider<GeneralRepositoryKt> generalRepositoryKtProvider;

  private final Provider<SettingManager> settingManagerProvider;

  public HistoryViewModel_Factory(Provider<GeneralRepositoryKt> generalRepositoryKtProvider,
      Provider<SettingManager> settingManagerProvider) {
    this.generalRepositoryKtProvider = generalRepositoryKtProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  @Override
  public HistoryViewModel get() {
    // The values are fetched in constructor order: the repository first, then the settings
    // manager.
    return newInstance(generalRepositoryKtProvider.get(), settingManagerProvider.get());
  }

  public static HistoryViewModel_Factory create(
      Provider<GeneralRepositoryKt> generalRepositoryKtProvider,
      Provider<SettingManager> settingManagerProvider) {
    return new HistoryViewModel_Factory(generalRepositoryKtProvider, settingManagerProvider);
  }

  public static HistoryViewModel newInstance(GeneralRepositoryKt generalRepositoryKt,
      SettingManager settingManager) {
    return new HistoryViewModel(generalRepositoryKt, settingManager);
  }
}
