package beltaren;

import internal.PropertyReference1;

import place.PlaceStatus;

import reflect.model.PropertyAccessor;

/**
 * Property reference for PlaceStatus.Selection.place, used to map selection statuses to their
 * place.
 */
public final class PlaceAccessor extends PropertyReference1 {
    public static final PropertyAccessor PLACE_GETTER = new PlaceAccessor();

    public PlaceAccessor() {
        super(PlaceStatus.Selection.class, "place", "getPlace()Ljp/co/norrinex/remotecontroller/model/Place;", 0);
    }

    @Override
    public Object get(Object prop) {
        return ((PlaceStatus.Selection) prop).place;
    }
}
