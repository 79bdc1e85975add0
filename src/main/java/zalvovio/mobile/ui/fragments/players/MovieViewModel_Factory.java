/*
 * Supplies MovieViewModel objects, which need no dependencies. create hands back one shared
 * factory, and every get() builds a new view model.
 */
package zalvovio.mobile.ui.fragments.players;

import dagger.internal.Factory;

public final class MovieViewModel_Factory implements Factory<MovieViewModel> {
  @Override
  public MovieViewModel get() {
    return newInstance();
  }

  public static MovieViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MovieViewModel newInstance() {
    return new MovieViewModel();
  }

  /**
   * Holder class delays building the shared factory until create first reads INSTANCE, and JVM
   * class initialisation makes that happen exactly once.
   */
  private static final class InstanceHolder {
    private static final MovieViewModel_Factory INSTANCE = new MovieViewModel_Factory();
  }
}
