/*
 * Wraps an AuthService in an AuthRepository through the module, pulling the AuthService from its
 * provider each time get() runs. create() returns a new factory object per call, unlike the
 * dependency-free factories in this package that share one instance.
 */
package zalvovio.mobile.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zalvovio.mobile.network.net.AuthRepository;
import zalvovio.mobile.network.net.AuthService;

import javax.inject.Provider;

public final class ApiModule_ProvidesAuthRepositoryFactory implements Factory<AuthRepository> {
  private final Provider<AuthService> authApiServiceProvider;

  public ApiModule_ProvidesAuthRepositoryFactory(Provider<AuthService> authApiServiceProvider) {
    this.authApiServiceProvider = authApiServiceProvider;
  }

  /**
   * No result is cached here, so repeated calls reach the module again.
   */
  @Override
  public AuthRepository get() {
    return providesAuthRepository(authApiServiceProvider.get());
  }

  public static ApiModule_ProvidesAuthRepositoryFactory create(
      Provider<AuthService> authApiServiceProvider) {
    return new ApiModule_ProvidesAuthRepositoryFactory(authApiServiceProvider);
  }

  /**
   * Static route for callers that already hold an AuthService; checkNotNullFromProvides throws if
   * the module returns null.
   */
  public static AuthRepository providesAuthRepository(AuthService authApiService) {
    return Preconditions.checkNotNullFromProvides(
        ApiModule.INSTANCE.providesAuthRepository(authApiService));
  }
}
