package zalvovio.mobile.ui.fragments.auth;

/**
 * Entry point through which the component fills the fragment's injected fields.
 */
public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
