/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method is a POST whose reply
 * arrives as an RxJava Observable wrapping the raw Retrofit Response, so callers read the HTTP
 * status and body themselves. Relative paths resolve against the base URL of whichever Retrofit
 * instance builds the interface, while the two interactive-search methods and emitIr carry
 * absolute URLs that bypass it. Apart from uniqueKey, checkUpdate and login, every method takes
 * the Authorization header value as its first argument, so those three can be called before any
 * credentials exist and the rest need one supplied by the caller.
 */
package jp.co.norrinex.remotecontroller.api

import jp.co.norrinex.remotecontroller.api.request.AccessoryStatusRequest
import jp.co.norrinex.remotecontroller.api.request.AiSettingsRequest
import jp.co.norrinex.remotecontroller.api.request.AirConditionRequest
import jp.co.norrinex.remotecontroller.api.request.BrandsRequest
import jp.co.norrinex.remotecontroller.api.request.CertificationRequest
import jp.co.norrinex.remotecontroller.api.request.CheckUpdateRequest
import jp.co.norrinex.remotecontroller.api.request.DeleteAccessoryStatusRequest
import jp.co.norrinex.remotecontroller.api.request.DeleteAiTrainingRequest
import jp.co.norrinex.remotecontroller.api.request.DeletePlaceRequest
import jp.co.norrinex.remotecontroller.api.request.DeleteSceneRequest
import jp.co.norrinex.remotecontroller.api.request.DeleteSignalRequest
import jp.co.norrinex.remotecontroller.api.request.EmitIrRequest
import jp.co.norrinex.remotecontroller.api.request.EmitRequest
import jp.co.norrinex.remotecontroller.api.request.GenericRequest
import jp.co.norrinex.remotecontroller.api.request.InteractiveSearchRequest
import jp.co.norrinex.remotecontroller.api.request.LoginRequest
import jp.co.norrinex.remotecontroller.api.request.MigrateTcidCheckRequest
import jp.co.norrinex.remotecontroller.api.request.MigrateTcidRequest
import jp.co.norrinex.remotecontroller.api.request.ModelsRequest
import jp.co.norrinex.remotecontroller.api.request.PredictionRequest
import jp.co.norrinex.remotecontroller.api.request.PrepareInteractiveSearchRequest
import jp.co.norrinex.remotecontroller.api.request.RegisterPlaceRequest
import jp.co.norrinex.remotecontroller.api.request.RegisterTokenRequest
import jp.co.norrinex.remotecontroller.api.request.RemoconSettingRequest
import jp.co.norrinex.remotecontroller.api.request.SceneRequest
import jp.co.norrinex.remotecontroller.api.request.UpdateAiControlledRequest
import jp.co.norrinex.remotecontroller.api.request.UpdateAiTrainingRequest
import jp.co.norrinex.remotecontroller.api.request.UpdateBatchOperationRequest
import jp.co.norrinex.remotecontroller.api.request.UpdateDeviceInfoRequest
import jp.co.norrinex.remotecontroller.api.request.UpdateBeltaRenRequest
import jp.co.norrinex.remotecontroller.api.request.UpdateScheduleRequest
import jp.co.norrinex.remotecontroller.api.request.UpdateSignalRequest
import jp.co.norrinex.remotecontroller.api.request.UpdateTerminalRequest
import jp.co.norrinex.remotecontroller.api.response.RemoConResponse.AccessoryStatusResponse
import jp.co.norrinex.remotecontroller.api.response.RemoConResponse.AiSettingsResponse
import jp.co.norrinex.remotecontroller.api.response.RemoConResponse.AirConditionResponse
import jp.co.norrinex.remotecontroller.api.response.RemoConResponse.BrandsResponse
import jp.co.norrinex.remotecontroller.api.response.RemoConResponse.CertificationResponse
import jp.co.norrinex.remotecontroller.api.response.RemoConResponse.CheckUpdateResponse
import jp.co.norrinex.remotecontroller.api.response.RemoConResponse.GenericResponse
import jp.co.norrinex.remotecontroller.api.response.RemoConResponse.GetUniqueKeyResponse
import jp.co.norrinex.remotecontroller.api.response.RemoConResponse.InteractiveSearchResponse
import jp.co.norrinex.remotecontroller.api.response.RemoConResponse.LoginResponse
import jp.co.norrinex.remotecontroller.api.response.RemoConResponse.MigrateTcidResponse
import jp.co.norrinex.remotecontroller.api.response.RemoConResponse.MigrateTicdCheckResponse
import jp.co.norrinex.remotecontroller.api.response.RemoConResponse.ModelsResponse
import jp.co.norrinex.remotecontroller.api.response.RemoConResponse.NotificationResponse
import jp.co.norrinex.remotecontroller.api.response.RemoConResponse.PredictionResponse
import jp.co.norrinex.remotecontroller.api.response.RemoConResponse.PrepareInteractiveSearchResponse
import jp.co.norrinex.remotecontroller.api.response.RemoConResponse.RegisterTokenResponse
import jp.co.norrinex.remotecontroller.api.response.RemoConResponse.RemoconSettingResponse
import jp.co.norrinex.remotecontroller.api.response.RemoConResponse.SettingsResponse
import jp.co.norrinex.remotecontroller.api.response.RemoConResponse.TcidStatusResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import io.reactivex.Observable

