/*
 * Suspend-function counterpart of the Rx repository: each call awaits a Retrofit Response from
 * GeneralServiceKt and turns it into a BaseKtResponse through mapResponse. Most calls also catch
 * exceptions and return them as a failed BaseKtResponse. SettingManager supplies the sid and
 * language name that several methods write into their requests. getHistoryItems and
 * getItemsForMain build on the single calls, running several at once inside a coroutineScope and
 * converting the raw results into the app's content objects.
 */
package zalvovio.mobile.network.net

import zalvovio.mobile.network.models.BaseKtResponse
import retrofit2.Response
import zalvovio.mobile.extensions.serializeToMap
import zalvovio.mobile.extensions.toSafe
import zalvovio.mobile.extensions.toSafeInt
import zalvovio.mobile.models.content.MovieObject
import zalvovio.mobile.models.content.SetgetSearchRecordDatesDetails
import zalvovio.mobile.models.content.SetgetVodMainPageCategory
import zalvovio.mobile.models.content.SetgetVodSubcategory
import zalvovio.mobile.models.content.VodItem
import zalvovio.mobile.network.models.HistoryData
import zalvovio.mobile.network.models.request.RemoveHistoryRequest
import zalvovio.mobile.network.models.request.get.BaseGetRequest
import zalvovio.mobile.network.models.request.get.CatListRequest
import zalvovio.mobile.network.models.request.get.VodSliderRequest
import zalvovio.mobile.network.models.request.get.VodSubCatRequest
import zalvovio.mobile.network.models.response.GetUpdateResponse
import zalvovio.mobile.network.models.response.LiveHistoryResponse
import zalvovio.mobile.network.models.response.LoadUserResponse
import zalvovio.mobile.network.models.response.MainBgResponse
import zalvovio.mobile.network.models.response.RecordHistoryResponse
import zalvovio.mobile.network.models.response.VodCatListResponse
import zalvovio.mobile.network.models.response.VodHistoryResponse
import zalvovio.mobile.network.models.response.VodMainCatResponse
import zalvovio.mobile.network.models.response.VodNewAllResponse
import zalvovio.mobile.network.models.response.VodNewResponse
import zalvovio.mobile.network.models.response.VodSliderResponse
import zalvovio.mobile.network.models.response.VodSubCatResponse
import zalvovio.mobile.tools.SettingManager
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Copies the HTTP success flag into a BaseKtResponse. On success, result gets the body. Otherwise
 * error gets the error body as text and result keeps its default. string() consumes the error
 * body, so it can be read only once. For example, a 404 reply gives isSuccessful false and error
 * holding the server's reply text.
 */
inline fun <reified T> mapResponse(response: Response<T>): BaseKtResponse<T> {
    return BaseKtResponse<T>().apply {
        this.isSuccessful = response.isSuccessful
        if (isSuccessful){
            result = response.body()
        }else{
            error = response.errorBody()?.string()
        }
    }
}

/**
 * Both dependencies are read on each call, and nothing is stored between calls.
 */
