/*
 * Maps each AiSettings to true unless its status is IN_CONTROLLED or IN_TRAINING, so UNKNOWN and
 * every other status count as changeable, and a null input throws NullPointerException.
 */
package app.aircon;

import jp.co.norrinex.remotecontroller.model.AiSettings;
import jp.co.norrinex.remotecontroller.model.AiStatus;

/**
 * {@link HomeViewModel#aiCanChangeLive} で利用する Mapper.
 */

public final class AiIdleMapper<I, O> implements androidx.arch.core.util.Function {
    @Override
    public final Object apply(Object input2) {

        AiSettings settings = (AiSettings)input2;
        return (boolean)(
                settings.getAiStatus() != AiStatus.IN_CONTROLLED &&
                        settings.getAiStatus() != AiStatus.IN_TRAINING);
    }
}
