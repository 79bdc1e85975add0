/*
 * Lists media downloaded for offline viewing, split into recordings, episodes and movies, and lets
 * the user delete one item or all of them. init wires the toolbar, the clear-all dialog and a
 * delete listener, builds the list adapter and then calls getDbItems. getDbItems reads the
 * download tracker's map and sorts each stored object by type into three lists for the adapter.
 * Every delete asks the tracker to remove downloads and then reloads the lists after a fixed delay
 * instead of waiting for a callback. Switching the layout replaces the whole adapter and reloads
 * it.
 */
package zalvovio.mobile.ui.fragments.offline

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import zalvovio.mobile.R
import zalvovio.mobile.adapters.offline.OfflineMainListAdapter
import zalvovio.mobile.databinding.OfflineVideoFragmentBinding
import zalvovio.mobile.extensions.baseContext
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.models.content.EpisodesObject
import zalvovio.mobile.models.content.MovieObject
import zalvovio.mobile.models.content.SetgetLoadScheduleRecord
import zalvovio.mobile.models.content.SetgetVodTvShowVideoPlay
import zalvovio.mobile.models.events.PlayerEvent
import zalvovio.mobile.tools.RepeatManager
import zalvovio.mobile.tools.download.DownloadUtil
import zalvovio.mobile.ui.dialogs.DefaultDialog
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import zalvovio.mobile.base.IsfmBaseFragment

@AndroidEntryPoint(IsfmBaseFragment::class)
class OfflineVideoFragment : Hilt_OfflineVideoFragment<OfflineVideoFragmentBinding>() {

	companion object {
		var TAG_NAME: String? = OfflineVideoFragment::class.java.name
	}

