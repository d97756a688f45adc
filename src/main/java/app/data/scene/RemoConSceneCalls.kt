package app.data.scene

import app.remote.CancelSceneCompletable
import app.remote.DeleteSceneCall
import app.remote.DeleteSceneRequestMapper
import app.remote.ExecuteSceneCompletable
import app.remote.RemoConRepository
import app.remote.SceneRequestMapper
import app.remote.SceneSettingsRequestMapper
import app.remote.UpdateBatchOperationCall
import app.remote.UpdateBatchOperationRequestMapper
import app.remote.UpdateBeltaRenCall
import app.remote.UpdateBeltaRenRequestBuilder
import app.remote.UpdateScheduleCall
import app.remote.UpdateScheduleRequestBuilder
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function
import jp.co.norrinex.remotecontroller.model.BatchOperationInfo
import jp.co.norrinex.remotecontroller.model.BeltaRenInfo
import jp.co.norrinex.remotecontroller.model.SceneType
import jp.co.norrinex.remotecontroller.model.ScheduleInfo

/*
 * The scene calls of RemoConRepository that SceneRepository makes (by named arguments, so they
 * are Kotlin functions). Each one builds the header/request pair from the current credentials with
 * its request mapper of app.remote and sends it with the matching call class there.
 * applianceIndex is the settings version, sceneIndex / scheduleIndex / bathroomIndex the place id
 * and sceneMode the scene's index, in the order the requests take them (version, place_id, index).
 */

/** Sends the pair built by [mapper] through [call]; completes when the checked response arrives. */
private fun RemoConRepository.send(mapper: Function<Any, Any>, call: Function<Any, Any>): Completable =
    authManager.credentials()
        .map { mapper.apply(it) }
        .flatMapCompletable { call.apply(it) as CompletableSource }

/** シーンを有効化する: api/v3/scene (error codes 7 and 10 mean the settings must be synced again). */
fun RemoConRepository.enableScene(applianceIndex: Int, sceneIndex: Int, sceneType: SceneType, sceneMode: Int): Completable =
    send(
        SceneRequestMapper<Any, Any>(this, applianceIndex, sceneIndex, sceneType, sceneMode),
        ExecuteSceneCompletable<Any, Any>(this)
    )

/** シーンを無効化する: api/v3/scene-cancel (error codes 7 and 10 as above). */
fun RemoConRepository.disableScene(applianceIndex: Int, sceneIndex: Int, sceneType: SceneType, sceneMode: Int): Completable =
    send(
        SceneSettingsRequestMapper<Any, Any>(this, applianceIndex, sceneIndex, sceneType, sceneMode),
        CancelSceneCompletable<Any, Any>(this)
    )

/** シーンを削除する: api/v2/delete/scene. */
fun RemoConRepository.deleteScene(applianceIndex: Int, sceneIndex: Int, sceneType: SceneType, sceneMode: Int): Completable =
    send(
        DeleteSceneRequestMapper<Any, Any>(this, applianceIndex, sceneIndex, sceneType, sceneMode),
        DeleteSceneCall<Any, Any>(this)
    )

/** 一括操作を保存する: api/v2/update/batch-operation. */
fun RemoConRepository.updateBatchOperation(applianceIndex: Int, sceneIndex: Int, batchOperationInfo: BatchOperationInfo): Completable =
    send(
        UpdateBatchOperationRequestMapper<Any, Any>(this, applianceIndex, sceneIndex, batchOperationInfo),
        UpdateBatchOperationCall<Any, Any>(this)
    )

/** スケジュールを保存する: api/v2/update/schedule. */
fun RemoConRepository.updateSchedule(applianceIndex: Int, scheduleIndex: Int, scheduleInfo: ScheduleInfo): Completable =
    send(
        UpdateScheduleRequestBuilder<Any, Any>(this, applianceIndex, scheduleIndex, scheduleInfo),
        UpdateScheduleCall<Any, Any>(this)
    )

/** おやすみ設定を保存する: api/v2/update/good-sleep. */
fun RemoConRepository.updateBeltaRen(applianceIndex: Int, bathroomIndex: Int, beltaRenInfo: BeltaRenInfo): Completable =
    send(
        UpdateBeltaRenRequestBuilder<Any, Any>(this, applianceIndex, bathroomIndex, beltaRenInfo),
        UpdateBeltaRenCall<Any, Any>(this)
    )
