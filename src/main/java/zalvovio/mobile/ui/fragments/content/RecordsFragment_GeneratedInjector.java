/*
 * Declares the hook a component calls to inject a RecordsFragment.
 */
package zalvovio.mobile.ui.fragments.content;

public interface RecordsFragment_GeneratedInjector {
  void injectRecordsFragment(RecordsFragment fragment);
}
