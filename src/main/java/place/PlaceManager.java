package place;

import app.dalbevio.FunctionAdapter;

import db.realm.RealmManager;

import java.util.Iterator;
import java.util.List;

import jp.co.norrinex.remotecontroller.datastore.realmmodel.LastScreen;
import jp.co.norrinex.remotecontroller.datastore.realmmodel.RemoConSetting;
import jp.co.norrinex.remotecontroller.model.Place;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import app.datastore.lastscreen.LastScreenStore;
import app.datastore.lastscreen.RealmLastScreenStore;

import settings.AppSettings;

import kotlin.collections.CollectionsKt;

/**
 * This is the component that manages the places and related data. It basically represents a
 * repository for places and related data, and can be considered merely a data layer.
 */
public final class PlaceManager {
    public final BehaviorSubject<Integer> changePlaceSubject;
    public final Flowable<PlaceStatus> placeStatus;
    public final Flowable<List<Place>> places;
    public final Flowable<String> placeName;
    public final Flowable<Integer> placeId;
    public final Flowable<Integer> temperature;
    public final RealmLastScreenStore lastScreenRepository;
    public final RealmManager dataSource;


    public PlaceManager(AppSettings settingsRepository, RealmLastScreenStore lastScreenRepository, RealmManager dataSource) {
        this.lastScreenRepository = lastScreenRepository;
        this.dataSource = dataSource;

        /* Loading default place from persistent storage. */
        LastScreen lastScreen = lastScreenRepository.loadLastScreen();
        // -1 matches LoadPlace.NO_SELECTION_ID; unless a place has ID -1, it matches nothing, so
        // the combiner below falls back to another place.
        int defaultId = (null != lastScreen) ? lastScreen.getPlaceId() : -1;
        // Seeded with the saved ID so the first place status reflects the last screen before any
        // selectPlace call.
        this.changePlaceSubject = BehaviorSubject.createDefault(defaultId);

        /* Places are served from the settings repository. */
        this.places = (settingsRepository.places.distinctUntilChanged())
                .replay(1)
                .refCount();
        /* The selected place, falling back to the first place when the ID is not in the list. */
        Flowable combineLatest = Flowable
                .combineLatest(
                        this.changePlaceSubject.toFlowable(BackpressureStrategy.LATEST),
                        this.places,
                        (tv, list) -> {
                            List placeList = (List) list;
                            int placeId = ((Number) tv).intValue();
                            // An empty list always yields NoSelection, whatever ID was requested,
                            // so subscribers never receive a Selection without a place.
                            if (placeList.isEmpty()) {
                                return PlaceStatus.NoSelection.INSTANCE;
                            } else {
                                Place place = null;
                                Iterator iterator = placeList.iterator();
                                // The first place whose ID equals the requested one wins;
                                // duplicate IDs later in the list are ignored.
                                while (iterator.hasNext()) {
                                    Place next = (Place) iterator.next();
                                    if (next.getPlaceId() == placeId) {
                                        place = next;
                                        break;
                                    }
                                }
                                // No place matched, for example the saved place was deleted or the
                                // ID is -1. The list is non-empty here, so m_2.m0 is given at
                                // least one place.
                                if (place == null) {
                                    place = (Place) CollectionsKt.first(placeList);
                                }
                                return new PlaceStatus.Selection(place);
                            }
                        }
                );

        this.placeStatus = combineLatest.distinctUntilChanged().replay(1).refCount();
        // The name is the empty string while nothing is selected, so it never needs a null check.
        this.placeName = this.placeStatus.map(new FunctionAdapter(new InvokePlaceName(this), 8));
        // The ID is -1 while nothing is selected.
        this.placeId = this.placeStatus.map(new FunctionAdapter(new LoadPlace(this), 8));

        /* Flow of data for select place. */
        final class AirConModeFlowMapper extends FunctionReferenceImpl implements Function1 {
            /**
             * Initializes a new kotlin autogenerated FunctionReference.
             *
             * @param receiver the instance that this function should be invoked on.
             */
            AirConModeFlowMapper(Object receiver) {
                // invoke below does the work; the name and signature strings only describe the
                // reference.
                super(1, receiver, PlaceManager.class, "mapAirConMode", "mapAirConMode(Ljp/co/norrinex/remotecontroller/service/place/PlaceStatus$Selection;)Lio/reactivex/Flowable;", 0);
            }

            @Override
            public Object invoke(Object p1) {
                // Only Selection statuses reach this mapper, because NoSelection carries no place
                // ID to query by.
                PlaceStatus.Selection selection = (PlaceStatus.Selection) p1;
                // Looks up the settings stored under the selected place ID. Realm's asFlowable
                // emits again whenever those results change, so mode updates follow edits to the
                // stored settings.
                Flowable flowable = ((PlaceManager) this.receiver).dataSource.realm.where(RemoConSetting.class)
                        .equalTo("placeId", Integer.valueOf(selection.place.getPlaceId()))
                        .findAll()
                        .asFlowable()
                        .map(AirConModeMapper.INSTANCE);
                return flowable;
            }
        }
        AirConModeFlowMapper airConModeMapper = new AirConModeFlowMapper(this);
        placeStatus.ofType(PlaceStatus.Selection.class)
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap(new FunctionAdapter(airConModeMapper, 8));


        final class AirConTempFlowMapper extends FunctionReferenceImpl implements Function1 {
            /**
             * Initializes a new kotlin autogenerated FunctionReference.
             *
             * @param receiver the instance that this function should be invoked on.
             */
            AirConTempFlowMapper(Object receiver) {
                super(1, receiver, PlaceManager.class, "mapAirConTemp", "mapAirConTemp(Ljp/co/norrinex/remotecontroller/service/place/PlaceStatus$Selection;)Lio/reactivex/Flowable;", 0);
            }

            @Override
            public Object invoke(Object p1) {
                PlaceStatus.Selection selection = (PlaceStatus.Selection) p1;
                // Same query as the mode mapper, but mapped to the temperature; a place with no
                // stored setting yields the default from TemperatureMapper.
                Flowable flowable = ((PlaceManager) this.receiver).dataSource.realm.where(RemoConSetting.class)
                        .equalTo("placeId", Integer.valueOf(selection.place.getPlaceId()))
                        .findAll()
                        .asFlowable()
                        .map(TemperatureMapper.INSTANCE);
                return flowable;
            }
        }
        AirConTempFlowMapper airConTempFlowMapper = new AirConTempFlowMapper(this);
        // Temperature follows Selection statuses only, so while nothing is selected it emits no
        // new value.
        this.temperature = placeStatus.ofType(PlaceStatus.Selection.class)
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap(new FunctionAdapter(airConTempFlowMapper, 8));
    }

