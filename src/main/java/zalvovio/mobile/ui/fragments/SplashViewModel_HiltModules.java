/*
 * Registers SplashViewModel for lookup by name. BindsModule maps the class's fully qualified name
 * to the view model in a string-keyed ViewModel map, and KeyModule contributes the identical name
 * to a set of keys, so lookup works only while the two strings match.
 */
package zalvovio.mobile.ui.fragments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("zalvovio.mobile.ui.fragments.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "zalvovio.mobile.ui.fragments.SplashViewModel";
    }
  }
}