/**
 * Nothing is sent until subscription: with Retrofit's RxJava adapter each subscribe to a returned
 * Observable issues a fresh request, so resubscribing (for example through retry) repeats the
 * POST. Because the element type is Response<T>, a non-2xx status is emitted as a normal item with
 * isSuccessful false and a null body() rather than as onError; only transport or conversion
 * failures reach onError.
 */
interface RemoConAPI {
    @Headers("X-Chuden: cocoremo")
    @POST("api/v1/unique-key")
    fun uniqueKey(): Observable<Response<GetUniqueKeyResponse>>
    /**
     * Takes a request body but no Authorization value, so like uniqueKey and login it can run
     * before sign-in.
     */
    @Headers("X-Chuden: cocoremo")
    @POST("api/v1/update-check")
    fun checkUpdate(@Body request: CheckUpdateRequest): Observable<Response<CheckUpdateResponse>>

    //AI
    @Headers("X-Chuden: cocoremo")
    @POST("api/v2/air-condition")
    fun airCondition(@Header("Authorization") authorization: String, @Body request: AirConditionRequest): Observable<Response<AirConditionResponse>>
    /**
     * The path has no leading slash, so Retrofit appends it to the base URL's path, which
     * therefore has to end with a slash for the v1, v2 and v3 prefixes to land correctly.
     */
    @Headers("X-Chuden: cocoremo")
    @POST("api/v2/prediction")
    fun prediction(@Header("Authorization") authorization: String, @Body request: PredictionRequest): Observable<Response<PredictionResponse>>
    /**
     * The Authorization string is sent exactly as passed, so the caller must supply the full
     * header value, including any scheme prefix the server expects.
     */
    @Headers("X-Chuden: cocoremo")
    @POST("api/v2/accessory-status")
    fun accessoryStatus(@Header("Authorization") authorization: String, @Body request: AccessoryStatusRequest): Observable<Response<AccessoryStatusResponse>>
    /**
     * Request and response types are dedicated to this endpoint, unlike the many update and delete
     * calls that all come back as GenericResponse.
     */
    @Headers("X-Chuden: cocoremo")
    @POST("api/v2/ai-settings")
    fun aiSettings(@Header("Authorization") authorization: String, @Body request: AiSettingsRequest): Observable<Response<AiSettingsResponse>>

    //ログイン・利用前登録
    @Headers("X-Chuden: cocoremo")
    @POST("api/v1/migrate-tcid")
    fun migrateTcid(@Header("Authorization") authorization: String, @Body request: MigrateTcidRequest): Observable<Response<MigrateTcidResponse>>
    /**
     * Sits on the v1 prefix alongside migrateTcid and takes the same Authorization value, but
     * sends its own check request and returns its own response type.
     */
    @Headers("X-Chuden: cocoremo")
    @POST("api/v1/migrate-tcid-check")
    fun migrateTcidCheck(@Header("Authorization") authorization: String, @Body request: MigrateTcidCheckRequest): Observable<Response<MigrateTicdCheckResponse>>
    /**
     * The only call in the sign-in group without an Authorization parameter; whatever it needs
     * travels in LoginRequest.
     */
    @Headers("X-Chuden: cocoremo")
    @POST("api/v2/login")
    fun login(@Body request: LoginRequest): Observable<Response<LoginResponse>>
    /**
     * Although the path starts with remocon, it is still relative, so it goes to the same base
     * host as the other v2 calls.
     */
    @Headers("X-Chuden: cocoremo")
    @POST("api/v2/remocon/certification")
    fun certification(@Header("Authorization") authorization: String, @Body request: CertificationRequest): Observable<Response<CertificationResponse>>

