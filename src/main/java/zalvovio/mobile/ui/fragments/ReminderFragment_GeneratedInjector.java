/*
 * Declares the hook that fills a ReminderFragment's injected fields.
 */
package zalvovio.mobile.ui.fragments;

public interface ReminderFragment_GeneratedInjector {
  void injectReminderFragment(ReminderFragment reminderFragment);
}
