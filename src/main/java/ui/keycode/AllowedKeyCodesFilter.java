package ui.keycode;

import kotlin.sequences.SequencesKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.internal.Lambda;

/**
 * Returns the input's codes that are in allowedKeyCodes, sorted by value. For example, values
 * 3,1,2 with allowed codes of values 2 and 3 give 2,3.
 */
public final class AllowedKeyCodesFilter extends Lambda implements Function1 {
    public final List allowedKeyCodes;

    public AllowedKeyCodesFilter(List list) {
        super(1);
        this.allowedKeyCodes = list;
    }

    @Override
    public Object invoke(Object o) {
        List allItems = (List) o;
        Intrinsics.checkNotNullParameter(allItems, "allItems");
        return SequencesKt.toList(SequencesKt.sortedWith(CollectionsKt.asSequence(SequencesKt.toList(
                CollectionsKt.asSequence(CollectionsKt.intersect(allItems, this.allowedKeyCodes)))),
                new ACKeyCodeValueComparator<>()));
    }
}
