/*
 * Maps a place name to a Boolean for LiveData transformations: null or empty gives false, and any
 * other text, even whitespace only, gives true.
 */
package app.accessory;

import androidx.arch.core.util.Function;

public final class PlaceNameValidator<I, O> implements Function {
    public static final PlaceNameValidator INSTANCE = new PlaceNameValidator();

    @Override
    public Object apply(Object obj) {
        String str = (String) obj;
        boolean valid = true;

        if ((str == null) || (str.length() == 0)) {
            valid = false;
        }
        return valid;
    }
}
