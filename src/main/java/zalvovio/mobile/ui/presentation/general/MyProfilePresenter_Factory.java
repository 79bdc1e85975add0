/*
 * Produces MyProfilePresenter instances from providers of a LoadUserInfoUseCase, an AvatarUseCase
 * and a SettingManager. The providers are fixed when the factory is built and are read afresh on
 * every get call. get hands their values to newInstance for the presenter constructor.
 */
package zalvovio.mobile.ui.presentation.general;

import dagger.internal.Factory;

import zalvovio.mobile.network.interactor.login.AvatarUseCase;
import zalvovio.mobile.network.interactor.login.LoadUserInfoUseCase;
import zalvovio.mobile.tools.SettingManager;

import javax.inject.Provider;

public final class MyProfilePresenter_Factory implements Factory<MyProfilePresenter> {
  /**
   * Despite its name, this provider yields a LoadUserInfoUseCase, the same type that
   * IsraelMainPresenter_Factory asks for.
   */
  private final Provider<LoadUserInfoUseCase> getUserInfoUseCaseProvider;

  private final Provider<AvatarUseCase> avatarUseCaseProvider;

  private final Provider<SettingManager> settingManagerProvider;

  public MyProfilePresenter_Factory(Provider<LoadUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<AvatarUseCase> avatarUseCaseProvider,
      Provider<SettingManager> settingManagerProvider) {
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.avatarUseCaseProvider = avatarUseCaseProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  @Override
  public MyProfilePresenter get() {
    // Providers are called left to right in constructor order, and a failure in one stops the
    // rest.
    return newInstance(getUserInfoUseCaseProvider.get(), avatarUseCaseProvider.get(), settingManagerProvider.get());
  }

  public static MyProfilePresenter_Factory create(
      Provider<LoadUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<AvatarUseCase> avatarUseCaseProvider,
      Provider<SettingManager> settingManagerProvider) {
    return new MyProfilePresenter_Factory(getUserInfoUseCaseProvider, avatarUseCaseProvider, settingManagerProvider);
  }

  public static MyProfilePresenter newInstance(LoadUserInfoUseCase getUserInfoUseCase,
      AvatarUseCase avatarUseCase, SettingManager settingManager) {
    return new MyProfilePresenter(getUserInfoUseCase, avatarUseCase, settingManager);
  }
}
