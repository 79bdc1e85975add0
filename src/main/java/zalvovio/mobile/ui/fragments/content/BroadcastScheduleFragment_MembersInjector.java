/*
 * Fills the three injectable fields of a BroadcastScheduleFragment from Dagger providers kept
 * since construction. injectMembers asks each provider for a value in a fixed order: the settings
 * manager for the base fragment, then the schedule presenter, then the reminder presenter. Any
 * side effects of the providers' get calls happen in that same order.
 */
package zalvovio.mobile.ui.fragments.content;

import dagger.MembersInjector;

import zalvovio.mobile.base.BaseFragment_MembersInjector;
import zalvovio.mobile.tools.SettingManager;
import zalvovio.mobile.ui.presentation.content.BroadcastSchedulePresenter;
import zalvovio.mobile.ui.presentation.general.GeneralReminderPresenter;

import javax.inject.Provider;

public final class BroadcastScheduleFragment_MembersInjector implements MembersInjector<BroadcastScheduleFragment> {
  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<BroadcastSchedulePresenter> presenterProvider;

  private final Provider<GeneralReminderPresenter> generalReminderPresenterProvider;

  public BroadcastScheduleFragment_MembersInjector(Provider<SettingManager> settingManagerProvider,
      Provider<BroadcastSchedulePresenter> presenterProvider,
      Provider<GeneralReminderPresenter> generalReminderPresenterProvider) {
    this.settingManagerProvider = settingManagerProvider;
    this.presenterProvider = presenterProvider;
    this.generalReminderPresenterProvider = generalReminderPresenterProvider;
  }

  public static MembersInjector<BroadcastScheduleFragment> create(
      Provider<SettingManager> settingManagerProvider,
      Provider<BroadcastSchedulePresenter> presenterProvider,
      Provider<GeneralReminderPresenter> generalReminderPresenterProvider) {
    // The arguments are passed by position. The two presenter providers have different types, so a
    // swap is caught at compile time.
    return new BroadcastScheduleFragment_MembersInjector(settingManagerProvider, presenterProvider, generalReminderPresenterProvider);
  }

  @Override
  public void injectMembers(BroadcastScheduleFragment instance) {
    // The base class field is filled through the base fragment's own injector, so this class never
    // touches it directly.
    BaseFragment_MembersInjector.injectSettingManager(instance, settingManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectGeneralReminderPresenter(instance, generalReminderPresenterProvider.get());
  }

  /**
   * Writes the field directly, so a component that already holds a presenter can inject it without
   * going through a provider.
   */
  public static void injectPresenter(BroadcastScheduleFragment instance,
      BroadcastSchedulePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Like injectPresenter, this static setter fills one field on its own and performs no null
   * check.
   */
  public static void injectGeneralReminderPresenter(BroadcastScheduleFragment instance,
      GeneralReminderPresenter generalReminderPresenter) {
    instance.generalReminderPresenter = generalReminderPresenter;
  }
}
