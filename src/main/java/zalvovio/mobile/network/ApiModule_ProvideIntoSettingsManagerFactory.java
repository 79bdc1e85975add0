/*
 * Creates the SettingManager from an Android Context through the module. The Context is read from
 * its provider only when get() runs, so building the factory touches no Context.
 */
package zalvovio.mobile.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zalvovio.mobile.tools.SettingManager;

import javax.inject.Provider;

public final class ApiModule_ProvideIntoSettingsManagerFactory
    implements Factory<SettingManager> {
  private final Provider<Context> contextProvider;

  public ApiModule_ProvideIntoSettingsManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The provider is queried on every call, so repeated calls may produce separate SettingManager
   * objects unless the binding is scoped elsewhere.
   */
  @Override
  public SettingManager get() {
    return provideIntoSettingsManager(contextProvider.get());
  }

  public static ApiModule_ProvideIntoSettingsManagerFactory create(
      Provider<Context> contextProvider) {
    return new ApiModule_ProvideIntoSettingsManagerFactory(contextProvider);
  }

  /**
   * Static route for callers that already hold a Context; a null from the module throws instead of
   * being returned.
   */
  public static SettingManager provideIntoSettingsManager(Context context) {
    return Preconditions.checkNotNullFromProvides(
        ApiModule.INSTANCE.provideIntoSettingsManager(context));
  }
}
