/*
 * Supplies the PostExecutionThread from the module's shared INSTANCE. The factory takes no inputs,
 * so create() always returns the single holder-kept factory.
 */
package zalvovio.mobile.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zalvovio.mobile.network.executor.PostExecutionThread;

public final class ApiModule_ProvidesPostExecutionThreadFactory
    implements Factory<PostExecutionThread> {
  @Override
  public PostExecutionThread get() {
    return providesPostExecutionThread();
  }

  public static ApiModule_ProvidesPostExecutionThreadFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so consumers never get a missing
   * thread object.
   */
  public static PostExecutionThread providesPostExecutionThread() {
    return Preconditions.checkNotNullFromProvides(
        ApiModule.INSTANCE.providesPostExecutionThread());
  }

  /**
   * Built on the first create() call and only once, as JVM class initialization guarantees.
   */
  private static final class InstanceHolder {
    private static final ApiModule_ProvidesPostExecutionThreadFactory INSTANCE = new ApiModule_ProvidesPostExecutionThreadFactory();
  }
}
