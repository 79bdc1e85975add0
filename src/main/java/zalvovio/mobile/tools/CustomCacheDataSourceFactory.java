/*
 * Supplies media data sources that read through a disk cache shared by the whole process, with
 * DefaultDataSource behind it for network and other URIs. The constructor prepares the upstream
 * factory once, with the app's user agent and a bandwidth meter as transfer listener. Each
 * createDataSource call creates the static SimpleCache on first use. It then wraps the upstream in
 * a CacheDataSource that serves cached spans from files and writes newly fetched data through a
 * CacheDataSink.
 */
package zalvovio.mobile.tools;

import android.content.Context;

import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.cache.CacheDataSink;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

import java.io.File;

public class CustomCacheDataSourceFactory implements DataSource.Factory
{

	/**
	 * 1024 * 1024 * 1024 is computed in int as 1,073,741,824, which still fits before widening to
	 * long.
	 */
	public static final long DEFAULT_MAX_CACHE_SIZE = 1024 * 1024 * 1024;
	/**
	 * 5 * 1024 * 1024 is 5,242,880 bytes. It is passed to CacheDataSink as the fragment size, so
	 * longer streams are stored as several cache files of this size.
	 */
	public static final long DEFAULT_MAX_FILE_SIZE = 5 * 1024 * 1024;

	/**
	 * Static so every factory shares one cache, since SimpleCache allows only one instance per
	 * cache directory.
	 */
	public static SimpleCache simpleCache;

	private final DefaultDataSource.Factory defaultDatasourceFactory;
	private final Context context;

	private final long maxCacheSize;
	private final long maxFileSize;

	public CustomCacheDataSourceFactory(Context context)
	{
		this(context, DEFAULT_MAX_CACHE_SIZE, DEFAULT_MAX_FILE_SIZE);
	}

	public CustomCacheDataSourceFactory(Context context, long maxCacheSize, long maxFileSize)
	{
		this.context = context;
		this.maxCacheSize = maxCacheSize;
		this.maxFileSize = maxFileSize;
		String userAgent = NetworkTools.Companion.userAgent();
		DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(context).build();
		defaultDatasourceFactory = new DefaultDataSource.Factory(context,
				new DefaultHttpDataSource.Factory().setUserAgent(userAgent).setTransferListener(bandwidthMeter));
	}

	@Override
	public DataSource createDataSource()
	{
		// The evictor only takes effect when the cache is first created, so the first caller's
		// maxCacheSize sets the limit for all factories.
		LeastRecentlyUsedCacheEvictor evictor = new LeastRecentlyUsedCacheEvictor(maxCacheSize);
		// Locking on the class keeps two threads from each creating a SimpleCache for the same
		// directory.
		synchronized (CustomCacheDataSourceFactory.class)
		{
			if (simpleCache == null)
				simpleCache = new SimpleCache(new File(context.getCacheDir(), "exo-media-cache"), evictor, new StandaloneDatabaseProvider(context));
		}

		// FLAG_BLOCK_ON_CACHE waits while another reader holds the span locked.
		// FLAG_IGNORE_CACHE_ON_ERROR reads straight from upstream after a cache error.
		return new CacheDataSource(simpleCache, defaultDatasourceFactory.createDataSource(),
				new FileDataSource(), new CacheDataSink(simpleCache, maxFileSize),
				CacheDataSource.FLAG_BLOCK_ON_CACHE | CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR,
				new CacheDataSource.EventListener() {
					@Override public void onCachedBytesRead(long cacheSizeBytes, long cachedBytesRead) {}
					@Override public void onCacheIgnored(int reason) {}

				});
	}
}
