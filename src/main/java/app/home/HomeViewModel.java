/*
 * Backs the home screen by turning PlaceManager's place stream, the chosen tab and the edit flags
 * into LiveData for data binding. A newly selected place restores its last saved tab from
 * RealmLastScreenStore, or falls back to the settings tab when its device is not configured. A
 * change of place or device codes switches edit mode off. The tab and edit mode are combined into
 * a ScreenStyle, and the background, caret and navigation icon are drawn from it. Every
 * subscription is added to the inherited compositeDisposable, and onCleared completes the
 * subjects.
 */
package app.home;

import android.app.Application;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;

import com.google.firebase.iid.FirebaseInstanceId;

import app.batchoperation2.BadgeDrawable;
import app.dalbevio.BiPredicateAdapter;
import app.dalbevio.FunctionAdapter;
import app.dalbevio.TvCodeUtil;
import dialogs.AcScheduleViewModel;
import ext.ModelExt;
import home.HomeContract.Command;
import app.home.PlaceRootNavigator.PlaceTab;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.datastore.realmmodel.LastScreen;
import jp.co.norrinex.remotecontroller.model.DeviceID;
import jp.co.norrinex.remotecontroller.model.Place;
import jp.co.norrinex.remotecontroller.service.messaging.MessagingService;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.datastore.lastscreen.LastScreenStore;
import app.datastore.lastscreen.RealmLastScreenStore;
import notification.NotificationRepository;
import place.PlaceManager;
import place.PlaceStatus;
import util.AppUtils;

public final class HomeViewModel extends AcScheduleViewModel {
    public final Application application;
    public final LiveData<String> placeName;
    /** The place button's text (ActivityPlaceRootBindingImpl): the selected place's name. */
    public final LiveData<String> titleSource;
    /**
     * LiveData view of screenSubject; being a BehaviorSubject, it hands the latest tab to each new
     * observer.
     */
    public final LiveData<PlaceTab> screenState;
    /**
     * Carries tabs that were tapped again; as a PublishSubject it keeps no value, so only
     * subscribers present at emission see it.
     */
    public final PublishSubject<PlaceTab> pendingScreen;
    public final LiveData<Drawable> backgroundDrawable;
    public final LiveData<Pair<Integer, Drawable>> iconPair;
    public final LiveData<Drawable> navIcon;
    public final LiveData<Boolean> isDeviceMode;
    public final LiveData<Boolean> isAcMode;
    /**
     * Fires once per newly selected place id, before currentPlaceId is updated to it.
     */
    public final PublishSubject<Unit> placeChanged;
    public final BehaviorSubject<Command> commandSubject;
    public final BehaviorSubject<PlaceTab> screenSubject;
    /**
     * Stays -1 until the first Selection arrives; changeScreen saves tabs under this id, so a tab
     * chosen earlier is stored under -1.
     */
    public int currentPlaceId;
    public final BehaviorSubject<Boolean> editModeSubject;
    public final PublishSubject<Unit> placeChangedSubject;
    public final PublishSubject<DeviceID> deviceSubject;
    public final PublishSubject<DeviceID> deviceRequests;
    /**
     * Starts true; it is the third input of the navigation icon, where true means the menu icon
     * with its badge and false means the back arrow.
     */
    public final BehaviorProcessor<Boolean> editModeSource;
    public final LiveData<Boolean> editModeLive;

    public final RealmLastScreenStore lastScreenRepository;

