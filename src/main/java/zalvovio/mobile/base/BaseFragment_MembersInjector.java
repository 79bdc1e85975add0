/*
 * Sets the settingManager field of a BaseFragment from a Provider. create or the constructor
 * stores the provider, and each injectMembers call asks it for a value and passes it to
 * injectSettingManager.
 */
package zalvovio.mobile.base;

import dagger.MembersInjector;

import zalvovio.mobile.tools.SettingManager;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<SettingManager> settingManagerProvider;

  public BaseFragment_MembersInjector(Provider<SettingManager> settingManagerProvider) {
    this.settingManagerProvider = settingManagerProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<SettingManager> settingManagerProvider) {
    return new BaseFragment_MembersInjector(settingManagerProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectSettingManager(instance, settingManagerProvider.get());
  }

  public static void injectSettingManager(BaseFragment instance, SettingManager settingManager) {
    // The field is written as given, with no null check, so any earlier value is replaced.
    instance.settingManager = settingManager;
  }
}
