/*
 * Builds InvitePresenter instances from four providers: one each for GetInviteCodeUseCase,
 * GetInvitesListUseCase, SendInviteUseCase and SettingManager. Construction, either direct or
 * through create, only stores the providers. The work happens in get, which resolves each provider
 * and forwards the results to newInstance, where the presenter constructor runs.
 */
package zalvovio.mobile.ui.presentation.general;

import dagger.internal.Factory;

import zalvovio.mobile.network.interactor.general.GetInviteCodeUseCase;
import zalvovio.mobile.network.interactor.general.GetInvitesListUseCase;
import zalvovio.mobile.network.interactor.general.SendInviteUseCase;
import zalvovio.mobile.tools.SettingManager;

import javax.inject.Provider;

public final class InvitePresenter_Factory implements Factory<InvitePresenter> {
  /**
   * Supplies the GetInviteCodeUseCase that get passes as the presenter's first argument.
   */
  private final Provider<GetInviteCodeUseCase> getInfCodeUseCaseProvider;

  private final Provider<GetInvitesListUseCase> getInvitesListUseCaseProvider;

  private final Provider<SendInviteUseCase> sendInviteUseCaseProvider;

  private final Provider<SettingManager> settingManagerProvider;

  public InvitePresenter_Factory(Provider<GetInviteCodeUseCase> getInfCodeUseCaseProvider,
      Provider<GetInvitesListUseCase> getInvitesListUseCaseProvider,
      Provider<SendInviteUseCase> sendInviteUseCaseProvider,
      Provider<SettingManager> settingManagerProvider) {
    this.getInfCodeUseCaseProvider = getInfCodeUseCaseProvider;
    this.getInvitesListUseCaseProvider = getInvitesListUseCaseProvider;
    this.sendInviteUseCaseProvider = sendInviteUseCaseProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  @Override
  public InvitePresenter get() {
    // All four providers are read in order on each call. A provider that throws stops the
    // remaining ones, and no presenter is returned.
    return newInstance(getInfCodeUseCaseProvider.get(), getInvitesListUseCaseProvider.get(), sendInviteUseCaseProvider.get(), settingManagerProvider.get());
  }

  public static InvitePresenter_Factory create(
      Provider<GetInviteCodeUseCase> getInfCodeUseCaseProvider,
      Provider<GetInvitesListUseCase> getInvitesListUseCaseProvider,
      Provider<SendInviteUseCase> sendInviteUseCaseProvider,
      Provider<SettingManager> settingManagerProvider) {
    return new InvitePresenter_Factory(getInfCodeUseCaseProvider, getInvitesListUseCaseProvider, sendInviteUseCaseProvider, settingManagerProvider);
  }

  public static InvitePresenter newInstance(GetInviteCodeUseCase getInfCodeUseCase,
      GetInvitesListUseCase getInvitesListUseCase, SendInviteUseCase sendInviteUseCase,
      SettingManager settingManager) {
    // Calls the four-argument InvitePresenter constructor directly, with no checks on the
    // arguments.
    return new InvitePresenter(getInfCodeUseCase, getInvitesListUseCase, sendInviteUseCase, settingManager);
  }
}
