package zalvovio.mobile.network.net

import zalvovio.mobile.tools.SettingManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FileRepositoryKt (
        private val restApi: GeneralServiceKt,
        private val settingManager: SettingManager
){
    /**
     * An exception thrown while fetching the response or starting saveFile becomes a single Failed
     * with no error attached.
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