    //登録情報
    @Headers("X-Chuden: cocoremo")
    @POST("api/v3/settings")
    fun settings(@Header("Authorization") authorization: String, @Body request: GenericRequest): Observable<Response<SettingsResponse>>
    /**
     * updateTerminal through updateSchedule all return GenericResponse, so callers get no
     * endpoint-specific fields back and judge the outcome from the HTTP status and the generic
     * body.
     */
    @Headers("X-Chuden: cocoremo")
    @POST("api/v2/update/terminal")
    fun updateTerminal(@Header("Authorization") authorization: String, @Body request: UpdateTerminalRequest): Observable<Response<GenericResponse>>
    /**
     * Reuses RegisterPlaceRequest, so registering and updating a place share one body shape, sent
     * here to the update path.
     */
    @Headers("X-Chuden: cocoremo")
    @POST("api/v2/update/place")
    fun updatePlace(@Header("Authorization") authorization: String, @Body request: RegisterPlaceRequest): Observable<Response<GenericResponse>>
    /**
     * Deletion has its own request type, separate from the register/update body above.
     */
    @Headers("X-Chuden: cocoremo")
    @POST("api/v2/delete/place")
    fun deletePlace(@Header("Authorization") authorization: String, @Body request: DeletePlaceRequest): Observable<Response<GenericResponse>>
    @Headers("X-Chuden: cocoremo")
    @POST("api/v2/update/schedule")
    fun updateSchedule(@Header("Authorization") authorization: String, @Body request: UpdateScheduleRequest): Observable<Response<GenericResponse>>
    /**
     * GenericRequest is shared by updateTcidLogin, settings, tcidStatus and notices, so a change
     * to that class alters the body of all four.
     */
    @Headers("X-Chuden: cocoremo")
    @POST("api/v1/update/tcid-login")
    fun updateTcidLogin(@Header("Authorization") authorization: String, @Body request: GenericRequest): Observable<Response<GenericResponse>>
    /**
     * The API version is part of each literal path (settings is v3, this is v2), so moving an
     * endpoint to another version means editing its annotation, not the base URL.
     */
    @Headers("X-Chuden: cocoremo")
    @POST("api/v2/remocon-settings")
    fun remoconSetting(@Header("Authorization") authorization: String, @Body request: RemoconSettingRequest): Observable<Response<RemoconSettingResponse>>

    //AI学習
    @Headers("X-Chuden: cocoremo")
    @POST("api/v2/update/ai-training")
    fun updateAiTraining(@Header("Authorization") authorization: String, @Body request: UpdateAiTrainingRequest): Observable<Response<GenericResponse>>
    /**
     * Removal pairs with updateAiTraining; both use the v2 update/delete path pattern and return
     * GenericResponse.
     */
    @Headers("X-Chuden: cocoremo")
    @POST("api/v2/delete/ai-training")
    fun deleteAiTraining(@Header("Authorization") authorization: String, @Body request: DeleteAiTrainingRequest): Observable<Response<GenericResponse>>
    /**
     * Sends UpdateAiControlledRequest and returns GenericResponse, so success is read from the
     * HTTP status and the generic body.
     */
    @Headers("X-Chuden: cocoremo")
    @POST("api/v2/update/ai-controlled")
    fun updateAiControlled(@Header("Authorization") authorization: String, @Body request: UpdateAiControlledRequest): Observable<Response<GenericResponse>>

    //信号管理
    @Headers("X-Chuden: cocoremo")
    @POST("api/v2/update/learning-ir")
    fun updateSignal(@Header("Authorization") authorization: String, @Body request: UpdateSignalRequest): Observable<Response<GenericResponse>>
    /**
     * Shares the learning-ir resource with updateSignal, differing only in the delete prefix and
     * request type.
     */
    @Headers("X-Chuden: cocoremo")
    @POST("api/v2/delete/learning-ir")
    fun deleteSignal(@Header("Authorization") authorization: String, @Body request: DeleteSignalRequest): Observable<Response<GenericResponse>>
    /**
     * This emit goes to the base host under v3, whereas emitIr below targets an absolute URL and
     * takes EmitIrRequest instead.
     */
    @Headers("X-Chuden: cocoremo")
    @POST("api/v3/remocon/emit")
    fun emit(@Header("Authorization") authorization: String, @Body request: EmitRequest): Observable<Response<GenericResponse>>

