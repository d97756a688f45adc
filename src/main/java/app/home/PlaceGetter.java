/*
 * Kotlin property reference to Selection.place: get casts the receiver to Selection and returns
 * its place, letting HomeViewModel map selections to places through FunctionAdapter.
 */
package app.home;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;
import place.PlaceStatus;

public final class PlaceGetter extends PropertyReference1Impl {
    @Override
    public Object get(Object receiver) {
        return ((PlaceStatus.Selection) receiver).getPlace();
    }

    public PlaceGetter() {
        super(PlaceStatus.Selection.class, "place", "getPlace()Ljp/co/norrinex/remotecontroller/model/Place;", 0);
    }

    public static final KProperty1 placeProperty = new PlaceGetter();
}
