/*
 * Copies an OkHttp response body to a file and reports progress as a cold Flow of DownloadState,
 * starting at Downloading(0, 0, 0), emitting once per buffer read and ending with
 * Finished(filePath) or Failed(e). The copy runs on Dispatchers.IO through flowOn, and
 * distinctUntilChanged drops any state equal to the one just emitted.
 */
package zalvovio.mobile.network

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody
import zalvovio.mobile.network.net.DownloadState

/**
 * An existing file at filePath is overwritten; a missing parent directory makes outputStream
 * throw, which ends in Failed.
 */
fun ResponseBody.saveFile(filePath: String): Flow<DownloadState> {
    return flow {
        emit(DownloadState.Downloading(0, 0, 0))
        val destinationFile = File(filePath)
        try {
            byteStream().use { inputStream ->
                destinationFile.outputStream().use { outputStream ->
                    val totalBytes = contentLength()
                    val data = ByteArray(8_192)
                    var progressBytes = 0L
                    var bytes = inputStream.read(data)
                    while (bytes >= 0) {
                        outputStream.write(data, 0, bytes)
                        progressBytes += bytes
                        bytes = inputStream.read(data)
                        // Percent of contentLength(), e.g. 4096 of 8192 bytes gives 50. A zero
                        // length throws ArithmeticException, which ends in Failed. An unknown (-1)
                        // length reports 0 for both percent and total.
                        val percent = if (totalBytes < 0) 0 else ((progressBytes * 100) / totalBytes).toInt()
                        emit(DownloadState.Downloading(percent,
                            progressBytes, totalBytes.coerceAtLeast(0)))
                    }
                }
            }
            // Reached only after use has closed both streams, so the file is fully written.
            emit(DownloadState.Finished(filePath))
        } catch (e: Exception) {
            // A partly written file is left at filePath.
            emit(DownloadState.Failed(e))
        }

    }.flowOn(Dispatchers.IO)
        .catch { e ->
            e.printStackTrace()
        }.distinctUntilChanged()
}
