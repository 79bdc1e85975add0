/*
 * Downloads a link through GeneralServiceKt and writes the body to a file, reporting progress as a
 * Flow of DownloadState. downloadFile waits for the response, then hands it to saveFile, whose
 * cold flow copies the stream on the IO dispatcher and drops consecutive duplicate states.
 */
package zalvovio.mobile.network.net

import zalvovio.mobile.tools.SettingManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.File
import java.io.FileOutputStream
import kotlin.io.use
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody

class FileRepositoryKt (
        private val restApi: GeneralServiceKt,
        private val settingManager: SettingManager
){
    /**
     * A null link or path, or any exception from the request, is caught and turned into a flow
     * with a single Failed carrying no cause.
     */
    suspend fun downloadFile(link: String?, path: String?): Flow<DownloadState> {
        return try {
            val response = restApi.downloadFile(link!!)
            return response.saveFile(path!!)
        }catch (e: Exception){
            flow{
                emit(DownloadState.Failed())
            }
        }

    }
}

fun ResponseBody?.saveFile(path: String): Flow<DownloadState> = flow {
    // Downloading(0) is always emitted first, even when the body is null.
    emit(DownloadState.Downloading(0))
    val file = File(path)
    if (this@saveFile == null) {
        emit(DownloadState.Failed())
    } else {
        try {
            //body is available. We start downloading
            byteStream().use { inputStream ->
                FileOutputStream(file).use { outputStream ->
                    //fetch file size
                    val fileSize = contentLength()
                    val data = ByteArray(8192)
                    var total = 0L
                    var count = inputStream.read(data)
                    while (count >= 0) {
                        //write the data
                        outputStream.write(data, 0, count)
                        // Example: with contentLength 20000, the first 8192 bytes give
                        // 100*8192/20000 = 40 percent; an unknown length of -1 emits no progress,
                        // and repeated equal percentages are dropped by distinctUntilChanged.
                        total += count
                        //count get the number of bytes read. may be less than 8192 sometimes.
                        count = inputStream.read(data)
                        //emit file downloading progress in percentage
                        if (fileSize > 0) emit(DownloadState.Downloading(progress = (100 * total / fileSize).toInt()))
                    }
                }
            }
            //download finished successfully
            emit(DownloadState.Finished(file.path))
        } catch (e: Exception) {
            //an error occurs
            emit(DownloadState.Failed(e))
        }
    }
}.flowOn(Dispatchers.IO).distinctUntilChanged()
