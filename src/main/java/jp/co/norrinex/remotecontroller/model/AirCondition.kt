/*
 * Pairs a temperature and a humidity reading, both held as strings.
 */
package jp.co.norrinex.remotecontroller.model

data class AirCondition(
    /* 温度 */
    val temperature: String,
    /* 湿度 */
    val humidity: String
)
