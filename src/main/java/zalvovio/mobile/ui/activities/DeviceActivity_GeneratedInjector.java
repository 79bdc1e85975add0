/*
 * Declares the one method that takes a DeviceActivity and injects its dependencies.
 */
package zalvovio.mobile.ui.activities;

public interface DeviceActivity_GeneratedInjector {
  void injectDeviceActivity(DeviceActivity deviceActivity);
}
