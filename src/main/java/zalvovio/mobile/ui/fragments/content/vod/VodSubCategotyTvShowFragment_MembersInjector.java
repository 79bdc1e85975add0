/*
 * Fills the injectable fields of a VodSubCategotyTvShowFragment through Dagger providers. The
 * constructor or create keeps a SettingManager provider and a TvShopSubCatPresenter provider.
 * injectMembers then takes one value from each and writes them into the fragment, setting the
 * BaseFragment field first and the presenter second.
 */
package zalvovio.mobile.ui.fragments.content.vod;

import dagger.MembersInjector;

import zalvovio.mobile.base.BaseFragment_MembersInjector;
import zalvovio.mobile.tools.SettingManager;
import zalvovio.mobile.ui.presentation.content.TvShopSubCatPresenter;

import javax.inject.Provider;

public final class VodSubCategotyTvShowFragment_MembersInjector implements MembersInjector<VodSubCategotyTvShowFragment> {
  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<TvShopSubCatPresenter> presenterProvider;

  public VodSubCategotyTvShowFragment_MembersInjector(
      Provider<SettingManager> settingManagerProvider,
      Provider<TvShopSubCatPresenter> presenterProvider) {
    this.settingManagerProvider = settingManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VodSubCategotyTvShowFragment> create(
      Provider<SettingManager> settingManagerProvider,
      Provider<TvShopSubCatPresenter> presenterProvider) {
    return new VodSubCategotyTvShowFragment_MembersInjector(settingManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VodSubCategotyTvShowFragment instance) {
    // Provider.get() runs on every injectMembers call, so injecting the same fragment twice can
    // store different objects, depending on how each provider is bound.
    BaseFragment_MembersInjector.injectSettingManager(instance, settingManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VodSubCategotyTvShowFragment instance,
      TvShopSubCatPresenter presenter) {
    // This is a direct field write, so presenter must not be private in
    // VodSubCategotyTvShowFragment; it works only because both classes share a package. A null
    // value is stored without any check.
    instance.presenter = presenter;
  }
}
