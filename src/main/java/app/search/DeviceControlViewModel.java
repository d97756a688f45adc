package app.search;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.home.PlaceRootNavigator;
import dialogs.AcScheduleViewModel;
import jp.co.norrinex.remotecontroller.model.Brand;
import jp.co.norrinex.remotecontroller.model.DeviceID;
import kotlin.jvm.internal.Intrinsics;
import place.PlaceManager;
import subjects.EventSubject;
import util.AppUtils;

/**
 * Search method screen: shows the chosen brand and the place, and sends the navigation to the
 * smart search or to the model list (both buttons of the layout, see DeviceSearchBinding).
 */
public final class DeviceControlViewModel extends AcScheduleViewModel {
    /** The brand name; the screen sets it from its arguments. */
    public final MutableLiveData<String> brandLiveData = new MutableLiveData<>();
    /** Title line of the layout: the brand name. */
    public final LiveData<String> titleSource = brandLiveData;
    /** Body line of the layout: the name of the current place. */
    public final LiveData<String> descriptionSource;
    public final EventSubject<PlaceRootNavigator.NavAction> navigationSubject = new EventSubject<>();
    /** Set by the screen from its arguments before the buttons can be used. */
    public DeviceID deviceId;
    public Brand brand;

    public DeviceControlViewModel(PlaceManager placeManager) {
        Intrinsics.checkNotNullParameter(placeManager, "placeManager");
        this.descriptionSource = AppUtils.flowableToLiveData(placeManager.placeName);
    }

    /** The navigation requests, for the screen. */
    public final EventSubject<PlaceRootNavigator.NavAction> getNavigateTo() {
        return this.navigationSubject;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        this.navigationSubject.onComplete();
    }
}
