package app.aircon;

import jp.co.norrinex.remotecontroller.model.AiSettings;

/**
 * {@link HomeViewModel#aiEnabledLive} で利用する Mapper.
 */

public final class AiEnableMapper<I, O> implements o.a_2 {

    public static final AiEnableMapper INSTANCE = new AiEnableMapper<>();

    /**
     * Passes getAiEnable through unchanged, so aiEnabledLive mirrors the latest AiSettings.
     */
    @Override
    public Object f(Object input) {

        AiSettings settings = (AiSettings)input;

        return settings.getAiEnable();
    }
}
