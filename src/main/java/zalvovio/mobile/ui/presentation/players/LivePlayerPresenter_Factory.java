/*
 * Builds LivePlayerPresenter objects for Dagger from eight dependencies: seven use cases and a
 * SettingManager. Each dependency has its own provider, stored by the constructor or by create.
 * Every get() call resolves all eight in declaration order and passes them to newInstance, which
 * forwards them by position to the presenter constructor. The factory keeps no presenter or
 * resolved dependency between calls.
 */
package zalvovio.mobile.ui.presentation.players;

import dagger.internal.Factory;

import zalvovio.mobile.network.interactor.general.FavoriteUseCase;
import zalvovio.mobile.network.interactor.general.GetBroadcastScheduleUseCase;
import zalvovio.mobile.network.interactor.general.GetChannelUseCase;
import zalvovio.mobile.network.interactor.general.LoadLiveUseCase;
import zalvovio.mobile.network.interactor.general.LoadRecordUseCase;
import zalvovio.mobile.network.interactor.general.WeekDayUseCase;
import zalvovio.mobile.network.interactor.reminders.SetRecordTimeUseCase;
import zalvovio.mobile.tools.SettingManager;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LivePlayerPresenter_Factory implements Factory<LivePlayerPresenter> {
  /**
   * There is one provider per constructor parameter, in the same order as the constructor and
   * newInstance; the three parameter lists must stay aligned when a dependency is added or
   * removed.
   */
  private final Provider<FavoriteUseCase> favoriteUseCaseProvider;
  private final Provider<GetChannelUseCase> getChannelUseCaseProvider;
  private final Provider<GetBroadcastScheduleUseCase> getBroadcastScheduleUseCaseProvider;
  private final Provider<LoadLiveUseCase> loadLiveUseCaseProvider;
  private final Provider<LoadRecordUseCase> loadRecordUseCaseProvider;
  private final Provider<WeekDayUseCase> weekDayUseCaseProvider;
  private final Provider<SetRecordTimeUseCase> setRecordTimeUseCaseProvider;
  private final Provider<SettingManager> settingManagerProvider;

  /**
   * Only stores the eight providers; none of them is asked for a value until get() runs.
   */
  public LivePlayerPresenter_Factory(
      Provider<FavoriteUseCase> favoriteUseCaseProvider,
      Provider<GetChannelUseCase> getChannelUseCaseProvider,
      Provider<GetBroadcastScheduleUseCase> getBroadcastScheduleUseCaseProvider,
      Provider<LoadLiveUseCase> loadLiveUseCaseProvider,
      Provider<LoadRecordUseCase> loadRecordUseCaseProvider,
      Provider<WeekDayUseCase> weekDayUseCaseProvider,
      Provider<SetRecordTimeUseCase> setRecordTimeUseCaseProvider,
      Provider<SettingManager> settingManagerProvider) {
    this.favoriteUseCaseProvider = favoriteUseCaseProvider;
    this.getChannelUseCaseProvider = getChannelUseCaseProvider;
    this.getBroadcastScheduleUseCaseProvider = getBroadcastScheduleUseCaseProvider;
    this.loadLiveUseCaseProvider = loadLiveUseCaseProvider;
    this.loadRecordUseCaseProvider = loadRecordUseCaseProvider;
    this.weekDayUseCaseProvider = weekDayUseCaseProvider;
    this.setRecordTimeUseCaseProvider = setRecordTimeUseCaseProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  @Override
  public LivePlayerPresenter get() {
    // Performs eight provider lookups per call, so each LivePlayerPresenter receives whatever
    // every provider returns at that moment. An exception from any provider ends the call with no
    // presenter built.
    return newInstance(
        favoriteUseCaseProvider.get(),
        getChannelUseCaseProvider.get(),
        getBroadcastScheduleUseCaseProvider.get(),
        loadLiveUseCaseProvider.get(),
        loadRecordUseCaseProvider.get(),
        weekDayUseCaseProvider.get(),
        setRecordTimeUseCaseProvider.get(),
        settingManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor; because it is static, wiring code can obtain the
   * factory without using new.
   */
  public static LivePlayerPresenter_Factory create(
      Provider<FavoriteUseCase> favoriteUseCaseProvider,
      Provider<GetChannelUseCase> getChannelUseCaseProvider,
      Provider<GetBroadcastScheduleUseCase> getBroadcastScheduleUseCaseProvider,
      Provider<LoadLiveUseCase> loadLiveUseCaseProvider,
      Provider<LoadRecordUseCase> loadRecordUseCaseProvider,
      Provider<WeekDayUseCase> weekDayUseCaseProvider,
      Provider<SetRecordTimeUseCase> setRecordTimeUseCaseProvider,
      Provider<SettingManager> settingManagerProvider) {
    return new LivePlayerPresenter_Factory(
        favoriteUseCaseProvider,
        getChannelUseCaseProvider,
        getBroadcastScheduleUseCaseProvider,
        loadLiveUseCaseProvider,
        loadRecordUseCaseProvider,
        weekDayUseCaseProvider,
        setRecordTimeUseCaseProvider,
        settingManagerProvider);
  }

  /**
   * Lets a caller that already has all eight objects build the presenter without providers;
   * nothing is checked before the constructor receives them.
   */
  public static LivePlayerPresenter newInstance(
      FavoriteUseCase favoriteUseCase,
      GetChannelUseCase getChannelUseCase,
      GetBroadcastScheduleUseCase getBroadcastScheduleUseCase,
      LoadLiveUseCase loadLiveUseCase,
      LoadRecordUseCase loadRecordUseCase,
      WeekDayUseCase weekDayUseCase,
      SetRecordTimeUseCase setRecordTimeUseCase,
      SettingManager settingManager) {
    return new LivePlayerPresenter(
        favoriteUseCase,
        getChannelUseCase,
        getBroadcastScheduleUseCase,
        loadLiveUseCase,
        loadRecordUseCase,
        weekDayUseCase,
        setRecordTimeUseCase,
        settingManager);
  }
}
