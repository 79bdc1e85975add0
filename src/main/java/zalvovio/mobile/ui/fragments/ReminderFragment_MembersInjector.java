/*
 * Fills a ReminderFragment's injectable fields. injectMembers first sets the SettingManager
 * declared by the base fragment through BaseFragment_MembersInjector, then writes the reminder
 * presenter straight into the fragment's own field. Each call fetches fresh values from both
 * providers, so injecting the same fragment twice assigns both fields again.
 */
package zalvovio.mobile.ui.fragments;

import dagger.MembersInjector;

import zalvovio.mobile.base.BaseFragment_MembersInjector;
import zalvovio.mobile.tools.SettingManager;
import zalvovio.mobile.ui.presentation.general.GeneralReminderPresenter;

import javax.inject.Provider;

public final class ReminderFragment_MembersInjector implements MembersInjector<ReminderFragment> {
  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<GeneralReminderPresenter> generalReminderPresenterProvider;

  public ReminderFragment_MembersInjector(Provider<SettingManager> settingManagerProvider,
      Provider<GeneralReminderPresenter> generalReminderPresenterProvider) {
    this.settingManagerProvider = settingManagerProvider;
    this.generalReminderPresenterProvider = generalReminderPresenterProvider;
  }

  public static MembersInjector<ReminderFragment> create(
      Provider<SettingManager> settingManagerProvider,
      Provider<GeneralReminderPresenter> generalReminderPresenterProvider) {
    return new ReminderFragment_MembersInjector(settingManagerProvider, generalReminderPresenterProvider);
  }

  @Override
  public void injectMembers(ReminderFragment instance) {
    // The base-class field is set before the subclass field, following the fragment's class
    // hierarchy from parent to child.
    BaseFragment_MembersInjector.injectSettingManager(instance, settingManagerProvider.get());
    injectGeneralReminderPresenter(instance, generalReminderPresenterProvider.get());
  }

  /**
   * Static, so a presenter can be set on a fragment without building an injector. The value, null
   * included, is stored as given.
   */
  public static void injectGeneralReminderPresenter(ReminderFragment instance,
      GeneralReminderPresenter generalReminderPresenter) {
    instance.generalReminderPresenter = generalReminderPresenter;
  }
}
