/*
 * Fills a ReminderDialogInsideFragment's dependencies from two providers kept since construction.
 * Each injectMembers call pulls a SettingManager and hands it to BaseFragment_MembersInjector,
 * then pulls a ReminderInsidePresenter and stores it in the fragment's presenter field.
 */
package zalvovio.mobile.ui.views.reminders;

import dagger.MembersInjector;

import zalvovio.mobile.base.BaseFragment_MembersInjector;
import zalvovio.mobile.tools.SettingManager;
import zalvovio.mobile.ui.presentation.ReminderInsidePresenter;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReminderDialogInsideFragment_MembersInjector implements MembersInjector<ReminderDialogInsideFragment> {
  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<ReminderInsidePresenter> presenterProvider;

  public ReminderDialogInsideFragment_MembersInjector(
      Provider<SettingManager> settingManagerProvider,
      Provider<ReminderInsidePresenter> presenterProvider) {
    this.settingManagerProvider = settingManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReminderDialogInsideFragment> create(
      Provider<SettingManager> settingManagerProvider,
      Provider<ReminderInsidePresenter> presenterProvider) {
    return new ReminderDialogInsideFragment_MembersInjector(settingManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ReminderDialogInsideFragment instance) {
    // The settings member inherited from the base fragment is filled before the subclass's own
    // field.
    BaseFragment_MembersInjector.injectSettingManager(instance, settingManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ReminderDialogInsideFragment instance,
      ReminderInsidePresenter presenter) {
    // A direct assignment, so the presenter field cannot be private.
    instance.presenter = presenter;
  }
}
