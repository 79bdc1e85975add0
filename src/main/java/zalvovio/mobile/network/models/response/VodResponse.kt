/*
 * Groups three independently nullable results: new VOD data, subcategories and a poster banner.
 */
package zalvovio.mobile.network.models.response

class VodResponse {

    var vodNewResponse: VodNewResponse? = null
    var subCategories: List<VodSubCatResponse>? = null
    var tvBanner: PosterResponse? = null

}
