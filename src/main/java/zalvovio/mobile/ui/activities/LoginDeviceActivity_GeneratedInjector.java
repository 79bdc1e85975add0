/*
 * Declares the one method that takes a LoginDeviceActivity and injects its dependencies.
 */
package zalvovio.mobile.ui.activities;

public interface LoginDeviceActivity_GeneratedInjector {
  void injectLoginDeviceActivity(LoginDeviceActivity loginDeviceActivity);
}
