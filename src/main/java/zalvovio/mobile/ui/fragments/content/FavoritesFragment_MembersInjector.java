/*
 * Injects a FavoritesFragment from two Dagger providers captured when the injector is built. On
 * each injectMembers call, it takes a value from the settings manager provider for the inherited
 * base fragment field. It then takes a value from the favorite presenter provider for the
 * fragment's presenter field.
 */
package zalvovio.mobile.ui.fragments.content;

import dagger.MembersInjector;

import zalvovio.mobile.base.BaseFragment_MembersInjector;
import zalvovio.mobile.tools.SettingManager;
import zalvovio.mobile.ui.presentation.content.FavoritePresenter;

import javax.inject.Provider;

public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<FavoritePresenter> presenterProvider;

  public FavoritesFragment_MembersInjector(Provider<SettingManager> settingManagerProvider,
      Provider<FavoritePresenter> presenterProvider) {
    this.settingManagerProvider = settingManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FavoritesFragment> create(
      Provider<SettingManager> settingManagerProvider,
      Provider<FavoritePresenter> presenterProvider) {
    return new FavoritesFragment_MembersInjector(settingManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    // The inherited field goes through the base fragment's injector, and only the presenter is
    // assigned in this class.
    BaseFragment_MembersInjector.injectSettingManager(instance, settingManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static entry point that assigns the presenter directly. It accepts whatever value it receives,
   * including null.
   */
  public static void injectPresenter(FavoritesFragment instance, FavoritePresenter presenter) {
    instance.presenter = presenter;
  }
}
