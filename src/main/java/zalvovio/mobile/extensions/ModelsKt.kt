/*
 * Picks a channel logo URL from the dark or light set, and the square or regular variant, based on
 * the dark-mode setting read through SettingManager. The reminder version reaches the logos
 * through its channelObject. Because the result goes through toString(), a missing logo yields the
 * text "null", not a null value.
 */
package zalvovio.mobile.extensions

import android.content.Context
import zalvovio.mobile.network.models.ChannelResponseObject
import zalvovio.mobile.network.models.ReminderObject
import zalvovio.mobile.tools.SettingManager

fun ReminderObject.getLiveImage(context: Context, square: Boolean) = if (SettingManager(context).isDarkMode()) {
    if(square){
        channelObject?.allLogos?.darkSquare
    }else{
        channelObject?.allLogos?.dark
    }
}else{
    if(square){
        channelObject?.allLogos?.lightSquare
    }else{
        channelObject?.allLogos?.light
    }
}.toString()

fun ChannelResponseObject.getLiveImage(context: Context, square: Boolean) = if (SettingManager(context).isDarkMode()) {
    if(square){
        allLogos?.darkSquare
    }else{
        allLogos?.dark
    }
}else{
    if(square){
        allLogos?.lightSquare
    }else{
        allLogos?.light
    }
}.toString()
