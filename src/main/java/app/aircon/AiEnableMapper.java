/*
 * Maps each AiSettings value that reaches it to the result of getAiEnable(), so a
 * Transformations.map observer sees only the enable flag; one shared INSTANCE serves every caller.
 */
package app.aircon;

import jp.co.norrinex.remotecontroller.model.AiSettings;

/**
 * {@link HomeViewModel#aiEnabledLive} で利用する Mapper.
 */

public final class AiEnableMapper<I, O> implements androidx.arch.core.util.Function {

    public static final AiEnableMapper INSTANCE = new AiEnableMapper<>();

    @Override
    public Object apply(Object input) {

        AiSettings settings = (AiSettings)input;

        return settings.getAiEnable();
    }
}
