/*
 * Tracks, for each of AIRCON, TELEVISION and LIGHTING, whether a code is currently selected and
 * which codes were selected before it, fed by the PlaceManager's place-status stream. The
 * constructor seeds each kind with IdleState and an empty code set, then subscribes four pipelines
 * to Selection events. One resets all kinds when the place ID changes. The other three map a
 * selection to its AcInfo, LightingInfo or TvInfo whenever that info changes and pass it to
 * applyDeviceInfo, which switches the kind to SelectedState and, if it was already selected, adds
 * the replaced code to that kind's set.
 */
package devicestate;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import jp.co.norrinex.remotecontroller.model.Device;
import jp.co.norrinex.remotecontroller.model.DeviceID;

import io.reactivex.internal.operators.flowable.FlowableMap;

import place.PlaceManager;
import place.PlaceStatus;

import util.AppUtils;

import kotlin.collections.MapsKt;

import io.reactivex.disposables.CompositeDisposable;


public final class DeviceStateTracker {
    /**
     * デバイスステートをデバイス種別ごとに保持します。
     */
    public final Map<DeviceID, DeviceState> deviceStates;

    /**
     * 現在選択されているデバイス情報に紐づく
     * すべてのコードをデバイス種別ごとに保持します。
     */
    public final Map<DeviceID, Set<String>> selectedCodes;

    public DeviceStateTracker(PlaceManager placeManager) {
        Intrinsics.checkNotNullParameter(placeManager, "placeManager");

        // デバイスステートを初期化
        LinkedHashMap<DeviceID, DeviceState> states = new LinkedHashMap<>(MapsKt.mapCapacity(3));
        // A mutable LinkedHashMap is needed because the handlers overwrite entries with put;
        // mapCapacity(3) sizes it for the three kinds.
        MapsKt.putAll(states, new Pair[]{new Pair<>(DeviceID.AIRCON, DeviceState.IdleState.INSTANCE), new Pair<>(DeviceID.TELEVISION, DeviceState.IdleState.INSTANCE), new Pair<>(DeviceID.LIGHTING, DeviceState.IdleState.INSTANCE)});
        deviceStates = states;

        // コードリストを初期化
        selectedCodes = MapsKt.mapOf(new Pair[]{new Pair<>(DeviceID.AIRCON, new LinkedHashSet<String>()), new Pair<>(DeviceID.TELEVISION, new LinkedHashSet<String>()), new Pair<>(DeviceID.LIGHTING, new LinkedHashSet<String>())});

        CompositeDisposable disposables = new CompositeDisposable();

        // 場所が切り替わったらステートとコードをリセット
        final class PlaceChangeHandler extends Lambda implements Function1 {
            /**
             * Arity 1 for the Lambda base: invoke takes the Selection, which it ignores.
             */
            public PlaceChangeHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                // Both maps are final, so the reset works in place: states are overwritten and the
                // code sets are cleared, which any holder of a set sees. The null checks only
                // matter for a kind missing from selectedCodes, and all three are added in the
                // constructor.
                DeviceStateTracker tracker = DeviceStateTracker.this;
                tracker.deviceStates.put(DeviceID.AIRCON, DeviceState.IdleState.INSTANCE);
                tracker.deviceStates.put(DeviceID.TELEVISION, DeviceState.IdleState.INSTANCE);
                tracker.deviceStates.put(DeviceID.LIGHTING, DeviceState.IdleState.INSTANCE);
                Set<String> airconCodes = tracker.selectedCodes.get(DeviceID.AIRCON);
                if (airconCodes != null) {
                    airconCodes.clear();
                }
                Set<String> televisionCodes = tracker.selectedCodes.get(DeviceID.TELEVISION);
                if (televisionCodes != null) {
                    televisionCodes.clear();
                }
                Set<String> lightingCodes = tracker.selectedCodes.get(DeviceID.LIGHTING);
                if (lightingCodes != null) {
                    lightingCodes.clear();
                }
                return Unit.INSTANCE;
            }
        }
        // PlaceIdComparator lets a Selection through only when its place ID differs from the
        // previous one; the first Selection always passes, resetting states that are already idle.
        // When one Selection changes both the place and the device info, whichever handler
        // receives it first decides whether the kind ends up in IdleState or in SelectedState with
        // the new code.
        disposables.add(placeManager.placeStatus.ofType(PlaceStatus.Selection.class).distinctUntilChanged(PlaceIdComparator.INSTANCE)
                .subscribe(new PlaceChangeHandler()::invoke));

