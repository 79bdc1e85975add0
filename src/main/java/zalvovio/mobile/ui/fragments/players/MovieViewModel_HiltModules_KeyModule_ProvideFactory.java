/*
 * Exposes the name string from KeyModule as a Dagger Factory through one shared instance. Each
 * get() calls the static provide, which runs the module's value through
 * Preconditions.checkNotNullFromProvides. A null from the module therefore fails at once instead
 * of being passed on.
 */
package zalvovio.mobile.ui.fragments.players;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MovieViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MovieViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MovieViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the single factory is created the first time create runs.
   */
  private static final class InstanceHolder {
    private static final MovieViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MovieViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
