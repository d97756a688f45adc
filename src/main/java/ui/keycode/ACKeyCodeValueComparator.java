package ui.keycode;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import jp.co.norrinex.remotecontroller.model.keycode.ACKeyCode;

/**
 * Orders ACKeyCode items by their value through AppUtils.compareValues.
 */
public final class ACKeyCodeValueComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((ACKeyCode) a).getValue(), ((ACKeyCode) b).getValue());
    }
}
