/*
 * Registers PreviewViewModel with Hilt through two Dagger modules. BindsModule places the injected
 * view model into a map of ViewModel keyed by its fully qualified class name. KeyModule adds the
 * identical name to a set of strings, so both collections refer to the same view model.
 */
package zalvovio.mobile.ui.fragments.players;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PreviewViewModel_HiltModules {
  private PreviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("zalvovio.mobile.ui.fragments.players.PreviewViewModel")
    public abstract ViewModel binds(PreviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds; if they differ, the set entry no longer
      // names the map key.
      return "zalvovio.mobile.ui.fragments.players.PreviewViewModel";
    }
  }
}
