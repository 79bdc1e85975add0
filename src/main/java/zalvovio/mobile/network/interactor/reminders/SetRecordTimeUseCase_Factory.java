/*
 * Creates SetRecordTimeUseCase instances under Dagger's Factory interface, drawing on providers of
 * the reminder repository, the thread executor and the post-execution thread. The three providers
 * are stored at construction and read only when get is called. get then forwards their values to
 * newInstance, the single constructor call site, so each get returns a newly allocated use case.
 */
package zalvovio.mobile.network.interactor.reminders;

import dagger.internal.Factory;

import zalvovio.mobile.network.executor.PostExecutionThread;
import zalvovio.mobile.network.executor.ThreadExecutor;
import zalvovio.mobile.network.net.ReminderRepository;

import javax.inject.Provider;

public final class SetRecordTimeUseCase_Factory implements Factory<SetRecordTimeUseCase> {
  private final Provider<ReminderRepository> reminderRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SetRecordTimeUseCase_Factory(Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.reminderRepositoryProvider = reminderRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SetRecordTimeUseCase get() {
    // Each provider is read once per get call, so a provider that returns new objects gives this
    // use case its own objects.
    return newInstance(reminderRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static SetRecordTimeUseCase_Factory create(
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SetRecordTimeUseCase_Factory(reminderRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Usable without providers when the three dependencies are already at hand.
   */
  public static SetRecordTimeUseCase newInstance(ReminderRepository reminderRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new SetRecordTimeUseCase(reminderRepository, threadExecutor, postExecutionThread);
  }
}
