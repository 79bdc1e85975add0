/*
 * Declares one method that takes a TvShowPlayFragment so its dependencies can be injected.
 */
package zalvovio.mobile.ui.fragments.players;

public interface TvShowPlayFragment_GeneratedInjector {
  void injectTvShowPlayFragment(TvShowPlayFragment tvShowPlayFragment);
}
