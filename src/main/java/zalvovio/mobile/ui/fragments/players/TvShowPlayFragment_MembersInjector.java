/*
 * Fills a TvShowPlayFragment's fields from two providers: the base fragment's setting manager and
 * a TV-show player presenter. create stores the providers. Every injectMembers call draws fresh
 * values and sets the inherited field before the presenter. injectPresenter can also be used by
 * itself to set only the presenter.
 */
package zalvovio.mobile.ui.fragments.players;

import dagger.MembersInjector;

import zalvovio.mobile.base.BaseFragment_MembersInjector;
import zalvovio.mobile.tools.SettingManager;
import zalvovio.mobile.ui.presentation.players.TvShowPlayerPresenter;

import javax.inject.Provider;

public final class TvShowPlayFragment_MembersInjector implements MembersInjector<TvShowPlayFragment> {
  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<TvShowPlayerPresenter> presenterProvider;

  public TvShowPlayFragment_MembersInjector(Provider<SettingManager> settingManagerProvider,
      Provider<TvShowPlayerPresenter> presenterProvider) {
    this.settingManagerProvider = settingManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TvShowPlayFragment> create(
      Provider<SettingManager> settingManagerProvider,
      Provider<TvShowPlayerPresenter> presenterProvider) {
    return new TvShowPlayFragment_MembersInjector(settingManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TvShowPlayFragment instance) {
    // The inherited field goes through the base fragment's injector, so only the presenter is
    // written here.
    BaseFragment_MembersInjector.injectSettingManager(instance, settingManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TvShowPlayFragment instance,
      TvShowPlayerPresenter presenter) {
    // Assigns the field directly, so presenter must stay accessible from this package.
    instance.presenter = presenter;
  }
}
