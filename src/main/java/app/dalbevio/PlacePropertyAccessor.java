package app.dalbevio;

import runtime.PropertyReference1;

import place.PlaceStatus;

import reflect.model.PropertyAccessor;

/**
 * Reads place from a PlaceStatus.Selection. get throws ClassCastException for any other receiver.
 */
public final class PlacePropertyAccessor extends PropertyReference1 {
    public PlacePropertyAccessor() {
        super(PlaceStatus.Selection.class, "place", "getPlace()Ljp/co/norrinex/remotecontroller/model/Place;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((PlaceStatus.Selection) receiver).place;
    }

    public static final PropertyAccessor PLACE_PROPERTY = new PlacePropertyAccessor();
}
