/*
 * Wires the app's object graph. A root component built from the application context owns memoized
 * network, repository and settings objects. Nested components for retained activity state,
 * activities, fragments, views, view models and services reach those objects through a back
 * reference to the root. Each nested component comes from a small builder that demands its Android
 * object and passes along every parent it holds, so a fragment component can reach activity,
 * retained and root bindings. Presenters, use cases and view models are built fresh on every
 * request, while the eighteen root providers each create their value at most once per root.
 */
package zalvovio.mobile;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import zalvovio.mobile.base.BaseFragment_MembersInjector;
import zalvovio.mobile.base.activities.BaseActivity_MembersInjector;
import zalvovio.mobile.db.DatabaseModule;
import zalvovio.mobile.network.ApiModule_ProvideApiConfigFactory;
import zalvovio.mobile.network.ApiModule_ProvideAuthServiceFactory;
import zalvovio.mobile.network.ApiModule_ProvideCacheFactory;
import zalvovio.mobile.network.ApiModule_ProvideFileRepositoryKtFactory;
import zalvovio.mobile.network.ApiModule_ProvideGeneralServiceFactory;
import zalvovio.mobile.network.ApiModule_ProvideGeneralServiceKtFactory;
import zalvovio.mobile.network.ApiModule_ProvideIntoSettingsManagerFactory;
import zalvovio.mobile.network.ApiModule_ProvideReminderServiceFactory;
import zalvovio.mobile.network.ApiModule_ProvideRetrofitFactory;
import zalvovio.mobile.network.ApiModule_ProvidesAuthInterceptorFactory;
import zalvovio.mobile.network.ApiModule_ProvidesAuthRepositoryFactory;
import zalvovio.mobile.network.ApiModule_ProvidesCacheInterceptorFactory;
import zalvovio.mobile.network.ApiModule_ProvidesGeneralRepositoryFactory;
import zalvovio.mobile.network.ApiModule_ProvidesGeneralRepositoryKtFactory;
import zalvovio.mobile.network.ApiModule_ProvidesOkHttpClientFactory;
import zalvovio.mobile.network.ApiModule_ProvidesPostExecutionThreadFactory;
import zalvovio.mobile.network.ApiModule_ProvidesReminderRepositoryFactory;
import zalvovio.mobile.network.ApiModule_ProvidesThreadExecutorFactory;
import zalvovio.mobile.network.AuthInterceptor;
import zalvovio.mobile.network.CacheInterceptor;
import zalvovio.mobile.network.cache.ApiConfig;
import zalvovio.mobile.network.executor.PostExecutionThread;
import zalvovio.mobile.network.executor.ThreadExecutor;
import zalvovio.mobile.network.interactor.general.ContactUsUseCase;
import zalvovio.mobile.network.interactor.general.FavoriteUseCase;
import zalvovio.mobile.network.interactor.general.GetBroadcastScheduleUseCase;
import zalvovio.mobile.network.interactor.general.GetChannelInfoUseCase;
import zalvovio.mobile.network.interactor.general.GetChannelUseCase;
import zalvovio.mobile.network.interactor.general.GetChannelsInfoUseCase;
import zalvovio.mobile.network.interactor.general.GetHomeItemsUseCase;
import zalvovio.mobile.network.interactor.general.GetInviteCodeUseCase;
import zalvovio.mobile.network.interactor.general.GetInvitesListUseCase;
import zalvovio.mobile.network.interactor.general.GetPingUseCase;
import zalvovio.mobile.network.interactor.general.GetServersUseCase;
import zalvovio.mobile.network.interactor.general.GetSystemMsgUseCase;
import zalvovio.mobile.network.interactor.general.GetVodSubUseCase;
import zalvovio.mobile.network.interactor.general.InvoiceUseCase;
import zalvovio.mobile.network.interactor.general.LoadLiveUseCase;
import zalvovio.mobile.network.interactor.general.LoadMovieUseCase;
import zalvovio.mobile.network.interactor.general.LoadRecordUseCase;
import zalvovio.mobile.network.interactor.general.LoadTvShowUseCase;
import zalvovio.mobile.network.interactor.general.RatingUseCase;
import zalvovio.mobile.network.interactor.general.SearchUseCase;
import zalvovio.mobile.network.interactor.general.SendInviteUseCase;
import zalvovio.mobile.network.interactor.general.SendServerUseCase;
import zalvovio.mobile.network.interactor.general.VodNewUseCase;
import zalvovio.mobile.network.interactor.general.VodSubCategoriesUseCase;
import zalvovio.mobile.network.interactor.general.WeekDayUseCase;
import zalvovio.mobile.network.interactor.login.AvatarUseCase;
import zalvovio.mobile.network.interactor.login.ChangePasswordUseCase;
import zalvovio.mobile.network.interactor.login.CheckDomainUseCase;
import zalvovio.mobile.network.interactor.login.CheckUserPaymentUseCase;
import zalvovio.mobile.network.interactor.login.DeleteDevicesUseCase;
import zalvovio.mobile.network.interactor.login.ForgotPassUseCase;
import zalvovio.mobile.network.interactor.login.GetDevicesUseCase;
import zalvovio.mobile.network.interactor.login.GetUpdateUseCase;
import zalvovio.mobile.network.interactor.login.LoadUserInfoUseCase;
import zalvovio.mobile.network.interactor.login.LoadUserPaymentUseCase;
import zalvovio.mobile.network.interactor.login.LoginUseCase;
import zalvovio.mobile.network.interactor.login.LogoutUseCase;
import zalvovio.mobile.network.interactor.login.ResendEmailUseCase;
import zalvovio.mobile.network.interactor.login.UnfreezeUseCase;
import zalvovio.mobile.network.interactor.login.VerifyAccountUseCase;
import zalvovio.mobile.network.interactor.reminders.AddReminderUseCase;
import zalvovio.mobile.network.interactor.reminders.DeleteReminderUseCase;
import zalvovio.mobile.network.interactor.reminders.GetRemindersUseCase;
import zalvovio.mobile.network.interactor.reminders.SetRecordTimeUseCase;
import zalvovio.mobile.network.interactor.reminders.SetVodTimeUseCase;
import zalvovio.mobile.network.net.AuthRepository;
import zalvovio.mobile.network.net.AuthService;
import zalvovio.mobile.network.net.FileRepositoryKt;
import zalvovio.mobile.network.net.GeneralRepository;
import zalvovio.mobile.network.net.GeneralRepositoryKt;
import zalvovio.mobile.network.net.GeneralService;
import zalvovio.mobile.network.net.GeneralServiceKt;
import zalvovio.mobile.network.net.ReminderRepository;
import zalvovio.mobile.network.net.ReminderService;
import zalvovio.mobile.service.ReminderService_MembersInjector;
import zalvovio.mobile.tools.SettingManager;
import zalvovio.mobile.ui.activities.ConfigActivity;
import zalvovio.mobile.ui.activities.DeviceActivity;
import zalvovio.mobile.ui.activities.DeviceActivity_MembersInjector;
import zalvovio.mobile.ui.activities.HomeViewModel;
import zalvovio.mobile.ui.activities.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import zalvovio.mobile.ui.activities.IsraelMainActivity;
import zalvovio.mobile.ui.activities.IsraelMainActivity_MembersInjector;
import zalvovio.mobile.ui.activities.LoginActivity;
import zalvovio.mobile.ui.activities.LoginDeviceActivity;
import zalvovio.mobile.ui.activities.PaymentsActivity;
import zalvovio.mobile.ui.activities.PaymentsActivity_MembersInjector;
import zalvovio.mobile.ui.activities.Splash;
import zalvovio.mobile.ui.activities.tutorial.TutorialActivity;
import zalvovio.mobile.ui.fragments.DeviceViewModel;
import zalvovio.mobile.ui.fragments.DeviceViewModel_HiltModules_KeyModule_ProvideFactory;
import zalvovio.mobile.ui.fragments.ReminderFragment;
import zalvovio.mobile.ui.fragments.ReminderFragment_MembersInjector;
import zalvovio.mobile.ui.fragments.SplashViewModel;
import zalvovio.mobile.ui.fragments.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import zalvovio.mobile.ui.fragments.TutorialFragment;
import zalvovio.mobile.ui.fragments.UpdateFragment;
import zalvovio.mobile.ui.fragments.UpdateViewModel;
import zalvovio.mobile.ui.fragments.UpdateViewModel_HiltModules_KeyModule_ProvideFactory;
import zalvovio.mobile.ui.fragments.auth.ConfigFragment;
import zalvovio.mobile.ui.fragments.auth.ForgotPassWordFragment;
import zalvovio.mobile.ui.fragments.auth.ForgotPassWordFragment_MembersInjector;
import zalvovio.mobile.ui.fragments.auth.LoginFragment;
import zalvovio.mobile.ui.fragments.auth.LoginFragment_MembersInjector;
import zalvovio.mobile.ui.fragments.auth.LoginViewModel;
import zalvovio.mobile.ui.fragments.auth.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import zalvovio.mobile.ui.fragments.auth.VerifyCodeFragment;
import zalvovio.mobile.ui.fragments.auth.VerifyCodeFragment_MembersInjector;
import zalvovio.mobile.ui.fragments.content.AllChannelsFragment;
import zalvovio.mobile.ui.fragments.content.AllChannelsFragment_MembersInjector;
import zalvovio.mobile.ui.fragments.content.BroadcastScheduleFragment;
import zalvovio.mobile.ui.fragments.content.BroadcastScheduleFragment_MembersInjector;
import zalvovio.mobile.ui.fragments.content.FavoritesFragment;
import zalvovio.mobile.ui.fragments.content.FavoritesFragment_MembersInjector;
import zalvovio.mobile.ui.fragments.content.HistoryViewModel;
import zalvovio.mobile.ui.fragments.content.HistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import zalvovio.mobile.ui.fragments.content.HomeFragment;
import zalvovio.mobile.ui.fragments.content.HomeFragment_MembersInjector;
import zalvovio.mobile.ui.fragments.content.NewSearchFragment;
import zalvovio.mobile.ui.fragments.content.NewSearchFragment_MembersInjector;
import zalvovio.mobile.ui.fragments.content.RecordsFragment;
import zalvovio.mobile.ui.fragments.content.RecordsFragment_MembersInjector;
import zalvovio.mobile.ui.fragments.content.VodMainFragment;
import zalvovio.mobile.ui.fragments.content.VodMainViewModel;
import zalvovio.mobile.ui.fragments.content.VodMainViewModel_HiltModules_KeyModule_ProvideFactory;
import zalvovio.mobile.ui.fragments.content.vod.VodSubCategotyTvShowFragment;
import zalvovio.mobile.ui.fragments.content.vod.VodSubCategotyTvShowFragment_MembersInjector;
import zalvovio.mobile.ui.fragments.content.vod.VodSubcategoryMoviesFragment;
import zalvovio.mobile.ui.fragments.content.vod.VodSubcategoryMoviesFragment_MembersInjector;
import zalvovio.mobile.ui.fragments.devices.DeviceFragment;
import zalvovio.mobile.ui.fragments.devices.DeviceFragment_MembersInjector;
import zalvovio.mobile.ui.fragments.menu.ChangePasswordFragment;
import zalvovio.mobile.ui.fragments.menu.ChangePasswordFragment_MembersInjector;
import zalvovio.mobile.ui.fragments.menu.ContactUsFragment;
import zalvovio.mobile.ui.fragments.menu.ContactUsFragment_MembersInjector;
import zalvovio.mobile.ui.fragments.menu.InviteFriendFragment;
import zalvovio.mobile.ui.fragments.menu.InviteFriendFragment_MembersInjector;
import zalvovio.mobile.ui.fragments.menu.InvoicingFragment;
import zalvovio.mobile.ui.fragments.menu.InvoicingFragment_MembersInjector;
import zalvovio.mobile.ui.fragments.menu.MyProfileFragment;
import zalvovio.mobile.ui.fragments.menu.MyProfileFragment_MembersInjector;
import zalvovio.mobile.ui.fragments.menu.QuestionsFragment;
import zalvovio.mobile.ui.fragments.menu.RatioFragment;
import zalvovio.mobile.ui.fragments.menu.SettingsFragment;
import zalvovio.mobile.ui.fragments.menu.SpeedTestFragment;
import zalvovio.mobile.ui.fragments.menu.SpeedTestFragment_MembersInjector;
import zalvovio.mobile.ui.fragments.offline.OfflineVideoFragment;
import zalvovio.mobile.ui.fragments.players.LivePlayerFragment;
import zalvovio.mobile.ui.fragments.players.LivePlayerFragment_MembersInjector;
import zalvovio.mobile.ui.fragments.players.MoviePlayerFragment;
import zalvovio.mobile.ui.fragments.players.MoviePlayerFragment_MembersInjector;
import zalvovio.mobile.ui.fragments.players.MovieViewModel;
import zalvovio.mobile.ui.fragments.players.MovieViewModel_HiltModules_KeyModule_ProvideFactory;
import zalvovio.mobile.ui.fragments.players.PreviewViewModel;
import zalvovio.mobile.ui.fragments.players.PreviewViewModel_HiltModules_KeyModule_ProvideFactory;
import zalvovio.mobile.ui.fragments.players.RecordPlayerFragment;
import zalvovio.mobile.ui.fragments.players.RecordPlayerFragment_MembersInjector;
import zalvovio.mobile.ui.fragments.players.TvShowPlayFragment;
import zalvovio.mobile.ui.fragments.players.TvShowPlayFragment_MembersInjector;
import zalvovio.mobile.ui.presentation.ReminderInsidePresenter;
import zalvovio.mobile.ui.presentation.ReminderServicePresenter;
import zalvovio.mobile.ui.presentation.content.BroadcastSchedulePresenter;
import zalvovio.mobile.ui.presentation.content.FavoritePresenter;
import zalvovio.mobile.ui.presentation.content.GeneralPresenter;
import zalvovio.mobile.ui.presentation.content.HomePresenter;
import zalvovio.mobile.ui.presentation.content.MovieSubCatPresenter;
import zalvovio.mobile.ui.presentation.content.SearchPresenter;
import zalvovio.mobile.ui.presentation.content.TvShopSubCatPresenter;
import zalvovio.mobile.ui.presentation.general.ChangePasswordPresenter;
import zalvovio.mobile.ui.presentation.general.ContactUsPresenter;
import zalvovio.mobile.ui.presentation.general.DevicePresenter;
import zalvovio.mobile.ui.presentation.general.GeneralReminderPresenter;
import zalvovio.mobile.ui.presentation.general.InvitePresenter;
import zalvovio.mobile.ui.presentation.general.InvoicePresenter;
import zalvovio.mobile.ui.presentation.general.IsraelMainPresenter;
import zalvovio.mobile.ui.presentation.general.LogoutPresenter;
import zalvovio.mobile.ui.presentation.general.MyProfilePresenter;
import zalvovio.mobile.ui.presentation.general.PaymentPresenter;
import zalvovio.mobile.ui.presentation.general.SpeedTestPresenter;
import zalvovio.mobile.ui.presentation.general.UnfreezePresenter;
import zalvovio.mobile.ui.presentation.login.ForgotPresenter;
import zalvovio.mobile.ui.presentation.login.LoginPresenter;
import zalvovio.mobile.ui.presentation.login.VerifyCodePresenter;
import zalvovio.mobile.ui.presentation.players.LivePlayerPresenter;
import zalvovio.mobile.ui.presentation.players.MoviePlayerPresenter;
import zalvovio.mobile.ui.presentation.players.TvShowPlayerPresenter;
import zalvovio.mobile.ui.views.reminders.ReminderDialogFragment;
import zalvovio.mobile.ui.views.reminders.ReminderDialogFragment_MembersInjector;
import zalvovio.mobile.ui.views.reminders.ReminderDialogInsideFragment;
import zalvovio.mobile.ui.views.reminders.ReminderDialogInsideFragment_MembersInjector;

