/*
 * Lookup table indexed by DeviceID ordinal: AIRCON maps to 1, TELEVISION to 2, LIGHTING to 3.
 */
package app.search.interactive;

import jp.co.norrinex.remotecontroller.model.DeviceID;

public final class DeviceIdSwitchMap {
  /**
   * Sized from values().length, so every ordinal is a valid index, and constants not set below
   * keep 0.
   */
  public static final int[] $SwitchMap$jp$co$cti$remotecontroller$model$DeviceID = new int[DeviceID.values().length];

  static {
    $SwitchMap$jp$co$cti$remotecontroller$model$DeviceID[DeviceID.AIRCON.ordinal()] = 1;
    $SwitchMap$jp$co$cti$remotecontroller$model$DeviceID[DeviceID.TELEVISION.ordinal()] = 2;
    $SwitchMap$jp$co$cti$remotecontroller$model$DeviceID[DeviceID.LIGHTING.ordinal()] = 3;
  }
}
