/*
 * Declares a single method that fills a ReminderDialogInsideFragment's injectable members.
 */
package zalvovio.mobile.ui.views.reminders;

public interface ReminderDialogInsideFragment_GeneratedInjector {
  void injectReminderDialogInsideFragment(ReminderDialogInsideFragment reminderDialogInsideFragment);
}
