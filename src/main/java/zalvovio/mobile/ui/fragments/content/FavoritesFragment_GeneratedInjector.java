/*
 * Declares the hook a component calls to inject a FavoritesFragment.
 */
package zalvovio.mobile.ui.fragments.content;

public interface FavoritesFragment_GeneratedInjector {
  void injectFavoritesFragment(FavoritesFragment fragment);
}
