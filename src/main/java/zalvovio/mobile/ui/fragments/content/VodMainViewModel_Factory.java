/*
 * Creates VodMainViewModel instances for Dagger and needs only a repository provider. get fetches
 * a repository on each call and passes it to newInstance. Other code can also call newInstance
 * directly when it already has a repository.
 */
package zalvovio.mobile.ui.fragments.content;

import dagger.internal.Factory;

import zalvovio.mobile.network.net.GeneralRepositoryKt;

import javax.inject.Provider;

public final class VodMainViewModel_Factory implements Factory<VodMainViewModel> {
  private final Provider<GeneralRepositoryKt> generalRepositoryKtProvider;

  public VodMainViewModel_Factory(Provider<GeneralRepositoryKt> generalRepositoryKtProvider) {
    this.generalRepositoryKtProvider = generalRepositoryKtProvider;
  }

  @Override
  public VodMainViewModel get() {
    // The repository is requested per call, so the provider's own scoping decides whether
    // instances share it.
    return newInstance(generalRepositoryKtProvider.get());
  }

  public static VodMainViewModel_Factory create(
      Provider<GeneralRepositoryKt> generalRepositoryKtProvider) {
    return new VodMainViewModel_Factory(generalRepositoryKtProvider);
  }

  public static VodMainViewModel newInstance(GeneralRepositoryKt generalRepositoryKt) {
    return new VodMainViewModel(generalRepositoryKt);
  }
}
