/*
 * Common contract through which the AC and AV key enums share a numeric value and a label.
 */
package jp.co.norrinex.remotecontroller.model.keycode

interface IKeyCode {
    val value: Int
    val keyId: String
}
