/*
 * Value object describing a numeric picker event: the candidate values, the preselected value, a
 * request code and a string resource id for the unit label. Its fields are fixed after
 * construction. Equality and hashing compare all four fields, so two events with equal contents
 * compare equal.
 */
package app.aircon;

import java.util.List;
import java.util.Objects;

public final class PickerModel implements HomeEvent {

    public final int defaultValue;

    public final int requestCode;

    /**
     * String resource id, which GenericPickerLambda resolves to text before display.
     */
    public final int unit;

    public final List<Integer> values;

    public PickerModel(List<Integer> values, int defaultValue, int requestCode, int unit) {
        this.values = values;
        this.defaultValue = defaultValue;
        this.requestCode = requestCode;
        this.unit = unit;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PickerModel) {
                PickerModel that = (PickerModel) other;
                return Objects.equals(this.values, that.values) &&
                        this.defaultValue == that.defaultValue &&
                        this.requestCode == that.requestCode &&
                        this.unit == that.unit;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        List<Integer> list = this.values;
        // Combines the fields with the usual multiply-by-31 scheme, and a null list contributes 0;
        // for example, values null, default 1, request 2 and unit 3 give ((0*31+1)*31+2)*31+3 =
        // 1026.
        return ((((((list != null ? list.hashCode() : 0) * 31) + this.defaultValue) * 31) + this.requestCode) * 31) + this.unit;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PickerModel(values=");
        sb.append(this.values);
        sb.append(", defaultValue=");
        sb.append(this.defaultValue);
        sb.append(", requestCode=");
        sb.append(this.requestCode);
        sb.append(", unit=");
        sb.append(this.unit);
        sb.append(")");
        return sb.toString();
    }
}
