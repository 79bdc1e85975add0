/*
 * Yields SetVodTimeUseCase objects for Dagger through the Factory interface. The factory holds
 * providers for the reminder repository, the thread executor and the post-execution thread. get
 * asks each of them for a value, repository first, and newInstance passes those values to the
 * constructor. Because newInstance always calls new, every get produces a distinct use case.
 */
package zalvovio.mobile.network.interactor.reminders;

import dagger.internal.Factory;

import zalvovio.mobile.network.executor.PostExecutionThread;
import zalvovio.mobile.network.executor.ThreadExecutor;
import zalvovio.mobile.network.net.ReminderRepository;

import javax.inject.Provider;

public final class SetVodTimeUseCase_Factory implements Factory<SetVodTimeUseCase> {
  private final Provider<ReminderRepository> reminderRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * No provider is called here, and resolution waits until get.
   */
  public SetVodTimeUseCase_Factory(Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.reminderRepositoryProvider = reminderRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SetVodTimeUseCase get() {
    return newInstance(reminderRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static SetVodTimeUseCase_Factory create(
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SetVodTimeUseCase_Factory(reminderRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Also serves callers that hold the dependencies directly and need no provider.
   */
  public static SetVodTimeUseCase newInstance(ReminderRepository reminderRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new SetVodTimeUseCase(reminderRepository, threadExecutor, postExecutionThread);
  }
}
