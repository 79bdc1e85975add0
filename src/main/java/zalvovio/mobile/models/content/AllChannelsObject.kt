/*
 * Turns a channel-group network result into a group with language-aware display names and one
 * subchannel object per entry in the result's channel list.
 */
package zalvovio.mobile.models.content

import zalvovio.mobile.extensions.getTextHtml
import zalvovio.mobile.network.models.response.GetChannelsResponse

class AllChannelsObject() : BaseObject(){
    var channelsid = ""
    /**
     * Reading returns egname when Hebrew is not selected and egname is usable; otherwise it
     * returns the stored name HTML-decoded, or null.
     */
    var gname: String? = ""
        get() {
            // Outside Hebrew mode the English name is preferred when it is set
            if (settingManager?.isHeb() != true && egname != null && egname != ""
                && egname != "null" && egname?.length != 0
            ) return egname
            else if (field != null) return getTextHtml(field!!)
            else return field
        }

    var egname: String? = ""
        get() {
            return if (field != null) getTextHtml(field!!)
            else field
        }

    var logo = ""
    var odid = ""
    var isradio = ""
    var subchannelsList: ArrayList<SetgetSubchannels> = arrayListOf()

    constructor(result1: GetChannelsResponse.Result?): this(){
     // If the result or its id is null, toString yields the text "null", not an empty string.
     channelsid = result1?.id.toString()
     gname = result1?.gname
     egname = result1?.egname
     odid = result1?.odid.toString()
     isradio = result1?.isradio.toString()

     subchannelsList = arrayListOf()
     for (chanel1 in result1?.channels ?: emptyList()) {
         val sub = SetgetSubchannels(chanel1)
         subchannelsList.add(sub)
     }
    }
}
