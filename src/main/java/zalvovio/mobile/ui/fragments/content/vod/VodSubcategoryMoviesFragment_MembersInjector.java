/*
 * Sets the injectable fields of a VodSubcategoryMoviesFragment from Dagger providers. Two
 * providers are held, one for SettingManager and one for MovieSubCatPresenter, and create simply
 * wraps the constructor. On each injectMembers call, both providers are queried. Their results are
 * assigned in a fixed order: the BaseFragment-level settingManager, then this fragment's
 * presenter.
 */
package zalvovio.mobile.ui.fragments.content.vod;

import dagger.MembersInjector;

import zalvovio.mobile.base.BaseFragment_MembersInjector;
import zalvovio.mobile.tools.SettingManager;
import zalvovio.mobile.ui.presentation.content.MovieSubCatPresenter;

import javax.inject.Provider;

public final class VodSubcategoryMoviesFragment_MembersInjector implements MembersInjector<VodSubcategoryMoviesFragment> {
  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<MovieSubCatPresenter> presenterProvider;

  public VodSubcategoryMoviesFragment_MembersInjector(
      Provider<SettingManager> settingManagerProvider,
      Provider<MovieSubCatPresenter> presenterProvider) {
    this.settingManagerProvider = settingManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VodSubcategoryMoviesFragment> create(
      Provider<SettingManager> settingManagerProvider,
      Provider<MovieSubCatPresenter> presenterProvider) {
    return new VodSubcategoryMoviesFragment_MembersInjector(settingManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VodSubcategoryMoviesFragment instance) {
    // The BaseFragment injection comes before the subclass field, following the class hierarchy.
    // Each get() is a fresh provider call; whether it returns a shared object depends on the
    // binding.
    BaseFragment_MembersInjector.injectSettingManager(instance, settingManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VodSubcategoryMoviesFragment instance,
      MovieSubCatPresenter presenter) {
    // The field is assigned directly, so presenter has to stay non-private in
    // VodSubcategoryMoviesFragment, and the fragment must share this package. A null presenter
    // passes through unchecked.
    instance.presenter = presenter;
  }
}