class GeneralRepositoryKt(
    private val restApi: GeneralServiceKt,
    private val settingManager: SettingManager
) {

    /**
     * Network and parsing exceptions are caught and reported as isSuccessful false with the
     * exception message, so callers check the flag instead of wrapping the call in try. Most
     * methods below repeat this shape.
     */
    suspend fun getMainBg(): BaseKtResponse<MainBgResponse> = try {
            mapResponse(restApi.getMainBg())
        } catch (e: Exception) {
            BaseKtResponse<MainBgResponse>().also {
                it.error = e.message
                it.isSuccessful = false
            }
        }

    suspend fun checkUpdate(): BaseKtResponse<GetUpdateResponse> = try {
            mapResponse(restApi.checkUpdate())
        } catch (e: Exception) {
            BaseKtResponse<GetUpdateResponse>().also {
                it.error = e.message
                it.isSuccessful = false
            }
        }

    suspend fun loadUser(sid: String?): BaseKtResponse<LoadUserResponse> = try {
            mapResponse(restApi.loadUserInfo(sid))
        } catch (e: Exception) {
            BaseKtResponse<LoadUserResponse>().also {
                it.error = e.message
                it.isSuccessful = false
            }
        }

    suspend fun removeVod(request: RemoveHistoryRequest?): BaseKtResponse<String> {
        return try {
            // Writes the current language into the caller's own request object before sending, so
            // the passed request is changed as a side effect. A null request skips this step.
            request?.locale = settingManager.langName

            mapResponse(restApi.removeVod(request.serializeToMap()))
        } catch (e: Exception) {
            BaseKtResponse<String>().also {
                it.error = e.message
                it.isSuccessful = false
            }
        }
    }

    suspend fun removeRecord(request: RemoveHistoryRequest?): BaseKtResponse<String> {
        return try {
            request?.locale = settingManager.langName
            mapResponse(restApi.removeRecord(request.serializeToMap()))
        } catch (e: Exception) {
            BaseKtResponse<String>().also {
                it.error = e.message
                it.isSuccessful = false
            }
        }
    }

    /**
     * Starts the record and VOD history requests in parallel and waits for both. Each of those
     * catches its own exceptions, so a failure in one leaves only its list unset on the returned
     * HistoryData. Both results are keyed maps, and each key becomes the item's hid.
     */
    suspend fun getHistoryItems(): HistoryData {
        return coroutineScope {
            val recDeferred =
                async {
                    recordHistoryKt()
                }
            val vodHis = async {
                vodHistoryKt()
            }
            val his = HistoryData()
            recDeferred.await().result?.results?.let {
                val arr = arrayListOf<SetgetSearchRecordDatesDetails>()
                it.iterator().forEach {
                    arr += SetgetSearchRecordDatesDetails(it.value).also { r ->
                        r.hid = it.key
                    }
                }
                his.recordItems = arr
            }
            vodHis.await().result?.let { vodResult ->
                vodResult.results?.let {
                    val arr = arrayListOf<MovieObject>()
                    it.iterator().forEach {
                        arr += MovieObject(it.value).also { r ->
                            r.hid = it.key
                            // The lookup has two steps: cateid finds the season, then that
                            // season's parent_id finds the enclosing category, so catItem depends
                            // on seasonItem being found first. For example, cateid 17 maps to a
                            // season whose parent_id is 5, and category 5 becomes catItem.
                            r.seasonItem = vodResult.getCatWithId(r.cateid.toSafeInt())
                            r.catItem = vodResult.getCatWithId(r.seasonItem?.parent_id.toSafe())
                        }
                    }
                    his.vodItems = arr
                }
            }
            his
        }
    }

    /*
    Live streams history
     */
    suspend fun liveHistoryKt(request: BaseGetRequest? = BaseGetRequest().also {
        it.sid = settingManager.sid
    }): BaseKtResponse<LiveHistoryResponse> {

        // The default request is built on every call, so sid is read from settingManager when the
        // call is made. Unlike the record and VOD defaults, it sets no locale.
        return try {
            mapResponse(restApi.liveHistoryKt(request.serializeToMap()))
        } catch (e: Exception) {
            BaseKtResponse<LiveHistoryResponse>().also {
                it.error = e.message
                it.isSuccessful = false
            }
        }
    }

    /*
        Record history
         */
    suspend fun recordHistoryKt(
        request: BaseGetRequest? = BaseGetRequest().also {
            it.sid = settingManager.sid
            it.locale = settingManager.langName
        }
    ): BaseKtResponse<RecordHistoryResponse> {

        return try {

            mapResponse(restApi.recordHistoryKt(request.serializeToMap()))
        } catch (e: Exception) {
            BaseKtResponse<RecordHistoryResponse>().also {
                it.error = e.message
                it.isSuccessful = false
            }
        }
    }

    /*
        VOD history
         */
    suspend fun vodHistoryKt(request: BaseGetRequest? = BaseGetRequest().also {
        it.sid = settingManager.sid
        it.locale = settingManager.langName
    }): BaseKtResponse<VodHistoryResponse> {

        return try {
            mapResponse(restApi.vodHistoryKt(request.serializeToMap()))
        } catch (e: Exception) {
            BaseKtResponse<VodHistoryResponse>().also {
                it.error = e.message
                it.isSuccessful = false
            }
        }
    }

    /*
    VOD Main new categories
     */
    suspend fun vodNew(request: BaseGetRequest? = BaseGetRequest()): BaseKtResponse<VodNewResponse> {

        // The default request carries no locale, and unlike vodNewAll this method does not add
        // one.
        return try {
            mapResponse(restApi.vodNew(request.serializeToMap()))
        } catch (e: Exception) {
            BaseKtResponse<VodNewResponse>().also {
                it.error = e.message
                it.isSuccessful = false
            }
        }
    }

    /*
        VOD new items based on main branch catalog
         */
    suspend fun vodNewAll(request: BaseGetRequest? = BaseGetRequest()): BaseKtResponse<VodNewAllResponse> {

        return try {
            // Sets locale on whatever request is passed, replacing any value the caller put there.
            request?.locale = settingManager.langName
            mapResponse(restApi.vodNewAll(request.serializeToMap()))
        } catch (e: Exception) {
            BaseKtResponse<VodNewAllResponse>().also {
                it.error = e.message
                it.isSuccessful = false
            }
        }
    }

    /*
    VOD slide loading
     */
    suspend fun vodSlider(request: VodSliderRequest? = VodSliderRequest()): BaseKtResponse<VodSliderResponse> {

        return try {
            request?.locale = settingManager.langName
            mapResponse(restApi.posters(request.serializeToMap()))
        } catch (e: Exception) {
            BaseKtResponse<VodSliderResponse>().also {
                it.error = e.message
                it.isSuccessful = false
            }
        }
    }

    /*
VOD new items based on main branch catalog
 */
    suspend fun vodNewList(
        request: BaseGetRequest? = BaseGetRequest(),
        mainCatId: String?
    ): List<VodItem> {
        // Fetches all new items and keeps only the newvodms entries whose id, as text, equals
        // mainCatId. A failed request has a null result, so the method then returns an empty list.
        val res = vodNewAll(request)
        val items = arrayListOf<VodItem>()
        res.result?.results?.newvodms?.let {
            it.iterator().forEach { m ->
                if (m.value.id.toString() == mainCatId) {
                    m.value.vods.iterator().forEach { i ->
                        val vodItem = VodItem(i)

                        // cates maps a cateid to a list. Index 0 fills the season fields and index
                        // 1 the TV show fields. A one-element list leaves the show fields unset,
                        // and a missing key leaves both unset. For example, cates["17"] = [A, B]
                        // gives A's id as seasonId and B's id as tvshowId.
                        if (res.result?.results?.cates?.containsKey(i.cateid.toString()) == true) {
                            res.result?.results?.cates?.get(i.cateid.toString())?.getOrNull(0)
                                ?.also { season ->
                                    vodItem.seasonId = season.id.toString()
                                    vodItem.seasonName = season.name
                                    vodItem.seasonEname = season.ename
                                    vodItem.seasonDescription = season.description.toString()
                                    vodItem.seasonEdescription = season.edescription.toString()
                                    vodItem.seasonPic = season.showpic.toString()
                                }
                            res.result?.results?.cates?.get(i.cateid.toString())?.getOrNull(1)
                                ?.also { cat ->
                                    vodItem.tvshowId = cat.id.toString()
                                    vodItem.tvshowName = cat.name
                                    vodItem.tvshowEname = cat.ename
                                }
                        }
                        items.add(
                            vodItem
                        )
                    }
                }
            }
        }
        return items
    }

    /*
    Vod main categories
     */
    suspend fun vodMainCat(): BaseKtResponse<VodMainCatResponse> {

        // There is no try/catch here, so a network exception reaches the caller instead of
        // becoming a failed BaseKtResponse.
        return mapResponse(
            restApi.vodMainCatKt(
                BaseGetRequest().apply {
                    locale = settingManager.langName

                }.serializeToMap()
            )
        )

    }

    /*
    Vod sub-categories
     */
    suspend fun vodSubCat(vodSubCatRequest: VodSubCatRequest?): BaseKtResponse<VodSubCatResponse> {

        return try {
            vodSubCatRequest?.locale = settingManager.langName

            mapResponse(restApi.vodSubCatKt(vodSubCatRequest.serializeToMap()))
        } catch (e: Exception) {
            BaseKtResponse<VodSubCatResponse>().also {
                it.error = e.message
                it.isSuccessful = false
            }
        }
    }

    /*
     * Vod cat list
     */
    suspend fun getVodCatList(
        catListRequest: CatListRequest?
    ): BaseKtResponse<VodCatListResponse> {

        return try {
            mapResponse(restApi.getVodCatListKt(catListRequest.serializeToMap()))
        } catch (e: Exception) {
            BaseKtResponse<VodCatListResponse>().also {
                it.error = e.message
                it.isSuccessful = false
            }
        }
    }

    /*
    Load subcategories
     */
    suspend fun getItemsForMain(mainCat: SetgetVodMainPageCategory): List<SetgetVodSubcategory> {
        // First loads up to 50 subcategories of the main category, page 1, in the current
        // language.
        val subCatrequest = VodSubCatRequest().apply {
            id = mainCat.cat_id
            page = "1"
            pagesize = "50"
            locale = settingManager.langName
        }

        val subCatRes = vodSubCat(subCatrequest)

        val subCatList = arrayListOf<SetgetVodSubcategory>()

        subCatRes.result?.results?.subetcs?.sons?.iterator()?.forEach {
            subCatList.add(SetgetVodSubcategory(it))
        }

        // coroutineScope does not return until every async and the launch below have finished, so
        // subCatList is fully filled before it is returned.
        coroutineScope {
            // Starts one request per subcategory, all at once. gotoact "0" asks for further
            // subcategories through vodSubCat, and any other value, "2" included, asks for a movie
            // list through getVodCatList; each asks for page 1 with 12 items. vodSubCat adds the
            // locale to its request itself, while the CatListRequest is sent without one. The
            // pairs are keyed by subcat_id, so if two subcategories share an id, the later
            // response wins and both receive it.
            val mapResult = subCatList.map {
                async {
                    if (it.gotoact == "0") {
                        val req = VodSubCatRequest().apply {
                            id = it.subcat_id
                            page = "1"
                            pagesize = "12"
                        }
                        it.subcat_id to vodSubCat(req)
                    } else if (it.gotoact == "2") {
                        val req = CatListRequest().apply {
                            id = it.subcat_id
                            page = "1"
                            pagesize = "12"
                        }
                        it.subcat_id to getVodCatList(req)
                    } else {
                        val req =
                            CatListRequest().apply {
                                id = it.subcat_id
                                page = "1"
                                pagesize = "12"
                            }
                        it.subcat_id to getVodCatList(req)
                    }
                }
            }.map { it.await() }
                .toMap()
            launch {
                subCatList.forEach { cat ->
                    val r = mapResult[cat.subcat_id]?.result
                    // The runtime type of result decides which field is filled. A failed call has
                    // a null result and matches neither branch, so that subcategory keeps its
                    // lists unset.
                    when (r) {
                        is VodSubCatResponse -> {
                            val serieses = arrayListOf<SetgetVodSubcategory>()
                            r.results?.subetcs?.sons.orEmpty().also {
                                it.iterator().forEach {
                                    serieses += SetgetVodSubcategory(it)
                                }
                            }
                            cat.subCatsItems = serieses
                        }
                        is VodCatListResponse -> {
                            val items = arrayListOf<MovieObject>()
                            r.results?.subshows?.vodms.orEmpty().iterator().forEach {
                                items += MovieObject(it)
                            }
                            cat.movieItems = items
                        }
                    }
                }
            }
        }

        return subCatList
    }

    /*
    Collects a flow of pairs into a map
     */
    suspend fun <K, V> Flow<Pair<K, V>>.toMap(): Map<K, V> {
        // Collects the whole flow before returning, and a repeated key keeps its last value. As a
        // member extension, it is only visible inside this class or where an instance is in scope.
        val result = mutableMapOf<K, V>()
        collect { (key, value) ->
            result[key] = value
        }
        return result
    }

}
