/*
 * Lazily builds one shared set of Media3 download components and hands out the same instances on
 * every later call. These are an HTTP data source factory with a process-wide cookie handler, a
 * SimpleCache under filesDir/downloads indexed by a StandaloneDatabaseProvider, a read-only cache
 * data source for playback, a DownloadManager with its DownloadTracker, and a notification helper.
 * The cache needs the database provider and directory; the manager needs the provider, cache and
 * HTTP factory; the tracker needs the manager. Getters are @Synchronized, and a null result leaves
 * its field unset, so the next call builds it again.
 */
package zalvovio.mobile.tools.download

import android.content.Context
import androidx.media3.database.DatabaseProvider
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import zalvovio.mobile.TvApp
import zalvovio.mobile.tools.Logs
import java.io.File
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.concurrent.Executors

/**
 * Download helpers.
 *
 *
 * Use [getDownloadTracker] and [getDownloadManager] to access the [DownloadTracker] and
 * [DownloadManager].
 */
object DownloadUtil {
    /** Tracks media that has been downloaded.  */
    private var downloadTracker: DownloadTracker? = null

    /** Stores media that has been downloaded.  */
    private var downloadCache: Cache? = null
    /**
     * VideoDownloadService passes the same literal to its superclass, so the progress and terminal
     * notifications share one channel.
     */
    const val DOWNLOAD_NOTIFICATION_CHANNEL_ID: String = "download_channel"
    private var TAG = "DownloadUtil"
    /**
     * Subfolder of the download directory that holds the SimpleCache files.
     */
    private const val DOWNLOAD_CONTENT_DIRECTORY = "downloads"


    /**
     * Assigned only inside ensureDownloadManagerInitialized, in the same step as downloadTracker.
     */
    private var downloadManager: DownloadManager? = null
    /**
     * One provider backs both the cache index and the DownloadManager's download index.
     */
    private var databaseProvider: DatabaseProvider? = null


    private var downloadDirectory: File? = null


    /**
     * Playback factory that reads downloaded content from downloadCache; built once by
     * getDataSourceFactory.
     */
    private var dataSourceFactory: CacheDataSource.Factory? = null


    /**
     * Shared by the DownloadManager, the tracker and the upstream of the playback factory.
     */
    private var httpDataSourceFactory: HttpDataSource.Factory? = null

    private var downloadNotificationHelper: DownloadNotificationHelper? = null


    /**
     * Builds a DefaultRenderersFactory on the application context, so no activity context is
     * retained.
     */
    fun buildRenderersFactory(
        context: Context, preferExtensionRenderer: Boolean
    ): RenderersFactory {
        // useExtensionRenderers returns false, so this resolves to EXTENSION_RENDERER_MODE_OFF and
        // preferExtensionRenderer only matters if that method returns true.
        val extensionRendererMode =
            if ((useExtensionRenderers())) (if (preferExtensionRenderer) DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER else DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON) else DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF
        return DefaultRenderersFactory(context.applicationContext)
            .setExtensionRendererMode(extensionRendererMode)
    }

    @Synchronized
    fun getHttpDataSourceFactory(): HttpDataSource.Factory? {
        if (httpDataSourceFactory == null && httpDataSourceFactory == null) {
            // Installed as the JVM-wide default before the factory is made, so HttpURLConnection
            // requests keep cookies, accepting them only from the originating server; this runs
            // once because the factory is cached.
            val cookieManager = CookieManager()
            cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
            CookieHandler.setDefault(cookieManager)
            httpDataSourceFactory = DefaultHttpDataSource.Factory()
        }
        return httpDataSourceFactory
    }

    @Synchronized
    fun getDataSourceFactory(context: Context): DataSource.Factory? {
        if (dataSourceFactory == null) {
            // DefaultDataSource wraps the HTTP factory so file, asset and content URIs also
            // resolve; the result is null when TvApp.app is null.
            val upstreamFactory = getHttpDataSourceFactory()?.let { httpFactory ->
                TvApp.app?.let { app ->
                    DefaultDataSource.Factory(
                        app,
                        httpFactory
                    )
                }
            }
            // Reads go to the download cache first and fall back to upstream; if the cache is null
            // the factory stays null.
            dataSourceFactory = buildReadOnlyCacheDataSource(upstreamFactory, getDownloadCache(context))
        }
        return dataSourceFactory
    }

