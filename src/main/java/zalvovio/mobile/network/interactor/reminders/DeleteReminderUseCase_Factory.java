/*
 * Supplies DeleteReminderUseCase instances to Dagger through the Factory interface. The factory
 * keeps three providers, for the reminder repository, the thread executor and the post-execution
 * thread, and reads all three on each get call before passing them to the constructor via
 * newInstance. Nothing is cached here, so two get calls give two distinct use cases.
 */
package zalvovio.mobile.network.interactor.reminders;

import dagger.internal.Factory;

import zalvovio.mobile.network.executor.PostExecutionThread;
import zalvovio.mobile.network.executor.ThreadExecutor;
import zalvovio.mobile.network.net.ReminderRepository;

import javax.inject.Provider;

public final class DeleteReminderUseCase_Factory implements Factory<DeleteReminderUseCase> {
  private final Provider<ReminderRepository> reminderRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public DeleteReminderUseCase_Factory(Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.reminderRepositoryProvider = reminderRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DeleteReminderUseCase get() {
    return newInstance(reminderRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static construction path equivalent to the public constructor.
   */
  public static DeleteReminderUseCase_Factory create(
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DeleteReminderUseCase_Factory(reminderRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static DeleteReminderUseCase newInstance(ReminderRepository reminderRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // This is the only place the use case is constructed, and both get and direct callers pass
    // through it.
    return new DeleteReminderUseCase(reminderRepository, threadExecutor, postExecutionThread);
  }
}
