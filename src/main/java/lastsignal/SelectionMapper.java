package lastsignal;

import app.internal.Intrinsics;

import app.kotlin.Pair;
import app.kotlin.Triple;

import func.ThrowingFunction;

import place.PlaceStatus;

/**
 * Flattens a (Selection, key codes) pair into (placeId, tvInfo, key codes), the order
 * LastSignalManager reads back from the triple.
 */
public final class SelectionMapper<T, R> implements ThrowingFunction {
    public static final SelectionMapper INSTANCE = new SelectionMapper<>();

    @Override
    public Object apply(Object obj) {
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "it");
        return new Triple<>(((PlaceStatus.Selection)pair.first).place.getPlaceId(), ((PlaceStatus.Selection)pair.first).place.getDevice().getTvInfo(), pair.second);
    }
}
