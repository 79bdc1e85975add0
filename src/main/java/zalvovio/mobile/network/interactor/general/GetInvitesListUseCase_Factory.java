/*
 * Produces GetInvitesListUseCase objects from a GeneralRepository, a ThreadExecutor and a
 * PostExecutionThread. The constructor stores the providers without resolving them. Each get()
 * pulls one value from every provider and passes them to newInstance, which calls the
 * GetInvitesListUseCase constructor. The factory keeps no built instance, so successive get()
 * calls return distinct use cases.
 */
package zalvovio.mobile.network.interactor.general;

import dagger.internal.Factory;

import zalvovio.mobile.network.executor.PostExecutionThread;
import zalvovio.mobile.network.executor.ThreadExecutor;
import zalvovio.mobile.network.net.GeneralRepository;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class GetInvitesListUseCase_Factory implements Factory<GetInvitesListUseCase> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetInvitesListUseCase_Factory(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetInvitesListUseCase get() {
    // Values are fetched anew on each call in argument order (repository, executor, post-execution
    // thread), so a provider that throws prevents construction.
    return newInstance(generalRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetInvitesListUseCase_Factory create(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Each call creates a new factory for the providers given; no instance is shared.
    return new GetInvitesListUseCase_Factory(generalRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetInvitesListUseCase newInstance(GeneralRepository generalRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetInvitesListUseCase(generalRepository, threadExecutor, postExecutionThread);
  }
}