        final class AcInfoChangeHandler extends Lambda implements Function1 {
            public AcInfoChangeHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                Device.AcInfo info = (Device.AcInfo) value;
                Intrinsics.checkNotNullExpressionValue(info, "it");
                applyDeviceInfo(DeviceStateTracker.this, info);
                return Unit.INSTANCE;
            }
        }
        // AcInfoComparator passes a selection only when its AcInfo differs from the previous
        // selection's, and AcInfoMapper then extracts that info, so an unchanged AcInfo never
        // reaches applyDeviceInfo while the first selection always does.
        disposables.add(new FlowableMap<>(placeManager.placeStatus.ofType(PlaceStatus.Selection.class)
                .distinctUntilChanged(AcInfoComparator.INSTANCE), AcInfoMapper.INSTANCE)
                .subscribe(new AcInfoChangeHandler()::invoke));

        final class LightingInfoChangeHandler extends Lambda implements Function1 {
            public LightingInfoChangeHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                Device.LightingInfo info = (Device.LightingInfo) value;
                Intrinsics.checkNotNullExpressionValue(info, "it");
                applyDeviceInfo(DeviceStateTracker.this, info);
                return Unit.INSTANCE;
            }
        }
        // Same pipeline for LightingInfo, with its own comparator and mapper.
        disposables.add(new FlowableMap<>(placeManager.placeStatus.ofType(PlaceStatus.Selection.class)
                .distinctUntilChanged(LightingInfoComparator.INSTANCE), LightingInfoMapper.INSTANCE)
                .subscribe(new LightingInfoChangeHandler()::invoke));

        final class TvInfoChangeHandler extends Lambda implements Function1 {
            public TvInfoChangeHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                Device.TvInfo info = (Device.TvInfo) value;
                Intrinsics.checkNotNullExpressionValue(info, "it");
                applyDeviceInfo(DeviceStateTracker.this, info);
                return Unit.INSTANCE;
            }
        }
        // Same pipeline for TvInfo.
        disposables.add(new FlowableMap<>(placeManager.placeStatus.ofType(PlaceStatus.Selection.class)
                .distinctUntilChanged(TvInfoComparator.INSTANCE), TvInfoMapper.INSTANCE)
                .subscribe(new TvInfoChangeHandler()::invoke));
    }

    /**
     * Example: AIRCON in Selected("12") receiving code "34" adds "12" to the AIRCON set and moves
     * to Selected("34"); from IdleState nothing is recorded, and a null code changes nothing.
     * Re-applying "34" adds "34" itself, since no equality check is made. The kind comes from the
     * info's device ID, not from the calling pipeline.
     */
    public static final void applyDeviceInfo(DeviceStateTracker tracker, Device.DeviceInfo deviceInfo) {
        String codeNum = deviceInfo.getCodeNum();
        if(codeNum != null) {
            DeviceID id = deviceInfo.getDeviceId();
            DeviceState.SelectedState next = new DeviceState.SelectedState(codeNum);
            DeviceState state = tracker.deviceStates.get(id);
            // 直前に選択されていたコードを記録
            if(state instanceof DeviceState.SelectedState) {
                Set<String> codes = tracker.selectedCodes.get(id);
                if(codes != null) {
                    codes.add(((DeviceState.SelectedState)state).codeNum);
                }
            }

            // Written only after the old state was read, so the replaced code is captured before
            // it is overwritten.
            tracker.deviceStates.put(id, next);
        }

    }

    /**
     * Either the shared IdleState instance or a SelectedState holding a code; subclasses call the
     * marker constructor with null.
     */
    public abstract static class DeviceState {
        public DeviceState(DefaultConstructorMarker marker) {

        }

        public DeviceState() {

        }

        public static final class IdleState extends DeviceState {
            public static final IdleState INSTANCE = new IdleState() ;

            public IdleState() {
                super((DefaultConstructorMarker)null);
            }
        }

        /**
         * equals and hashCode depend only on codeNum, so states with the same code are equal and
         * hash alike, with a null code hashing to 0.
         */
        public static final class SelectedState extends DeviceState {
            public final String codeNum;

            public SelectedState(String codeNum) {
                super((DefaultConstructorMarker)null);
                this.codeNum = codeNum;
            }

            @Override
            public String toString() {
                return "Select(codeNum=" + this.codeNum + ")";
            }

            @Override
            public int hashCode() {
                String code = this.codeNum;
                return code != null?code.hashCode():0;
            }

            @Override
            public boolean equals(Object other) {
                if(this != other) {
                    if(other instanceof SelectedState) {
                        SelectedState otherState = (SelectedState)other;
                        if(Intrinsics.areEqual(this.codeNum, otherState.codeNum)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }
        }
    }
}
