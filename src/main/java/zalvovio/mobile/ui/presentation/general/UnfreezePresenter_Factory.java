/*
 * Builds UnfreezePresenter objects for Dagger. The constructor stores two providers, and each
 * get() call pulls an UnfreezeUseCase and a SettingManager from them and passes both to
 * newInstance, which calls the presenter constructor.
 */
package zalvovio.mobile.ui.presentation.general;

import dagger.internal.Factory;

import zalvovio.mobile.network.interactor.login.UnfreezeUseCase;
import zalvovio.mobile.tools.SettingManager;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class UnfreezePresenter_Factory implements Factory<UnfreezePresenter> {
    /**
     * Kept unresolved, so the use case is requested only when get() runs, not when the factory is
     * built.
     */
    private final Provider<UnfreezeUseCase> unfreezeUseCaseProvider;
    private final Provider<SettingManager> settingManagerProvider;

    public UnfreezePresenter_Factory(Provider<UnfreezeUseCase> unfreezeUseCaseProvider, Provider<SettingManager> settingManagerProvider) {
        this.unfreezeUseCaseProvider = unfreezeUseCaseProvider;
        this.settingManagerProvider = settingManagerProvider;
    }

    @Override
    public UnfreezePresenter get() {
        // The use case provider is asked first, then the settings one, and whatever they return,
        // null included, is passed on without a check.
        return newInstance(unfreezeUseCaseProvider.get(), settingManagerProvider.get());
    }

    public static UnfreezePresenter_Factory create(Provider<UnfreezeUseCase> unfreezeUseCaseProvider, Provider<SettingManager> settingManagerProvider) {
        return new UnfreezePresenter_Factory(unfreezeUseCaseProvider, settingManagerProvider);
    }

    public static UnfreezePresenter newInstance(UnfreezeUseCase unfreezeUseCase, SettingManager settingManager) {
        return new UnfreezePresenter(unfreezeUseCase, settingManager);
    }
}
