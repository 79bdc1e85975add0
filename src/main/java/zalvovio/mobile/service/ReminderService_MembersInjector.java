/*
 * Sets the presenter on a ReminderService that already exists, following Dagger's MembersInjector
 * contract for objects it does not construct itself. injectMembers takes one presenter from the
 * provider per call and hands it to the static setter, which writes the field.
 */
package zalvovio.mobile.service;

import dagger.MembersInjector;

import zalvovio.mobile.ui.presentation.ReminderServicePresenter;

import javax.inject.Provider;

public final class ReminderService_MembersInjector implements MembersInjector<ReminderService> {
  private final Provider<ReminderServicePresenter> reminderServicePresenterProvider;

  public ReminderService_MembersInjector(
      Provider<ReminderServicePresenter> reminderServicePresenterProvider) {
    this.reminderServicePresenterProvider = reminderServicePresenterProvider;
  }

  public static MembersInjector<ReminderService> create(
      Provider<ReminderServicePresenter> reminderServicePresenterProvider) {
    return new ReminderService_MembersInjector(reminderServicePresenterProvider);
  }

  @Override
  public void injectMembers(ReminderService instance) {
    injectReminderServicePresenter(instance, reminderServicePresenterProvider.get());
  }

  public static void injectReminderServicePresenter(ReminderService instance,
      ReminderServicePresenter reminderServicePresenter) {
    // A direct field write, so the field must not be private and this class must stay in the
    // service's package for the assignment to compile.
    instance.reminderServicePresenter = reminderServicePresenter;
  }
}
