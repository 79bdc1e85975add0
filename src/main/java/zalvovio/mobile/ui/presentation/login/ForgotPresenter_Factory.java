/*
 * Supplies ForgotPresenter objects through Dagger's Factory interface. Its two stored providers
 * are resolved on every get() call, and newInstance hands the results to the ForgotPresenter
 * constructor, the ForgotPassUseCase first and the SettingManager second.
 */
package zalvovio.mobile.ui.presentation.login;

import dagger.internal.Factory;

import zalvovio.mobile.network.interactor.login.ForgotPassUseCase;
import zalvovio.mobile.tools.SettingManager;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ForgotPresenter_Factory implements Factory<ForgotPresenter> {
    private final Provider<ForgotPassUseCase> forgotPassUseCaseProvider;
    private final Provider<SettingManager> settingManagerProvider;

    public ForgotPresenter_Factory(Provider<ForgotPassUseCase> forgotPassUseCaseProvider, Provider<SettingManager> settingManagerProvider) {
        this.forgotPassUseCaseProvider = forgotPassUseCaseProvider;
        this.settingManagerProvider = settingManagerProvider;
    }

    @Override
    public ForgotPresenter get() {
        // Each call builds a new presenter with new; whether the two dependencies are shared
        // between calls depends on how their providers are scoped.
        return newInstance(forgotPassUseCaseProvider.get(), settingManagerProvider.get());
    }

    public static ForgotPresenter_Factory create(Provider<ForgotPassUseCase> forgotPassUseCaseProvider, Provider<SettingManager> settingManagerProvider) {
        return new ForgotPresenter_Factory(forgotPassUseCaseProvider, settingManagerProvider);
    }

    /**
     * Static entry point for callers that already hold both dependencies, so no providers are
     * involved.
     */
    public static ForgotPresenter newInstance(ForgotPassUseCase forgotPassUseCase, SettingManager settingManager) {
        return new ForgotPresenter(forgotPassUseCase, settingManager);
    }
}
