/*
 * Declares the one method that takes a Splash and injects its dependencies.
 */
package zalvovio.mobile.ui.activities;

public interface Splash_GeneratedInjector {
  void injectSplash(Splash splash);
}
