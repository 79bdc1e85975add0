/*
 * Injects three dependencies into a MyProfileFragment: a SettingManager, an UnfreezePresenter and
 * a MyProfilePresenter, each from its own Dagger provider. create and the constructor take the
 * providers in that same order. injectMembers queries them one by one and assigns each result. The
 * BaseFragment field goes first, followed by unfreezePresenter and then presenter.
 */
package zalvovio.mobile.ui.fragments.menu;

import dagger.MembersInjector;

import zalvovio.mobile.base.BaseFragment_MembersInjector;
import zalvovio.mobile.tools.SettingManager;
import zalvovio.mobile.ui.presentation.general.MyProfilePresenter;
import zalvovio.mobile.ui.presentation.general.UnfreezePresenter;

import javax.inject.Provider;

public final class MyProfileFragment_MembersInjector implements MembersInjector<MyProfileFragment> {
  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<UnfreezePresenter> unfreezePresenterProvider;

  private final Provider<MyProfilePresenter> presenterProvider;

  public MyProfileFragment_MembersInjector(Provider<SettingManager> settingManagerProvider,
      Provider<UnfreezePresenter> unfreezePresenterProvider,
      Provider<MyProfilePresenter> presenterProvider) {
    this.settingManagerProvider = settingManagerProvider;
    this.unfreezePresenterProvider = unfreezePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyProfileFragment> create(
      Provider<SettingManager> settingManagerProvider,
      Provider<UnfreezePresenter> unfreezePresenterProvider,
      Provider<MyProfilePresenter> presenterProvider) {
    return new MyProfileFragment_MembersInjector(settingManagerProvider, unfreezePresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MyProfileFragment instance) {
    // The order is fixed: the base-class settingManager, then unfreezePresenter, then presenter.
    // Every call invokes all three providers again.
    BaseFragment_MembersInjector.injectSettingManager(instance, settingManagerProvider.get());
    injectUnfreezePresenter(instance, unfreezePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectUnfreezePresenter(MyProfileFragment instance,
      UnfreezePresenter unfreezePresenter) {
    // This is a direct write with no null check, so MyProfileFragment must expose
    // unfreezePresenter at package visibility.
    instance.unfreezePresenter = unfreezePresenter;
  }

  public static void injectPresenter(MyProfileFragment instance, MyProfilePresenter presenter) {
    // As with unfreezePresenter, this assigns the field directly and relies on it not being
    // private.
    instance.presenter = presenter;
  }
}
