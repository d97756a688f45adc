/*
 * Maps each emission of the LastTelevisionSignal query results to the signal code of the first
 * entry whose placeId equals the place of the selection fixed at construction. It falls back to an
 * empty string when the results are empty, the list is null, no entry matches, or the matching
 * entry's signal is null. Because of this, the stream always yields a non-null String.
 */
package lastsignal;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

import io.realm.RealmResults;

import java.util.Iterator;

import jp.co.norrinex.remotecontroller.datastore.realmmodel.LastTelevisionSignal;
import jp.co.norrinex.remotecontroller.datastore.realmmodel.SignalEntry;

import place.PlaceStatus;

public final class SignalCodeExtractor<T, R> implements Function {
    public final PlaceStatus.Selection selection;

    @Override
    public Object apply(Object it) {
        RealmResults results = (RealmResults) it;
        Intrinsics.checkNotNullParameter(results, "it");
        // Only the first record in the results is consulted.
        LastTelevisionSignal lastSignal = (LastTelevisionSignal) CollectionsKt.firstOrNull(results);
        if (lastSignal != null) {
            Iterable signals = lastSignal.getSignals();
            if (signals != null) {
                Iterator iterator = signals.iterator();
                Object found = null;
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    if (((SignalEntry) element).getPlaceId() == this.selection.place.getPlaceId()) {
                        found = element;
                        break;
                    }
                }

                SignalEntry entry = (SignalEntry) found;
                if (entry != null) {
                    String signalCode = entry.getSignal();
                    if (signalCode != null) {
                        return signalCode;
                    }
                }
            }
        }

        return "";
    }

    public SignalCodeExtractor(PlaceStatus.Selection selection) {
        this.selection = selection;
    }
}
