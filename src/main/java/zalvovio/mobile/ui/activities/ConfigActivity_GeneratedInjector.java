/*
 * Declares the one method that takes a ConfigActivity and injects its dependencies.
 */
package zalvovio.mobile.ui.activities;

public interface ConfigActivity_GeneratedInjector {
  void injectConfigActivity(ConfigActivity configActivity);
}
