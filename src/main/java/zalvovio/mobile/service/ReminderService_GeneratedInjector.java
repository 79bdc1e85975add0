/*
 * Declares one entry point that fills a ReminderService's injected fields.
 */
package zalvovio.mobile.service;

public interface ReminderService_GeneratedInjector {
  void injectReminderService(ReminderService reminderService);
}
