/*
 * Provides one shared property reference that reads the place field of a PlaceStatus.Selection.
 * The view model maps selection statuses through it to get the selected Place. The single instance
 * is built in the static initializer.
 */
package viewmodel.schedule;

import kotlin.jvm.internal.PropertyReference1Impl;

import place.PlaceStatus;

import kotlin.reflect.KProperty1;

public final class PlacePropertyAccessor extends PropertyReference1Impl {
    public static final KProperty1 instance;

    @Override
    public Object get(Object receiver) {
        // Throws ClassCastException for any receiver that is not a Selection, so callers filter
        // with ofType first.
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
