/*
 * Produces GetBroadcastScheduleUseCase instances from a GeneralRepository, a ThreadExecutor and a
 * PostExecutionThread. The providers are stored as given and are only queried when get() runs.
 * get() then forwards the three resolved values to newInstance, which calls the use-case
 * constructor. The factory holds no result, so every get() builds a fresh schedule use case.
 */
package zalvovio.mobile.network.interactor.general;

import dagger.internal.Factory;

import zalvovio.mobile.network.executor.PostExecutionThread;
import zalvovio.mobile.network.executor.ThreadExecutor;
import zalvovio.mobile.network.net.GeneralRepository;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class GetBroadcastScheduleUseCase_Factory implements Factory<GetBroadcastScheduleUseCase> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetBroadcastScheduleUseCase_Factory(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetBroadcastScheduleUseCase get() {
    // The argument order fixes the lookup order (repository, then executor, then post-execution
    // thread), and a provider that throws stops construction before the use case exists.
    return newInstance(generalRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetBroadcastScheduleUseCase_Factory create(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Each call returns a new factory bound to the given providers; there is no shared instance
    // here, unlike the factories that take no inputs.
    return new GetBroadcastScheduleUseCase_Factory(generalRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetBroadcastScheduleUseCase newInstance(GeneralRepository generalRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetBroadcastScheduleUseCase(generalRepository, threadExecutor, postExecutionThread);
  }
}
