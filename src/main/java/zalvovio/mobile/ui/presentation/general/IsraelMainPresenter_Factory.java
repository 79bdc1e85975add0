/*
 * Builds IsraelMainPresenter instances from providers of GetUpdateUseCase, GetRemindersUseCase,
 * DeleteReminderUseCase, GetSystemMsgUseCase, LoadUserInfoUseCase and SettingManager. The
 * providers are stored once, by the constructor or create. Each get call resolves all six in that
 * order and passes them to newInstance, which runs the presenter constructor.
 */
package zalvovio.mobile.ui.presentation.general;

import dagger.internal.Factory;

import zalvovio.mobile.network.interactor.general.GetSystemMsgUseCase;
import zalvovio.mobile.network.interactor.login.GetUpdateUseCase;
import zalvovio.mobile.network.interactor.login.LoadUserInfoUseCase;
import zalvovio.mobile.network.interactor.reminders.DeleteReminderUseCase;
import zalvovio.mobile.network.interactor.reminders.GetRemindersUseCase;
import zalvovio.mobile.tools.SettingManager;

import javax.inject.Provider;

public final class IsraelMainPresenter_Factory implements Factory<IsraelMainPresenter> {
  /**
   * Supplies the first constructor argument, a GetUpdateUseCase.
   */
  private final Provider<GetUpdateUseCase> updateUseCaseProvider;

  private final Provider<GetRemindersUseCase> getRemindersUseCaseProvider;

  /**
   * DeleteReminderUseCase is also a dependency of GeneralReminderPresenter. Whether both
   * presenters receive the same object depends only on how this provider is bound.
   */
  private final Provider<DeleteReminderUseCase> deleteReminderUseCaseProvider;

  private final Provider<GetSystemMsgUseCase> getSystemMsgUseCaseProvider;

  /**
   * LoadUserInfoUseCase is likewise taken by MyProfilePresenter, and again any sharing depends
   * only on the provider.
   */
  private final Provider<LoadUserInfoUseCase> loadUserInfoUseCaseProvider;

  private final Provider<SettingManager> settingManagerProvider;

  public IsraelMainPresenter_Factory(Provider<GetUpdateUseCase> updateUseCaseProvider,
      Provider<GetRemindersUseCase> getRemindersUseCaseProvider,
      Provider<DeleteReminderUseCase> deleteReminderUseCaseProvider,
      Provider<GetSystemMsgUseCase> getSystemMsgUseCaseProvider,
      Provider<LoadUserInfoUseCase> loadUserInfoUseCaseProvider,
      Provider<SettingManager> settingManagerProvider) {
    this.updateUseCaseProvider = updateUseCaseProvider;
    this.getRemindersUseCaseProvider = getRemindersUseCaseProvider;
    this.deleteReminderUseCaseProvider = deleteReminderUseCaseProvider;
    this.getSystemMsgUseCaseProvider = getSystemMsgUseCaseProvider;
    this.loadUserInfoUseCaseProvider = loadUserInfoUseCaseProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  @Override
  public IsraelMainPresenter get() {
    // The six arguments are evaluated left to right, so the providers are asked in constructor
    // order. A throw from any of them stops the rest and leaves no presenter.
    return newInstance(updateUseCaseProvider.get(), getRemindersUseCaseProvider.get(), deleteReminderUseCaseProvider.get(), getSystemMsgUseCaseProvider.get(), loadUserInfoUseCaseProvider.get(), settingManagerProvider.get());
  }

  public static IsraelMainPresenter_Factory create(
      Provider<GetUpdateUseCase> updateUseCaseProvider,
      Provider<GetRemindersUseCase> getRemindersUseCaseProvider,
      Provider<DeleteReminderUseCase> deleteReminderUseCaseProvider,
      Provider<GetSystemMsgUseCase> getSystemMsgUseCaseProvider,
      Provider<LoadUserInfoUseCase> loadUserInfoUseCaseProvider,
      Provider<SettingManager> settingManagerProvider) {
    return new IsraelMainPresenter_Factory(updateUseCaseProvider, getRemindersUseCaseProvider, deleteReminderUseCaseProvider, getSystemMsgUseCaseProvider, loadUserInfoUseCaseProvider, settingManagerProvider);
  }

  /**
   * Parameter order mirrors the presenter constructor exactly, with SettingManager last, as in
   * most factories in this package.
   */
  public static IsraelMainPresenter newInstance(GetUpdateUseCase updateUseCase,
      GetRemindersUseCase getRemindersUseCase, DeleteReminderUseCase deleteReminderUseCase,
      GetSystemMsgUseCase getSystemMsgUseCase, LoadUserInfoUseCase loadUserInfoUseCase,
      SettingManager settingManager) {
    return new IsraelMainPresenter(updateUseCase, getRemindersUseCase, deleteReminderUseCase, getSystemMsgUseCase, loadUserInfoUseCase, settingManager);
  }
}