	private var isEdit = false
	private var activity: Activity? = null
	/**
	 * Passed to every new adapter and set to the inverse of the toolbar's isLine flag.
	 */
	private var horizontal = true
	private var deleteListener: OnOfflineClickItem? = null
	private var mainFavoriteAdapter: OfflineMainListAdapter? = null

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// The cast throws ClassCastException if the unwrapped context is not an Activity.
		activity = context.baseContext() as Activity
	}

	override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): OfflineVideoFragmentBinding {
		return OfflineVideoFragmentBinding.inflate(inflater, container, false)
	}

	override fun init() {
		initToolbar()

		val mLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
		binding?.mainRecyclerView?.layoutManager = mLayoutManager

		// OR keeps the existing paint flags and only adds underlining.
		binding?.clearAll?.let { it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG }
		binding?.clearAll?.setOnClickListener {
			val ddb = DefaultDialog(requireContext())
			ddb.setTitles(getString(R.string.clear_all), getString(R.string.sure_clear_downloaded), getString(R.string.cancel), getString(R.string.yes))
			// Only the second listener does work; the first one is empty.
			ddb.setBtnListeners({
			}, {
				DownloadUtil.getDownloadTracker(requireContext())?.removeAll()

				// showProgress and hideProgress are paired by the same key, "1". The list is
				// reloaded 2000 ms later on the assumption that removal has finished by then.
				showProgress("1")

				RepeatManager.createDelay(2000) {
					getDbItems()
					hideProgress("1")
				}
			})
			ddb.show()
		}

		deleteListener = object: OnOfflineClickItem {
			override fun onRecordClick(item: SetgetLoadScheduleRecord) {
				val downloadTracker = DownloadUtil.getDownloadTracker(requireContext())
				// Builds a MediaItem for removeDownload from the stored videoPath. Its title is
				// rdatetime and channel joined by "_", and the record goes into the extras under
				// "item".
				val itemWillDelete = MediaItem.fromUri(Uri.parse(item.videoPath)).buildUpon()
					.setMediaMetadata(MediaMetadata.Builder()
						.setTitle("${item.rdatetime}_${item.channel}").setExtras(Bundle().apply {
							putSerializable("item", item as Serializable)
						}).build())
					.build()

				downloadTracker?.removeDownload(itemWillDelete)

				// The list is reloaded 1000 ms after the removal request, not after the tracker
				// confirms it.
				RepeatManager.createDelay(1000) {
					getDbItems()
				}
			}

			override fun onEpisodeClick(item: EpisodesObject) {
				val downloadTracker = DownloadUtil.getDownloadTracker(requireContext())
				// Episodes use episode_id as the title. The URI and extras are built the same way
				// as for recordings.
				val itemWillDelete = MediaItem.fromUri(Uri.parse(item.videoPath)).buildUpon()
					.setMediaMetadata(MediaMetadata.Builder()
						.setTitle(item.episode_id).setExtras(Bundle().apply {
							putSerializable("item", item as Serializable)
						}).build())
					.build()

				downloadTracker?.removeDownload(itemWillDelete)

				RepeatManager.createDelay(1000) {
					getDbItems()
				}
			}

			override fun onMovieClick(item: MovieObject) {
				val downloadTracker = DownloadUtil.getDownloadTracker(requireContext())
				// Movies use movies_id as the title.
				val itemWillDelete = MediaItem.fromUri(Uri.parse(item.videoPath)).buildUpon()
					.setMediaMetadata(MediaMetadata.Builder()
						.setTitle(item.movies_id).setExtras(Bundle().apply {
							putSerializable("item", item as Serializable)
						}).build())
					.build()

				downloadTracker?.removeDownload(itemWillDelete)

				RepeatManager.createDelay(1000) {
					getDbItems()
				}
			}
		}

		mainFavoriteAdapter = OfflineMainListAdapter(requireContext(), horizontal, deleteListener)
		binding?.mainRecyclerView?.adapter = mainFavoriteAdapter
		// Edit stays hidden until getDbItems finds at least one item.
		binding?.israelToolbar?.hideEdit()

		getDbItems()
	}

	fun getDbItems() {
		val listVOD: MutableList<MovieObject> = ArrayList()
		val listRecord: MutableList<SetgetLoadScheduleRecord> = ArrayList()
		val listEpisode: MutableList<EpisodesObject> = ArrayList()

		// Returns early without touching the lists when the fragment has no context. Each map
		// value is a pair: the stored object and a download whose request URI becomes the playable
		// path.
		var downloads = DownloadUtil.getDownloadTracker(context ?: return)?.downloads

		if(downloads != null) {
			// Entries whose object is none of the four types are skipped. The assignments
			// overwrite videoPath on the same object held in the tracker's map.
			for (entry in downloads) {
				if(entry.value.first is MovieObject) {
					val item = entry.value.first as MovieObject
					item.videoPath = entry.value.second.request.uri.toString()
					listVOD.add(item)
				} else if(entry.value.first is EpisodesObject) {
					val item = entry.value.first as EpisodesObject
					item.videoPath = entry.value.second.request.uri.toString()
					listEpisode.add(item)
				} else if(entry.value.first is SetgetVodTvShowVideoPlay) {
					// A SetgetVodTvShowVideoPlay is converted to an EpisodesObject, so it appears
					// in the episode list.
					val item = entry.value.first as SetgetVodTvShowVideoPlay
					val episode = EpisodesObject(item)
					episode.videoPath = entry.value.second.request.uri.toString()
					listEpisode.add(episode)
				} else if(entry.value.first is SetgetLoadScheduleRecord) {
					val item = entry.value.first as SetgetLoadScheduleRecord
					item.videoPath = entry.value.second.request.uri.toString()
					listRecord.add(item)
				}
			}
		}

		mainFavoriteAdapter?.setAllList(listRecord, listEpisode, listVOD)
		// The empty state shows only when all three lists are empty.
		showNoItem(listVOD.size <= 0 && listRecord.size <= 0 && listEpisode.size <= 0)
	}

	/**
	 * The edit button is hidden together with the list, so edit mode cannot be entered with
	 * nothing shown.
	 */
	private fun showNoItem(noItem: Boolean) {
		if (noItem) {
			binding?.israelToolbar?.hideEdit()
			binding?.listContainer?.let { it.setVisible(false) }
			binding?.noItemContainer?.let { it.setVisible(true) }
		} else {
			binding?.israelToolbar?.showEdit()
			binding?.listContainer?.let { it.setVisible(true) }
			binding?.noItemContainer?.let { it.setVisible(false) }
		}
	}

	private fun initToolbar() {
		binding?.israelToolbar?.arrowOrMenuListener(true) {
			getMainMenuActivity()?.onBackPressed()
		}
		// Traced through: isEditOld false gives true, then false, and clear-all is hidden.
		// isEditOld true gives false, then true, and clear-all is shown. So isEdit ends equal to
		// the value passed in.
		binding?.israelToolbar?.setEditClick { isEditOld ->
			isEdit = !isEditOld

			if (!isEdit) {
				isEdit = true
				binding?.clearAll?.setVisible(true)
			} else {
				isEdit = false
				binding?.clearAll?.setVisible(false)
			}

			mainFavoriteAdapter?.setEditMode(isEdit)
		}

		// isLine true makes horizontal false. The old adapter is released before it is replaced,
		// and the new one is filled by getDbItems.
		binding?.israelToolbar?.setChange2or4 { isLine ->
			horizontal = !isLine

			mainFavoriteAdapter?.onDestroy()
			mainFavoriteAdapter = OfflineMainListAdapter(requireContext(), horizontal, deleteListener)
			binding?.mainRecyclerView?.adapter = mainFavoriteAdapter

			getDbItems()
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		mainFavoriteAdapter?.onDestroy()
	}

	/**
	 * The 1000 ms delay comes before the adapter refreshes its last item.
	 */
	fun onOpenFloatingWindow() {
		RepeatManager.createDelay(1000) {
			mainFavoriteAdapter?.updateLastItem()
		}
	}

	override fun onStart() {
		super.onStart()
		// Registering in onStart and unregistering in onStop limits event delivery to the visible
		// period. EventBus needs at least one @Subscribe method to register, and onPlayerEvent
		// provides it.
		EventBus.getDefault().register(this)
	}

	override fun onStop() {
		EventBus.getDefault().unregister(this)
		super.onStop()
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onPlayerEvent(event: PlayerEvent) {
	}

	/**
	 * The adapter calls these with the row's object. Each one here deletes the matching download.
	 */
	interface OnOfflineClickItem {
		fun onMovieClick(item: MovieObject)
		fun onEpisodeClick(item: EpisodesObject)
		fun onRecordClick(item: SetgetLoadScheduleRecord)
	}
}
