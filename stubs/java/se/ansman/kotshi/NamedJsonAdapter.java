// Small replacement for the unserved se.ansman.kotshi:api (NamedJsonAdapter); called members only.
package se.ansman.kotshi;

import com.squareup.moshi.JsonAdapter;

/** Base of the generated Moshi adapters: a JsonAdapter that names itself in toString. */
public abstract class NamedJsonAdapter<T> extends JsonAdapter<T> {
    private final String name;

    protected NamedJsonAdapter(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