    //シーン
    @Headers("X-Chuden: cocoremo")
    @POST("api/v3/scene")
    fun executeScene(@Header("Authorization") authorization: String, @Body request: SceneRequest): Observable<Response<GenericResponse>>
    /**
     * Takes the same SceneRequest type as executeScene, so one request object can drive both
     * starting and cancelling a scene.
     */
    @Headers("X-Chuden: cocoremo")
    @POST("api/v3/scene-cancel")
    fun cancelScene(@Header("Authorization") authorization: String, @Body request: SceneRequest): Observable<Response<GenericResponse>>
    /**
     * Deletion uses its own request type and the v2 delete prefix, unlike execute and cancel on
     * v3.
     */
    @Headers("X-Chuden: cocoremo")
    @POST("api/v2/delete/scene")
    fun deleteScene(@Header("Authorization") authorization: String, @Body request: DeleteSceneRequest): Observable<Response<GenericResponse>>

    //設定
    @Headers("X-Chuden: cocoremo")
    @POST("api/v2/update/device")
    fun updateDeviceInfo(@Header("Authorization") authorization: String, @Body request: UpdateDeviceInfoRequest): Observable<Response<GenericResponse>>
    /**
     * The method name and path differ; callers find it by updateBeltaRen while the server sees
     * update/good-sleep.
     */
    @Headers("X-Chuden: cocoremo")
    @POST("api/v2/update/good-sleep")
    fun updateBeltaRen(@Header("Authorization") authorization: String, @Body request: UpdateBeltaRenRequest): Observable<Response<GenericResponse>>
    /**
     * One of the few v1 paths left; it returns TcidStatusResponse rather than the generic result.
     */
    @Headers("X-Chuden: cocoremo")
    @POST("api/v1/tcid-status")
    fun tcidStatus(@Header("Authorization") authorization: String, @Body request: GenericRequest): Observable<Response<TcidStatusResponse>>
    /**
     * Returns GenericResponse, so no batch-specific data comes back from this call.
     */
    @Headers("X-Chuden: cocoremo")
    @POST("api/v2/update/batch-operation")
    fun updateBatchOperation(@Header("Authorization") authorization: String, @Body request: UpdateBatchOperationRequest): Observable<Response<GenericResponse>>
    /**
     * Removal counterpart to accessoryStatus on the v2 delete prefix, with its own request type.
     */
    @Headers("X-Chuden: cocoremo")
    @POST("api/v2/delete/accessory-status")
    fun deleteAccessoryStatus(@Header("Authorization") authorization: String, @Body request: DeleteAccessoryStatusRequest): Observable<Response<GenericResponse>>

    //お知らせ
    @Headers("X-Chuden: cocoremo")
    @POST("api/v2/notices")
    fun notices(@Header("Authorization") authorization: String, @Body request: GenericRequest): Observable<Response<NotificationResponse>>

    //Push通知
    @Headers("X-Chuden: cocoremo")
    @POST("api/v2/push/register-devicetoken")
    fun registerDeviceToken(@Header("Authorization") authorization: String, @Body request: RegisterTokenRequest): Observable<Response<RegisterTokenResponse>>

    //インタラクティブサーチ
    @POST("https://api-gateway.example/production/api/v3/remocon/interactivesearch/step")
    fun interactiveSearch(@Header("Authorization") authorization: String, @Body request: InteractiveSearchRequest): Observable<Response<InteractiveSearchResponse>>

    /**
     * Like interactiveSearch, this absolute URL has no X-Chuden annotation, so the only header
     * this interface adds is the Authorization argument.
     */
    @POST("https://api-gateway.example/production/api/v3/remocon/interactivesearch/prepare")
    fun prepareInteractiveSearch(@Header("Authorization") authorization: String, @Body request: PrepareInteractiveSearchRequest): Observable<Response<PrepareInteractiveSearchResponse>>
    /**
     * Keeps the X-Chuden header while pointing at the same absolute host as the interactive-search
     * calls, so changing the Retrofit base URL does not redirect it.
     */
    @Headers("X-Chuden: cocoremo")
    @POST("https://api-gateway.example/production/api/v3/remocon/emitir")
    fun emitIr(@Header("Authorization") authorization: String, @Body request: EmitIrRequest): Observable<Response<GenericResponse>>

    //ブランド・機種選択
    @Headers("X-Chuden: cocoremo")
    @POST("api/v2/brands")
    fun brands(@Header("Authorization") authorization: String, @Body request: BrandsRequest): Observable<Response<BrandsResponse>>
    /**
     * Pairs with brands; both use dedicated request and response types on v2 relative paths.
     */
    @Headers("X-Chuden: cocoremo")
    @POST("api/v2/models")
    fun models(@Header("Authorization") authorization: String, @Body request: ModelsRequest): Observable<Response<ModelsResponse>>
}
