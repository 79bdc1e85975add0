/*
 * Injects a NewSearchFragment using two Dagger providers kept in final fields. Each injectMembers
 * call first requests a settings manager and gives it to the base fragment's injector for the
 * inherited field. It then requests a search presenter and assigns it to the fragment's presenter
 * field.
 */
package zalvovio.mobile.ui.fragments.content;

import dagger.MembersInjector;

import zalvovio.mobile.base.BaseFragment_MembersInjector;
import zalvovio.mobile.tools.SettingManager;
import zalvovio.mobile.ui.presentation.content.SearchPresenter;

import javax.inject.Provider;

public final class NewSearchFragment_MembersInjector implements MembersInjector<NewSearchFragment> {
  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<SearchPresenter> presenterProvider;

  public NewSearchFragment_MembersInjector(Provider<SettingManager> settingManagerProvider,
      Provider<SearchPresenter> presenterProvider) {
    this.settingManagerProvider = settingManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewSearchFragment> create(
      Provider<SettingManager> settingManagerProvider,
      Provider<SearchPresenter> presenterProvider) {
    return new NewSearchFragment_MembersInjector(settingManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NewSearchFragment instance) {
    // Fields declared in the base class are set through the base fragment's injector, not by this
    // class.
    BaseFragment_MembersInjector.injectSettingManager(instance, settingManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Lets a component assign the search presenter directly, without a provider or an injector
   * instance. The value is stored unchecked.
   */
  public static void injectPresenter(NewSearchFragment instance, SearchPresenter presenter) {
    instance.presenter = presenter;
  }
}
