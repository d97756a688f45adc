/*
 * Resolves Moshi JSON adapters for the remote controller's request, response and model classes.
 * Moshi calls create with the type it needs. The method strips generics down to the raw class,
 * tests it against a fixed chain of class comparisons, and returns a fresh adapter for the first
 * match, or null so that Moshi tries its next factory. Shared adapter classes serve many types and
 * are told which one by an int index, while the others each serve a single class. The Moshi
 * instance is handed to adapters constructed with it, so their own lookups come back through the
 * same registry.
 */
package adapter;

import remotecontroller.json.KotshiRequestAdapter;
import remotecontroller.json.RemoteRequestJsonAdapter;
import remotecontroller.json.UpdateSceneRequestJsonAdapter;

import app.remocon.json.ErrorInfoJsonAdapter;
import app.remocon.json.RemoConResponseJsonAdapter;
import app.remocon.json.RemoConPayloadResponseJsonAdapter;
import app.remocon.json.SettingsResponseJsonAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

import jp.co.norrinex.remotecontroller.api.request.AccessoryStatusRequest;
import jp.co.norrinex.remotecontroller.api.request.AiSettingsRequest;
import jp.co.norrinex.remotecontroller.api.request.AirConditionRequest;
import jp.co.norrinex.remotecontroller.api.request.BrandsRequest;
import jp.co.norrinex.remotecontroller.api.request.CertificationRequest;
import jp.co.norrinex.remotecontroller.api.request.CheckUpdateRequest;
import jp.co.norrinex.remotecontroller.api.request.DeleteAccessoryStatusRequest;
import jp.co.norrinex.remotecontroller.api.request.DeleteAiTrainingRequest;
import jp.co.norrinex.remotecontroller.api.request.DeletePlaceRequest;
import jp.co.norrinex.remotecontroller.api.request.DeleteSceneRequest;
import jp.co.norrinex.remotecontroller.api.request.DeleteSignalRequest;
import jp.co.norrinex.remotecontroller.api.request.EmitIrRequest;
import jp.co.norrinex.remotecontroller.api.request.EmitRequest;
import jp.co.norrinex.remotecontroller.api.request.GenericRequest;
import jp.co.norrinex.remotecontroller.api.request.InteractiveSearchRequest;
import jp.co.norrinex.remotecontroller.api.request.LoginRequest;
import jp.co.norrinex.remotecontroller.api.request.MigrateTcidCheckRequest;
import jp.co.norrinex.remotecontroller.api.request.MigrateTcidRequest;
import jp.co.norrinex.remotecontroller.api.request.ModelsRequest;
import jp.co.norrinex.remotecontroller.api.request.PredictionRequest;
import jp.co.norrinex.remotecontroller.api.request.PrepareInteractiveSearchRequest;
import jp.co.norrinex.remotecontroller.api.request.RegisterPlaceRequest;
import jp.co.norrinex.remotecontroller.api.request.RegisterTokenRequest;
import jp.co.norrinex.remotecontroller.api.request.RemoconSettingRequest;
import jp.co.norrinex.remotecontroller.api.request.SceneRequest;
import jp.co.norrinex.remotecontroller.api.request.UpdateAiControlledRequest;
import jp.co.norrinex.remotecontroller.api.request.UpdateAiTrainingRequest;
import jp.co.norrinex.remotecontroller.api.request.UpdateBatchOperationRequest;
import jp.co.norrinex.remotecontroller.api.request.UpdateDeviceInfoRequest;
import jp.co.norrinex.remotecontroller.api.request.UpdateBeltaRenRequest;
import jp.co.norrinex.remotecontroller.api.request.UpdateSceneRequest;
import jp.co.norrinex.remotecontroller.api.request.UpdateScheduleRequest;
import jp.co.norrinex.remotecontroller.api.request.UpdateSignalRequest;
import jp.co.norrinex.remotecontroller.api.request.UpdateTerminalRequest;
import jp.co.norrinex.remotecontroller.api.response.ErrorInfo;
import jp.co.norrinex.remotecontroller.api.response.RemoConResponse;
import jp.co.norrinex.remotecontroller.model.AiSettings;
import jp.co.norrinex.remotecontroller.model.BatchOperationInfo;
import jp.co.norrinex.remotecontroller.model.Brand;
import jp.co.norrinex.remotecontroller.model.Device;
import jp.co.norrinex.remotecontroller.model.BeltaRenInfo;
import jp.co.norrinex.remotecontroller.model.BeltaRenSetting;
import jp.co.norrinex.remotecontroller.model.InteractiveSearchInfo;
import jp.co.norrinex.remotecontroller.model.InteractiveSearchStep;
import jp.co.norrinex.remotecontroller.model.KotshiAiSettingsJsonAdapter;
import jp.co.norrinex.remotecontroller.model.KotshiBatchOperationInfoJsonAdapter;
import jp.co.norrinex.remotecontroller.model.KotshiBrandJsonAdapter;
import jp.co.norrinex.remotecontroller.model.KotshiDeviceJsonAdapter;
import jp.co.norrinex.remotecontroller.model.KotshiDevice_AcInfoJsonAdapter;
import jp.co.norrinex.remotecontroller.model.KotshiDevice_AvailableChannelJsonAdapter;
import jp.co.norrinex.remotecontroller.model.KotshiDevice_LightingInfoJsonAdapter;
import jp.co.norrinex.remotecontroller.model.KotshiDevice_TvInfoJsonAdapter;
import jp.co.norrinex.remotecontroller.model.KotshiBeltaRenInfoJsonAdapter;
import jp.co.norrinex.remotecontroller.model.KotshiBeltaRenSettingJsonAdapter;
import jp.co.norrinex.remotecontroller.model.KotshiInteractiveSearchInfoJsonAdapter;
import jp.co.norrinex.remotecontroller.model.KotshiInteractiveSearchInfo_InteractiveSearchResultDataJsonAdapter;
import jp.co.norrinex.remotecontroller.model.KotshiInteractiveSearchStepJsonAdapter;
import jp.co.norrinex.remotecontroller.model.KotshiInteractiveSearchStep_InteractiveSearchStatusJsonAdapter;
import jp.co.norrinex.remotecontroller.model.KotshiModelJsonAdapter;
import jp.co.norrinex.remotecontroller.model.KotshiNoticeJsonAdapter;
import jp.co.norrinex.remotecontroller.model.KotshiPlaceJsonAdapter;
import jp.co.norrinex.remotecontroller.model.KotshiRepeatJsonAdapter;
import jp.co.norrinex.remotecontroller.model.KotshiScenesJsonAdapter;
import jp.co.norrinex.remotecontroller.model.KotshiScenes_SceneSleepJsonAdapter;
import jp.co.norrinex.remotecontroller.model.KotshiScenes_SceneSleep_BeltaRenSettingJsonAdapter;
import jp.co.norrinex.remotecontroller.model.KotshiScenes_SceneWakeUpJsonAdapter;
import jp.co.norrinex.remotecontroller.model.KotshiScenes_SceneWakeUp_RepeatJsonAdapter;
import jp.co.norrinex.remotecontroller.model.KotshiScheduleInfoJsonAdapter;
import jp.co.norrinex.remotecontroller.model.KotshiTerminalInfoJsonAdapter;
import jp.co.norrinex.remotecontroller.model.KotshiTimersJsonAdapter;
import jp.co.norrinex.remotecontroller.model.KotshiTimers_TimerGoHomeJsonAdapter;
import jp.co.norrinex.remotecontroller.model.KotshiWakeUpTimeJsonAdapter;
import jp.co.norrinex.remotecontroller.model.Model;
import jp.co.norrinex.remotecontroller.model.Notice;
import jp.co.norrinex.remotecontroller.model.Place;
import jp.co.norrinex.remotecontroller.model.Repeat;
import jp.co.norrinex.remotecontroller.model.Scenes;
import jp.co.norrinex.remotecontroller.model.ScheduleInfo;
import jp.co.norrinex.remotecontroller.model.TerminalInfo;
import jp.co.norrinex.remotecontroller.model.Timers;
import jp.co.norrinex.remotecontroller.model.WakeUpTime;
import jp.co.norrinex.remotecontroller.model.keycode.KeyCodes;
import jp.co.norrinex.remotecontroller.model.keycode.KotshiKeyCodesJsonAdapter;
import jp.co.norrinex.remotecontroller.model.keycode.KotshiKeyCodes_ResultDataJsonAdapter;
import jp.co.norrinex.remotecontroller.model.keycode.KotshiKeyCodes_ResultData_KeyCodeMapJsonAdapter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps no instance state, so one shared instance can serve every lookup, and create depends only
 * on its arguments.
 */
