/*
 * Wraps scene, schedule and alarm changes into RxJava Completables that call the remote API. Each
 * changing method reads only the first value from the settings version stream and passes it to the
 * API as the appliance index. After that call completes, it triggers a settings fetch. Callers
 * therefore see success only once both the API call and the refresh have finished, and an API
 * error skips the refresh.
 */
package app.data.scene

import app.remote.RemoConRepository
import settings.AppSettings as SettingsRepository
import jp.co.norrinex.remotecontroller.model.BatchOperationInfo
import jp.co.norrinex.remotecontroller.model.BeltaRenInfo
import jp.co.norrinex.remotecontroller.model.SceneType
import jp.co.norrinex.remotecontroller.model.ScheduleInfo
import io.reactivex.Completable
import io.reactivex.Single

/**
 * シーン・スケジュール関連のリポジトリ
 */
class SceneRepository(
    private val apiService: RemoConRepository,

    /** 設定情報  */
    private val settingsRepository: SettingsRepository
) {

    /**
     * シーン・スケジュール・アラームを有効化する
     *
     * @param sceneType シーン種別
     */
    fun enableScene(
        index: Int,
        mode: Int,
        sceneType: SceneType
    ): Completable {
        // take(1L) makes this chain complete after the first version value instead of staying
        // subscribed; if the stream completes without a value, no API call is made but the
        // settings fetch still runs.
        return settingsRepository.version.take(1L)
            .flatMapCompletable {
                // The version value becomes applianceIndex, while the caller's index and mode go
                // through unchanged as sceneIndex and sceneMode.
                apiService.enableScene(
                    applianceIndex = it,
                    sceneIndex = index,
                    sceneType = sceneType,
                    sceneMode = mode
                )
            }
            .andThen(settingsRepository.fetchSettings())
    }

    /**
     * シーン・スケジュール・アラームを無効化する
     */
    fun disableScene(
        index: Int,
        mode: Int,
        sceneType: SceneType
    ): Completable {
        // Same order as enableScene: read one version value, call the API, then refetch settings,
        // which andThen subscribes to only after the API call completes.
        return settingsRepository.version.take(1L)
            .flatMapCompletable {
                apiService.disableScene(
                    applianceIndex = it,
                    sceneIndex = index,
                    sceneType = sceneType,
                    sceneMode = mode
                )
            }
            .andThen(settingsRepository.fetchSettings())
    }

    /**
     * シーン・スケジュール・アラームを削除する
     */
    fun deleteScene(
        index: Int,
        mode: Int,
        sceneType: SceneType
    ): Completable {
        return settingsRepository.version.take(1L)
            .flatMapCompletable {
                apiService.deleteScene(
                    applianceIndex = it,
                    sceneIndex = index,
                    sceneType = sceneType,
                    sceneMode = mode
                )
            }
            .andThen(settingsRepository.fetchSettings())
    }

    /**
     * Scene 情報を保存する
     *
     * @param info Scene 情報
     */
    fun <T> saveSceneInfo(
        index: Int,
        sceneType: SceneType,
        info: T
    ): Completable {
        // fetchSettings() in the andThen below is called when this chain is built, but its
        // Completable is subscribed only after the update completes.
        return settingsRepository.version.take(1L)
            .flatMapCompletable {
                // Any sceneType other than the three handled completes at once, so only the
                // settings fetch runs; for example Schedule with index 2 calls updateSchedule with
                // scheduleIndex 2.
                when {
                    sceneType == SceneType.BatchOperation -> {
                        // A ClassCastException from a mismatched info type is thrown inside the
                        // mapper, which RxJava delivers as onError, so neither the update nor the
                        // settings fetch runs.
                        val batchInfo = info as BatchOperationInfo
                        apiService.updateBatchOperation(
                            applianceIndex = it,
                            sceneIndex = index,
                            batchOperationInfo = batchInfo
                        )
                    }
                    sceneType == SceneType.Schedule -> {
                        val scheduleInfo = info as ScheduleInfo
                        apiService.updateSchedule(
                            applianceIndex = it,
                            scheduleIndex = index,
                            scheduleInfo = scheduleInfo
                        )
                    }
                    sceneType == SceneType.BeltaRen -> {
                        val beltaRenInfo = info as BeltaRenInfo
                        apiService.updateBeltaRen(
                            applianceIndex = it,
                            bathroomIndex = index,
                            beltaRenInfo = beltaRenInfo
                        )
                    }
                    else -> Completable.complete()
                }
            }
            .andThen(settingsRepository.fetchSettings())
    }

    /**
     * 設定情報を取得する
     */
    fun getSettings(): Completable {
        // Single.just(1) only delays the fetchSettings() call until subscription; the emitted 1 is
        // ignored.
        return Single.just(1)
            .flatMapCompletable {
                settingsRepository.fetchSettings()
            }
    }

    /**
     * The name the editor bindings use for saveSceneInfo.
     */
    fun <T> saveScene(
        index: Int,
        sceneType: SceneType,
        info: T
    ): Completable = saveSceneInfo(index, sceneType, info)
}
