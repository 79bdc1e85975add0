/*
 * Receives item taps from the home rows. Each method matches one row of MainHomeAdapter and takes
 * that row's item type, and the adapter passes each method as a bound reference.
 */
package zalvovio.mobile.ui.adaptes.content

import zalvovio.mobile.models.content.EpisodesObject
import zalvovio.mobile.models.content.MovieObject
import zalvovio.mobile.models.content.SetgetSearchRecordDatesDetails

interface OnHomeClick {
    fun continueMovie(item: MovieObject)
    fun recommendedMovie(item: MovieObject)
    fun continueTvShow(item: EpisodesObject)
    fun recommendedTvShow(item: EpisodesObject)
    fun continueRecord(item: SetgetSearchRecordDatesDetails)
    fun newTvShow(item: EpisodesObject)
    fun newMovie(item: MovieObject)
}
