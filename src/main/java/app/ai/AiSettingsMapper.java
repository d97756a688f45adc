/*
 * Converts a RemoConResponse.AiSettingsResponse into an AiSettings and requires the AC AI status,
 * AC AI enable flag and training time to be present. It is shared through INSTANCE in a map step,
 * where a thrown exception becomes the stream's error.
 */
package app.ai;

import io.reactivex.functions.Function;

import jp.co.norrinex.remotecontroller.api.response.RemoConResponse;
import jp.co.norrinex.remotecontroller.model.AiSettings;
import jp.co.norrinex.remotecontroller.model.AiStatus;

import kotlin.jvm.internal.Intrinsics;

public final class AiSettingsMapper<T, R> implements Function {
    public static final AiSettingsMapper INSTANCE = new AiSettingsMapper();

    @Override
    public final Object apply(Object o) {
        RemoConResponse.AiSettingsResponse aiSettingsResponse = (RemoConResponse.AiSettingsResponse) o;
        Intrinsics.checkNotNullParameter(aiSettingsResponse, "it");

        // Checks run in order: status, enable flag, then training time. The first null throws, and
        // all three share one message.
        AiStatus acAiStatus = aiSettingsResponse.getAcAiStatus();
        if (acAiStatus == null) {
            throw new IllegalArgumentException(
                    ("Required value was null.").toString());
        }

        Boolean acAiEnable = aiSettingsResponse.getAcAiEnable();
        if (acAiEnable == null) {
            throw new IllegalArgumentException(
                    ("Required value was null.").toString());
        } else {
            boolean aiEnabled = acAiEnable;
            Number trainingTime = aiSettingsResponse.trainingTime;
            if (trainingTime == null) {
                throw new IllegalArgumentException(
                        ("Required value was null.").toString());
            } else {
                // intValue drops any fraction, so a training time of 12.7 becomes 12.
                return new AiSettings(acAiStatus, aiEnabled, trainingTime.intValue());
            }
        }
    }
}
