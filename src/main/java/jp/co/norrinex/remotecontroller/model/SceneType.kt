/*
 * Closed set of scene kinds, each a singleton holding its API string; a when over SceneType needs
 * no else branch.
 */
package jp.co.norrinex.remotecontroller.model

sealed class SceneType(val apiValue: String) {
    /** 一括制御 */
    object BatchOperation : SceneType("batch-operation")

    /** スケジュール制御 */
    object Schedule : SceneType("schedule")

    /** おやすみ */
    object BeltaRen : SceneType("good-sleep")

    /** おはよう */
    object WakeUp : SceneType("wake-up")

    /** ただいま */
    object GoHome : SceneType("go-home")
}
