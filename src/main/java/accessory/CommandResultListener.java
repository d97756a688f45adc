package accessory;

import accessory.link.Accessory;
import accessory.link.ResultCallback;

import android.os.Bundle;

/**
 * A result listener that takes MCU results under the name onCommandResult.
 */
public interface CommandResultListener<T extends Accessory> extends ResultCallback<T> {
    void onCommandResult(T accessory, Bundle bundle);

    @Override
    default void onResult(T accessory, Bundle bundle) {
        onCommandResult(accessory, bundle);
    }
}
