/*
 * Declares the hook that fills a ConfigFragment's injected fields.
 */
package zalvovio.mobile.ui.fragments.auth;

public interface ConfigFragment_GeneratedInjector {
  void injectConfigFragment(ConfigFragment configFragment);
}
