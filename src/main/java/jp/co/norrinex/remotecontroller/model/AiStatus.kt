package jp.co.norrinex.remotecontroller.model

/**
 * AiSettings.statusTypeName matches every constant, so a new one needs a branch there.
 */
enum class AiStatus {
    // 未学習
    NOT_TRAINING,
    // 学習中
    IN_TRAINING,
    // 学習待ち
    WAIT_TRAINING,
    // 一時中断
    SUSPEND_TRAINING,
    // 学習済(AI停止)
    NOT_CONTROLLED,
    // 学習済(AI動作)
    IN_CONTROLLED,
    // 学習済(AI動作待機)
    WAIT_CONTROLLED,
    // 未知
    UNKNOWN
}
