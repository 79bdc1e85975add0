/*
 * Declares the hook a component calls to inject a HomeFragment.
 */
package zalvovio.mobile.ui.fragments.content;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment fragment);
}
