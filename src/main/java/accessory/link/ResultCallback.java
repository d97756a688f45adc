/*
 * Receives an accessory of type T together with a Bundle.
 */
package accessory.link;

import android.os.Bundle;

public interface ResultCallback<T extends Accessory> {
    void onResult(T device, Bundle bundle);
}
