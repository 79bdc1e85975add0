/*
 * Builds AddReminderUseCase objects under Dagger's Factory contract from three providers: the
 * reminder repository, the thread executor and the post-execution thread. get queries each
 * provider and forwards the three values to newInstance, which calls the constructor, so every get
 * returns a fresh use case. Any sharing comes only from what the providers themselves return.
 */
package zalvovio.mobile.network.interactor.reminders;

import dagger.internal.Factory;

import zalvovio.mobile.network.executor.PostExecutionThread;
import zalvovio.mobile.network.executor.ThreadExecutor;
import zalvovio.mobile.network.net.ReminderRepository;

import javax.inject.Provider;

public final class AddReminderUseCase_Factory implements Factory<AddReminderUseCase> {
  private final Provider<ReminderRepository> reminderRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AddReminderUseCase_Factory(Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.reminderRepositoryProvider = reminderRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public AddReminderUseCase get() {
    // Java evaluates the arguments left to right, so the repository provider is asked first, then
    // the executor, then the post-execution thread.
    return newInstance(reminderRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static AddReminderUseCase_Factory create(
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new AddReminderUseCase_Factory(reminderRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Lets callers build the use case from ready values without any provider.
   */
  public static AddReminderUseCase newInstance(ReminderRepository reminderRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new AddReminderUseCase(reminderRepository, threadExecutor, postExecutionThread);
  }
}
