/*
 * Declares the hook a component calls to inject a NewSearchFragment.
 */
package zalvovio.mobile.ui.fragments.content;

public interface NewSearchFragment_GeneratedInjector {
  void injectNewSearchFragment(NewSearchFragment fragment);
}
