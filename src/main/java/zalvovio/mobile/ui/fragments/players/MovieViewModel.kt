package zalvovio.mobile.ui.fragments.players

import androidx.lifecycle.ViewModel

import javax.inject.Inject

class MovieViewModel @Inject constructor() : ViewModel() {

}
