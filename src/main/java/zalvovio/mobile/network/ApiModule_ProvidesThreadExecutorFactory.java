/*
 * Supplies a ThreadExecutor from ApiModule.INSTANCE.providesThreadExecutor(), which takes no
 * inputs, so a single shared factory object can serve every caller.
 */
package zalvovio.mobile.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zalvovio.mobile.network.executor.ThreadExecutor;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ApiModule_ProvidesThreadExecutorFactory implements Factory<ThreadExecutor> {
  @Override
  public ThreadExecutor get() {
    return providesThreadExecutor();
  }

  public static ApiModule_ProvidesThreadExecutorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // A null result from the module fails here with a NullPointerException.
  public static ThreadExecutor providesThreadExecutor() {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesThreadExecutor());
  }

  // Holder idiom: the JVM builds INSTANCE only when create() first touches this class, and class
  // initialization makes that creation thread-safe.
  private static final class InstanceHolder {
    private static final ApiModule_ProvidesThreadExecutorFactory INSTANCE = new ApiModule_ProvidesThreadExecutorFactory();
  }
}
