/*
 * Fills a ReminderDialogFragment's dependencies from two Dagger providers. A SettingManager is set
 * through BaseFragment_MembersInjector, and a GeneralReminderPresenter is written straight into
 * the fragment's field. Both providers are held from construction, and every injectMembers call
 * asks each of them for a value.
 */
package zalvovio.mobile.ui.views.reminders;

import dagger.MembersInjector;

import zalvovio.mobile.base.BaseFragment_MembersInjector;
import zalvovio.mobile.tools.SettingManager;
import zalvovio.mobile.ui.presentation.general.GeneralReminderPresenter;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReminderDialogFragment_MembersInjector implements MembersInjector<ReminderDialogFragment> {
  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<GeneralReminderPresenter> generalReminderPresenterProvider;

  public ReminderDialogFragment_MembersInjector(Provider<SettingManager> settingManagerProvider,
      Provider<GeneralReminderPresenter> generalReminderPresenterProvider) {
    this.settingManagerProvider = settingManagerProvider;
    this.generalReminderPresenterProvider = generalReminderPresenterProvider;
  }

  public static MembersInjector<ReminderDialogFragment> create(
      Provider<SettingManager> settingManagerProvider,
      Provider<GeneralReminderPresenter> generalReminderPresenterProvider) {
    return new ReminderDialogFragment_MembersInjector(settingManagerProvider, generalReminderPresenterProvider);
  }

  @Override
  public void injectMembers(ReminderDialogFragment instance) {
    // The base fragment's member is set first, then the fragment's own presenter.
    BaseFragment_MembersInjector.injectSettingManager(instance, settingManagerProvider.get());
    injectGeneralReminderPresenter(instance, generalReminderPresenterProvider.get());
  }

  public static void injectGeneralReminderPresenter(ReminderDialogFragment instance,
      GeneralReminderPresenter generalReminderPresenter) {
    // A plain field write, so generalReminderPresenter must be non-private and visible from this
    // package.
    instance.generalReminderPresenter = generalReminderPresenter;
  }
}
