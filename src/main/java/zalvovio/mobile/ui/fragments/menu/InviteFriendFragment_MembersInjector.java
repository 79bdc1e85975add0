/*
 * Fills an InviteFriendFragment's fields from two Dagger providers, one for SettingManager and one
 * for InvitePresenter, kept from construction. injectMembers fetches a value from each and writes
 * them in order. The BaseFragment-level field comes first, then the fragment's own presenter.
 */
package zalvovio.mobile.ui.fragments.menu;

import dagger.MembersInjector;

import zalvovio.mobile.base.BaseFragment_MembersInjector;
import zalvovio.mobile.tools.SettingManager;
import zalvovio.mobile.ui.presentation.general.InvitePresenter;

import javax.inject.Provider;

public final class InviteFriendFragment_MembersInjector implements MembersInjector<InviteFriendFragment> {
  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<InvitePresenter> presenterProvider;

  public InviteFriendFragment_MembersInjector(Provider<SettingManager> settingManagerProvider,
      Provider<InvitePresenter> presenterProvider) {
    this.settingManagerProvider = settingManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InviteFriendFragment> create(
      Provider<SettingManager> settingManagerProvider, Provider<InvitePresenter> presenterProvider) {
    return new InviteFriendFragment_MembersInjector(settingManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InviteFriendFragment instance) {
    // Each call re-invokes both providers; any reuse of objects across calls depends on their
    // scope, not on this class.
    BaseFragment_MembersInjector.injectSettingManager(instance, settingManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(InviteFriendFragment instance, InvitePresenter presenter) {
    // A raw field write, so InviteFriendFragment.presenter cannot be private. A null presenter is
    // stored unchanged.
    instance.presenter = presenter;
  }
}
