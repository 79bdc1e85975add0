/*
 * Parses a WebVTT thumbnail track, publishes its entries as time-and-image-URL pairs, and fills
 * Glide's cache with the images in stages. loadPreview runs on the IO dispatcher. It derives a
 * base URL from the VTT address, parses and sorts the entries, and starts loading the first five
 * images. It then posts the full list, starts positions 5 to 99 concurrently, and finally loads
 * the rest in chunks of 60, one chunk at a time. Every job runs in viewModelScope, so it stops
 * when the ViewModel is cleared.
 */
package zalvovio.mobile.ui.fragments.players

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import zalvovio.mobile.TvApp
import zalvovio.mobile.network.net.FileRepositoryKt
import zalvovio.mobile.tools.Logs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class PreviewViewModel @Inject constructor(
    val fileRepositoryKt: FileRepositoryKt
) : ViewModel()
{

    /**
     * Holds null until loadPreview posts a list; each entry pairs the parser's Long key with a
     * full image URL.
     */
    private val _isPreviewReady = MutableLiveData<List<Pair<Long, String>>?>(null)
    /**
     * Returns the mutable LiveData itself, so observers could also write to it.
     */
    fun isPreviewReady(): MutableLiveData<List<Pair<Long, String>>?> = _isPreviewReady

    fun loadPreview(vttUrl: String)
    {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val baseUrl = extractBaseUrl(vttUrl)

                // Sorting by the Long key gives observers the entries in time order.
                val thumbnails = VTTParser.parseVTTFromUrl(vttUrl).toList().sortedBy { it.first }
                val startTime = System.currentTimeMillis()
                preloadFirst(baseUrl, thumbnails)

                _isPreviewReady.postValue(
                    thumbnails.map { (it.first) to (baseUrl + it.second) }
                        .toMutableList()
                )

                preloadFirstBatch(baseUrl, thumbnails)

                preloadRemainingBatches(baseUrl, thumbnails, batchSize = 60)

                Log.i("NewLogicOfDownloading", "loadPreview: ${System.currentTimeMillis() - startTime}")
            }
        }

    }


    /**
     * The launched job belongs to viewModelScope rather than the caller, so this returns at once
     * and the five images download in parallel while loadPreview goes on.
     */
    private suspend fun preloadFirst(baseUrl: String, thumbnails: List<Pair<Long, String>>) {
        val firstBatch = thumbnails.take(5)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val jobs = firstBatch.mapIndexed { index, thumbnail ->
                    async {
                        preloadSingleThumbnail(baseUrl, thumbnail, index.toString())
                    }
                }
                jobs.awaitAll()
                Logs.i("First 100 thumbnails preloaded.", tag = "ThumbnailPreload")
            } catch (e: Exception) {
                Logs.i("Error preloading first batch: ${e.message}", tag = "ThumbnailPreload")
            }
        }
    }

    private suspend fun preloadFirstBatch(baseUrl: String, thumbnails: List<Pair<Long, String>>) {
        // Covers list positions 5 through 99; with 30 thumbnails that is positions 5 to 29, and
        // the chunked step then gets nothing.
        val firstBatch = thumbnails.take(100).drop(5)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val jobs = firstBatch.mapIndexed { index, thumbnail ->
                    async {
                        preloadSingleThumbnail(baseUrl, thumbnail, index.toString())
                    }
                }
                jobs.awaitAll()
                Logs.i("First 100 thumbnails preloaded.", tag = "ThumbnailPreload")
            } catch (e: Exception) {
                Logs.i("Error preloading first batch: ${e.message}", tag = "ThumbnailPreload")
            }
        }
    }

    private suspend fun preloadRemainingBatches(
        baseUrl: String,
        thumbnails: List<Pair<Long, String>>,
        batchSize: Int
    ) {
        // For example, 250 thumbnails leave 150 here, split into chunks of 60, 60 and 30.
        val batches = thumbnails.drop(100).chunked(batchSize)
        try {
            // Batches run one after another; each one waits for the previous job to finish
            batches.forEachIndexed { batchIndex, batch ->

                val job = viewModelScope.launch(Dispatchers.IO) {
                    // Images within a chunk load one by one; ensureActive ends the loop once the
                    // scope is cancelled.
                    batch.forEachIndexed { index, thumbnail ->
                        ensureActive()
                        preloadSingleThumbnail(baseUrl, thumbnail, "$batchIndex = ${index+100}")
                    }
                    Logs.i("Batch ${batchIndex + 1} of ${batches.size} completed.", tag = "ThumbnailPreload")
                }
                // join suspends until this chunk's job ends, which keeps chunks strictly
                // sequential.
                job.join()
            }
        } catch (e: Exception) {
            Logs.i("Error in preloadRemainingBatches: ${e.message}", tag = "ThumbnailPreload")
        }
    }

    private suspend fun preloadSingleThumbnail(baseUrl: String, thumbnail: Pair<Long, String>, index: String = "") {
        // Without the application instance nothing is loaded.
        val context = TvApp.app?: return
        val url = baseUrl + thumbnail.second
        try {
            val future = Glide.with(context)
                .load(url)
                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            try {
                future.get()
            } finally {
                // Releases the request whether get returned or threw.
                Glide.with(context).clear(future)
            }
        } catch (e: Exception) {
            // Errors are only logged, so one bad image does not stop its batch.
            Logs.i("Error preloading image: $url", tag = "ThumbnailPreload")
        }
    }

    fun extractBaseUrl(vttUrl: String?) = vttUrl?.takeIf { it.contains("/") }?.substringBeforeLast("/", "")?.let { "$it/" } ?: ""

    /**
     * viewModelScope is cancelled as the ViewModel clears, which is what stops the preload jobs;
     * this override only logs.
     */
    override fun onCleared() {
        super.onCleared()
        Logs.i("PreviewViewModel cleared, canceling all tasks.", tag = "ThumbnailPreload")
    }
}
