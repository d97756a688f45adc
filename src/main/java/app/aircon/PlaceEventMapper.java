package app.aircon;

import place.PlaceStatus;

/**
 * Keeps only the place status from the status and key code pair.
 */
public final class PlaceEventMapper<T, R> implements f6.o_2 {
    public static final PlaceEventMapper INSTANCE = new PlaceEventMapper<>();

    @Override
    public Object f(Object v) {
        ya.h_2 values = (ya.h_2) v;
        return (PlaceStatus) values.f;
    }
}
