/*
 * Injects a DeviceFragment with a SettingManager and a DevicePresenter, drawn from two stored
 * Dagger providers. create and the public constructor build the same injector. injectMembers pulls
 * one value per provider and writes each to its field, handling the base-class field first.
 */
package zalvovio.mobile.ui.fragments.devices;

import dagger.MembersInjector;

import zalvovio.mobile.base.BaseFragment_MembersInjector;
import zalvovio.mobile.tools.SettingManager;
import zalvovio.mobile.ui.presentation.general.DevicePresenter;

import javax.inject.Provider;

public final class DeviceFragment_MembersInjector implements MembersInjector<DeviceFragment> {
  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<DevicePresenter> presenterProvider;

  public DeviceFragment_MembersInjector(Provider<SettingManager> settingManagerProvider,
      Provider<DevicePresenter> presenterProvider) {
    this.settingManagerProvider = settingManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeviceFragment> create(
      Provider<SettingManager> settingManagerProvider, Provider<DevicePresenter> presenterProvider) {
    return new DeviceFragment_MembersInjector(settingManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DeviceFragment instance) {
    // Both providers are asked anew every time injectMembers runs; nothing is cached inside this
    // injector.
    BaseFragment_MembersInjector.injectSettingManager(instance, settingManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DeviceFragment instance, DevicePresenter presenter) {
    // This is a plain assignment with no null check. DeviceFragment.presenter must remain visible
    // within this package for this line to compile.
    instance.presenter = presenter;
  }
}