    public HomeViewModel(
            Application context,
            PlaceManager placeManager,
            RealmLastScreenStore lastScreenRepository,
            NotificationRepository notificationRepository,
            MessagingService messagingService
    ) {
        super();

        this.application = context;
        this.lastScreenRepository = lastScreenRepository;

        this.commandSubject = BehaviorSubject.create();

        this.placeName = AppUtils.flowableToLiveData(placeManager.placeName);
        this.titleSource = this.placeName;

        this.screenSubject = BehaviorSubject.create();
        this.screenState = AppUtils.observableToLiveData(this.screenSubject);
        this.pendingScreen = PublishSubject.create();
        this.placeChanged = PublishSubject.create();
        this.currentPlaceId = -1;

        // Edit mode starts off, so combinedState can emit as soon as the first tab arrives.
        this.editModeSubject = BehaviorSubject.createDefault(false);
        this.placeChangedSubject = PublishSubject.create();

        this.deviceSubject = PublishSubject.create();
        this.deviceRequests = PublishSubject.create();
        this.isDeviceMode = AppUtils.flowableToLiveData(
                placeManager.placeStatus.map(DeviceModeMapper.INSTANCE));
        this.isAcMode = AppUtils.flowableToLiveData(
                placeManager.placeStatus.map(AcModeMapper.INSTANCE));

        editModeSource = BehaviorProcessor.createDefault(true);
        editModeLive = AppUtils.flowableToLiveData(editModeSource);

        // combineLatest emits nothing until screenSubject has a tab; after that, each tab or edit
        // change yields a new pair.
        Observable<Pair<PlaceTab, Boolean>> combinedState = Observable
                .combineLatest(screenSubject, editModeSubject, (t1, t2) -> new Pair<>(t1, t2));
        // Example: (RemoteControllerTab, true) gives true and then OverlayStyle, and any other
        // pair gives DefaultStyle. distinctUntilChanged on the Boolean rebuilds the drawables only
        // when the style flips, and LATEST keeps just the newest style under backpressure.
        Flowable<ScreenStyle> screenStyle =
                combinedState.map(EditModeMapper.INSTANCE)
                        .distinctUntilChanged()
                        .map(ScreenStateMapper.INSTANCE)
                        .toFlowable(BackpressureStrategy.LATEST);

        backgroundDrawable = AppUtils.flowableToLiveData(
                screenStyle.hide().map(holder -> {
                    // A fresh drawable is loaded for each style, so the color filter set below is
                    // not carried over into the next style's background.
                    Drawable drawable = ContextCompat.getDrawable(
                            application, R.drawable.background_home);
                    int color = ContextCompat.getColor(application, holder.backgroundColor);
                    // API 29 and up takes a BlendModeColorFilter; older versions use the
                    // PorterDuff overload with the same SRC_OVER mode.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (drawable != null) {
                            drawable.setColorFilter(
                                    new BlendModeColorFilter(color, BlendMode.SRC_OVER));
                        }
                    } else {
                        if (drawable != null) {
                            drawable.setColorFilter(color, PorterDuff.Mode.SRC_OVER);
                        }
                    }
                    // A missing resource throws, which ends this LiveData's stream with an error.
                    if (drawable == null) throw new IllegalArgumentException("Required value was null.");
                    return drawable;
                }));

        iconPair = AppUtils.flowableToLiveData(screenStyle.hide().map(holder -> {
            // The resource id is resolved to a color int here, so observers receive a ready color
            // paired with the caret drawable.
            int caretColor = ContextCompat.getColor(application, holder.tintColor);
            Drawable caret = ContextCompat.getDrawable(application, holder.caretIcon);
            if (caret == null) throw new IllegalArgumentException("Required value was null.");
            return new Pair<>(caretColor, caret);
        }));

        Flowable<Integer> badgeSource = notificationRepository.unreadCount;
        // Nothing is drawn until the screen style, the unread count and editModeSource have each
        // emitted at least once.
        Flowable<Triple<ScreenStyle, Integer, Boolean>> iconSource = Flowable.combineLatest(
                screenStyle, badgeSource, this.editModeSource,
                (screenStyle1, badge, isRoot) ->
                        new Triple<>(screenStyle1, badge, isRoot));

        navIcon = AppUtils.flowableToLiveData(iconSource.map(args -> {
            ScreenStyle style = args.getFirst();
            // Unboxed to int, so a null count would throw.
            int badgeCount = args.getSecond();
            Drawable iconDrawable;
            if (args.getThird()) {
                // Root screen: menu icon with the notification badge on top
                Drawable selector = ContextCompat.getDrawable(application, style.selectorBackground);
                Drawable badge = new BadgeDrawable(application, badgeCount);
                iconDrawable = new LayerDrawable(new Drawable[]{ selector, badge });
            } else {
                // Not at the root, the icon is the back selector, and no badge is shown.
                iconDrawable = ContextCompat.getDrawable(application, R.drawable.icn_back_selector);
                if (iconDrawable == null) throw new IllegalArgumentException("Required value was null.");
            }
            return iconDrawable;
        }));

        // NoPlaceFilter passes only NoSelection, so whenever no place is selected a
        // SetEditMode(true) command is pushed. Errors are forwarded to RxJavaPlugins.
        Disposable placeDisposable = SubscribersKt.subscribeBy(
                placeManager.placeStatus.filter(NoPlaceFilter.INSTANCE),
                e -> { RxJavaPlugins.onError(new OnErrorNotImplementedException(e)); return Unit.INSTANCE; }, () -> Unit.INSTANCE,
                place -> {
                    this.commandSubject.onNext(new Command.SetEditMode(true));
                    return Unit.INSTANCE;
                });
        this.compositeDisposable.add(placeDisposable);

        // Only Selection statuses pass, deduplicated by place id, so the tab is restored once per
        // switch of place rather than on every update of the same place.
        Disposable screenDisposable = SubscribersKt.subscribeBy(
                placeManager.placeStatus
                        .ofType(PlaceStatus.Selection.class)
                        .distinctUntilChanged(SamePlaceComparator.INSTANCE)
                        .map(status -> {
                            PlaceStatus.Selection it = (PlaceStatus.Selection) status;
                            this.placeChanged.onNext(Unit.INSTANCE);
                            currentPlaceId = it.getPlace().getPlaceId();
                            Place place = it.getPlace();
                            PlaceTab currentScreen;
                            // An unconfigured device always opens the settings tab, whatever tab
                            // was saved.
                            if (ModelExt.isDeviceConfigured(place.getDevice())) {
                                currentScreen =
                                        getCurrentScreen(currentPlaceId, this.lastScreenRepository);
                            } else {
                                currentScreen = PlaceTab.SettingTab.instance;
                            }
                            return currentScreen;
                        }),
                e -> { RxJavaPlugins.onError(new OnErrorNotImplementedException(e)); return Unit.INSTANCE; }, () -> Unit.INSTANCE,
                screen -> {
                    this.screenSubject.onNext((PlaceTab) screen);
                    return Unit.INSTANCE;
                });
        this.compositeDisposable.add(screenDisposable);

        // Emits only when the selected place or its registered devices change
        Function2<Place, Place, Boolean> samePlaceAndDevice = this::detectChangePlaceOrDevice;
        // Unlike the chain above, this compares whole places through detectChangePlaceOrDevice, so
        // it also fires when only a device code number changes; each such emission notifies
        // placeChangedSubject and switches edit mode off.
        Disposable changedPlaceDisposable = SubscribersKt.subscribeBy(
                placeManager.placeStatus
                        .ofType(PlaceStatus.Selection.class)
                        .map(new FunctionAdapter(PlaceGetter.placeProperty, 2))
                        .distinctUntilChanged(new BiPredicateAdapter(samePlaceAndDevice, 2)),
                e -> { RxJavaPlugins.onError(new OnErrorNotImplementedException(e)); return Unit.INSTANCE; }, () -> Unit.INSTANCE,
                place -> {
                    this.placeChangedSubject.onNext(Unit.INSTANCE);
                    this.editModeSubject.onNext(false);
                    return Unit.INSTANCE;
                });
        this.compositeDisposable.add(changedPlaceDisposable);

        // Only the side effect of the fetch is wanted: completion and errors are both ignored, and
        // the disposable joins the others.
        Disposable lastScreenDisposable = notificationRepository.fetchNotifications().subscribe(() -> { }, throwable -> { });
        this.compositeDisposable.add(lastScreenDisposable);

        FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
        // The instance-id lookup runs asynchronously; TokenUploadListener uploads the token when
        // it completes.
        instanceId.getInstanceId().addOnCompleteListener(new TokenUploadListener(this, messagingService));
    }

    /**
     * Feeds combinedState and getEndEditing; unlike editModeSource, it does not change the
     * navigation icon.
     */
    public final void setEditMode(boolean edit) {
        this.editModeSubject.onNext(edit);
    }

    /**
     * Example: saved place 3, current place 5 gives a cleared record and SettingTab; saved place 5
     * gives the saved tab; no record gives SettingTab.
     */
    private final PlaceTab getCurrentScreen(
            int currentPlaceId, RealmLastScreenStore lastScreenStore) {
        LastScreen lastScreen = lastScreenStore.loadLastScreen();
        PlaceTab currentScreen = PlaceTab.SettingTab.instance;
        if (null != lastScreen) {
            int lastScreenPlaceId = lastScreen.getPlaceId();
            if (lastScreenPlaceId == currentPlaceId) {
                currentScreen = ModelExt.toScreenType(lastScreen);
            } else {
                lastScreenStore.clearLastScreen();
            }
        }
        return currentScreen;
    }

    /**
     * A tab tapped in the bottom navigation (ActivityPlaceRootBindingImpl) becomes the current screen; the menu
     * item is then shown as selected.
     */
    public final boolean onNavigationItemSelected(MenuItem item) {
        changeScreen(toPlaceTab(item.getItemId()));
        return true;
    }

    /** The tab of the current screen tapped again: its stack goes back to its root. */
    public final void onNavigationItemReselected(MenuItem item) {
        // Only pendingScreen is told; screenSubject and the saved tab stay unchanged.
        this.pendingScreen.onNext(toPlaceTab(item.getItemId()));
    }

    /**
     * Matches the menu id against each tab's resourceId in turn; any id that matches none falls
     * through to SettingTab.
     */
    private static PlaceTab toPlaceTab(int resourceId) {
        if (resourceId == PlaceTab.RemoteControllerTab.instance.resourceId) return PlaceTab.RemoteControllerTab.instance;
        if (resourceId == PlaceTab.BeltaRenTab.instance.resourceId) return PlaceTab.BeltaRenTab.instance;
        if (resourceId == PlaceTab.ScheduleTab.instance.resourceId) return PlaceTab.ScheduleTab.instance;
        if (resourceId == PlaceTab.BatchOperationTab.instance.resourceId) return PlaceTab.BatchOperationTab.instance;
        return PlaceTab.SettingTab.instance;
    }

    /**
     * SettingTab is never persisted, so the saved tab keeps the last non-settings choice. The
     * screen is switched in every case.
     */
    public final void changeScreen(PlaceTab type) {
        if (type != PlaceTab.SettingTab.instance) {
            LastScreen lastScreen = this.lastScreenRepository.loadLastScreen();
            if (lastScreen != null) {
                // Overwrites the tab for the current place but keeps the device id from the
                // existing record.
                this.lastScreenRepository.saveScreen(
                        currentPlaceId, type, ModelExt.toDeviceId(lastScreen));
            } else {
                // With no record, the store's Defaults helper saves the tab without a device id.
                LastScreenStore.Defaults.saveScreen(
                        this.lastScreenRepository, currentPlaceId, type, null, 4, null);
            }
        }
        this.screenSubject.onNext(type);
    }

    // True when the place and the code numbers of its devices are unchanged
    private final boolean detectChangePlaceOrDevice(Place place1, Place place2) {
        // Intrinsics.areEqual compares the code numbers with null-safe equals.
        return place1.getPlaceId() == place2.getPlaceId() &&
                Intrinsics.areEqual(
                        place1.getDevice().getAcInfo().getCodeNum()
                        , place2.getDevice().getAcInfo().getCodeNum())
                &&
                Intrinsics.areEqual(TvCodeUtil.getTvCodeNum(place1), place2.getDevice().getTvInfo().getCodeNum())
                &&
                Intrinsics.areEqual(place1.getDevice().getLightingInfo().getCodeNum()
                        , place2.getDevice().getLightingInfo().getCodeNum());
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Completing the subjects sends onComplete to anyone still subscribed to them.
        this.commandSubject.onComplete();
        this.screenSubject.onComplete();
        this.pendingScreen.onComplete();
        this.editModeSubject.onComplete();
        this.placeChangedSubject.onComplete();
        this.deviceSubject.onComplete();
        this.deviceRequests.onComplete();
        this.editModeSource.onComplete();
        this.placeChanged.onComplete();
    }

    /** Emits each time edit mode is switched off after having been on. */
    public final io.reactivex.Observable<Boolean> getEndEditing() {
        // Example: false, true, true, false becomes false, true, false after distinctUntilChanged;
        // skip(1) drops the value the BehaviorSubject replays, leaving true, false; the filter
        // then leaves a single false.
        return editModeSubject.distinctUntilChanged().skip(1L).filter(edit -> !edit);
    }

    /** The same events as getEndEditing, under the name the lighting remote uses. */
    public final io.reactivex.Observable<Boolean> getEndEditSubject() {
        return getEndEditing();
    }
}
