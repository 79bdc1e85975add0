/*
 * Fills a RecordPlayerFragment's fields from three providers: the base fragment's setting manager,
 * a presenter of type LivePlayerPresenter and a general reminder presenter. create wraps the
 * providers into an injector. injectMembers takes one value from each provider on every call and
 * assigns them in a fixed order, base field first. Each static inject method sets a single field
 * and can be used alone.
 */
package zalvovio.mobile.ui.fragments.players;

import dagger.MembersInjector;

import zalvovio.mobile.base.BaseFragment_MembersInjector;
import zalvovio.mobile.tools.SettingManager;
import zalvovio.mobile.ui.presentation.general.GeneralReminderPresenter;
import zalvovio.mobile.ui.presentation.players.LivePlayerPresenter;

import javax.inject.Provider;

public final class RecordPlayerFragment_MembersInjector implements MembersInjector<RecordPlayerFragment> {
  private final Provider<SettingManager> settingManagerProvider;

  /**
   * Typed as LivePlayerPresenter, the same presenter type the live player injector supplies.
   */
  private final Provider<LivePlayerPresenter> presenterProvider;

  private final Provider<GeneralReminderPresenter> generalReminderPresenterProvider;

  public RecordPlayerFragment_MembersInjector(Provider<SettingManager> settingManagerProvider,
      Provider<LivePlayerPresenter> presenterProvider,
      Provider<GeneralReminderPresenter> generalReminderPresenterProvider) {
    this.settingManagerProvider = settingManagerProvider;
    this.presenterProvider = presenterProvider;
    this.generalReminderPresenterProvider = generalReminderPresenterProvider;
  }

  public static MembersInjector<RecordPlayerFragment> create(
      Provider<SettingManager> settingManagerProvider, Provider<LivePlayerPresenter> presenterProvider,
      Provider<GeneralReminderPresenter> generalReminderPresenterProvider) {
    return new RecordPlayerFragment_MembersInjector(settingManagerProvider, presenterProvider, generalReminderPresenterProvider);
  }

  @Override
  public void injectMembers(RecordPlayerFragment instance) {
    // The setting manager is assigned through the base fragment's injector before this fragment's
    // own fields are set.
    BaseFragment_MembersInjector.injectSettingManager(instance, settingManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectGeneralReminderPresenter(instance, generalReminderPresenterProvider.get());
  }

  /**
   * Direct field write, so presenter must not be made private.
   */
  public static void injectPresenter(RecordPlayerFragment instance, LivePlayerPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Direct field write, so generalReminderPresenter must also remain visible within this package.
   */
  public static void injectGeneralReminderPresenter(RecordPlayerFragment instance,
      GeneralReminderPresenter generalReminderPresenter) {
    instance.generalReminderPresenter = generalReminderPresenter;
  }
}
