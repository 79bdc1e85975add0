/*
 * Declares the hook a component calls to inject a VodMainFragment.
 */
package zalvovio.mobile.ui.fragments.content;

public interface VodMainFragment_GeneratedInjector {
  void injectVodMainFragment(VodMainFragment fragment);
}
