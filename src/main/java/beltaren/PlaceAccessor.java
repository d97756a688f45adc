/*
 * Kotlin property reference that reads the place from a place-selection status; the view model
 * passes PLACE_GETTER to FunctionAdapter to map Selection statuses to places.
 */
package beltaren;

import kotlin.jvm.internal.PropertyReference1Impl;

import place.PlaceStatus;

import kotlin.reflect.KProperty1;

public final class PlaceAccessor extends PropertyReference1Impl {
    public static final KProperty1 PLACE_GETTER = new PlaceAccessor();

    public PlaceAccessor() {
        super(PlaceStatus.Selection.class, "place", "getPlace()Ljp/co/norrinex/remotecontroller/model/Place;", 0);
    }

    @Override
    public Object get(Object prop) {
        return ((PlaceStatus.Selection) prop).place;
    }
}
