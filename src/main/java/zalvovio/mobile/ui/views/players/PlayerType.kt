/*
 * The four kinds of content the player handles: movies, series, records and live.
 */
package zalvovio.mobile.ui.views.players

enum class PlayerType {
    MOVIES, SERIES, RECORD, LIVE
}
