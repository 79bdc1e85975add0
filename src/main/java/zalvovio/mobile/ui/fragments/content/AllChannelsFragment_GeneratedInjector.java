/*
 * Declares the hook a component calls to inject an AllChannelsFragment.
 */
package zalvovio.mobile.ui.fragments.content;

public interface AllChannelsFragment_GeneratedInjector {
  void injectAllChannelsFragment(AllChannelsFragment fragment);
}
