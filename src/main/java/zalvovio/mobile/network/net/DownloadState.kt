/*
 * Reports a download's progress, its failure with an optional cause, or its finished file path.
 */
package zalvovio.mobile.network.net

sealed class DownloadState {
    data class Downloading(val progress: Int, val currentBytes: Long = 0, val totalBytes: Long = 0) : DownloadState()
    data class Failed(val error: Throwable? = null): DownloadState()
    data class Finished(val path: String): DownloadState()
}
