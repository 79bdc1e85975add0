/*
 * Fills a MoviePlayerFragment's fields from two providers: the base fragment's setting manager and
 * a movie-player presenter. The instance returned by create keeps the providers. Each
 * injectMembers call draws fresh values from them and sets the base field before the presenter.
 * injectPresenter can also be called by itself to set just the presenter.
 */
package zalvovio.mobile.ui.fragments.players;

import dagger.MembersInjector;

import zalvovio.mobile.base.BaseFragment_MembersInjector;
import zalvovio.mobile.tools.SettingManager;
import zalvovio.mobile.ui.presentation.players.MoviePlayerPresenter;

import javax.inject.Provider;

public final class MoviePlayerFragment_MembersInjector implements MembersInjector<MoviePlayerFragment> {
  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<MoviePlayerPresenter> presenterProvider;

  public MoviePlayerFragment_MembersInjector(Provider<SettingManager> settingManagerProvider,
      Provider<MoviePlayerPresenter> presenterProvider) {
    this.settingManagerProvider = settingManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MoviePlayerFragment> create(
      Provider<SettingManager> settingManagerProvider,
      Provider<MoviePlayerPresenter> presenterProvider) {
    return new MoviePlayerFragment_MembersInjector(settingManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MoviePlayerFragment instance) {
    // The inherited setting manager is set through the base fragment's injector, so this class has
    // no field writes for it.
    BaseFragment_MembersInjector.injectSettingManager(instance, settingManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MoviePlayerFragment instance,
      MoviePlayerPresenter presenter) {
    // Writes the field directly, so presenter must remain accessible from this package.
    instance.presenter = presenter;
  }
}
