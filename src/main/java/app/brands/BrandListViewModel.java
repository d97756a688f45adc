/*
 * Keeps a brand list and a search query and derives brandResults from both: the mediator watches
 * brandList and query, and a change in either re-runs filterBrands, which filters by name and
 * wraps each brand in a SelectionsItem. fetch fills brandList from the repository through a chain
 * of this package's helper classes, raising enabled before the request and lowering it when it
 * ends. The two event subjects are completed in onCleared, after the base class has cleaned up.
 */
package app.brands;

import app.batchoperation2.SelectionsItem;

import kotlin.Unit;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MediatorLiveData;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.Observer;

import subjects.EventSubject;

import device.DeviceService;

import dialogs.AcScheduleViewModel;

import jp.co.norrinex.remotecontroller.model.Brand;

import place.PlaceManager;

import kotlin.text.StringsKt;

import util.AppUtils;

import kotlin.jvm.internal.Intrinsics;


import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import java.util.List;

import java.util.Map;

import app.remote.BrandsCall;
import app.remote.BrandsRequestFactory;
import app.remote.RemoConRepository;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import jp.co.norrinex.remotecontroller.model.DeviceID;

import app.home.PlaceRootNavigator;

public final class BrandListViewModel extends AcScheduleViewModel {
    public final DeviceService deviceService;
    public final LiveData<String> searchPlaceName;
    public final EventSubject<PlaceRootNavigator.NavAction> itemSelected;
    public final EventSubject<Unit> finished;
    public final MediatorLiveData<List<SelectionsItem>> brandResults;
    public final MutableLiveData<String> query;
    public final MutableLiveData<List<Brand>> brandList;

    public BrandListViewModel(PlaceManager placeManager, DeviceService deviceService) {
        Intrinsics.checkNotNullParameter(placeManager, "placeManager");
        Intrinsics.checkNotNullParameter(deviceService, "deviceService");
        this.deviceService = deviceService;
        this.searchPlaceName = AppUtils.flowableToLiveData(placeManager.placeName);
        this.itemSelected = new EventSubject<>();
        this.finished = new EventSubject<>();
        this.brandResults = new MediatorLiveData<>();
        this.query = new MutableLiveData<>();
        this.brandList = new MutableLiveData<>();
        final MediatorLiveData<List<SelectionsItem>> mediatorLiveData = this.brandResults;
        final MutableLiveData<List<Brand>> mutableLiveData = this.brandList;
        // Both observers ignore the emitted value and filterBrands re-reads query and brandList,
        // so a change to either source yields a result built from the current pair. A
        // MediatorLiveData listens to its sources only while it is itself observed, so nothing
        // recomputes until something observes brandResults.
        mediatorLiveData.addSource(mutableLiveData, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                List list = (List) obj;
                BrandListViewModel.filterBrands(BrandListViewModel.this);
            }
        });
        final MediatorLiveData<List<SelectionsItem>> mediatorLiveData2 = this.brandResults;
        final MutableLiveData<String> mutableLiveData2 = this.query;
        mediatorLiveData2.addSource(mutableLiveData2, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                String str = (String) obj;
                BrandListViewModel.filterBrands(BrandListViewModel.this);
            }
        });
    }

    /**
     * Reads query and brandList, writes brandResults, and leaves brandResults at its previous
     * value when there is no list to map.
     */
    public static final void filterBrands(BrandListViewModel brandListViewModel) {
        String value = brandListViewModel.query.getValue();
        if (value == null) {
            value = "";
        }
        Iterable<Brand> iterable = null;
        // A null query was turned into an empty one above, and an empty query passes the list
        // through unfiltered, even when that list is null.
        if (value.length() == 0) {
            iterable = brandListViewModel.brandList.getValue();
        } else {
            List<Brand> value2 = brandListViewModel.brandList.getValue();
            // With a query but no list yet, iterable stays null and brandResults is not updated.
            if (value2 != null) {
                ArrayList arrayList = new ArrayList();
                for (Object obj : value2) {
                    String brandName = ((Brand) obj).getBrandName();
                    Intrinsics.checkNotNull(brandName);
                    // Case-insensitive substring match: with brands Sony, Sharp and Panasonic and
                    // query so, Sony and Panasonic are kept. A brand with a null name makes the
                    // check above throw NullPointerException.
                    if (StringsKt.contains(brandName, value, true)) {
                        arrayList.add(obj);
                    }
                }
                iterable = arrayList;
            }
        }
        if (iterable != null) {
            MutableLiveData<List<SelectionsItem>> mutableLiveData = brandListViewModel.brandResults;
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Brand brand : iterable) {
                String brandName2 = brand.getBrandName();
                Intrinsics.checkNotNull(brandName2);
                SelectionsItem selectionsItem = new SelectionsItem(brandName2);
                Map<String, Object> map = selectionsItem.extras;
                Intrinsics.checkNotNullExpressionValue(map, "it.extras");
                // The Brand itself is stored in the item's extras under bundle-key-model,
                // alongside the name given to the constructor.
                map.put("bundle-key-model", brand);
                arrayList2.add(selectionsItem);
            }
            // setValue rather than postValue, so filterBrands must run on the main thread, as the
            // LiveData observers that call it do.
            mutableLiveData.setValue(arrayList2);
        }
    }

    /**
     * Loads the brands of the device type (v2/brands). Errors go to the error stream and leave
     * the list empty; progress is shown while the request runs.
     */
    public final void fetch(DeviceID deviceId) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        RemoConRepository repository = this.deviceService.repository;
        this.enabled.onNext(true);
        // Order matters: onErrorReturn comes before doOnEvent, so the loading flag is cleared
        // after a success and after a mapped error alike, and observeOn(mainThread) comes last so
        // BrandListUpdater's setValue runs on the main thread.
        Single<List<Brand>> brands = repository.authManager.credentials()
                .map(new BrandsRequestFactory<>(repository, deviceId))
                .flatMap(new BrandsCall<>(repository))
                .onErrorReturn(new ErrorMapper<>(this))
                .doOnEvent(new LoadingFinishedConsumer<>(this))
                .observeOn(AndroidSchedulers.mainThread());
        // No error consumer is passed because failures were already turned into an empty list;
        // each fetch call adds its own subscription, so with overlapping calls the last to finish
        // sets brandList.
        this.disposables.add(brands.subscribe(new BrandListUpdater(this)::invoke));
    }

    /** The search field's submit events; the screen hides the keyboard when they end. */
    public final EventSubject<Unit> getSubmitSubject() {
        return this.finished;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Completed after super.onCleared so subscribers to itemSelected and finished see the
        // streams end.
        itemSelected.onComplete();
        finished.onComplete();
    }
}
