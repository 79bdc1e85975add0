/*
 * Produces TvShowPlayerPresenter objects from FavoriteUseCase, RatingUseCase, LoadTvShowUseCase,
 * GetVodSubUseCase, SetVodTimeUseCase and SettingManager. The constructor or create keeps one
 * provider for each. Each get() call resolves the six in that order and hands them to newInstance,
 * which passes them by position to the presenter constructor. It differs from the movie player
 * factory only in its third dependency.
 */
package zalvovio.mobile.ui.presentation.players;

import dagger.internal.Factory;

import zalvovio.mobile.network.interactor.general.FavoriteUseCase;
import zalvovio.mobile.network.interactor.general.GetVodSubUseCase;
import zalvovio.mobile.network.interactor.general.LoadTvShowUseCase;
import zalvovio.mobile.network.interactor.general.RatingUseCase;
import zalvovio.mobile.network.interactor.reminders.SetVodTimeUseCase;
import zalvovio.mobile.tools.SettingManager;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TvShowPlayerPresenter_Factory implements Factory<TvShowPlayerPresenter> {
  private final Provider<FavoriteUseCase> favoriteUseCaseProvider;
  private final Provider<RatingUseCase> ratingUseCaseProvider;
  /**
   * Resolved third in get(), after the favorite and rating providers, matching the constructor's
   * third parameter.
   */
  private final Provider<LoadTvShowUseCase> loadTvShowUseCaseProvider;
  private final Provider<GetVodSubUseCase> getVodSubUseCaseProvider;
  private final Provider<SetVodTimeUseCase> setVodTimeUseCaseProvider;
  private final Provider<SettingManager> settingManagerProvider;

  /**
   * Keeps the providers unresolved, so the factory can be built before the use cases are.
   */
  public TvShowPlayerPresenter_Factory(
      Provider<FavoriteUseCase> favoriteUseCaseProvider,
      Provider<RatingUseCase> ratingUseCaseProvider,
      Provider<LoadTvShowUseCase> loadTvShowUseCaseProvider,
      Provider<GetVodSubUseCase> getVodSubUseCaseProvider,
      Provider<SetVodTimeUseCase> setVodTimeUseCaseProvider,
      Provider<SettingManager> settingManagerProvider) {
    this.favoriteUseCaseProvider = favoriteUseCaseProvider;
    this.ratingUseCaseProvider = ratingUseCaseProvider;
    this.loadTvShowUseCaseProvider = loadTvShowUseCaseProvider;
    this.getVodSubUseCaseProvider = getVodSubUseCaseProvider;
    this.setVodTimeUseCaseProvider = setVodTimeUseCaseProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  @Override
  public TvShowPlayerPresenter get() {
    // Each call resolves every provider and builds a new presenter; if a provider throws, no
    // presenter is created.
    return newInstance(
        favoriteUseCaseProvider.get(),
        ratingUseCaseProvider.get(),
        loadTvShowUseCaseProvider.get(),
        getVodSubUseCaseProvider.get(),
        setVodTimeUseCaseProvider.get(),
        settingManagerProvider.get());
  }

  /**
   * Static wrapper over the constructor, taking the providers in the same order.
   */
  public static TvShowPlayerPresenter_Factory create(
      Provider<FavoriteUseCase> favoriteUseCaseProvider,
      Provider<RatingUseCase> ratingUseCaseProvider,
      Provider<LoadTvShowUseCase> loadTvShowUseCaseProvider,
      Provider<GetVodSubUseCase> getVodSubUseCaseProvider,
      Provider<SetVodTimeUseCase> setVodTimeUseCaseProvider,
      Provider<SettingManager> settingManagerProvider) {
    return new TvShowPlayerPresenter_Factory(
        favoriteUseCaseProvider,
        ratingUseCaseProvider,
        loadTvShowUseCaseProvider,
        getVodSubUseCaseProvider,
        setVodTimeUseCaseProvider,
        settingManagerProvider);
  }

  /**
   * Bypasses the providers and is used when the six objects are already at hand; it hands them
   * over as given, without a check.
   */
  public static TvShowPlayerPresenter newInstance(
      FavoriteUseCase favoriteUseCase,
      RatingUseCase ratingUseCase,
      LoadTvShowUseCase loadTvShowUseCase,
      GetVodSubUseCase getVodSubUseCase,
      SetVodTimeUseCase setVodTimeUseCase,
      SettingManager settingManager) {
    return new TvShowPlayerPresenter(
        favoriteUseCase,
        ratingUseCase,
        loadTvShowUseCase,
        getVodSubUseCase,
        setVodTimeUseCase,
        settingManager);
  }
}