    @Synchronized
    fun getDownloadNotificationHelper(): DownloadNotificationHelper? {
        if (downloadNotificationHelper == null) {
            // Built from TvApp.app rather than a passed context, so it stays null until the
            // application object exists.
            downloadNotificationHelper = TvApp.app?.let {
                DownloadNotificationHelper(
                    it,
                    DOWNLOAD_NOTIFICATION_CHANNEL_ID
                )
            }
        }
        return downloadNotificationHelper
    }


    @Synchronized
    fun getDownloadManager(context: Context): DownloadManager {
        ensureDownloadManagerInitialized(context)
        // The manager stays null if the cache, HTTP factory or TvApp.app is missing, and then this
        // !! throws NullPointerException.
        return (downloadManager)!!
    }

    @Synchronized
    fun getDownloadTracker(context: Context): DownloadTracker? {
        ensureDownloadManagerInitialized(context)
        // Can be null even when the manager exists, if TvApp.app was null when the manager was
        // created.
        return downloadTracker
    }

    @Synchronized
    fun getDownloadCache(context: Context): Cache? {
        if (downloadCache == null) {
            // Resolves to <filesDir>/downloads.
            val downloadContentDirectory =
                File(getDownloadDirectory(context), DOWNLOAD_CONTENT_DIRECTORY)
            Logs.i(
                "downloadContentDirectory: " + downloadContentDirectory.absolutePath,
                tag = TAG
            )
            val databaseProvider = getDatabaseProvider(context)
            // SimpleCache locks its folder, so only one instance may exist per directory, which
            // the single cached field ensures; NoOpCacheEvictor never removes entries, so
            // downloads stay until removed explicitly.
            downloadCache =
                if (databaseProvider != null) SimpleCache(
                    downloadContentDirectory,
                    NoOpCacheEvictor(),
                    databaseProvider
                ) else null
        }
        return downloadCache
    }

    @Synchronized
    private fun ensureDownloadManagerInitialized(context: Context) {
        if (downloadManager == null) {
            val databaseProvider = getDatabaseProvider(context)
            // Up to six downloads run in parallel on a fixed thread pool.
            downloadManager = if (databaseProvider != null) getDownloadCache(context)?.let { cache ->
                getHttpDataSourceFactory()?.let { httpFactory ->
                    DownloadManager(
                        context,
                        databaseProvider,
                        cache,
                        httpFactory,
                        Executors.newFixedThreadPool( 6)
                    )
                }
            } else null
            // The tracker is built only in the call that creates the manager, using the same
            // manager and HTTP factory.
            downloadTracker = downloadManager?.let { manager ->
                getHttpDataSourceFactory()?.let { httpFactory ->
                    TvApp.app?.let { app -> DownloadTracker(app, httpFactory, (manager)) }
                }
            }
        }
    }

    @Synchronized
    private fun getDatabaseProvider(context: Context): DatabaseProvider? {
        if (databaseProvider == null) {
            databaseProvider = StandaloneDatabaseProvider(context)
        }
        return databaseProvider
    }

    @Synchronized
    private fun getDownloadDirectory(context: Context): File? {
        if (downloadDirectory == null) {
            // filesDir is app-private internal storage.
            downloadDirectory = context.filesDir
        }
        return downloadDirectory
    }

    private fun buildReadOnlyCacheDataSource(
        upstreamFactory: DataSource.Factory?, cache: Cache?
    ): CacheDataSource.Factory? {
        // A null write sink means data fetched upstream is never written into the cache;
        // FLAG_IGNORE_CACHE_ON_ERROR sends reads upstream when reading the cache fails.
        return if (cache != null) CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(upstreamFactory)
            .setCacheWriteDataSinkFactory(null)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR) else null

    }

    private fun useExtensionRenderers(): Boolean {
        return false
    }
}
