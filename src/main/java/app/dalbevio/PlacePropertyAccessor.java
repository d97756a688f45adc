/*
 * A Kotlin property reference to PlaceStatus.Selection.place: get casts the receiver and returns
 * its place field. The shared PLACE_PROPERTY is mapped over Selection streams to extract places.
 */
package app.dalbevio;

import kotlin.jvm.internal.PropertyReference1Impl;

import place.PlaceStatus;

import kotlin.reflect.KProperty1;

public final class PlacePropertyAccessor extends PropertyReference1Impl {
    public PlacePropertyAccessor() {
        super(PlaceStatus.Selection.class, "place", "getPlace()Ljp/co/norrinex/remotecontroller/model/Place;", 0);
    }

    @Override
    public Object get(Object receiver) {
        // A receiver that is not a Selection fails with ClassCastException.
        return ((PlaceStatus.Selection) receiver).place;
    }

    public static final KProperty1 PLACE_PROPERTY = new PlacePropertyAccessor();
}
