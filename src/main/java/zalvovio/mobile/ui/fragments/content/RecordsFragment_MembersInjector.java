/*
 * Fills a RecordsFragment's fields from two Dagger providers supplied at construction. During
 * injectMembers, the settings manager provider's value goes to the inherited base fragment field,
 * and the general presenter provider's value goes to the fragment's presenter field.
 */
package zalvovio.mobile.ui.fragments.content;

import dagger.MembersInjector;

import zalvovio.mobile.base.BaseFragment_MembersInjector;
import zalvovio.mobile.tools.SettingManager;
import zalvovio.mobile.ui.presentation.content.GeneralPresenter;

import javax.inject.Provider;

public final class RecordsFragment_MembersInjector implements MembersInjector<RecordsFragment> {
  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<GeneralPresenter> presenterProvider;

  public RecordsFragment_MembersInjector(Provider<SettingManager> settingManagerProvider,
      Provider<GeneralPresenter> presenterProvider) {
    this.settingManagerProvider = settingManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecordsFragment> create(
      Provider<SettingManager> settingManagerProvider,
      Provider<GeneralPresenter> presenterProvider) {
    return new RecordsFragment_MembersInjector(settingManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RecordsFragment instance) {
    // The inherited field is delegated to the base fragment's injector and filled before the
    // presenter.
    BaseFragment_MembersInjector.injectSettingManager(instance, settingManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static setter for the presenter field that skips the injector instance entirely. It performs
   * no null check on the value.
   */
  public static void injectPresenter(RecordsFragment instance, GeneralPresenter presenter) {
    instance.presenter = presenter;
  }
}
