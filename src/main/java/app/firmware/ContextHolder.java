package app.firmware;

import android.content.Context;

/**
 * Holds the Context used to read firmware resources and look up the server address.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
