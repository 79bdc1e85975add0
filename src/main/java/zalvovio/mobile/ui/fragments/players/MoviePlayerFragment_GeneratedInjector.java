/*
 * Declares one method that takes a MoviePlayerFragment so its dependencies can be injected.
 */
package zalvovio.mobile.ui.fragments.players;

public interface MoviePlayerFragment_GeneratedInjector {
  void injectMoviePlayerFragment(MoviePlayerFragment moviePlayerFragment);
}
