/*
 * Returns the code number from the TV info of a place's device.
 */
package app.dalbevio;

import jp.co.norrinex.remotecontroller.model.Place;

public final class TvCodeUtil {
    public static String getTvCodeNum(Place place) {
                return place.getDevice().getTvInfo().getCodeNum();
    }

}
