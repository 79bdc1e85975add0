/*
 * Produces GetRemindersUseCase objects for Dagger's Factory interface. Each get call takes one
 * value from each of three providers, the reminder repository, the thread executor and the
 * post-execution thread, in that order. It hands them to newInstance, which invokes the use case
 * constructor. A new instance results from every call, and reuse depends solely on the providers'
 * own scoping.
 */
package zalvovio.mobile.network.interactor.reminders;

import dagger.internal.Factory;

import zalvovio.mobile.network.executor.PostExecutionThread;
import zalvovio.mobile.network.executor.ThreadExecutor;
import zalvovio.mobile.network.net.ReminderRepository;

import javax.inject.Provider;

/**
 * Holds only providers, so a factory can be built before its dependencies exist and resolve them
 * later.
 */
public final class GetRemindersUseCase_Factory implements Factory<GetRemindersUseCase> {
  private final Provider<ReminderRepository> reminderRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetRemindersUseCase_Factory(Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.reminderRepositoryProvider = reminderRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetRemindersUseCase get() {
    return newInstance(reminderRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Wraps the constructor for callers that use a static entry point.
   */
  public static GetRemindersUseCase_Factory create(
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetRemindersUseCase_Factory(reminderRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetRemindersUseCase newInstance(ReminderRepository reminderRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetRemindersUseCase(reminderRepository, threadExecutor, postExecutionThread);
  }
}
