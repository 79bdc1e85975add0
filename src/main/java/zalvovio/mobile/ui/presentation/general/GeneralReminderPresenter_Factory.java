/*
 * Creates GeneralReminderPresenter objects from providers of an add-reminder use case, a
 * delete-reminder use case and a SettingManager. The providers are fixed at construction, through
 * the public constructor or the static create. Each get call resolves all three and passes them,
 * in that order, to newInstance for the presenter constructor.
 */
package zalvovio.mobile.ui.presentation.general;

import dagger.internal.Factory;

import zalvovio.mobile.network.interactor.reminders.AddReminderUseCase;
import zalvovio.mobile.network.interactor.reminders.DeleteReminderUseCase;
import zalvovio.mobile.tools.SettingManager;

import javax.inject.Provider;

public final class GeneralReminderPresenter_Factory implements Factory<GeneralReminderPresenter> {
  private final Provider<AddReminderUseCase> addReminderUseCaseProvider;

  private final Provider<DeleteReminderUseCase> deleteReminderUseCaseProvider;

  private final Provider<SettingManager> settingManagerProvider;

  public GeneralReminderPresenter_Factory(Provider<AddReminderUseCase> addReminderUseCaseProvider,
      Provider<DeleteReminderUseCase> deleteReminderUseCaseProvider,
      Provider<SettingManager> settingManagerProvider) {
    this.addReminderUseCaseProvider = addReminderUseCaseProvider;
    this.deleteReminderUseCaseProvider = deleteReminderUseCaseProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  @Override
  public GeneralReminderPresenter get() {
    // Nothing is cached here: two get calls give two presenters. Any sharing of the use cases or
    // the SettingManager between them comes from the providers alone.
    return newInstance(addReminderUseCaseProvider.get(), deleteReminderUseCaseProvider.get(), settingManagerProvider.get());
  }

  public static GeneralReminderPresenter_Factory create(
      Provider<AddReminderUseCase> addReminderUseCaseProvider,
      Provider<DeleteReminderUseCase> deleteReminderUseCaseProvider,
      Provider<SettingManager> settingManagerProvider) {
    return new GeneralReminderPresenter_Factory(addReminderUseCaseProvider, deleteReminderUseCaseProvider, settingManagerProvider);
  }

  public static GeneralReminderPresenter newInstance(AddReminderUseCase addReminderUseCase,
      DeleteReminderUseCase deleteReminderUseCase, SettingManager settingManager) {
    // The parameter order here must match the presenter constructor, and get relies on that order.
    return new GeneralReminderPresenter(addReminderUseCase, deleteReminderUseCase, settingManager);
  }
}
