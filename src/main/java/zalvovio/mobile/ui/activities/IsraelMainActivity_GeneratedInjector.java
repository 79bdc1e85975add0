/*
 * Declares the one method that takes an IsraelMainActivity and injects its dependencies.
 */
package zalvovio.mobile.ui.activities;

public interface IsraelMainActivity_GeneratedInjector {
  void injectIsraelMainActivity(IsraelMainActivity israelMainActivity);
}
