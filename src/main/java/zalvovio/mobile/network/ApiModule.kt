/*
 * A Hilt module that builds the app-wide network stack; every provider is @Singleton, so each
 * object is made once and shared. The chain runs from a disk Cache and the two interceptors into
 * one OkHttpClient, then into one Retrofit. Retrofit creates the service interfaces, and the
 * services are handed to the repositories. The module also supplies the SettingManager, the
 * ApiConfig that AuthInterceptor reads, and the two executors.
 */
package zalvovio.mobile.network

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.util.concurrent.Executors
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import zalvovio.mobile.extensions.getGson
import zalvovio.mobile.network.cache.ApiConfig
import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.executor.UIThread
import zalvovio.mobile.network.net.AuthRepository
import zalvovio.mobile.network.net.AuthService
import zalvovio.mobile.network.net.FileRepositoryKt
import zalvovio.mobile.network.net.GeneralRepository
import zalvovio.mobile.network.net.GeneralRepositoryKt
import zalvovio.mobile.network.net.GeneralService
import zalvovio.mobile.network.net.GeneralServiceKt
import zalvovio.mobile.network.net.ReminderRepository
import zalvovio.mobile.network.net.ReminderService
import zalvovio.mobile.tools.SettingManager

/**
 * Installed in SingletonComponent, so these objects live as long as the application does.
 */
@Module
@InstallIn(SingletonComponent::class)
object ApiModule {

    @Provides
    @Singleton
    fun provideApiConfig(): ApiConfig = ApiConfig()

    @Provides
    @Singleton
    fun provideIntoSettingsManager(@ApplicationContext context: Context): SettingManager = SettingManager(context)

    /**
     * A disk cache of 10 × 1024 × 1024 = 10,485,760 bytes in the app's cache directory; OkHttp
     * evicts older entries once it is full.
     */
    @Provides
    @Singleton
    fun provideCache(@ApplicationContext context: Context): Cache = Cache(File(context.cacheDir, "http-cache"), 10L * 1024 * 1024)

    /**
     * The same ApiConfig singleton goes to the interceptor, so whichever base it picks applies to
     * every service call.
     */
    @Provides
    @Singleton
    fun providesAuthInterceptor(@ApplicationContext context: Context, apiConfig: ApiConfig): AuthInterceptor =
        AuthInterceptor(apiConfig)

    @Provides
    @Singleton
    fun providesCacheInterceptor(): CacheInterceptor = CacheInterceptor()

    /**
     * AuthInterceptor is an application interceptor and runs once per call, before the cache.
     * CacheInterceptor is a network interceptor, so it runs only when a request reaches the
     * network. The response it returns is what the cache stores, so its rewritten Cache-Control
     * decides how long entries are kept.
     */
    @Provides
    @Singleton
    fun providesOkHttpClient(cache: Cache, authInterceptor: AuthInterceptor, cacheInterceptor: CacheInterceptor): OkHttpClient =
        OkHttpClient.Builder()
            .cache(cache)
            .addInterceptor(authInterceptor)
            .addNetworkInterceptor(cacheInterceptor)
            .build()

    /**
     * Scalars come before Gson, so the calls that read JSON text as a String get it as it came.
     */
    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(SERVICE_BASE_URL)
        .client(okHttpClient)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(getGson()))
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()

    /**
     * Each service is a Retrofit proxy over the one shared client, so all of them share the cache
     * and both interceptors.
     */
    @Provides
    @Singleton
    fun provideAuthService(retrofit: Retrofit): AuthService = retrofit.create(AuthService::class.java)

    @Provides
    @Singleton
    fun provideGeneralService(retrofit: Retrofit): GeneralService = retrofit.create(GeneralService::class.java)

    @Provides
    @Singleton
    fun provideGeneralServiceKt(retrofit: Retrofit): GeneralServiceKt = retrofit.create(GeneralServiceKt::class.java)

    @Provides
    @Singleton
    fun provideReminderService(retrofit: Retrofit): ReminderService = retrofit.create(ReminderService::class.java)

    @Provides
    @Singleton
    fun providesAuthRepository(authApiService: AuthService): AuthRepository = AuthRepository(authApiService)

    @Provides
    @Singleton
    fun providesGeneralRepository(service: GeneralService): GeneralRepository = GeneralRepository(service)

    /**
     * GeneralRepositoryKt and FileRepositoryKt receive the same GeneralServiceKt and
     * SettingManager instances.
     */
    @Provides
    @Singleton
    fun providesGeneralRepositoryKt(service: GeneralServiceKt, settingManager: SettingManager): GeneralRepositoryKt =
        GeneralRepositoryKt(service, settingManager)

    @Provides
    @Singleton
    fun provideFileRepositoryKt(service: GeneralServiceKt, settingManager: SettingManager): FileRepositoryKt =
        FileRepositoryKt(service, settingManager)

    @Provides
    @Singleton
    fun providesReminderRepository(service: ReminderService): ReminderRepository = ReminderRepository(service)

    /**
     * A ThreadExecutor backed by a cached thread pool, which starts threads as work arrives,
     * reuses idle ones and sets no upper limit on their number.
     */
    @Provides
    @Singleton
    fun providesThreadExecutor(): ThreadExecutor {
        val pool = Executors.newCachedThreadPool()
        return object : ThreadExecutor {
            override fun execute(command: Runnable) = pool.execute(command)
        }
    }

    /**
     * A single UIThread instance serves as the PostExecutionThread for every caller.
     */
    @Provides
    @Singleton
    fun providesPostExecutionThread(): PostExecutionThread = UIThread()
}
