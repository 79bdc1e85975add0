/*
 * Creates LoginViewModel from a single general repository provider. Each get() call asks the
 * provider for a repository at that moment and passes it to newInstance, which calls the
 * constructor.
 */
package zalvovio.mobile.ui.fragments.auth;

import dagger.internal.Factory;

import zalvovio.mobile.network.net.GeneralRepositoryKt;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<GeneralRepositoryKt> generalRepositoryKtProvider;

  public LoginViewModel_Factory(Provider<GeneralRepositoryKt> generalRepositoryKtProvider) {
    this.generalRepositoryKtProvider = generalRepositoryKtProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(generalRepositoryKtProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<GeneralRepositoryKt> generalRepositoryKtProvider) {
    return new LoginViewModel_Factory(generalRepositoryKtProvider);
  }

  /**
   * Builds the view model from a ready repository instance, with no provider involved.
   */
  public static LoginViewModel newInstance(GeneralRepositoryKt generalRepositoryKt) {
    return new LoginViewModel(generalRepositoryKt);
  }
}
