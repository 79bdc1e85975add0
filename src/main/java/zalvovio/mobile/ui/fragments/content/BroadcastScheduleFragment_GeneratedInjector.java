/*
 * Declares the hook a component calls to inject a BroadcastScheduleFragment.
 */
package zalvovio.mobile.ui.fragments.content;

public interface BroadcastScheduleFragment_GeneratedInjector {
  void injectBroadcastScheduleFragment(BroadcastScheduleFragment fragment);
}
