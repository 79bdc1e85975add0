/*
 * Declares a single method taking a VodSubcategoryMoviesFragment for member injection.
 */
package zalvovio.mobile.ui.fragments.content.vod;

public interface VodSubcategoryMoviesFragment_GeneratedInjector {
  void injectVodSubcategoryMoviesFragment(
      VodSubcategoryMoviesFragment vodSubcategoryMoviesFragment);
}
