/*
 * Maps a place selection to the TvInfo of its place's device, turning a selection stream into a
 * stream of that info; a null selection throws.
 */
package devicestate;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import place.PlaceStatus;

public final class TvInfoMapper<T, R> implements Function {
    public static final TvInfoMapper INSTANCE = new TvInfoMapper<>() ;

    @Override
    public Object apply(Object value) {
        PlaceStatus.Selection it = (PlaceStatus.Selection) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.place.getDevice().getTvInfo();
    }
}
