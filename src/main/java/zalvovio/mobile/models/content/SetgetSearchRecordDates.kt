/*
 * Holds one search-record date with its channel, ids, selection text and detail rows, and picks a
 * logo string from allLogos by the inherited dark-mode setting and a square flag.
 */
package zalvovio.mobile.models.content

import zalvovio.mobile.network.models.response.AllLogos

class SetgetSearchRecordDates : BaseObject() {

    var dates: String =""
    var channelname:String = ""
    var isselected:String = "false"
    var allLogos: AllLogos? = null
    var odid:String=""
    var chid:String=""
    var setgetSearchRecordDatesDetailsArrayList: java.util.ArrayList<SetgetSearchRecordDatesDetails> =
        java.util.ArrayList<SetgetSearchRecordDatesDetails>()

    /**
     * Dark logos are used only when settingManager exists and reports dark mode; otherwise light
     * ones. A null allLogos or logo gives the text "null".
     */
    fun getLiveImage(square: Boolean = false): String =
        if (settingManager?.isDarkMode == true)
            if (square) allLogos?.darkSquare.toString()
            else allLogos?.dark.toString()
        else
            if (square) allLogos?.lightSquare.toString()
            else allLogos?.light.toString()

    /**
     * Radio entries use the same logo choice as live ones.
     */
    fun getRadioImage(square: Boolean = false): String = getLiveImage(square)


}
