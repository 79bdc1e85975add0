/*
 * Declares one method that takes a LivePlayerFragment so its dependencies can be injected.
 */
package zalvovio.mobile.ui.fragments.players;

public interface LivePlayerFragment_GeneratedInjector {
  void injectLivePlayerFragment(LivePlayerFragment livePlayerFragment);
}
