/*
 * Declares a single method taking a DeviceFragment for member injection.
 */
package zalvovio.mobile.ui.fragments.devices;

public interface DeviceFragment_GeneratedInjector {
  void injectDeviceFragment(DeviceFragment deviceFragment);
}