import java.util.Map;
import java.util.Set;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Entry point for the whole graph. The outer class holds no state and cannot be instantiated, so
 * callers always start from builder() and get back the root component interface.
 */
public final class DaggerTvApp_HiltComponents_SingletonC {
  /**
   * Kept private so that builder() is the only way in.
   */
  private DaggerTvApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new, empty builder on each call. Nothing is shared between builders, so two separate
   * builds produce two independent graphs, each with its own memoized singletons such as its own
   * OkHttpClient and Retrofit.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one module instance the root graph actually keeps, the application context
   * module. build() refuses to run until applicationContextModule(...) has been called with a
   * non-null value.
   */
  public static final class Builder {
    /**
     * Stays null until the setter runs; build() checks it before constructing the root component.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * @see ApplicationContextModule
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null argument throws NullPointerException here, at the setter, rather than later when a
      // provider first asks for the context. A second call simply replaces the earlier module.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      // Returns the same builder so calls can be chained before build().
      return this;
    }


    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder databaseModule(DatabaseModule databaseModule) {
      // The argument is neither stored nor used, but the null check still runs, so passing null
      // throws NullPointerException even though this setter has no other effect.
      Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * Throws IllegalStateException if the application context module was never set. Otherwise it
     * hands the module to a new root component, whose constructor assigns all eighteen provider
     * fields before returning, so the returned component is ready for any get().
     */
    public TvApp_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Root component. It keeps the application context module and one memoized provider per app-wide
   * binding. Every nested component receives this instance and calls these providers directly, so
   * any value obtained here is one object shared by every activity, fragment, view model and
   * service built from the same root.
   */
  private static final class SingletonCImpl extends TvApp_HiltComponents.SingletonC {
    /**
     * Read lazily by the SwitchingProvider cases that need a Context (SettingManager, Cache,
     * AuthInterceptor). It is final, so it is set in the constructor before any of those cases can
     * run.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self reference handed to each SwitchingProvider and child builder so they can read this
     * component's provider fields later, at get() time, rather than capturing values during
     * construction.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * ApiConfig, id 0, takes no inputs. The same instance goes to the application object, every
     * base activity, the speed test fragment, the auth interceptor and the splash view model.
     */
    private Provider<ApiConfig> provideApiConfigProvider;

    /**
     * SettingManager, id 1, built from the application context. Nearly every presenter, fragment,
     * activity and several view models receive this one shared instance, so state kept in it is
     * visible app-wide.
     */
    private Provider<SettingManager> provideIntoSettingsManagerProvider;

    /**
     * OkHttp Cache, id 6, built from the application context. Its only consumer in this graph is
     * the OkHttpClient binding.
     */
    private Provider<Cache> provideCacheProvider;

    /**
     * AuthInterceptor, id 7, built from the context plus the shared ApiConfig, so reading it can
     * also trigger creation of ApiConfig.
     */
    private Provider<AuthInterceptor> providesAuthInterceptorProvider;

    /**
     * CacheInterceptor, id 8, has no inputs and feeds only the OkHttpClient binding.
     */
    private Provider<CacheInterceptor> providesCacheInterceptorProvider;

    /**
     * OkHttpClient, id 5, assembled from the cache and both interceptors. Being memoized, one
     * client with one cache serves every network call in the graph.
     */
    private Provider<OkHttpClient> providesOkHttpClientProvider;

    /**
     * Retrofit, id 4, built on the shared OkHttpClient. The four service interfaces (ids 3, 12, 14
     * and 15) all read this field, so they share one Retrofit instance and one HTTP client.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * AuthService, id 3, created from the shared Retrofit. Its only consumer here is the auth
     * repository.
     */
    private Provider<AuthService> provideAuthServiceProvider;

    /**
     * AuthRepository, id 2, wraps AuthService. It backs every login, device, payment, logout,
     * unfreeze, avatar and domain-check use case.
     */
    private Provider<AuthRepository> providesAuthRepositoryProvider;

    /**
     * ThreadExecutor, id 9, takes no inputs. Every use case in this graph receives this same
     * executor as its second constructor argument.
     */
    private Provider<ThreadExecutor> providesThreadExecutorProvider;

    /**
     * PostExecutionThread, id 10, takes no inputs. Every use case receives this same instance as
     * its third constructor argument.
     */
    private Provider<PostExecutionThread> providesPostExecutionThreadProvider;

    /**
     * Network ReminderService, id 12, created from the shared Retrofit. It is a different type
     * from the Android service class injected by ServiceCImpl.
     */
    private Provider<ReminderService> provideReminderServiceProvider;

    /**
     * ReminderRepository, id 11, wraps the network ReminderService. It backs the add, delete and
     * get reminder use cases and the record and VOD time setters.
     */
    private Provider<ReminderRepository> providesReminderRepositoryProvider;

    /**
     * GeneralService, id 14, created from the shared Retrofit. Its only consumer is
     * GeneralRepository.
     */
    private Provider<GeneralService> provideGeneralServiceProvider;

    /**
     * GeneralRepository, id 13. It backs the channel, schedule, search, VOD, invite, invoice,
     * speed-test and related use cases.
     */
    private Provider<GeneralRepository> providesGeneralRepositoryProvider;

    /**
     * GeneralServiceKt, id 15, created from the shared Retrofit. It feeds both Kt repositories and
     * is also handed unwrapped to SpeedTestPresenter.
     */
    private Provider<GeneralServiceKt> provideGeneralServiceKtProvider;