    /**
     * Update the current place ID and changes the state for all interested observers.
     */
    public void selectPlace(int placeId) {
        // Persists the ID before notifying observers, so a restart restores the last selection. In
        // the Kotlin default mask, 6 marks the second and third parameters as defaulted, which
        // leaves them unchanged.
        LastScreenStore.Defaults.saveScreen(this.lastScreenRepository, placeId, null, null, 6, null);
        this.changePlaceSubject.onNext(placeId);
    }


    /**
     * Maps a place status to its place ID.
     */
    private static final class LoadPlace extends FunctionReferenceImpl implements Function1 {
        /**
         * Place ID emitted when no place is selected.
         */
        public static final int NO_SELECTION_ID = -1;

        /**
         * Initializes a new kotlin autogenerated FunctionReference.
         *
         * @param receiver the instance that this function should be invoked on.
         */
        LoadPlace(Object receiver) {
            super(1, receiver, PlaceManager.class, "mapIdOrNoSelection", "mapIdOrNoSelection(Ljp/co/norrinex/remotecontroller/service/place/PlaceStatus;)I", 0);
        }

        @Override
        public Object invoke(Object o) {
            // A status subtype handled by neither branch throws NoWhenBranchMatchedException
            // rather than producing an ID.
            PlaceStatus p1 = (PlaceStatus) o;
            if (p1 instanceof PlaceStatus.NoSelection) {
                return NO_SELECTION_ID;
            } else if (p1 instanceof PlaceStatus.Selection) {
                return ((PlaceStatus.Selection) p1).place.getPlaceId();
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
    }


    /**
     * Maps a place status to its place name.
     */
    private static final class InvokePlaceName extends FunctionReferenceImpl implements Function1 {
        /**
         * Initializes a new kotlin autogenerated FunctionReference.
         *
         * @param receiver the instance that this function should be invoked on.
         */
        InvokePlaceName(Object receiver) {
            super(1, receiver, PlaceManager.class, "mapNameOrEmpty", "mapNameOrEmpty(Ljp/co/norrinex/remotecontroller/service/place/PlaceStatus;)Ljava/lang/String;", 0);
        }

        @Override
        public Object invoke(Object o) {
            // Returns the empty string for NoSelection, and the place name as stored for a
            // Selection.
            PlaceStatus p1 = (PlaceStatus) o;
            if (p1 instanceof PlaceStatus.NoSelection) {
                return "";
            } else if (p1 instanceof PlaceStatus.Selection) {
                return ((PlaceStatus.Selection) p1).place.getPlaceName();
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
