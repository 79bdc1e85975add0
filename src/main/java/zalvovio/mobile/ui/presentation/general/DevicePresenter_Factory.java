/*
 * Produces DevicePresenter instances wired with a GetDevicesUseCase, a DeleteDevicesUseCase and a
 * SettingManager. The three providers are captured once, by the constructor or create, and are
 * read again on every get call. Their values flow through newInstance into the presenter
 * constructor.
 */
package zalvovio.mobile.ui.presentation.general;

import dagger.internal.Factory;

import zalvovio.mobile.network.interactor.login.DeleteDevicesUseCase;
import zalvovio.mobile.network.interactor.login.GetDevicesUseCase;
import zalvovio.mobile.tools.SettingManager;

import javax.inject.Provider;

public final class DevicePresenter_Factory implements Factory<DevicePresenter> {
  private final Provider<GetDevicesUseCase> getDevicesUseCaseProvider;

  private final Provider<DeleteDevicesUseCase> deleteDevicesUseCaseProvider;

  private final Provider<SettingManager> settingManagerProvider;

  public DevicePresenter_Factory(Provider<GetDevicesUseCase> getDevicesUseCaseProvider,
      Provider<DeleteDevicesUseCase> deleteDevicesUseCaseProvider,
      Provider<SettingManager> settingManagerProvider) {
    this.getDevicesUseCaseProvider = getDevicesUseCaseProvider;
    this.deleteDevicesUseCaseProvider = deleteDevicesUseCaseProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  @Override
  public DevicePresenter get() {
    // Providers are asked left to right in constructor order, and a failure in one stops the later
    // calls. Each successful call yields a new DevicePresenter.
    return newInstance(getDevicesUseCaseProvider.get(), deleteDevicesUseCaseProvider.get(), settingManagerProvider.get());
  }

  public static DevicePresenter_Factory create(
      Provider<GetDevicesUseCase> getDevicesUseCaseProvider,
      Provider<DeleteDevicesUseCase> deleteDevicesUseCaseProvider,
      Provider<SettingManager> settingManagerProvider) {
    return new DevicePresenter_Factory(getDevicesUseCaseProvider, deleteDevicesUseCaseProvider, settingManagerProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a presenter without wrapping them
   * in providers.
   */
  public static DevicePresenter newInstance(GetDevicesUseCase getDevicesUseCase,
      DeleteDevicesUseCase deleteDevicesUseCase, SettingManager settingManager) {
    return new DevicePresenter(getDevicesUseCase, deleteDevicesUseCase, settingManager);
  }
}
