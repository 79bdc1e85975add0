/*
 * Registers VodMainViewModel with Hilt through two Dagger modules. KeyModule contributes the view
 * model's class name to a string set. BindsModule maps that same name to the view model instance.
 */
package zalvovio.mobile.ui.fragments.content;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VodMainViewModel_HiltModules {
  private VodMainViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "zalvovio.mobile.ui.fragments.content.VodMainViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key must equal KeyModule's value, so the set entry and the map entry refer to the
     * same view model.
     */
    @Binds
    @IntoMap
    @StringKey("zalvovio.mobile.ui.fragments.content.VodMainViewModel")
    public abstract ViewModel binds(VodMainViewModel viewmodel);
  }
}
