package place;

import jp.co.norrinex.remotecontroller.model.Place;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Defines the state on [PlaceManager] that represents the current place: either a selected
 * [Place] or no selection at all.
 */
public abstract class PlaceStatus {

    public PlaceStatus(DefaultConstructorMarker marker) {
    }

    public PlaceStatus() {
    }

    /**
     * A data class that wraps a [Place], signifying that a place has been selected.
     */
    public static final class Selection extends PlaceStatus {
        public final Place place;

        /**
         * A null place is accepted; equals then compares null places as equal and hashCode returns
         * 0.
         */
        public final Place getPlace() {
            return place;
        }

        public Selection(Place place) {
            super(null);
            this.place = place;
        }

        @Override
        public boolean equals(Object other) {
            // Two selections are equal when their places are equal, which lets consumers skip
            // repeated emissions of the same place.
            if (this != other) {
                if (other instanceof Selection) {
                    Selection selection = (Selection) other;
                    if (Intrinsics.areEqual(this.place, selection.place)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Place place = this.place;
            return place != null ? place.hashCode() : 0;
        }

        @Override
        public String toString() {
            return new StringBuilder("Selection(place=").append(this.place).append(")").toString();
        }
    }

    /**
     * A singleton that is emitted when no place is selected.
     */

    public static final class NoSelection extends PlaceStatus {
        /**
         * The only instance the manager emits; equality falls back to identity, so every
         * NoSelection compares equal to this one.
         */
        public static final NoSelection INSTANCE = new NoSelection();

        public NoSelection() {
            super(null);
        }
    }
}
