/*
 * Registers HistoryViewModel with Hilt through two Dagger modules. KeyModule adds the view model's
 * class name to a set of strings. BindsModule puts the view model into a map under that same
 * string key.
 */
package zalvovio.mobile.ui.fragments.content;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HistoryViewModel_HiltModules {
  private HistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "zalvovio.mobile.ui.fragments.content.HistoryViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string KeyModule provides, so that the set entry and the map entry
     * name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("zalvovio.mobile.ui.fragments.content.HistoryViewModel")
    public abstract ViewModel binds(HistoryViewModel viewmodel);
  }
}
