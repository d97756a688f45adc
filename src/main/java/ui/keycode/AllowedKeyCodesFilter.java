package ui.keycode;

import app.sequence.SequenceUtils;

import collections.CollectionUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.internal.Lambda;

/**
 * Returns the input with every code in allowedKeyCodes removed, sorted by value. For example,
 * values 3,1,2 minus the code with value 2 give 1,3.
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
        return SequenceUtils.toList(SequenceUtils.sortedWith(CollectionUtils.asSequence(SequenceUtils.toList(
                CollectionUtils.asSequence(CollectionUtils.minus(allItems, this.allowedKeyCodes)))),
                new ACKeyCodeValueComparator<>()));
    }
}