    /**
     * GeneralRepositoryKt, id 16, built from GeneralServiceKt and SettingManager. Several view
     * models use it directly, with no use case in between.
     */
    private Provider<GeneralRepositoryKt> providesGeneralRepositoryKtProvider;

    /**
     * FileRepositoryKt, id 17, takes the same two inputs as GeneralRepositoryKt. It is used by the
     * device, preview and update view models.
     */
    private Provider<FileRepositoryKt> provideFileRepositoryKtProvider;

    /**
     * The constructor stores the module and then creates the providers. No binding is built here,
     * because initialize only wraps providers and never calls get(). Every value is therefore
     * created on first demand.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Wraps each SwitchingProvider in DoubleCheck, so the first get() computes and caches the
     * value and later calls return the cached object. Assignment order here does not matter,
     * because a SwitchingProvider only looks up sibling fields when get() runs, and by then all
     * eighteen fields are set. The ids do not follow field order. For example, the Cache field
     * uses id 6 while OkHttpClient, assigned after it, uses id 5.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.provideApiConfigProvider = DoubleCheck.provider(new SwitchingProvider<ApiConfig>(singletonCImpl, 0));
      this.provideIntoSettingsManagerProvider = DoubleCheck.provider(new SwitchingProvider<SettingManager>(singletonCImpl, 1));
      this.provideCacheProvider = DoubleCheck.provider(new SwitchingProvider<Cache>(singletonCImpl, 6));
      this.providesAuthInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<AuthInterceptor>(singletonCImpl, 7));
      this.providesCacheInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<CacheInterceptor>(singletonCImpl, 8));
      // Assigned after its three inputs, but any order would work, since the inputs are read only
      // inside get().
      this.providesOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 5));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 4));
      this.provideAuthServiceProvider = DoubleCheck.provider(new SwitchingProvider<AuthService>(singletonCImpl, 3));
      // Worked trace. The first providesAuthRepositoryProvider.get() runs case 2, which asks case
      // 3 for AuthService. Case 3 asks case 4 for Retrofit, and case 4 asks case 5 for
      // OkHttpClient. Case 5 builds the Cache (6), the AuthInterceptor (7, which may build
      // ApiConfig 0) and the CacheInterceptor (8). A later GeneralService request (14) reuses the
      // cached Retrofit.
      this.providesAuthRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthRepository>(singletonCImpl, 2));
      this.providesThreadExecutorProvider = DoubleCheck.provider(new SwitchingProvider<ThreadExecutor>(singletonCImpl, 9));
      this.providesPostExecutionThreadProvider = DoubleCheck.provider(new SwitchingProvider<PostExecutionThread>(singletonCImpl, 10));
      this.provideReminderServiceProvider = DoubleCheck.provider(new SwitchingProvider<ReminderService>(singletonCImpl, 12));
      // Repository id 11 is declared after its service id 12 here, which is harmless for the same
      // lazy-lookup reason.
      this.providesReminderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ReminderRepository>(singletonCImpl, 11));
      this.provideGeneralServiceProvider = DoubleCheck.provider(new SwitchingProvider<GeneralService>(singletonCImpl, 14));
      this.providesGeneralRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GeneralRepository>(singletonCImpl, 13));
      this.provideGeneralServiceKtProvider = DoubleCheck.provider(new SwitchingProvider<GeneralServiceKt>(singletonCImpl, 15));
      this.providesGeneralRepositoryKtProvider = DoubleCheck.provider(new SwitchingProvider<GeneralRepositoryKt>(singletonCImpl, 16));
      // Last of the eighteen root providers. Any new app-wide binding needs a field, a line here
      // with a fresh id, and a matching case in SwitchingProvider.get().
      this.provideFileRepositoryKtProvider = DoubleCheck.provider(new SwitchingProvider<FileRepositoryKt>(singletonCImpl, 17));
    }

    /**
     * Returns an empty immutable set, so no binding in this graph contributes a value to this
     * multibound set.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * Each call returns a new retained-component builder that holds only the root. The caller must
     * supply a SavedStateHandleHolder before build() succeeds.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Each call returns a new service builder tied to this root. A Service must be set on it
     * before build().
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Public entry used for the application object; it simply forwards to the private helper.
     */
    @Override
    public void injectTvApp(TvApp tvApp) {
      injectTvApp2(tvApp);
    }

    /**
     * Sets the application's ApiConfig through its members injector. If nothing else has asked for
     * ApiConfig yet, this call is what creates it (case 0). The same object is then reused
     * everywhere.
     */
    private TvApp injectTvApp2(TvApp instance) {
      TvApp_MembersInjector.injectApiConfig(instance, provideApiConfigProvider.get());
      return instance;
    }

    /**
     * A single provider class serves every root binding and picks what to build by id. Each case
     * reaches its inputs only through the root's memoized fields, so shared dependencies are
     * reused rather than rebuilt. Because initialize always wraps it in DoubleCheck, each case
     * body runs at most once per root.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Must match one of the case labels in get(). A wrong id is not caught when the provider is
       * constructed, only on its first get(), as an AssertionError carrying the id.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case calls a static module factory method, passing other bindings read through the
        // root's providers. The result is cast to T, which is correct only as long as each field's
        // type argument matches the id it was given in initialize.
        switch (id) {
          case 0: // zalvovio.mobile.network.cache.ApiConfig
          return (T) ApiModule_ProvideApiConfigFactory.provideApiConfig();

          case 1: // zalvovio.mobile.tools.SettingManager
          // The application Context comes from the stored module each time this case runs. Thanks
          // to memoization that happens once.
          return (T) ApiModule_ProvideIntoSettingsManagerFactory.provideIntoSettingsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // zalvovio.mobile.network.net.AuthRepository
          // Reading provideAuthServiceProvider here is what pulls Retrofit and OkHttpClient into
          // existence on first use of any auth use case.
          return (T) ApiModule_ProvidesAuthRepositoryFactory.providesAuthRepository(singletonCImpl.provideAuthServiceProvider.get());

          case 3: // zalvovio.mobile.network.net.AuthService
          return (T) ApiModule_ProvideAuthServiceFactory.provideAuthService(singletonCImpl.provideRetrofitProvider.get());

          case 4: // retrofit2.Retrofit
          return (T) ApiModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.providesOkHttpClientProvider.get());

          case 5: // okhttp3.OkHttpClient
          // Java evaluates arguments left to right. On a cold start the Cache is therefore created
          // first, then the AuthInterceptor (possibly creating ApiConfig), then the
          // CacheInterceptor. Each is cached, so later requests for them return these same
          // objects.
          return (T) ApiModule_ProvidesOkHttpClientFactory.providesOkHttpClient(singletonCImpl.provideCacheProvider.get(), singletonCImpl.providesAuthInterceptorProvider.get(), singletonCImpl.providesCacheInterceptorProvider.get());

          case 6: // okhttp3.Cache
          return (T) ApiModule_ProvideCacheFactory.provideCache(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7: // zalvovio.mobile.network.AuthInterceptor
          // Reuses the same ApiConfig instance that the application and activities receive, so the
          // interceptor and the screens share one object.
          return (T) ApiModule_ProvidesAuthInterceptorFactory.providesAuthInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideApiConfigProvider.get());

          case 8: // zalvovio.mobile.network.CacheInterceptor
          return (T) ApiModule_ProvidesCacheInterceptorFactory.providesCacheInterceptor();

          case 9: // zalvovio.mobile.network.executor.ThreadExecutor
          return (T) ApiModule_ProvidesThreadExecutorFactory.providesThreadExecutor();

          case 10: // zalvovio.mobile.network.executor.PostExecutionThread
          return (T) ApiModule_ProvidesPostExecutionThreadFactory.providesPostExecutionThread();

          case 11: // zalvovio.mobile.network.net.ReminderRepository
          // The repository reaches Retrofit only through provideReminderServiceProvider, so it
          // shares the app-wide client.
          return (T) ApiModule_ProvidesReminderRepositoryFactory.providesReminderRepository(singletonCImpl.provideReminderServiceProvider.get());

          case 12: // zalvovio.mobile.network.net.ReminderService
          // Same Retrofit as the auth and general services. A reminder call on a cold start also
          // builds the whole HTTP stack.
          return (T) ApiModule_ProvideReminderServiceFactory.provideReminderService(singletonCImpl.provideRetrofitProvider.get());

          case 13: // zalvovio.mobile.network.net.GeneralRepository
          return (T) ApiModule_ProvidesGeneralRepositoryFactory.providesGeneralRepository(singletonCImpl.provideGeneralServiceProvider.get());

          case 14: // zalvovio.mobile.network.net.GeneralService
          return (T) ApiModule_ProvideGeneralServiceFactory.provideGeneralService(singletonCImpl.provideRetrofitProvider.get());

          case 15: // zalvovio.mobile.network.net.GeneralServiceKt
          return (T) ApiModule_ProvideGeneralServiceKtFactory.provideGeneralServiceKt(singletonCImpl.provideRetrofitProvider.get());

          case 16: // zalvovio.mobile.network.net.GeneralRepositoryKt
          // Both Kt repositories (cases 16 and 17) receive the same GeneralServiceKt and
          // SettingManager objects.
          return (T) ApiModule_ProvidesGeneralRepositoryKtFactory.providesGeneralRepositoryKt(singletonCImpl.provideGeneralServiceKtProvider.get(), singletonCImpl.provideIntoSettingsManagerProvider.get());

          case 17: // zalvovio.mobile.network.net.FileRepositoryKt
          return (T) ApiModule_ProvideFileRepositoryKtFactory.provideFileRepositoryKt(singletonCImpl.provideGeneralServiceKtProvider.get(), singletonCImpl.provideIntoSettingsManagerProvider.get());

          // Reached only when an id has no case. The AssertionError carries that id to identify
          // the faulty provider.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds the retained component. It carries the root so that activity components created later
   * can reach app-wide bindings.
   */
  private static final class ActivityRetainedCBuilder implements TvApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolderParam) {
      // Rejects null immediately with NullPointerException; a later call overwrites the earlier
      // holder.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolderParam);
      return this;
    }

    @Override
    public TvApp_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException when the holder was never set. Otherwise a new retained
      // component is built, and with it a new memoized lifecycle.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builds one activity component per Activity. It passes both the root and the retained component
   * so activity-level helpers can reach app-wide bindings.
   */
  private static final class ActivityCBuilder implements TvApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activityParam) {
      // A null activity is rejected here with NullPointerException rather than at build().
      this.activity = Preconditions.checkNotNull(activityParam);
      return this;
    }

    @Override
    public TvApp_HiltComponents.ActivityC build() {
      // Throws IllegalStateException without an activity. The activity is passed to the component
      // constructor but plays no part in any injection below.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds a fragment component and hands it all three ancestors. The fragment component can then
   * call activity-level helpers such as devicePresenter() as well as root providers.
   */
  private static final class FragmentCBuilder implements TvApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragmentParam) {
      this.fragment = Preconditions.checkNotNull(fragmentParam);
      return this;
    }

