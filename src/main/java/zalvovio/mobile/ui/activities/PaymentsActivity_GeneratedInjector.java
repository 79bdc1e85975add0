/*
 * Declares the one method that takes a PaymentsActivity and injects its dependencies.
 */
package zalvovio.mobile.ui.activities;

public interface PaymentsActivity_GeneratedInjector {
  void injectPaymentsActivity(PaymentsActivity paymentsActivity);
}
