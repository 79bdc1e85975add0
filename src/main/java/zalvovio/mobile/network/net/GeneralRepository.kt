/*
 * Wraps GeneralService calls so each one turns a request object into a query map with
 * serializeToMap and passes the resulting Single through mapNetworkErrors. Most methods forward a
 * single call. mainVod, mainVodTv and getChannelsInfo instead send several requests and zip their
 * results into one Single. The class keeps no state besides the injected service, so its methods
 * can be called in any order.
 */
package zalvovio.mobile.network.net

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import zalvovio.mobile.extensions.mapNetworkErrors
import zalvovio.mobile.extensions.mapTimeLogs
import zalvovio.mobile.extensions.serializeToMap
import zalvovio.mobile.network.models.request.ServerRequest
import zalvovio.mobile.network.models.request.get.BaseGetRequest
import zalvovio.mobile.network.models.request.get.CatListRequest
import zalvovio.mobile.network.models.request.get.ChannelsRequest
import zalvovio.mobile.network.models.request.get.FavoriteRequest
import zalvovio.mobile.network.models.request.get.HomeGetRequest
import zalvovio.mobile.network.models.request.get.InvoiceRequest
import zalvovio.mobile.network.models.request.get.LoadRecordRequest
import zalvovio.mobile.network.models.request.get.LoadVideoRequest
import zalvovio.mobile.network.models.request.get.LoadVodRequest
import zalvovio.mobile.network.models.request.get.RatingRequest
import zalvovio.mobile.network.models.request.get.SchRequest
import zalvovio.mobile.network.models.request.get.SearchRequest
import zalvovio.mobile.network.models.request.get.SendContactRequest
import zalvovio.mobile.network.models.request.get.SendInviteRequest
import zalvovio.mobile.network.models.request.get.VodSubCatRequest
import zalvovio.mobile.network.models.request.get.WeekDaysRequest
import zalvovio.mobile.network.models.response.ChannelResponse
import zalvovio.mobile.network.models.response.VodNewResponse
import zalvovio.mobile.network.models.response.VodResponse
import zalvovio.mobile.network.models.response.VodSubCatResponse

