/*
 * Exposes KeyModule's view model name as a Dagger Factory of String. create returns one shared
 * instance held in a nested class, which Java initializes on first access. provide passes
 * KeyModule's result through Dagger's check, which throws if that result is null.
 */
package zalvovio.mobile.ui.fragments.content;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VodMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VodMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VodMainViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VodMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VodMainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
