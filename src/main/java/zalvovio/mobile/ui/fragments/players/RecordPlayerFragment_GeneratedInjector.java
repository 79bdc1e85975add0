/*
 * Declares one method that takes a RecordPlayerFragment so its dependencies can be injected.
 */
package zalvovio.mobile.ui.fragments.players;

public interface RecordPlayerFragment_GeneratedInjector {
  void injectRecordPlayerFragment(RecordPlayerFragment recordPlayerFragment);
}