    @Override
    public TvApp_HiltComponents.FragmentC build() {
      // Throws IllegalStateException without a fragment. Each build yields a new FragmentCImpl, so
      // nothing is cached between fragments.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds the component for a view hosted in a fragment and carries the full chain of four
   * ancestors.
   */
  private static final class ViewWithFragmentCBuilder implements TvApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public TvApp_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException if view(...) was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds the component for a view attached directly to an activity, so it carries no fragment
   * component.
   */
  private static final class ViewCBuilder implements TvApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public TvApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds the per-ViewModel component. Unlike the other builders it requires two inputs, and it
   * holds the root and retained components but no activity.
   */
  private static final class ViewModelCBuilder implements TvApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public TvApp_HiltComponents.ViewModelC build() {
      // The two requirements are checked in this order, so when both are missing the
      // IllegalStateException names SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds the component for an Android Service. It hangs directly off the root and holds no
   * activity or retained component.
   */
  private static final class ServiceCBuilder implements TvApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service serviceParam) {
      this.service = Preconditions.checkNotNull(serviceParam);
      return this;
    }

    @Override
    public TvApp_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if no Service was supplied; each build gives a new
      // ServiceCImpl.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for fragment-hosted views. It keeps references to its ancestors and defines no
   * bindings or injection methods of its own.
   */
  private static final class ViewWithFragmentCImpl extends TvApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Injects fragments. Each helper first sets the SettingManager through the base fragment
   * injector and then sets screen-specific presenters. The presenters are new objects on every
   * injection, while the repositories and executors inside them are the root's shared singletons.
   */
  private static final class FragmentCImpl extends TvApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity component, so a fragment's view models are built with the same key
     * set and the same kind of ViewModel builder as its host activity's.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Returns a fresh builder that carries this fragment component, so fragment-hosted views see
      // the full ancestor chain.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Each public inject method only forwards to a private helper. The helper returns the
     * instance, but that return value is discarded here.
     */
    @Override
    public void injectReminderFragment(ReminderFragment reminderFragment) {
      injectReminderFragment2(reminderFragment);
    }

    @Override
    public void injectTutorialFragment(TutorialFragment tutorialFragment) {
      injectTutorialFragment2(tutorialFragment);
    }

    @Override
    public void injectUpdateFragment(UpdateFragment updateFragment) {
      injectUpdateFragment2(updateFragment);
    }

    @Override
    public void injectConfigFragment(ConfigFragment configFragment) {
      injectConfigFragment2(configFragment);
    }

    @Override
    public void injectForgotPassWordFragment(ForgotPassWordFragment forgotPassWordFragment) {
      injectForgotPassWordFragment2(forgotPassWordFragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectVerifyCodeFragment(VerifyCodeFragment verifyCodeFragment) {
      injectVerifyCodeFragment2(verifyCodeFragment);
    }

    @Override
    public void injectAllChannelsFragment(AllChannelsFragment allChannelsFragment) {
      injectAllChannelsFragment2(allChannelsFragment);
    }

    @Override
    public void injectBroadcastScheduleFragment(BroadcastScheduleFragment broadcastScheduleFragment) {
      injectBroadcastScheduleFragment2(broadcastScheduleFragment);
    }

    @Override
    public void injectFavoritesFragment(FavoritesFragment favoritesFragment) {
      injectFavoritesFragment2(favoritesFragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectNewSearchFragment(NewSearchFragment newSearchFragment) {
      injectNewSearchFragment2(newSearchFragment);
    }

    @Override
    public void injectRecordsFragment(RecordsFragment recordsFragment) {
      injectRecordsFragment2(recordsFragment);
    }

    @Override
    public void injectVodMainFragment(VodMainFragment vodMainFragment) {
      injectVodMainFragment2(vodMainFragment);
    }

    @Override
    public void injectVodSubCategotyTvShowFragment(
        VodSubCategotyTvShowFragment vodSubCategotyTvShowFragment) {
      injectVodSubCategotyTvShowFragment2(vodSubCategotyTvShowFragment);
    }

    @Override
    public void injectVodSubcategoryMoviesFragment(
        VodSubcategoryMoviesFragment vodSubcategoryMoviesFragment) {
      injectVodSubcategoryMoviesFragment2(vodSubcategoryMoviesFragment);
    }

    @Override
    public void injectDeviceFragment(DeviceFragment deviceFragment) {
      injectDeviceFragment2(deviceFragment);
    }

    @Override
    public void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment) {
      injectChangePasswordFragment2(changePasswordFragment);
    }

    @Override
    public void injectContactUsFragment(ContactUsFragment contactUsFragment) {
      injectContactUsFragment2(contactUsFragment);
    }

    @Override
    public void injectInviteFriendFragment(InviteFriendFragment inviteFriendFragment) {
      injectInviteFriendFragment2(inviteFriendFragment);
    }

    @Override
    public void injectInvoicingFragment(InvoicingFragment invoicingFragment) {
      injectInvoicingFragment2(invoicingFragment);
    }

    @Override
    public void injectMyProfileFragment(MyProfileFragment myProfileFragment) {
      injectMyProfileFragment2(myProfileFragment);
    }

    @Override
    public void injectQuestionsFragment(QuestionsFragment questionsFragment) {
      injectQuestionsFragment2(questionsFragment);
    }

    @Override
    public void injectRatioFragment(RatioFragment ratioFragment) {
      injectRatioFragment2(ratioFragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    @Override
    public void injectSpeedTestFragment(SpeedTestFragment speedTestFragment) {
      injectSpeedTestFragment2(speedTestFragment);
    }

    @Override
    public void injectOfflineVideoFragment(OfflineVideoFragment offlineVideoFragment) {
      injectOfflineVideoFragment2(offlineVideoFragment);
    }

    @Override
    public void injectLivePlayerFragment(LivePlayerFragment livePlayerFragment) {
      injectLivePlayerFragment2(livePlayerFragment);
    }

    @Override
    public void injectMoviePlayerFragment(MoviePlayerFragment moviePlayerFragment) {
      injectMoviePlayerFragment2(moviePlayerFragment);
    }

    @Override
    public void injectRecordPlayerFragment(RecordPlayerFragment recordPlayerFragment) {
      injectRecordPlayerFragment2(recordPlayerFragment);
    }

    @Override
    public void injectTvShowPlayFragment(TvShowPlayFragment tvShowPlayFragment) {
      injectTvShowPlayFragment2(tvShowPlayFragment);
    }

    @Override
    public void injectReminderDialogFragment(ReminderDialogFragment reminderDialogFragment) {
      injectReminderDialogFragment2(reminderDialogFragment);
    }

    @Override
    public void injectReminderDialogInsideFragment(
        ReminderDialogInsideFragment reminderDialogInsideFragment) {
      injectReminderDialogInsideFragment2(reminderDialogInsideFragment);
    }

    /**
     * The base SettingManager is set before the reminder presenter; every fragment helper below
     * follows this base-first order.
     */
    private ReminderFragment injectReminderFragment2(ReminderFragment instance) {
      BaseFragment_MembersInjector.injectSettingManager(instance, singletonCImpl.provideIntoSettingsManagerProvider.get());
      ReminderFragment_MembersInjector.injectGeneralReminderPresenter(instance, generalReminderPresenter());
      return instance;
    }

    /**
     * Tutorial, update, config, VOD main, questions, ratio, settings and offline video fragments
     * receive only the base SettingManager.
     */
    private TutorialFragment injectTutorialFragment2(TutorialFragment instance) {
      BaseFragment_MembersInjector.injectSettingManager(instance, singletonCImpl.provideIntoSettingsManagerProvider.get());
      return instance;
    }

    private UpdateFragment injectUpdateFragment2(UpdateFragment instance) {
      BaseFragment_MembersInjector.injectSettingManager(instance, singletonCImpl.provideIntoSettingsManagerProvider.get());
      return instance;
    }

    private ConfigFragment injectConfigFragment2(ConfigFragment instance) {
      BaseFragment_MembersInjector.injectSettingManager(instance, singletonCImpl.provideIntoSettingsManagerProvider.get());
      return instance;
    }

    private ForgotPassWordFragment injectForgotPassWordFragment2(ForgotPassWordFragment instance) {
      BaseFragment_MembersInjector.injectSettingManager(instance, singletonCImpl.provideIntoSettingsManagerProvider.get());
      ForgotPassWordFragment_MembersInjector.injectPresenter(instance, forgotPresenter());
      return instance;
    }

    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      BaseFragment_MembersInjector.injectSettingManager(instance, singletonCImpl.provideIntoSettingsManagerProvider.get());
      LoginFragment_MembersInjector.injectPresenter(instance, loginPresenter());
      return instance;
    }

    private VerifyCodeFragment injectVerifyCodeFragment2(VerifyCodeFragment instance) {
      BaseFragment_MembersInjector.injectSettingManager(instance, singletonCImpl.provideIntoSettingsManagerProvider.get());
      VerifyCodeFragment_MembersInjector.injectPresenter(instance, verifyCodePresenter());
      return instance;
    }

    private AllChannelsFragment injectAllChannelsFragment2(AllChannelsFragment instance) {
      BaseFragment_MembersInjector.injectSettingManager(instance, singletonCImpl.provideIntoSettingsManagerProvider.get());
      AllChannelsFragment_MembersInjector.injectPresenter(instance, generalPresenter());
      return instance;
    }

    private BroadcastScheduleFragment injectBroadcastScheduleFragment2(
        BroadcastScheduleFragment instance) {
      BaseFragment_MembersInjector.injectSettingManager(instance, singletonCImpl.provideIntoSettingsManagerProvider.get());
      BroadcastScheduleFragment_MembersInjector.injectPresenter(instance, broadcastSchedulePresenter());
      // The schedule presenter and the reminder presenter are two separate new objects. Neither
      // shares a use case with the other, though both reach the same ReminderRepository and
      // GeneralRepository singletons.
      BroadcastScheduleFragment_MembersInjector.injectGeneralReminderPresenter(instance, generalReminderPresenter());
      return instance;
    }

    private FavoritesFragment injectFavoritesFragment2(FavoritesFragment instance) {
      BaseFragment_MembersInjector.injectSettingManager(instance, singletonCImpl.provideIntoSettingsManagerProvider.get());
      FavoritesFragment_MembersInjector.injectPresenter(instance, favoritePresenter());
      return instance;
    }

    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      BaseFragment_MembersInjector.injectSettingManager(instance, singletonCImpl.provideIntoSettingsManagerProvider.get());
      HomeFragment_MembersInjector.injectPresenter(instance, homePresenter());
      return instance;
    }

    private NewSearchFragment injectNewSearchFragment2(NewSearchFragment instance) {
      BaseFragment_MembersInjector.injectSettingManager(instance, singletonCImpl.provideIntoSettingsManagerProvider.get());
      NewSearchFragment_MembersInjector.injectPresenter(instance, searchPresenter());
      return instance;
    }

    private RecordsFragment injectRecordsFragment2(RecordsFragment instance) {
      BaseFragment_MembersInjector.injectSettingManager(instance, singletonCImpl.provideIntoSettingsManagerProvider.get());
      // Gets the same presenter type as AllChannelsFragment, but as its own new instance with its
      // own GetChannelUseCase.
      RecordsFragment_MembersInjector.injectPresenter(instance, generalPresenter());
      return instance;
    }

    private VodMainFragment injectVodMainFragment2(VodMainFragment instance) {
      BaseFragment_MembersInjector.injectSettingManager(instance, singletonCImpl.provideIntoSettingsManagerProvider.get());
      return instance;
    }

    private VodSubCategotyTvShowFragment injectVodSubCategotyTvShowFragment2(
        VodSubCategotyTvShowFragment instance) {
      BaseFragment_MembersInjector.injectSettingManager(instance, singletonCImpl.provideIntoSettingsManagerProvider.get());
      VodSubCategotyTvShowFragment_MembersInjector.injectPresenter(instance, tvShopSubCatPresenter());
      return instance;
    }

    private VodSubcategoryMoviesFragment injectVodSubcategoryMoviesFragment2(
        VodSubcategoryMoviesFragment instance) {
      BaseFragment_MembersInjector.injectSettingManager(instance, singletonCImpl.provideIntoSettingsManagerProvider.get());
      VodSubcategoryMoviesFragment_MembersInjector.injectPresenter(instance, movieSubCatPresenter());
      return instance;
    }

    private DeviceFragment injectDeviceFragment2(DeviceFragment instance) {
      BaseFragment_MembersInjector.injectSettingManager(instance, singletonCImpl.provideIntoSettingsManagerProvider.get());
      // Borrows the activity component's devicePresenter() helper. That helper builds a new
      // DevicePresenter on each call, so this fragment and DeviceActivity never share a presenter
      // object.
      DeviceFragment_MembersInjector.injectPresenter(instance, activityCImpl.devicePresenter());
      return instance;
    }

    private ChangePasswordFragment injectChangePasswordFragment2(ChangePasswordFragment instance) {
      BaseFragment_MembersInjector.injectSettingManager(instance, singletonCImpl.provideIntoSettingsManagerProvider.get());
      ChangePasswordFragment_MembersInjector.injectPresenter(instance, changePasswordPresenter());
      return instance;
    }

    private ContactUsFragment injectContactUsFragment2(ContactUsFragment instance) {
      BaseFragment_MembersInjector.injectSettingManager(instance, singletonCImpl.provideIntoSettingsManagerProvider.get());
      ContactUsFragment_MembersInjector.injectPresenter(instance, contactUsPresenter());
      return instance;
    }

    private InviteFriendFragment injectInviteFriendFragment2(InviteFriendFragment instance) {
      BaseFragment_MembersInjector.injectSettingManager(instance, singletonCImpl.provideIntoSettingsManagerProvider.get());
      InviteFriendFragment_MembersInjector.injectPresenter(instance, invitePresenter());
      return instance;
    }

    private InvoicingFragment injectInvoicingFragment2(InvoicingFragment instance) {
      BaseFragment_MembersInjector.injectSettingManager(instance, singletonCImpl.provideIntoSettingsManagerProvider.get());
      InvoicingFragment_MembersInjector.injectPresenter(instance, invoicePresenter());
      return instance;
    }

    private MyProfileFragment injectMyProfileFragment2(MyProfileFragment instance) {
      BaseFragment_MembersInjector.injectSettingManager(instance, singletonCImpl.provideIntoSettingsManagerProvider.get());
      // The UnfreezePresenter comes from the activity-level helper and is set before this
      // fragment's own MyProfilePresenter. Both are new objects created for this injection.
      MyProfileFragment_MembersInjector.injectUnfreezePresenter(instance, activityCImpl.unfreezePresenter());
      MyProfileFragment_MembersInjector.injectPresenter(instance, myProfilePresenter());
      return instance;
    }

    private QuestionsFragment injectQuestionsFragment2(QuestionsFragment instance) {
      BaseFragment_MembersInjector.injectSettingManager(instance, singletonCImpl.provideIntoSettingsManagerProvider.get());
      return instance;
    }

    private RatioFragment injectRatioFragment2(RatioFragment instance) {
      BaseFragment_MembersInjector.injectSettingManager(instance, singletonCImpl.provideIntoSettingsManagerProvider.get());
      return instance;
    }

    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      BaseFragment_MembersInjector.injectSettingManager(instance, singletonCImpl.provideIntoSettingsManagerProvider.get());
      return instance;
    }

    private SpeedTestFragment injectSpeedTestFragment2(SpeedTestFragment instance) {
      BaseFragment_MembersInjector.injectSettingManager(instance, singletonCImpl.provideIntoSettingsManagerProvider.get());
      // Besides the base SettingManager, this fragment receives the shared ApiConfig directly and
      // then its presenter, in that order.
      SpeedTestFragment_MembersInjector.injectApiConfig(instance, singletonCImpl.provideApiConfigProvider.get());
      SpeedTestFragment_MembersInjector.injectPresenter(instance, speedTestPresenter());
      return instance;
    }

    private OfflineVideoFragment injectOfflineVideoFragment2(OfflineVideoFragment instance) {
      BaseFragment_MembersInjector.injectSettingManager(instance, singletonCImpl.provideIntoSettingsManagerProvider.get());
      return instance;
    }

    private LivePlayerFragment injectLivePlayerFragment2(LivePlayerFragment instance) {
      BaseFragment_MembersInjector.injectSettingManager(instance, singletonCImpl.provideIntoSettingsManagerProvider.get());
      // Worked count: injecting LivePlayerFragment builds seven use cases for
      // livePlayerPresenter() and two more for generalReminderPresenter(), nine use-case objects
      // and two presenters in all. All of them share the root's repositories and executors.
      LivePlayerFragment_MembersInjector.injectPresenter(instance, livePlayerPresenter());
      LivePlayerFragment_MembersInjector.injectGeneralReminderPresenter(instance, generalReminderPresenter());
      return instance;
    }

    private MoviePlayerFragment injectMoviePlayerFragment2(MoviePlayerFragment instance) {
      BaseFragment_MembersInjector.injectSettingManager(instance, singletonCImpl.provideIntoSettingsManagerProvider.get());
      MoviePlayerFragment_MembersInjector.injectPresenter(instance, moviePlayerPresenter());
      return instance;
    }

    private RecordPlayerFragment injectRecordPlayerFragment2(RecordPlayerFragment instance) {
      BaseFragment_MembersInjector.injectSettingManager(instance, singletonCImpl.provideIntoSettingsManagerProvider.get());
      // Record playback reuses the LivePlayerPresenter type, built fresh here, and receives its
      // own reminder presenter as well.
      RecordPlayerFragment_MembersInjector.injectPresenter(instance, livePlayerPresenter());
      RecordPlayerFragment_MembersInjector.injectGeneralReminderPresenter(instance, generalReminderPresenter());
      return instance;
    }

    private TvShowPlayFragment injectTvShowPlayFragment2(TvShowPlayFragment instance) {
      BaseFragment_MembersInjector.injectSettingManager(instance, singletonCImpl.provideIntoSettingsManagerProvider.get());
      TvShowPlayFragment_MembersInjector.injectPresenter(instance, tvShowPlayerPresenter());
      return instance;
    }

    private ReminderDialogFragment injectReminderDialogFragment2(ReminderDialogFragment instance) {
      BaseFragment_MembersInjector.injectSettingManager(instance, singletonCImpl.provideIntoSettingsManagerProvider.get());
      ReminderDialogFragment_MembersInjector.injectGeneralReminderPresenter(instance, generalReminderPresenter());
      return instance;
    }

    private ReminderDialogInsideFragment injectReminderDialogInsideFragment2(
        ReminderDialogInsideFragment instance) {
      BaseFragment_MembersInjector.injectSettingManager(instance, singletonCImpl.provideIntoSettingsManagerProvider.get());
      ReminderDialogInsideFragment_MembersInjector.injectPresenter(instance, reminderInsidePresenter());
      return instance;
    }

    /**
     * Combines a fragment-level AddReminderUseCase with the activity-level DeleteReminderUseCase.
     * Both are new objects backed by the shared ReminderRepository.
     */
    private GeneralReminderPresenter generalReminderPresenter() {
      return new GeneralReminderPresenter(addReminderUseCase(), activityCImpl.deleteReminderUseCase(), singletonCImpl.provideIntoSettingsManagerProvider.get());
    }

    private AddReminderUseCase addReminderUseCase() {
      // Every use case in this graph is built the same way: one repository singleton plus the
      // shared ThreadExecutor and PostExecutionThread, in that argument order.
      return new AddReminderUseCase(singletonCImpl.providesReminderRepositoryProvider.get(), singletonCImpl.providesThreadExecutorProvider.get(), singletonCImpl.providesPostExecutionThreadProvider.get());
    }

    private ForgotPresenter forgotPresenter() {
      return new ForgotPresenter(forgotPassUseCase(), singletonCImpl.provideIntoSettingsManagerProvider.get());
    }

    private ForgotPassUseCase forgotPassUseCase() {
      return new ForgotPassUseCase(singletonCImpl.providesAuthRepositoryProvider.get(), singletonCImpl.providesThreadExecutorProvider.get(), singletonCImpl.providesPostExecutionThreadProvider.get());
    }

    private LoginPresenter loginPresenter() {
      // The GetDevicesUseCase comes from the activity component helper. It is still a new
      // instance, backed by the same AuthRepository as LoginUseCase.
      return new LoginPresenter(loginUseCase(), activityCImpl.getDevicesUseCase());
    }

    private LoginUseCase loginUseCase() {
      return new LoginUseCase(singletonCImpl.providesAuthRepositoryProvider.get(), singletonCImpl.providesThreadExecutorProvider.get(), singletonCImpl.providesPostExecutionThreadProvider.get());
    }

    private VerifyCodePresenter verifyCodePresenter() {
      return new VerifyCodePresenter(verifyAccountUseCase(), resendEmailUseCase(), singletonCImpl.provideIntoSettingsManagerProvider.get());
    }

    private VerifyAccountUseCase verifyAccountUseCase() {
      return new VerifyAccountUseCase(singletonCImpl.providesAuthRepositoryProvider.get(), singletonCImpl.providesThreadExecutorProvider.get(), singletonCImpl.providesPostExecutionThreadProvider.get());
    }

    private ResendEmailUseCase resendEmailUseCase() {
      return new ResendEmailUseCase(singletonCImpl.providesAuthRepositoryProvider.get(), singletonCImpl.providesThreadExecutorProvider.get(), singletonCImpl.providesPostExecutionThreadProvider.get());
    }

    private GeneralPresenter generalPresenter() {
      // Shared by the all-channels and records fragments as a type only. Each call returns a
      // separate presenter with its own GetChannelUseCase.
      return new GeneralPresenter(getChannelUseCase(), singletonCImpl.provideIntoSettingsManagerProvider.get());
    }

    private GetChannelUseCase getChannelUseCase() {
      return new GetChannelUseCase(singletonCImpl.providesGeneralRepositoryProvider.get(), singletonCImpl.providesThreadExecutorProvider.get(), singletonCImpl.providesPostExecutionThreadProvider.get());
    }

    private BroadcastSchedulePresenter broadcastSchedulePresenter() {
      return new BroadcastSchedulePresenter(getChannelUseCase(), getBroadcastScheduleUseCase(), singletonCImpl.provideIntoSettingsManagerProvider.get());
    }

    private GetBroadcastScheduleUseCase getBroadcastScheduleUseCase() {
      return new GetBroadcastScheduleUseCase(singletonCImpl.providesGeneralRepositoryProvider.get(), singletonCImpl.providesThreadExecutorProvider.get(), singletonCImpl.providesPostExecutionThreadProvider.get());
    }

    private FavoritePresenter favoritePresenter() {
      return new FavoritePresenter(favoriteUseCase(), singletonCImpl.provideIntoSettingsManagerProvider.get());
    }

    private FavoriteUseCase favoriteUseCase() {
      return new FavoriteUseCase(singletonCImpl.providesGeneralRepositoryProvider.get(), singletonCImpl.providesThreadExecutorProvider.get(), singletonCImpl.providesPostExecutionThreadProvider.get());
    }

    private HomePresenter homePresenter() {
      // SettingManager comes first here, unlike most presenters, which take it last. Constructor
      // argument order must follow each presenter's own signature.
      return new HomePresenter(singletonCImpl.provideIntoSettingsManagerProvider.get(), getHomeItemsUseCase(), vodNewUseCase());
    }

    private GetHomeItemsUseCase getHomeItemsUseCase() {
      return new GetHomeItemsUseCase(singletonCImpl.providesGeneralRepositoryProvider.get(), singletonCImpl.providesThreadExecutorProvider.get(), singletonCImpl.providesPostExecutionThreadProvider.get());
    }

    private VodNewUseCase vodNewUseCase() {
      return new VodNewUseCase(singletonCImpl.providesGeneralRepositoryProvider.get(), singletonCImpl.providesThreadExecutorProvider.get(), singletonCImpl.providesPostExecutionThreadProvider.get());
    }

    private SearchPresenter searchPresenter() {
      return new SearchPresenter(searchUseCase(), singletonCImpl.provideIntoSettingsManagerProvider.get());
    }

    private SearchUseCase searchUseCase() {
      return new SearchUseCase(singletonCImpl.providesGeneralRepositoryProvider.get(), singletonCImpl.providesThreadExecutorProvider.get(), singletonCImpl.providesPostExecutionThreadProvider.get());
    }

    private TvShopSubCatPresenter tvShopSubCatPresenter() {
      return new TvShopSubCatPresenter(vodSubCategoriesUseCase(), singletonCImpl.provideIntoSettingsManagerProvider.get());
    }

    private VodSubCategoriesUseCase vodSubCategoriesUseCase() {
      return new VodSubCategoriesUseCase(singletonCImpl.providesGeneralRepositoryProvider.get(), singletonCImpl.providesThreadExecutorProvider.get(), singletonCImpl.providesPostExecutionThreadProvider.get());
    }

    private MovieSubCatPresenter movieSubCatPresenter() {
      return new MovieSubCatPresenter(getVodSubUseCase(), singletonCImpl.provideIntoSettingsManagerProvider.get());
    }

    private GetVodSubUseCase getVodSubUseCase() {
      return new GetVodSubUseCase(singletonCImpl.providesGeneralRepositoryProvider.get(), singletonCImpl.providesThreadExecutorProvider.get(), singletonCImpl.providesPostExecutionThreadProvider.get());
    }

    private ChangePasswordPresenter changePasswordPresenter() {
      // Reuses loginUseCase() to build a second, independent LoginUseCase alongside the
      // change-password use case, both on AuthRepository.
      return new ChangePasswordPresenter(changePasswordUseCase(), loginUseCase(), singletonCImpl.provideIntoSettingsManagerProvider.get());
    }

    private ChangePasswordUseCase changePasswordUseCase() {
      return new ChangePasswordUseCase(singletonCImpl.providesAuthRepositoryProvider.get(), singletonCImpl.providesThreadExecutorProvider.get(), singletonCImpl.providesPostExecutionThreadProvider.get());
    }

    private ContactUsPresenter contactUsPresenter() {
      return new ContactUsPresenter(contactUsUseCase(), singletonCImpl.provideIntoSettingsManagerProvider.get());
    }

    private ContactUsUseCase contactUsUseCase() {
      return new ContactUsUseCase(singletonCImpl.providesGeneralRepositoryProvider.get(), singletonCImpl.providesThreadExecutorProvider.get(), singletonCImpl.providesPostExecutionThreadProvider.get());
    }

    private InvitePresenter invitePresenter() {
      // Builds three independent general-repository use cases for one presenter, all sharing the
      // same executor pair.
      return new InvitePresenter(getInviteCodeUseCase(), getInvitesListUseCase(), sendInviteUseCase(), singletonCImpl.provideIntoSettingsManagerProvider.get());
    }

    private GetInviteCodeUseCase getInviteCodeUseCase() {
      return new GetInviteCodeUseCase(singletonCImpl.providesGeneralRepositoryProvider.get(), singletonCImpl.providesThreadExecutorProvider.get(), singletonCImpl.providesPostExecutionThreadProvider.get());
    }

    private GetInvitesListUseCase getInvitesListUseCase() {
      return new GetInvitesListUseCase(singletonCImpl.providesGeneralRepositoryProvider.get(), singletonCImpl.providesThreadExecutorProvider.get(), singletonCImpl.providesPostExecutionThreadProvider.get());
    }

    private SendInviteUseCase sendInviteUseCase() {
      return new SendInviteUseCase(singletonCImpl.providesGeneralRepositoryProvider.get(), singletonCImpl.providesThreadExecutorProvider.get(), singletonCImpl.providesPostExecutionThreadProvider.get());
    }

    private InvoicePresenter invoicePresenter() {
      return new InvoicePresenter(invoiceUseCase(), singletonCImpl.provideIntoSettingsManagerProvider.get());
    }

    private InvoiceUseCase invoiceUseCase() {
      return new InvoiceUseCase(singletonCImpl.providesGeneralRepositoryProvider.get(), singletonCImpl.providesThreadExecutorProvider.get(), singletonCImpl.providesPostExecutionThreadProvider.get());
    }

    private MyProfilePresenter myProfilePresenter() {
      // Takes LoadUserInfoUseCase from the activity-level helper, the same builder
      // IsraelMainPresenter uses, but each call yields its own object.
      return new MyProfilePresenter(activityCImpl.loadUserInfoUseCase(), avatarUseCase(), singletonCImpl.provideIntoSettingsManagerProvider.get());
    }

    private AvatarUseCase avatarUseCase() {
      return new AvatarUseCase(singletonCImpl.providesAuthRepositoryProvider.get(), singletonCImpl.providesThreadExecutorProvider.get(), singletonCImpl.providesPostExecutionThreadProvider.get());
    }

    private SpeedTestPresenter speedTestPresenter() {
      // Besides three use cases, this presenter receives the raw GeneralServiceKt singleton,
      // bypassing any repository.
      return new SpeedTestPresenter(singletonCImpl.provideIntoSettingsManagerProvider.get(), singletonCImpl.provideGeneralServiceKtProvider.get(), getServersUseCase(), getPingUseCase(), sendServerUseCase());
    }

    private GetServersUseCase getServersUseCase() {
      return new GetServersUseCase(singletonCImpl.providesGeneralRepositoryProvider.get(), singletonCImpl.providesThreadExecutorProvider.get(), singletonCImpl.providesPostExecutionThreadProvider.get());
    }

    private GetPingUseCase getPingUseCase() {
      return new GetPingUseCase(singletonCImpl.providesGeneralRepositoryProvider.get(), singletonCImpl.providesThreadExecutorProvider.get(), singletonCImpl.providesPostExecutionThreadProvider.get());
    }

    private SendServerUseCase sendServerUseCase() {
      return new SendServerUseCase(singletonCImpl.providesGeneralRepositoryProvider.get(), singletonCImpl.providesThreadExecutorProvider.get(), singletonCImpl.providesPostExecutionThreadProvider.get());
    }

    private LivePlayerPresenter livePlayerPresenter() {
      // Seven use cases, each newly built. Favorite, channel and schedule use GeneralRepository;
      // the others use General or Reminder repositories as their helpers show.
      return new LivePlayerPresenter(favoriteUseCase(), getChannelUseCase(), getBroadcastScheduleUseCase(), loadLiveUseCase(), loadRecordUseCase(), weekDayUseCase(), setRecordTimeUseCase(), singletonCImpl.provideIntoSettingsManagerProvider.get());
    }

    private LoadLiveUseCase loadLiveUseCase() {
      return new LoadLiveUseCase(singletonCImpl.providesGeneralRepositoryProvider.get(), singletonCImpl.providesThreadExecutorProvider.get(), singletonCImpl.providesPostExecutionThreadProvider.get());
    }

    private LoadRecordUseCase loadRecordUseCase() {
      return new LoadRecordUseCase(singletonCImpl.providesGeneralRepositoryProvider.get(), singletonCImpl.providesThreadExecutorProvider.get(), singletonCImpl.providesPostExecutionThreadProvider.get());
    }

    private WeekDayUseCase weekDayUseCase() {
      return new WeekDayUseCase(singletonCImpl.providesGeneralRepositoryProvider.get(), singletonCImpl.providesThreadExecutorProvider.get(), singletonCImpl.providesPostExecutionThreadProvider.get());
    }

    private SetRecordTimeUseCase setRecordTimeUseCase() {
      // Writes through the ReminderRepository rather than the general one, like SetVodTimeUseCase.
      return new SetRecordTimeUseCase(singletonCImpl.providesReminderRepositoryProvider.get(), singletonCImpl.providesThreadExecutorProvider.get(), singletonCImpl.providesPostExecutionThreadProvider.get());
    }

    private MoviePlayerPresenter moviePlayerPresenter() {
      // Movie and TV-show player presenters have the same shape and differ only in
      // loadMovieUseCase() versus loadTvShowUseCase(). Each call builds five new use cases.
      return new MoviePlayerPresenter(favoriteUseCase(), ratingUseCase(), loadMovieUseCase(), getVodSubUseCase(), setVodTimeUseCase(), singletonCImpl.provideIntoSettingsManagerProvider.get());
    }

    private RatingUseCase ratingUseCase() {
      return new RatingUseCase(singletonCImpl.providesGeneralRepositoryProvider.get(), singletonCImpl.providesThreadExecutorProvider.get(), singletonCImpl.providesPostExecutionThreadProvider.get());
    }

    private LoadMovieUseCase loadMovieUseCase() {
      return new LoadMovieUseCase(singletonCImpl.providesGeneralRepositoryProvider.get(), singletonCImpl.providesThreadExecutorProvider.get(), singletonCImpl.providesPostExecutionThreadProvider.get());
    }

    private SetVodTimeUseCase setVodTimeUseCase() {
      return new SetVodTimeUseCase(singletonCImpl.providesReminderRepositoryProvider.get(), singletonCImpl.providesThreadExecutorProvider.get(), singletonCImpl.providesPostExecutionThreadProvider.get());
    }

    private TvShowPlayerPresenter tvShowPlayerPresenter() {
      return new TvShowPlayerPresenter(favoriteUseCase(), ratingUseCase(), loadTvShowUseCase(), getVodSubUseCase(), setVodTimeUseCase(), singletonCImpl.provideIntoSettingsManagerProvider.get());
    }

    private LoadTvShowUseCase loadTvShowUseCase() {
      return new LoadTvShowUseCase(singletonCImpl.providesGeneralRepositoryProvider.get(), singletonCImpl.providesThreadExecutorProvider.get(), singletonCImpl.providesPostExecutionThreadProvider.get());
    }

    private ReminderInsidePresenter reminderInsidePresenter() {
      // Pairs the activity-level DeleteReminderUseCase with a GetChannelInfoUseCase built here;
      // both are new per call.
      return new ReminderInsidePresenter(activityCImpl.deleteReminderUseCase(), getChannelInfoUseCase(), singletonCImpl.provideIntoSettingsManagerProvider.get());
    }

    private GetChannelInfoUseCase getChannelInfoUseCase() {
      return new GetChannelInfoUseCase(singletonCImpl.providesGeneralRepositoryProvider.get(), singletonCImpl.providesThreadExecutorProvider.get(), singletonCImpl.providesPostExecutionThreadProvider.get());
    }
  }

  /**
   * Component for views attached directly to an activity. It keeps its ancestors and adds no
   * bindings.
   */
  private static final class ViewCImpl extends TvApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Injects activities and hosts helpers that the fragment component also calls (devicePresenter,
   * unfreezePresenter, getDevicesUseCase, deleteReminderUseCase, loadUserInfoUseCase). Every
   * activity gets four base fields in the same order: SettingManager, LogoutPresenter,
   * UnfreezePresenter, ApiConfig. Some activities then receive a presenter of their own.
   */
  private static final class ActivityCImpl extends TvApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectConfigActivity(ConfigActivity configActivity) {
      injectConfigActivity2(configActivity);
    }

    @Override
    public void injectDeviceActivity(DeviceActivity deviceActivity) {
      injectDeviceActivity2(deviceActivity);
    }

    @Override
    public void injectIsraelMainActivity(IsraelMainActivity israelMainActivity) {
      injectIsraelMainActivity2(israelMainActivity);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectLoginDeviceActivity(LoginDeviceActivity loginDeviceActivity) {
      injectLoginDeviceActivity2(loginDeviceActivity);
    }

    @Override
    public void injectPaymentsActivity(PaymentsActivity paymentsActivity) {
      injectPaymentsActivity2(paymentsActivity);
    }

    @Override
    public void injectSplash(Splash splash) {
      injectSplash2(splash);
    }

    @Override
    public void injectTutorialActivity(TutorialActivity tutorialActivity) {
      injectTutorialActivity2(tutorialActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Returns a new factory on each call, combining the fixed key set with a fresh
      // ViewModelCBuilder tied to the retained component rather than to this activity.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Nine keys. The map in ViewModelCImpl.getHiltViewModelMap lists the same nine view models,
      // so adding or removing one means updating both places. ImmutableSet would drop a repeated
      // key silently.
      return ImmutableSet.of(DeviceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MovieViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UpdateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VodMainViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a fresh builder each call; the builder still needs a SavedStateHandle and a
      // ViewModelLifecycle before build().
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private ConfigActivity injectConfigActivity2(ConfigActivity instance) {
      BaseActivity_MembersInjector.injectSettingManager(instance, singletonCImpl.provideIntoSettingsManagerProvider.get());
      // A new LogoutPresenter and a new UnfreezePresenter are built for every activity injection,
      // each with its own use case.
      BaseActivity_MembersInjector.injectLogoutPresenter(instance, logoutPresenter());
      BaseActivity_MembersInjector.injectUnfreezePresenter(instance, unfreezePresenter());
      BaseActivity_MembersInjector.injectApiConfig(instance, singletonCImpl.provideApiConfigProvider.get());
      return instance;
    }

    private DeviceActivity injectDeviceActivity2(DeviceActivity instance) {
      BaseActivity_MembersInjector.injectSettingManager(instance, singletonCImpl.provideIntoSettingsManagerProvider.get());
      BaseActivity_MembersInjector.injectLogoutPresenter(instance, logoutPresenter());
      BaseActivity_MembersInjector.injectUnfreezePresenter(instance, unfreezePresenter());
      BaseActivity_MembersInjector.injectApiConfig(instance, singletonCImpl.provideApiConfigProvider.get());
      // The DevicePresenter is set after the four base fields, and the same ordering holds for the
      // main and payments activities below.
      DeviceActivity_MembersInjector.injectPresenter(instance, devicePresenter());
      return instance;
    }

    private IsraelMainActivity injectIsraelMainActivity2(IsraelMainActivity instance) {
      BaseActivity_MembersInjector.injectSettingManager(instance, singletonCImpl.provideIntoSettingsManagerProvider.get());
      BaseActivity_MembersInjector.injectLogoutPresenter(instance, logoutPresenter());
      BaseActivity_MembersInjector.injectUnfreezePresenter(instance, unfreezePresenter());
      BaseActivity_MembersInjector.injectApiConfig(instance, singletonCImpl.provideApiConfigProvider.get());
      // The main activity's presenter is the heaviest here: five new use cases spanning the Auth,
      // Reminder and General repositories.
      IsraelMainActivity_MembersInjector.injectPresenter(instance, israelMainPresenter());
      return instance;
    }

    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      BaseActivity_MembersInjector.injectSettingManager(instance, singletonCImpl.provideIntoSettingsManagerProvider.get());
      BaseActivity_MembersInjector.injectLogoutPresenter(instance, logoutPresenter());
      BaseActivity_MembersInjector.injectUnfreezePresenter(instance, unfreezePresenter());
      BaseActivity_MembersInjector.injectApiConfig(instance, singletonCImpl.provideApiConfigProvider.get());
      return instance;
    }

    private LoginDeviceActivity injectLoginDeviceActivity2(LoginDeviceActivity instance) {
      BaseActivity_MembersInjector.injectSettingManager(instance, singletonCImpl.provideIntoSettingsManagerProvider.get());
      BaseActivity_MembersInjector.injectLogoutPresenter(instance, logoutPresenter());
      BaseActivity_MembersInjector.injectUnfreezePresenter(instance, unfreezePresenter());
      BaseActivity_MembersInjector.injectApiConfig(instance, singletonCImpl.provideApiConfigProvider.get());
      return instance;
    }

    private PaymentsActivity injectPaymentsActivity2(PaymentsActivity instance) {
      BaseActivity_MembersInjector.injectSettingManager(instance, singletonCImpl.provideIntoSettingsManagerProvider.get());
      BaseActivity_MembersInjector.injectLogoutPresenter(instance, logoutPresenter());
      BaseActivity_MembersInjector.injectUnfreezePresenter(instance, unfreezePresenter());
      BaseActivity_MembersInjector.injectApiConfig(instance, singletonCImpl.provideApiConfigProvider.get());
      PaymentsActivity_MembersInjector.injectPresenter(instance, paymentPresenter());
      return instance;
    }

    private Splash injectSplash2(Splash instance) {
      BaseActivity_MembersInjector.injectSettingManager(instance, singletonCImpl.provideIntoSettingsManagerProvider.get());
      BaseActivity_MembersInjector.injectLogoutPresenter(instance, logoutPresenter());
      BaseActivity_MembersInjector.injectUnfreezePresenter(instance, unfreezePresenter());
      BaseActivity_MembersInjector.injectApiConfig(instance, singletonCImpl.provideApiConfigProvider.get());
      return instance;
    }

    private TutorialActivity injectTutorialActivity2(TutorialActivity instance) {
      BaseActivity_MembersInjector.injectSettingManager(instance, singletonCImpl.provideIntoSettingsManagerProvider.get());
      BaseActivity_MembersInjector.injectLogoutPresenter(instance, logoutPresenter());
      BaseActivity_MembersInjector.injectUnfreezePresenter(instance, unfreezePresenter());
      BaseActivity_MembersInjector.injectApiConfig(instance, singletonCImpl.provideApiConfigProvider.get());
      return instance;
    }

    /**
     * Logout goes through AuthRepository; the presenter also receives the shared SettingManager.
     */
    private LogoutPresenter logoutPresenter() {
      return new LogoutPresenter(logoutUseCase(), singletonCImpl.provideIntoSettingsManagerProvider.get());
    }

    private LogoutUseCase logoutUseCase() {
      return new LogoutUseCase(singletonCImpl.providesAuthRepositoryProvider.get(), singletonCImpl.providesThreadExecutorProvider.get(), singletonCImpl.providesPostExecutionThreadProvider.get());
    }

    private UnfreezePresenter unfreezePresenter() {
      return new UnfreezePresenter(unfreezeUseCase(), singletonCImpl.provideIntoSettingsManagerProvider.get());
    }

    private UnfreezeUseCase unfreezeUseCase() {
      return new UnfreezeUseCase(singletonCImpl.providesAuthRepositoryProvider.get(), singletonCImpl.providesThreadExecutorProvider.get(), singletonCImpl.providesPostExecutionThreadProvider.get());
    }

    /**
     * Combines two AuthRepository use cases. It is called from both DeviceActivity injection and
     * the fragment component, and each call yields a new presenter.
     */
    private DevicePresenter devicePresenter() {
      return new DevicePresenter(getDevicesUseCase(), deleteDevicesUseCase(), singletonCImpl.provideIntoSettingsManagerProvider.get());
    }

    private GetDevicesUseCase getDevicesUseCase() {
      return new GetDevicesUseCase(singletonCImpl.providesAuthRepositoryProvider.get(), singletonCImpl.providesThreadExecutorProvider.get(), singletonCImpl.providesPostExecutionThreadProvider.get());
    }

    private DeleteDevicesUseCase deleteDevicesUseCase() {
      return new DeleteDevicesUseCase(singletonCImpl.providesAuthRepositoryProvider.get(), singletonCImpl.providesThreadExecutorProvider.get(), singletonCImpl.providesPostExecutionThreadProvider.get());
    }

    private IsraelMainPresenter israelMainPresenter() {
      // Argument order follows the presenter's constructor: update check, reminder list, reminder
      // delete, system messages, user info, then SettingManager.
      return new IsraelMainPresenter(getUpdateUseCase(), getRemindersUseCase(), deleteReminderUseCase(), getSystemMsgUseCase(), loadUserInfoUseCase(), singletonCImpl.provideIntoSettingsManagerProvider.get());
    }

    private GetUpdateUseCase getUpdateUseCase() {
      return new GetUpdateUseCase(singletonCImpl.providesAuthRepositoryProvider.get(), singletonCImpl.providesThreadExecutorProvider.get(), singletonCImpl.providesPostExecutionThreadProvider.get());
    }

    private GetRemindersUseCase getRemindersUseCase() {
      return new GetRemindersUseCase(singletonCImpl.providesReminderRepositoryProvider.get(), singletonCImpl.providesThreadExecutorProvider.get(), singletonCImpl.providesPostExecutionThreadProvider.get());
    }

    /**
     * Also called from the fragment component for reminder presenters. Each call creates a new
     * DeleteReminderUseCase.
     */
    private DeleteReminderUseCase deleteReminderUseCase() {
      return new DeleteReminderUseCase(singletonCImpl.providesReminderRepositoryProvider.get(), singletonCImpl.providesThreadExecutorProvider.get(), singletonCImpl.providesPostExecutionThreadProvider.get());
    }

    private GetSystemMsgUseCase getSystemMsgUseCase() {
      return new GetSystemMsgUseCase(singletonCImpl.providesGeneralRepositoryProvider.get(), singletonCImpl.providesThreadExecutorProvider.get(), singletonCImpl.providesPostExecutionThreadProvider.get());
    }

    private LoadUserInfoUseCase loadUserInfoUseCase() {
      return new LoadUserInfoUseCase(singletonCImpl.providesAuthRepositoryProvider.get(), singletonCImpl.providesThreadExecutorProvider.get(), singletonCImpl.providesPostExecutionThreadProvider.get());
    }

    private PaymentPresenter paymentPresenter() {
      // SettingManager first, then the two payment use cases, both backed by AuthRepository.
      return new PaymentPresenter(singletonCImpl.provideIntoSettingsManagerProvider.get(), loadUserPaymentUseCase(), checkUserPaymentUseCase());
    }

    private LoadUserPaymentUseCase loadUserPaymentUseCase() {
      return new LoadUserPaymentUseCase(singletonCImpl.providesAuthRepositoryProvider.get(), singletonCImpl.providesThreadExecutorProvider.get(), singletonCImpl.providesPostExecutionThreadProvider.get());
    }

    private CheckUserPaymentUseCase checkUserPaymentUseCase() {
      return new CheckUserPaymentUseCase(singletonCImpl.providesAuthRepositoryProvider.get(), singletonCImpl.providesThreadExecutorProvider.get(), singletonCImpl.providesPostExecutionThreadProvider.get());
    }
  }

  /**
   * One instance per ViewModel creation request, built through ViewModelCBuilder. It holds nine
   * providers, one per injectable view model, none of them memoized.
   */
  private static final class ViewModelCImpl extends TvApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<DeviceViewModel> deviceViewModelProvider;

    private Provider<HistoryViewModel> historyViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MovieViewModel> movieViewModelProvider;

    private Provider<PreviewViewModel> previewViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<UpdateViewModel> updateViewModelProvider;

    private Provider<VodMainViewModel> vodMainViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Creates the nine providers once per component; no view model is constructed until one of
      // them is asked for.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Only SplashViewModel uses this. A new CheckDomainUseCase on AuthRepository is built every
     * time that view model is created.
     */
    private CheckDomainUseCase checkDomainUseCase() {
      return new CheckDomainUseCase(singletonCImpl.providesAuthRepositoryProvider.get(), singletonCImpl.providesThreadExecutorProvider.get(), singletonCImpl.providesPostExecutionThreadProvider.get());
    }

    /**
     * These providers are not wrapped in DoubleCheck, so each get() constructs a new ViewModel
     * together with any use case it needs.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.deviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.historyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.movieViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.previewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.updateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.vodMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
    }

    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names as strings, mapped to the raw-cast providers.
      // builderWithExpectedSize(9) sizes for the nine entries, and a repeated key would make
      // build() throw IllegalArgumentException.
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(9).put("zalvovio.mobile.ui.fragments.DeviceViewModel", ((Provider) deviceViewModelProvider)).put("zalvovio.mobile.ui.fragments.content.HistoryViewModel", ((Provider) historyViewModelProvider)).put("zalvovio.mobile.ui.activities.HomeViewModel", ((Provider) homeViewModelProvider)).put("zalvovio.mobile.ui.fragments.auth.LoginViewModel", ((Provider) loginViewModelProvider)).put("zalvovio.mobile.ui.fragments.players.MovieViewModel", ((Provider) movieViewModelProvider)).put("zalvovio.mobile.ui.fragments.players.PreviewViewModel", ((Provider) previewViewModelProvider)).put("zalvovio.mobile.ui.fragments.SplashViewModel", ((Provider) splashViewModelProvider)).put("zalvovio.mobile.ui.fragments.UpdateViewModel", ((Provider) updateViewModelProvider)).put("zalvovio.mobile.ui.fragments.content.VodMainViewModel", ((Provider) vodMainViewModelProvider)).build();
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      // Always empty: no view model in this graph is created with assisted arguments.
      return ImmutableMap.<String, Object>of();
    }

    /**
     * Provider for view models that dispatches on id. It reaches root singletons and this
     * component's own helper, and builds a new object on every call.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // zalvovio.mobile.ui.fragments.DeviceViewModel
          return (T) new DeviceViewModel(singletonCImpl.providesGeneralRepositoryKtProvider.get(), singletonCImpl.provideFileRepositoryKtProvider.get(), singletonCImpl.provideIntoSettingsManagerProvider.get());

          case 1: // zalvovio.mobile.ui.fragments.content.HistoryViewModel
          return (T) new HistoryViewModel(singletonCImpl.providesGeneralRepositoryKtProvider.get(), singletonCImpl.provideIntoSettingsManagerProvider.get());

          case 2: // zalvovio.mobile.ui.activities.HomeViewModel
          // HomeViewModel and MovieViewModel take no constructor arguments.
          return (T) new HomeViewModel();

          case 3: // zalvovio.mobile.ui.fragments.auth.LoginViewModel
          return (T) new LoginViewModel(singletonCImpl.providesGeneralRepositoryKtProvider.get());

          case 4: // zalvovio.mobile.ui.fragments.players.MovieViewModel
          return (T) new MovieViewModel();

          case 5: // zalvovio.mobile.ui.fragments.players.PreviewViewModel
          return (T) new PreviewViewModel(singletonCImpl.provideFileRepositoryKtProvider.get());

          case 6: // zalvovio.mobile.ui.fragments.SplashViewModel
          // Combines a newly built CheckDomainUseCase with the shared ApiConfig singleton.
          return (T) new SplashViewModel(viewModelCImpl.checkDomainUseCase(), singletonCImpl.provideApiConfigProvider.get());

          case 7: // zalvovio.mobile.ui.fragments.UpdateViewModel
          // Update and device view models take the same three singletons: GeneralRepositoryKt,
          // FileRepositoryKt and SettingManager.
          return (T) new UpdateViewModel(singletonCImpl.providesGeneralRepositoryKtProvider.get(), singletonCImpl.provideFileRepositoryKtProvider.get(), singletonCImpl.provideIntoSettingsManagerProvider.get());

          case 8: // zalvovio.mobile.ui.fragments.content.VodMainViewModel
          return (T) new VodMainViewModel(singletonCImpl.providesGeneralRepositoryKtProvider.get());

          // An id outside zero to eight fails here with an AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Injects the Android reminder service. Its type is written fully qualified because the imported
   * simple name ReminderService refers to the network interface.
   */
  private static final class ServiceCImpl extends TvApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectReminderService(zalvovio.mobile.service.ReminderService reminderService) {
      injectReminderService2(reminderService);
    }

    private zalvovio.mobile.service.ReminderService injectReminderService2(
        zalvovio.mobile.service.ReminderService instance) {
      // The only field set on the service is its presenter, newly built per injection.
      ReminderService_MembersInjector.injectReminderServicePresenter(instance, reminderServicePresenter());
      return instance;
    }

    private ReminderServicePresenter reminderServicePresenter() {
      // Builds its own DeleteReminderUseCase, because this component has no activity component to
      // borrow the helper from. It is backed by the same ReminderRepository singleton.
      return new ReminderServicePresenter(getChannelsInfoUseCase(), deleteReminderUseCase(), singletonCImpl.provideIntoSettingsManagerProvider.get());
    }

    private GetChannelsInfoUseCase getChannelsInfoUseCase() {
      return new GetChannelsInfoUseCase(singletonCImpl.providesGeneralRepositoryProvider.get(), singletonCImpl.providesThreadExecutorProvider.get(), singletonCImpl.providesPostExecutionThreadProvider.get());
    }

    private DeleteReminderUseCase deleteReminderUseCase() {
      return new DeleteReminderUseCase(singletonCImpl.providesReminderRepositoryProvider.get(), singletonCImpl.providesThreadExecutorProvider.get(), singletonCImpl.providesPostExecutionThreadProvider.get());
    }
  }

  /**
   * Component that survives with retained activity state. It memoizes one
   * ActivityRetainedLifecycle and hands itself to every activity builder it creates.
   */
  private static final class ActivityRetainedCImpl extends TvApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck makes the lifecycle a single object per retained component, so every activity
      // component built from it sees the same lifecycle.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a fresh activity builder carrying the root and this retained component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // First call creates the lifecycle through case 0; later calls return the cached object.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same dispatch-by-id scheme as the root provider, with only id 0 defined.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 fails here with an AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
