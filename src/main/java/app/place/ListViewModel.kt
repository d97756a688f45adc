package app.place

import androidx.lifecycle.LiveData
import dialogs.AcScheduleViewModel
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject
import jp.co.norrinex.remotecontroller.R
import place.PlaceManager
import util.AppUtils

/**
 * The place picker's state (PlaceSelectFragment): the current place's name for the title button,
 * the rows of all places with the current one checked, and the requests to close the picker or to
 * add a place (a new hub).
 */
class ListViewModel(private val placeManager: PlaceManager) : AcScheduleViewModel() {
    /** The current place's name, shown on the title button (PlaceListBindingImpl). */
    @JvmField
    val titleData: LiveData<String> = AppUtils.flowableToLiveData(placeManager.placeName)

    /** One row per place, in the order of the settings. */
    val state: LiveData<List<ItemModel>> = AppUtils.flowableToLiveData(
        Flowable.combineLatest(placeManager.places, placeManager.placeId) { places, currentId ->
            places.map {
                val selected = it.placeId == currentId
                ItemModel(
                    it.placeId,
                    it.placeName,
                    if (selected) R.color.blue01 else R.color.gray01,
                    if (selected) R.drawable.icn_check else android.R.color.transparent
                )
            }
        }
    )

    /** Emits when the picker should close. */
    val dismissSubject: PublishSubject<Unit> = PublishSubject.create()

    /** Emits when the "add a place" row was tapped. */
    val addExtenderSubject: PublishSubject<Unit> = PublishSubject.create()

    /** The title button or the dimmed background was tapped: the picker closes. */
    fun handleClick() {
        dismissSubject.onNext(Unit)
    }

    /** A place row was tapped: that place becomes the current one and the picker closes. */
    fun select(item: ItemModel) {
        placeManager.selectPlace(item.placeId)
        dismissSubject.onNext(Unit)
    }

    /** The "add a place" row was tapped. */
    fun addPlace() {
        addExtenderSubject.onNext(Unit)
    }

    override fun onCleared() {
        super.onCleared()
        dismissSubject.onComplete()
        addExtenderSubject.onComplete()
    }
}
