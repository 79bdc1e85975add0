/*
 * Populates a ChangePasswordFragment's injectable fields from two Dagger providers, one for
 * SettingManager and one for ChangePasswordPresenter. Either create or the constructor stores
 * them. injectMembers then fetches one value from each and assigns it, with the BaseFragment field
 * set before the presenter.
 */
package zalvovio.mobile.ui.fragments.menu;

import dagger.MembersInjector;

import zalvovio.mobile.base.BaseFragment_MembersInjector;
import zalvovio.mobile.tools.SettingManager;
import zalvovio.mobile.ui.presentation.general.ChangePasswordPresenter;

import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<ChangePasswordPresenter> presenterProvider;

  public ChangePasswordFragment_MembersInjector(Provider<SettingManager> settingManagerProvider,
      Provider<ChangePasswordPresenter> presenterProvider) {
    this.settingManagerProvider = settingManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<SettingManager> settingManagerProvider,
      Provider<ChangePasswordPresenter> presenterProvider) {
    return new ChangePasswordFragment_MembersInjector(settingManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // The base-class field is filled first; each get() is evaluated per call, so repeated
    // injection re-queries both providers.
    BaseFragment_MembersInjector.injectSettingManager(instance, settingManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChangePasswordFragment instance,
      ChangePasswordPresenter presenter) {
    // This writes the field directly rather than through a setter, which requires presenter to be
    // non-private in ChangePasswordFragment. Null is accepted as is.
    instance.presenter = presenter;
  }
}
