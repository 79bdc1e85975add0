/*
 * Produces MoviePlayerPresenter objects from six dependencies: FavoriteUseCase, RatingUseCase,
 * LoadMovieUseCase, GetVodSubUseCase, SetVodTimeUseCase and SettingManager. Their providers are
 * stored when the factory is made and resolved in that order on each get() call. The results pass
 * through newInstance to the presenter constructor, so each call yields a new presenter.
 */
package zalvovio.mobile.ui.presentation.players;

import dagger.internal.Factory;

import zalvovio.mobile.network.interactor.general.FavoriteUseCase;
import zalvovio.mobile.network.interactor.general.GetVodSubUseCase;
import zalvovio.mobile.network.interactor.general.LoadMovieUseCase;
import zalvovio.mobile.network.interactor.general.RatingUseCase;
import zalvovio.mobile.network.interactor.reminders.SetVodTimeUseCase;
import zalvovio.mobile.tools.SettingManager;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MoviePlayerPresenter_Factory implements Factory<MoviePlayerPresenter> {
  private final Provider<FavoriteUseCase> favoriteUseCaseProvider;
  private final Provider<RatingUseCase> ratingUseCaseProvider;
  /**
   * Supplies the LoadMovieUseCase, which becomes the third argument handed to the presenter.
   */
  private final Provider<LoadMovieUseCase> plaMovieUseCaseProvider;
  private final Provider<GetVodSubUseCase> getVodSubUseCaseProvider;
  private final Provider<SetVodTimeUseCase> setVodTimeUseCaseProvider;
  private final Provider<SettingManager> settingManagerProvider;

  /**
   * Stores the six providers in parameter order without resolving any of them.
   */
  public MoviePlayerPresenter_Factory(
      Provider<FavoriteUseCase> favoriteUseCaseProvider,
      Provider<RatingUseCase> ratingUseCaseProvider,
      Provider<LoadMovieUseCase> plaMovieUseCaseProvider,
      Provider<GetVodSubUseCase> getVodSubUseCaseProvider,
      Provider<SetVodTimeUseCase> setVodTimeUseCaseProvider,
      Provider<SettingManager> settingManagerProvider) {
    this.favoriteUseCaseProvider = favoriteUseCaseProvider;
    this.ratingUseCaseProvider = ratingUseCaseProvider;
    this.plaMovieUseCaseProvider = plaMovieUseCaseProvider;
    this.getVodSubUseCaseProvider = getVodSubUseCaseProvider;
    this.setVodTimeUseCaseProvider = setVodTimeUseCaseProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  @Override
  public MoviePlayerPresenter get() {
    // Resolves all six providers on each call with no caching, so the presenter's dependencies are
    // whatever the providers return at that time; a provider that throws stops the call before
    // construction.
    return newInstance(
        favoriteUseCaseProvider.get(),
        ratingUseCaseProvider.get(),
        plaMovieUseCaseProvider.get(),
        getVodSubUseCaseProvider.get(),
        setVodTimeUseCaseProvider.get(),
        settingManagerProvider.get());
  }

  public static MoviePlayerPresenter_Factory create(
      Provider<FavoriteUseCase> favoriteUseCaseProvider,
      Provider<RatingUseCase> ratingUseCaseProvider,
      Provider<LoadMovieUseCase> plaMovieUseCaseProvider,
      Provider<GetVodSubUseCase> getVodSubUseCaseProvider,
      Provider<SetVodTimeUseCase> setVodTimeUseCaseProvider,
      Provider<SettingManager> settingManagerProvider) {
    // Passes the providers on in the same order the constructor declares them.
    return new MoviePlayerPresenter_Factory(
        favoriteUseCaseProvider,
        ratingUseCaseProvider,
        plaMovieUseCaseProvider,
        getVodSubUseCaseProvider,
        setVodTimeUseCaseProvider,
        settingManagerProvider);
  }

  /**
   * Direct construction path for callers that hold all six objects; the arguments are passed on
   * without a check.
   */
  public static MoviePlayerPresenter newInstance(
      FavoriteUseCase favoriteUseCase,
      RatingUseCase ratingUseCase,
      LoadMovieUseCase plaMovieUseCase,
      GetVodSubUseCase getVodSubUseCase,
      SetVodTimeUseCase setVodTimeUseCase,
      SettingManager settingManager) {
    return new MoviePlayerPresenter(
        favoriteUseCase,
        ratingUseCase,
        plaMovieUseCase,
        getVodSubUseCase,
        setVodTimeUseCase,
        settingManager);
  }
}
