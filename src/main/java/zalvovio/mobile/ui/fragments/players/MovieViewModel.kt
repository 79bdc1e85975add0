/*
 * Hilt-injected ViewModel with no dependencies, state or methods.
 */
package zalvovio.mobile.ui.fragments.players

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MovieViewModel @Inject constructor() : ViewModel() {

}
