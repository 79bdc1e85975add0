package zalvovio.mobile.ui.activities

import android.os.StatFs
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import zalvovio.mobile.TvApp
import java.io.File
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class HomeViewModel @Inject constructor() : ViewModel() {

    fun checkCache() {
        viewModelScope.launch {
            // The directory walk, StatFs and Glide's disk-cache clear all block, so they run on
            // the IO dispatcher.
            withContext(Dispatchers.IO) {
                val cacheDir = TvApp.app?.cacheDir
                cacheDir?.let { cache ->
                    val folderSizeInMb = getFolderSize(cache) / (1024 * 1024) // Calculate folder size in megabytes
                    val fs = StatFs(cache.absolutePath)
                    val totalSpace = fs.totalBytes / (1024 * 1024) // Calculate total device space in megabytes
                    val availableSpace = fs.availableBytes / (1024 * 1024) // Calculate available device space in megabytes

                    // Whole-megabyte truncation means 200.9 MB free counts as 200 and takes the
                    // stricter branch, where the cache limit drops from 500 MB to 100 MB.
                    if (availableSpace > 200) { // If available device space is greater than 200 MB
                        if(folderSizeInMb > 500) // If folder size exceeds 500 MB
                            TvApp.app?.let {
                                Glide.get(it).clearDiskCache()
                        }
                    } else { // If at most 200 MB of device space is available
                        if(folderSizeInMb > 100) // If folder size exceeds 100 MB
                            TvApp.app?.let {
                                Glide.get(it).clearDiskCache()
                        }
                    }
                }
            }
        }

    }

    /**
     * This measures everything under cacheDir, though only Glide's disk cache gets cleared.
     */
    internal fun getFolderSize(file: File): Long {
        var size = 0L
        if (file.isDirectory) {
            // listFiles returns null for unreadable directories, so they count as zero.
            file.listFiles()?.forEach { child ->
                size += getFolderSize(child)
            }
        } else {
            size += file.length()
        }
        return size
    }
}
