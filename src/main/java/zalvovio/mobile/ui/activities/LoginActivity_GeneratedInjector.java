/*
 * Declares the one method that takes a LoginActivity and injects its dependencies.
 */
package zalvovio.mobile.ui.activities;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