class GeneralRepository(
    private val restApi: GeneralService
) {

    /**
     * The single-call methods below all follow this pattern: the request becomes a query map, the
     * service builds the Single, and mapNetworkErrors wraps it. Nothing here subscribes, so the
     * caller decides when the Single runs and on which scheduler.
     */
    fun getHomeItems(request: HomeGetRequest?) =
        restApi.getHomeItems(request.serializeToMap()).mapNetworkErrors()

    fun getInvoices(request: InvoiceRequest?) =
        restApi.getInvoices(request.serializeToMap()).mapNetworkErrors()

    fun getChannels(request: ChannelsRequest?) =
        restApi.getChannels(request.serializeToMap()).mapNetworkErrors()

    fun favorite(favoriteRequest: FavoriteRequest?) =
        restApi.favorite(favoriteRequest.serializeToMap()).mapNetworkErrors()


    fun vodNew(request: BaseGetRequest?) =
        restApi.vodNew(request.serializeToMap()).mapNetworkErrors()


    fun vodMainCat(request: BaseGetRequest?) =
        restApi.vodMainCat(request.serializeToMap()).mapNetworkErrors()


    /**
     * Unlike the other forwards, this one uses ?. so a null request passes null to the service
     * instead of calling serializeToMap on null.
     */
    fun vodSubCat(vodSubCatRequest: VodSubCatRequest?) =
        restApi.vodSubCat(vodSubCatRequest?.serializeToMap()).mapNetworkErrors()


    /**
     * Sends one vodSubCat request per list entry plus one vodNew request, and combines them into
     * one VodResponse. Each source subscribes on its own new thread, so the requests run at the
     * same time. Each ends in onErrorReturn, so a failed request becomes a response with error "1"
     * instead of failing the zip. For example, three subcategory requests where the second fails
     * give three subCategories, with the middle one marked error "1".
     */
    fun mainVod(sid: String?, vodSubCatRequest: List<VodSubCatRequest>?): Single<VodResponse> {
        val items = mutableListOf<Single<VodSubCatResponse>>()
        vodSubCatRequest?.forEach {
            items.add(vodSubCat(it).mapNetworkErrors().mapTimeLogs("vodSubCat").subscribeOn(Schedulers.newThread()).onErrorReturn {
                VodSubCatResponse().apply { error = "1" }
            })
        }
        // vodNew borrows the locale of the first subcategory request. With a null or empty list,
        // getOrNull gives null and locale stays null.
        val req2 = BaseGetRequest().apply { locale = vodSubCatRequest?.getOrNull(0)?.locale }
        val vodNew = restApi.vodNew(req2.serializeToMap()).mapNetworkErrors().mapTimeLogs("vodNew").subscribeOn(Schedulers.newThread()).onErrorReturn {
            VodNewResponse().apply {
                error = "1"
            }
        }
        // Results come back in the order of vodSubCatRequest. With no sources the subcategory list
        // is simply empty.
        val zipSingle = if (items.isEmpty()) Single.just(emptyList<VodSubCatResponse>()) else Single.zip(items) { array -> (array.toList() as? List<VodSubCatResponse>) ?: emptyList() }.subscribeOn(Schedulers.newThread()).mapTimeLogs("Single.zip(items)")
        // Single.zip waits for both sides. Because both already recover from errors, the combined
        // Single completes with vodNewResponse and subCategories set even if every request failed.
        return Single.zip(vodNew, zipSingle) { vod, sub ->
            VodResponse().apply {
                vodNewResponse = vod
                subCategories = sub
            }
        }.mapTimeLogs("mainVod")
    }

    /**
     * Sends the same requests as mainVod, but vodNew uses a fresh BaseGetRequest with no locale,
     * and the final Single is not wrapped in mapTimeLogs.
     */
    fun mainVodTv(sid: String?, vodSubCatRequest: List<VodSubCatRequest>?): Single<VodResponse> {
        val items = mutableListOf<Single<VodSubCatResponse>>()
        vodSubCatRequest?.forEach {
            items.add(vodSubCat(it).mapNetworkErrors().mapTimeLogs("vodSubCat").subscribeOn(Schedulers.newThread()).onErrorReturn {
                VodSubCatResponse().apply { error = "1" }
            })
        }
        val vodNew = restApi.vodNew(BaseGetRequest().serializeToMap()).mapNetworkErrors().mapTimeLogs("vodNew").subscribeOn(Schedulers.newThread()).onErrorReturn {
            VodNewResponse().apply {
                error = "1"
            }
        }
        // Zips the subcategory Singles directly, with no separate branch for an empty items list.
        val zipSingle = Single.zip(items) { array -> (array.toList() as? List<VodSubCatResponse>) ?: emptyList() }.subscribeOn(Schedulers.newThread()).mapTimeLogs("Single.zip(items)")
        return Single.zip(vodNew, zipSingle) { vod, sub ->
            VodResponse().apply {
                vodNewResponse = vod
                subCategories = sub
            }
        }
    }

    /**
     * Sends one getChannelInfo request per id, all sharing the same request map, and zips them so
     * the list follows the order of ids. There is no onErrorReturn here, so under Single.zip a
     * single failing channel fails the whole list.
     */
    fun getChannelsInfo(request: BaseGetRequest?, ids: List<String>?): Single<List<ChannelResponse>> {
        val items = mutableListOf<Single<ChannelResponse>>()
        ids?.forEach {
            items.add(restApi.getChannelInfo(it, request.serializeToMap()).mapNetworkErrors())
        }
        return Single.zip(items) { array -> (array.toList() as? List<ChannelResponse>) ?: emptyList() }
    }

    fun getChannelInfo(channelId: String?, request: BaseGetRequest?) =
        restApi.getChannelInfo(channelId, request.serializeToMap()).mapNetworkErrors()

    fun getSystemMsg() =
        restApi.getSystemMsg().mapNetworkErrors()


    fun sendContactUs(sendContactRequest: SendContactRequest?) =
        restApi.sendContactUs(sendContactRequest.serializeToMap()).mapNetworkErrors()


    fun search(searchRequest: SearchRequest?) =
        restApi.search(searchRequest.serializeToMap()).mapNetworkErrors()


    fun getInviteCode(request: BaseGetRequest?) =
        restApi.getInviteCode(request.serializeToMap()).mapNetworkErrors()


    fun sendInvite(request: SendInviteRequest?) =
        restApi.sendInvite(request.serializeToMap()).mapNetworkErrors()


    fun getInvitesList(request: BaseGetRequest?) =
        restApi.getInvitesList(request.serializeToMap()).mapNetworkErrors()


    fun getVodCatList(catListRequest: CatListRequest?) =
        restApi.getVodCatList(catListRequest.serializeToMap()).mapNetworkErrors()


    fun getBroadcastSchedule(schRequest: SchRequest?) =
        restApi.getBroadcastSchedule(schRequest.serializeToMap()).mapNetworkErrors()


    fun loadRecord(loadRecordRequest: LoadRecordRequest?) =
        restApi.loadRecord(loadRecordRequest.serializeToMap()).mapNetworkErrors()


    fun weekDaysForChannel(request: WeekDaysRequest?) =
        restApi.weekDaysForChannel(request.serializeToMap()).mapNetworkErrors()


    fun loadLiveVideo(loadVideoRequest: LoadVideoRequest?) =
        restApi.loadLiveVideo(loadVideoRequest.serializeToMap()).mapNetworkErrors()


    fun rating(ratingRequest: RatingRequest?) =
        restApi.rating(ratingRequest.serializeToMap()).mapNetworkErrors()


    fun loadMovie(loadVodRequest: LoadVodRequest?) =
        restApi.loadMovie(loadVodRequest.serializeToMap()).mapNetworkErrors()


    fun loadTvShow(loadVodRequest: LoadVodRequest?) =
        restApi.loadTvShow(loadVodRequest.serializeToMap()).mapNetworkErrors()


    /**
     * options go to the service unchanged, with no serializeToMap step.
     */
    fun getServers(options: Map<String, String>?) =
        restApi.getServers(options).mapNetworkErrors()


    /**
     * url is passed through as given, and the service resolves it itself instead of against the
     * base path.
     */
    fun getPing(url: String) =
        restApi.getPing(url).mapNetworkErrors()


    /**
     * Sends serverRequest as the body, with options as query parameters.
     */
    fun sendSpeedTest(options: Map<String, String>?, serverRequest: ServerRequest) =
        restApi.sendSpeedTest(options, serverRequest).mapNetworkErrors()
}
