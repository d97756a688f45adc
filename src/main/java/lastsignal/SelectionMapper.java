/*
 * Turns a (Selection, key code list) pair into a Triple of the selected place's id, its device
 * TvInfo and the key code list, the shape LastSignalManager's subscription unpacks.
 */
package lastsignal;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Triple;

import io.reactivex.functions.Function;

import place.PlaceStatus;

public final class SelectionMapper<T, R> implements Function {
    public static final SelectionMapper INSTANCE = new SelectionMapper<>();

    @Override
    public Object apply(Object obj) {
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "it");
        return new Triple<>(((PlaceStatus.Selection)pair.getFirst()).place.getPlaceId(), ((PlaceStatus.Selection)pair.getFirst()).place.getDevice().getTvInfo(), pair.getSecond());
    }
}
