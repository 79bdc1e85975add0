/*
 * Declares one method that takes an OfflineVideoFragment so its dependencies can be injected.
 */
package zalvovio.mobile.ui.fragments.offline;

public interface OfflineVideoFragment_GeneratedInjector {
  void injectOfflineVideoFragment(OfflineVideoFragment offlineVideoFragment);
}