public final class JsonAdapterFactory extends BaseAdapterFactory {
    public static final JsonAdapterFactory INSTANCE = new JsonAdapterFactory();

    /**
     * Moshi passes in the requested type, the qualifier annotations at the use site, and itself.
     * Each check returns at once, so the first matching class wins and at most one adapter is made
     * per call. Nothing is cached here, so every matching call builds a new adapter object. A type
     * absent from the chain costs one comparison per entry before null comes back.
     */
    @Override public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        // A use site carrying any qualifier annotation gets null, so this factory only ever
        // supplies the unqualified adapter for a class. A field marked with a JsonQualifier
        // annotation, for example, must be served by some other factory or adapter.
        if (!annotations.isEmpty()) return null;
        // Types.getRawType drops type arguments, so a parameterized type such as List<Device>
        // becomes List.class and misses every check. Moshi's built-in collection support then asks
        // again for Device on its own. Comparison is plain Class equality through
        // Intrinsics.areEqual, so a subclass of a listed class is not matched.
        Class<?> rawType = Types.getRawType(type);
        // The int argument selects which type a shared adapter class handles.
        if (Intrinsics.areEqual(rawType, AccessoryStatusRequest.class)) return new KotshiRequestAdapter(0);
        // KotshiRequestAdapter numbers rise in the order the checks appear, starting from 0 for
        // AccessoryStatusRequest. A number only has meaning inside that adapter, so adding a
        // request class means choosing the number that adapter handles for it.
        if (Intrinsics.areEqual(rawType, AiSettingsRequest.class)) return new KotshiRequestAdapter(1);
        if (Intrinsics.areEqual(rawType, AirConditionRequest.class)) return new KotshiRequestAdapter(2);
        if (Intrinsics.areEqual(rawType, BrandsRequest.class)) return new KotshiRequestAdapter(3);
        if (Intrinsics.areEqual(rawType, CertificationRequest.class)) return new KotshiRequestAdapter(4);
        if (Intrinsics.areEqual(rawType, CheckUpdateRequest.class)) return new KotshiRequestAdapter(5);
        if (Intrinsics.areEqual(rawType, DeleteAccessoryStatusRequest.class)) return new KotshiRequestAdapter(6);
        if (Intrinsics.areEqual(rawType, DeleteAiTrainingRequest.class)) return new KotshiRequestAdapter(7);
        if (Intrinsics.areEqual(rawType, DeletePlaceRequest.class)) return new KotshiRequestAdapter(8);
        if (Intrinsics.areEqual(rawType, DeleteSceneRequest.class)) return new KotshiRequestAdapter(9);
        if (Intrinsics.areEqual(rawType, DeleteSignalRequest.class)) return new KotshiRequestAdapter(10);
        // EmitIrRequest and EmitRequest are distinct classes with the neighbouring numbers 11 and
        // 12. Exact class matching keeps either one from picking up the other's adapter.
        if (Intrinsics.areEqual(rawType, EmitIrRequest.class)) return new KotshiRequestAdapter(11);
        if (Intrinsics.areEqual(rawType, EmitRequest.class)) return new KotshiRequestAdapter(12);
        if (Intrinsics.areEqual(rawType, GenericRequest.class)) return new KotshiRequestAdapter(13);
        if (Intrinsics.areEqual(rawType, InteractiveSearchRequest.class)) return new KotshiRequestAdapter(14);
        if (Intrinsics.areEqual(rawType, LoginRequest.class)) return new KotshiRequestAdapter(15);
        // Each class is tested exactly once, so the order of these lines never changes which
        // adapter a class gets. Only the number paired with each class matters: here 16 for
        // MigrateTcidCheckRequest and 17 for MigrateTcidRequest.
        if (Intrinsics.areEqual(rawType, MigrateTcidCheckRequest.class)) return new KotshiRequestAdapter(16);
        if (Intrinsics.areEqual(rawType, MigrateTcidRequest.class)) return new KotshiRequestAdapter(17);
        if (Intrinsics.areEqual(rawType, ModelsRequest.class)) return new KotshiRequestAdapter(18);
        if (Intrinsics.areEqual(rawType, PredictionRequest.class)) return new KotshiRequestAdapter(19);
        if (Intrinsics.areEqual(rawType, PrepareInteractiveSearchRequest.class)) return new KotshiRequestAdapter(20);
        // RegisterPlaceRequest uses RemoteRequestJsonAdapter, whose own numbering runs 0 to 5. It
        // is shared with the UpdateBatchOperation, UpdateDeviceInfo, UpdateBeltaRen,
        // UpdateSchedule and UpdateTerminal requests. The nested PlaceInfo still continues the
        // KotshiRequestAdapter sequence at 21, so that sequence runs 0 to 27 without a gap.
        if (Intrinsics.areEqual(rawType, RegisterPlaceRequest.class)) return new RemoteRequestJsonAdapter(moshi, 0);
        // As a nested class, PlaceInfo has its own Class object and never matches the
        // RegisterPlaceRequest check above, so it needs this separate entry.
        if (Intrinsics.areEqual(rawType, RegisterPlaceRequest.PlaceInfo.class)) return new KotshiRequestAdapter(21);
        if (Intrinsics.areEqual(rawType, RegisterTokenRequest.class)) return new KotshiRequestAdapter(22);
        if (Intrinsics.areEqual(rawType, RemoconSettingRequest.class)) return new KotshiRequestAdapter(23);
        if (Intrinsics.areEqual(rawType, SceneRequest.class)) return new KotshiRequestAdapter(24);
        if (Intrinsics.areEqual(rawType, UpdateAiControlledRequest.class)) return new KotshiRequestAdapter(25);
        if (Intrinsics.areEqual(rawType, UpdateAiTrainingRequest.class)) return new KotshiRequestAdapter(26);
        // RemoteRequestJsonAdapter receives moshi as well as its index, unlike
        // KotshiRequestAdapter, which is built from the number alone. Index 1 pairs with
        // UpdateBatchOperationRequest.
        if (Intrinsics.areEqual(rawType, UpdateBatchOperationRequest.class)) return new RemoteRequestJsonAdapter(moshi, 1);
        // UpdateDeviceInfoRequest is 2 here and UpdateBeltaRenRequest is 3 in
        // RemoteRequestJsonAdapter's numbering. These are unrelated to the 2 and 3 of
        // KotshiRequestAdapter, which stand for AirConditionRequest and BrandsRequest.
        if (Intrinsics.areEqual(rawType, UpdateDeviceInfoRequest.class)) return new RemoteRequestJsonAdapter(moshi, 2);
        if (Intrinsics.areEqual(rawType, UpdateBeltaRenRequest.class)) return new RemoteRequestJsonAdapter(moshi, 3);
        // UpdateSceneRequest is the only request class with an adapter class of its own, built
        // from moshi with no index.
        if (Intrinsics.areEqual(rawType, UpdateSceneRequest.class)) return new UpdateSceneRequestJsonAdapter(moshi);
        if (Intrinsics.areEqual(rawType, UpdateScheduleRequest.class)) return new RemoteRequestJsonAdapter(moshi, 4);
        // UpdateSignalRequest sits among requests served by RemoteRequestJsonAdapter and
        // UpdateSceneRequestJsonAdapter, yet it goes to KotshiRequestAdapter. It takes 27, the
        // number after UpdateAiTrainingRequest's 26.
        if (Intrinsics.areEqual(rawType, UpdateSignalRequest.class)) return new KotshiRequestAdapter(27);
        // UpdateTerminalRequest takes 5, the highest RemoteRequestJsonAdapter number in use.
        if (Intrinsics.areEqual(rawType, UpdateTerminalRequest.class)) return new RemoteRequestJsonAdapter(moshi, 5);
        // ErrorInfo is the object that ResponseCheckerKt.checkError reads from a body whose result
        // is false, and its errorCode decides there between SyncError and ServiceError. Its
        // adapter takes no Moshi argument.
        if (Intrinsics.areEqual(rawType, ErrorInfo.class)) return new ErrorInfoJsonAdapter();
        // Response classes are split between RemoConResponseJsonAdapter, numbered 0 to 13, and
        // RemoConPayloadResponseJsonAdapter, numbered 0 to 4, and each counts on its own. For example,
        // AccessoryStatusResponse is (first adapter, 0) and AiSettingsResponse is (second adapter,
        // 0). The same number in different adapter classes stands for different types.
        if (Intrinsics.areEqual(rawType, RemoConResponse.AccessoryStatusResponse.class)) return new RemoConResponseJsonAdapter(moshi, 0);
        if (Intrinsics.areEqual(rawType, RemoConResponse.AiSettingsResponse.class)) return new RemoConPayloadResponseJsonAdapter(moshi, 0);
        if (Intrinsics.areEqual(rawType, RemoConResponse.AirConditionResponse.class)) return new RemoConResponseJsonAdapter(moshi, 1);
        // The payload adapter's numbers 0 to 4 go to the AiSettings, Brands, InteractiveSearch,
        // Models and Notification responses, in list order. Every other numbered response uses
        // RemoConResponseJsonAdapter.
        if (Intrinsics.areEqual(rawType, RemoConResponse.BrandsResponse.class)) return new RemoConPayloadResponseJsonAdapter(moshi, 1);
        if (Intrinsics.areEqual(rawType, RemoConResponse.CertificationResponse.class)) return new RemoConResponseJsonAdapter(moshi, 2);
        if (Intrinsics.areEqual(rawType, RemoConResponse.CheckUpdateResponse.class)) return new RemoConResponseJsonAdapter(moshi, 3);
        // GenericResponse pairs with GenericRequest above, but their numbers come from unrelated
        // sequences: 13 for the request adapter and 4 here.
        if (Intrinsics.areEqual(rawType, RemoConResponse.GenericResponse.class)) return new RemoConResponseJsonAdapter(moshi, 4);
        if (Intrinsics.areEqual(rawType, RemoConResponse.GetUniqueKeyResponse.class)) return new RemoConResponseJsonAdapter(moshi, 5);
        if (Intrinsics.areEqual(rawType, RemoConResponse.InteractiveSearchResponse.class)) return new RemoConPayloadResponseJsonAdapter(moshi, 2);
        if (Intrinsics.areEqual(rawType, RemoConResponse.LoginResponse.class)) return new RemoConResponseJsonAdapter(moshi, 6);
        if (Intrinsics.areEqual(rawType, RemoConResponse.MigrateTcidResponse.class)) return new RemoConResponseJsonAdapter(moshi, 7);
        if (Intrinsics.areEqual(rawType, RemoConResponse.MigrateTicdCheckResponse.class)) return new RemoConResponseJsonAdapter(moshi, 8);
        if (Intrinsics.areEqual(rawType, RemoConResponse.ModelsResponse.class)) return new RemoConPayloadResponseJsonAdapter(moshi, 3);
        if (Intrinsics.areEqual(rawType, RemoConResponse.NotificationResponse.class)) return new RemoConPayloadResponseJsonAdapter(moshi, 4);
        if (Intrinsics.areEqual(rawType, RemoConResponse.PredictionResponse.class)) return new RemoConResponseJsonAdapter(moshi, 9);
        if (Intrinsics.areEqual(rawType, RemoConResponse.PrepareInteractiveSearchResponse.class)) return new RemoConResponseJsonAdapter(moshi, 10);
        if (Intrinsics.areEqual(rawType, RemoConResponse.RegisterTokenResponse.class)) return new RemoConResponseJsonAdapter(moshi, 11);
        if (Intrinsics.areEqual(rawType, RemoConResponse.RemoconSettingResponse.class)) return new RemoConResponseJsonAdapter(moshi, 12);
        // SettingsResponse is the only response class with a dedicated adapter, built from moshi
        // with no index.
        if (Intrinsics.areEqual(rawType, RemoConResponse.SettingsResponse.class)) return new SettingsResponseJsonAdapter(moshi);
        // TcidStatusResponse takes 13, the last number RemoConResponseJsonAdapter is given.
        if (Intrinsics.areEqual(rawType, RemoConResponse.TcidStatusResponse.class)) return new RemoConResponseJsonAdapter(moshi, 13);
        // From here on, each model class has its own adapter class with no index. Adapters
        // constructed with moshi can ask it for the adapters of other types they contain, and any
        // such request for a class listed here comes back into this method. The rest take no Moshi
        // argument.
        if (Intrinsics.areEqual(rawType, AiSettings.class)) return new KotshiAiSettingsJsonAdapter(moshi);
        if (Intrinsics.areEqual(rawType, BatchOperationInfo.class)) return new KotshiBatchOperationInfoJsonAdapter();
        if (Intrinsics.areEqual(rawType, Brand.class)) return new KotshiBrandJsonAdapter();
        // Device's nested AcInfo, AvailableChannel, LightingInfo and TvInfo are matched by their
        // own Class objects on the following lines, since a nested class never equals
        // Device.class.
        if (Intrinsics.areEqual(rawType, Device.class)) return new KotshiDeviceJsonAdapter(moshi);
        if (Intrinsics.areEqual(rawType, Device.AcInfo.class)) return new KotshiDevice_AcInfoJsonAdapter();
        if (Intrinsics.areEqual(rawType, Device.AvailableChannel.class)) return new KotshiDevice_AvailableChannelJsonAdapter();
        // Of the four Device nested classes, LightingInfo is the only one whose adapter is built
        // with moshi.
        if (Intrinsics.areEqual(rawType, Device.LightingInfo.class)) return new KotshiDevice_LightingInfoJsonAdapter(moshi);
        if (Intrinsics.areEqual(rawType, Device.TvInfo.class)) return new KotshiDevice_TvInfoJsonAdapter();
        if (Intrinsics.areEqual(rawType, BeltaRenInfo.class)) return new KotshiBeltaRenInfoJsonAdapter(moshi);
        // This is the top-level BeltaRenSetting. Scenes.SceneSleep.BeltaRenSetting below is a
        // separate class with its own adapter. The same holds for Repeat and
        // Scenes.SceneWakeUp.Repeat.
        if (Intrinsics.areEqual(rawType, BeltaRenSetting.class)) return new KotshiBeltaRenSettingJsonAdapter();
        // InteractiveSearchInfo and InteractiveSearchStep are each followed by their nested type.
        // The ResultData adapter takes moshi, while the InteractiveSearchStatus adapter does not.
        if (Intrinsics.areEqual(rawType, InteractiveSearchInfo.class)) return new KotshiInteractiveSearchInfoJsonAdapter(moshi);
        if (Intrinsics.areEqual(rawType, InteractiveSearchInfo.InteractiveSearchResultData.class)) return new KotshiInteractiveSearchInfo_InteractiveSearchResultDataJsonAdapter(moshi);
        if (Intrinsics.areEqual(rawType, InteractiveSearchStep.class)) return new KotshiInteractiveSearchStepJsonAdapter(moshi);
        if (Intrinsics.areEqual(rawType, InteractiveSearchStep.InteractiveSearchStatus.class)) return new KotshiInteractiveSearchStep_InteractiveSearchStatusJsonAdapter();
        if (Intrinsics.areEqual(rawType, Model.class)) return new KotshiModelJsonAdapter();
        if (Intrinsics.areEqual(rawType, Notice.class)) return new KotshiNoticeJsonAdapter(moshi);
        // Place is the model class here. RegisterPlaceRequest and its PlaceInfo belong to the
        // request side and are matched by the request entries above.
        if (Intrinsics.areEqual(rawType, Place.class)) return new KotshiPlaceJsonAdapter(moshi);
        if (Intrinsics.areEqual(rawType, Repeat.class)) return new KotshiRepeatJsonAdapter();
        // Scenes nests two levels deep: SceneSleep and SceneWakeUp each hold one further nested
        // class. Every level is listed, so a lookup at any depth finds an adapter here.
        if (Intrinsics.areEqual(rawType, Scenes.class)) return new KotshiScenesJsonAdapter(moshi);
        if (Intrinsics.areEqual(rawType, Scenes.SceneSleep.class)) return new KotshiScenes_SceneSleepJsonAdapter(moshi);
        if (Intrinsics.areEqual(rawType, Scenes.SceneSleep.BeltaRenSetting.class)) return new KotshiScenes_SceneSleep_BeltaRenSettingJsonAdapter();
        if (Intrinsics.areEqual(rawType, Scenes.SceneWakeUp.class)) return new KotshiScenes_SceneWakeUpJsonAdapter(moshi);
        if (Intrinsics.areEqual(rawType, Scenes.SceneWakeUp.Repeat.class)) return new KotshiScenes_SceneWakeUp_RepeatJsonAdapter();
        if (Intrinsics.areEqual(rawType, ScheduleInfo.class)) return new KotshiScheduleInfoJsonAdapter(moshi);
        if (Intrinsics.areEqual(rawType, TerminalInfo.class)) return new KotshiTerminalInfoJsonAdapter();
        // Timers and its nested TimerGoHome are matched separately, and only the outer adapter is
        // built with moshi.
        if (Intrinsics.areEqual(rawType, Timers.class)) return new KotshiTimersJsonAdapter(moshi);
        if (Intrinsics.areEqual(rawType, Timers.TimerGoHome.class)) return new KotshiTimers_TimerGoHomeJsonAdapter();
        if (Intrinsics.areEqual(rawType, WakeUpTime.class)) return new KotshiWakeUpTimeJsonAdapter();
        // KeyCodes comes from the model.keycode package and nests two levels, ResultData and
        // ResultData.KeyCodeMap. All three adapters are built with moshi.
        if (Intrinsics.areEqual(rawType, KeyCodes.class)) return new KotshiKeyCodesJsonAdapter(moshi);
        if (Intrinsics.areEqual(rawType, KeyCodes.ResultData.class)) return new KotshiKeyCodes_ResultDataJsonAdapter(moshi);
        if (Intrinsics.areEqual(rawType, KeyCodes.ResultData.KeyCodeMap.class)) return new KotshiKeyCodes_ResultData_KeyCodeMapJsonAdapter(moshi);
        // Every other type gets null, including String, primitives, collections and any class not
        // listed. Moshi then moves on to the next registered factory or its built-in adapters.
        return null;
    }
}
