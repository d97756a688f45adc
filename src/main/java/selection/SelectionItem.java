package selection;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One choice of a picker: the code that is stored (an area code, a capacity, a channel number...)
 * and the name that is shown for it. Parcelable, so a list of them can go to the picker dialog in
 * its arguments.
 */
public final class SelectionItem implements Parcelable {
    public final String code;
    public final String name;

    public SelectionItem(String code, String name) {
        this.code = code;
        this.name = name;
    }

    private SelectionItem(Parcel parcel) {
        this(parcel.readString(), parcel.readString());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(code);
        parcel.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SelectionItem> CREATOR = new Creator<SelectionItem>() {
        @Override
        public SelectionItem createFromParcel(Parcel parcel) {
            return new SelectionItem(parcel);
        }

        @Override
        public SelectionItem[] newArray(int size) {
            return new SelectionItem[size];
        }
    };
}
