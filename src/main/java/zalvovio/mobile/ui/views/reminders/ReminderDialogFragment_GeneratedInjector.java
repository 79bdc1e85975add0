/*
 * Declares a single method that fills a ReminderDialogFragment's injectable members.
 */
package zalvovio.mobile.ui.views.reminders;

public interface ReminderDialogFragment_GeneratedInjector {
  void injectReminderDialogFragment(ReminderDialogFragment reminderDialogFragment);
}
