/*
 * Wraps KeyModule's name string as a Dagger Factory with one shared instance. get() delegates to
 * the static provide. That method checks the module's value with
 * Preconditions.checkNotNullFromProvides, so a null stops here instead of reaching the set.
 */
package zalvovio.mobile.ui.fragments.players;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PreviewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the shared factory is created when create first runs, and only once.
   */
  private static final class InstanceHolder {
    private static final PreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
