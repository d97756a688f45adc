package app.zennevia;

import func.o_2;

import java.util.List;

import jp.co.norrinex.remotecontroller.model.BeltaRenInfo;

import place.PlaceStatus;

import za.m_2;

public final class BeltaRenListMapper<T, R> implements o_2 {
    public static final BeltaRenListMapper INSTANCE = new BeltaRenListMapper<>();

    /**
     * Reads the good-sleep list of a selected place, or returns null when the place has none.
     * Callers must drop that null. Any input that is not a Selection fails the cast, so this runs
     * only after a type filter.
     */
    @Override
    public Object f(Object o) {
        PlaceStatus.Selection selection = (PlaceStatus.Selection) o;
        List<BeltaRenInfo> goodSleeps = selection.place.getGoodSleeps();
        if (goodSleeps != null) {
            return m_2.k0(goodSleeps);
        }
        return null;
    }
}
