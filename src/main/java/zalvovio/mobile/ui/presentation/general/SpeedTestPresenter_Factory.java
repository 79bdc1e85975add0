/*
 * Builds SpeedTestPresenter instances from five providers: SettingManager, GeneralServiceKt,
 * GetServersUseCase, GetPingUseCase and SendServerUseCase. As in PaymentPresenter_Factory, the
 * SettingManager comes first. The constructor or create stores the providers, and each get call
 * resolves all five and passes them through newInstance to the presenter constructor.
 */
package zalvovio.mobile.ui.presentation.general;

import dagger.internal.Factory;

import zalvovio.mobile.network.interactor.general.GetPingUseCase;
import zalvovio.mobile.network.interactor.general.GetServersUseCase;
import zalvovio.mobile.network.interactor.general.SendServerUseCase;
import zalvovio.mobile.network.net.GeneralServiceKt;
import zalvovio.mobile.tools.SettingManager;

import javax.inject.Provider;

public final class SpeedTestPresenter_Factory implements Factory<SpeedTestPresenter> {
  private final Provider<SettingManager> settingManagerProvider;

  /**
   * This is the only dependency in the package that is neither a use case nor a SettingManager;
   * the presenter receives it as restApi.
   */
  private final Provider<GeneralServiceKt> restApiProvider;

  private final Provider<GetServersUseCase> getServersUseCaseProvider;

  private final Provider<GetPingUseCase> getPingUseCaseProvider;

  private final Provider<SendServerUseCase> sendServerUseCaseProvider;

  public SpeedTestPresenter_Factory(Provider<SettingManager> settingManagerProvider,
      Provider<GeneralServiceKt> restApiProvider,
      Provider<GetServersUseCase> getServersUseCaseProvider,
      Provider<GetPingUseCase> getPingUseCaseProvider,
      Provider<SendServerUseCase> sendServerUseCaseProvider) {
    this.settingManagerProvider = settingManagerProvider;
    this.restApiProvider = restApiProvider;
    this.getServersUseCaseProvider = getServersUseCaseProvider;
    this.getPingUseCaseProvider = getPingUseCaseProvider;
    this.sendServerUseCaseProvider = sendServerUseCaseProvider;
  }

  @Override
  public SpeedTestPresenter get() {
    // Providers are asked left to right in constructor order. If one throws, the remaining ones
    // are skipped and no presenter is returned.
    return newInstance(settingManagerProvider.get(), restApiProvider.get(), getServersUseCaseProvider.get(), getPingUseCaseProvider.get(), sendServerUseCaseProvider.get());
  }

  public static SpeedTestPresenter_Factory create(
      Provider<SettingManager> settingManagerProvider,
      Provider<GeneralServiceKt> restApiProvider,
      Provider<GetServersUseCase> getServersUseCaseProvider,
      Provider<GetPingUseCase> getPingUseCaseProvider,
      Provider<SendServerUseCase> sendServerUseCaseProvider) {
    return new SpeedTestPresenter_Factory(settingManagerProvider, restApiProvider, getServersUseCaseProvider, getPingUseCaseProvider, sendServerUseCaseProvider);
  }

  /**
   * The restApi parameter holds the GeneralServiceKt from restApiProvider, and its second position
   * must line up with the presenter constructor.
   */
  public static SpeedTestPresenter newInstance(SettingManager settingManager,
      GeneralServiceKt restApi, GetServersUseCase getServersUseCase,
      GetPingUseCase getPingUseCase, SendServerUseCase sendServerUseCase) {
    return new SpeedTestPresenter(settingManager, restApi, getServersUseCase, getPingUseCase, sendServerUseCase);
  }
}
