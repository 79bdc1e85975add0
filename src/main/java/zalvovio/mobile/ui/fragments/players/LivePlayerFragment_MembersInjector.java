/*
 * Fills a LivePlayerFragment's injectable fields from three providers: the setting manager that
 * belongs to its base fragment, a live-player presenter and a general reminder presenter. create
 * wraps the providers into an injector. injectMembers then takes one value from each provider on
 * every call and assigns them in a fixed order. Each static inject method writes a single field,
 * so it can also be called on its own.
 */
package zalvovio.mobile.ui.fragments.players;

import dagger.MembersInjector;

import zalvovio.mobile.base.BaseFragment_MembersInjector;
import zalvovio.mobile.tools.SettingManager;
import zalvovio.mobile.ui.presentation.general.GeneralReminderPresenter;
import zalvovio.mobile.ui.presentation.players.LivePlayerPresenter;

import javax.inject.Provider;

public final class LivePlayerFragment_MembersInjector implements MembersInjector<LivePlayerFragment> {
  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<LivePlayerPresenter> presenterProvider;

  private final Provider<GeneralReminderPresenter> generalReminderPresenterProvider;

  public LivePlayerFragment_MembersInjector(Provider<SettingManager> settingManagerProvider,
      Provider<LivePlayerPresenter> presenterProvider,
      Provider<GeneralReminderPresenter> generalReminderPresenterProvider) {
    this.settingManagerProvider = settingManagerProvider;
    this.presenterProvider = presenterProvider;
    this.generalReminderPresenterProvider = generalReminderPresenterProvider;
  }

  public static MembersInjector<LivePlayerFragment> create(
      Provider<SettingManager> settingManagerProvider, Provider<LivePlayerPresenter> presenterProvider,
      Provider<GeneralReminderPresenter> generalReminderPresenterProvider) {
    return new LivePlayerFragment_MembersInjector(settingManagerProvider, presenterProvider, generalReminderPresenterProvider);
  }

  @Override
  public void injectMembers(LivePlayerFragment instance) {
    // The base fragment's field is filled before this fragment's own fields; each get() asks the
    // provider again, so the value may be new or shared depending on that provider.
    BaseFragment_MembersInjector.injectSettingManager(instance, settingManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectGeneralReminderPresenter(instance, generalReminderPresenterProvider.get());
  }

  /**
   * Assigns the field directly from another class, so presenter must not be made private or this
   * stops compiling.
   */
  public static void injectPresenter(LivePlayerFragment instance, LivePlayerPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct field write as injectPresenter, so generalReminderPresenter must also stay visible
   * within this package.
   */
  public static void injectGeneralReminderPresenter(LivePlayerFragment instance,
      GeneralReminderPresenter generalReminderPresenter) {
    instance.generalReminderPresenter = generalReminderPresenter;
  }
}
