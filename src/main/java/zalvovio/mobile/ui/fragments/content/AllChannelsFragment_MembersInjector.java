/*
 * Fills the injectable fields of an AllChannelsFragment from two Dagger providers held since
 * construction. Each injectMembers call asks both providers for a value. It first sets the
 * settings manager the fragment inherits from its base class, then the fragment's own presenter.
 */
package zalvovio.mobile.ui.fragments.content;

import dagger.MembersInjector;

import zalvovio.mobile.base.BaseFragment_MembersInjector;
import zalvovio.mobile.tools.SettingManager;
import zalvovio.mobile.ui.presentation.content.GeneralPresenter;

import javax.inject.Provider;

public final class AllChannelsFragment_MembersInjector implements MembersInjector<AllChannelsFragment> {
  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<GeneralPresenter> presenterProvider;

  public AllChannelsFragment_MembersInjector(Provider<SettingManager> settingManagerProvider,
      Provider<GeneralPresenter> presenterProvider) {
    this.settingManagerProvider = settingManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AllChannelsFragment> create(
      Provider<SettingManager> settingManagerProvider,
      Provider<GeneralPresenter> presenterProvider) {
    return new AllChannelsFragment_MembersInjector(settingManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AllChannelsFragment instance) {
    // The inherited field is handed to the base fragment's injector rather than assigned here.
    BaseFragment_MembersInjector.injectSettingManager(instance, settingManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static, so a component can set just the presenter without building this injector.
   * The value is stored as given, with no null check.
   */
  public static void injectPresenter(AllChannelsFragment instance, GeneralPresenter presenter) {
    instance.presenter = presenter;
  }
}
