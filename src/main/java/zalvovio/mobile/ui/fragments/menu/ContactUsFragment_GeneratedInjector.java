/*
 * Declares a single method taking a ContactUsFragment for member injection.
 */
package zalvovio.mobile.ui.fragments.menu;

public interface ContactUsFragment_GeneratedInjector {
  void injectContactUsFragment(ContactUsFragment contactUsFragment);
}
