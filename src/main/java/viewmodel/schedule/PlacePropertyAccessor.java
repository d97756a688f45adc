package viewmodel.schedule;

import lambdas.PropertyReference;

import place.PlaceStatus;

import reflect.model.PropertyAccessor;

/**
 * Shared accessor for a Selection's place; any other receiver type fails the cast in get.
 */
public final class PlacePropertyAccessor extends PropertyReference {
    public static final PropertyAccessor instance;

    @Override
    public Object get(Object receiver) {
        return ((PlaceStatus.Selection) receiver).place;
    }

    public PlacePropertyAccessor() {
        super(PlaceStatus.Selection.class, "place", "getPlace()Ljp/co/norrinex/remotecontroller/model/Place;", 0);
    }

    static {
        PlacePropertyAccessor accessor = new PlacePropertyAccessor();
        instance = accessor;
    }
}
