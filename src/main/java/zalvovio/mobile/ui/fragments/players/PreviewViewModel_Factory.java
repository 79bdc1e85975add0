/*
 * Builds PreviewViewModel objects that depend on a FileRepositoryKt. The factory keeps the
 * repository provider and asks it for a value on every get(), then hands that value to
 * newInstance. newInstance can also be called directly with a repository the caller already holds.
 */
package zalvovio.mobile.ui.fragments.players;

import dagger.internal.Factory;

import zalvovio.mobile.network.net.FileRepositoryKt;

import javax.inject.Provider;

public final class PreviewViewModel_Factory implements Factory<PreviewViewModel> {
  /**
   * Queried anew on each get(), so whether view models share a repository depends only on this
   * provider.
   */
  private final Provider<FileRepositoryKt> fileRepositoryKtProvider;

  public PreviewViewModel_Factory(Provider<FileRepositoryKt> fileRepositoryKtProvider) {
    this.fileRepositoryKtProvider = fileRepositoryKtProvider;
  }

  @Override
  public PreviewViewModel get() {
    return newInstance(fileRepositoryKtProvider.get());
  }

  public static PreviewViewModel_Factory create(
      Provider<FileRepositoryKt> fileRepositoryKtProvider) {
    return new PreviewViewModel_Factory(fileRepositoryKtProvider);
  }

  /**
   * Uses no provider, so the caller decides which repository the view model receives.
   */
  public static PreviewViewModel newInstance(FileRepositoryKt fileRepository) {
    return new PreviewViewModel(fileRepository);
  }
}
