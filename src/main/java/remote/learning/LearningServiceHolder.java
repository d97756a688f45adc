/*
 * Holds the non-null HaProvider that LearningKeyMapper reads when it sends learned IR data; a null
 * argument throws at construction.
 */
package remote.learning;

import app.ha.HaProvider;
import kotlin.jvm.internal.Intrinsics;

public final class LearningServiceHolder {

    public final HaProvider service;

    public LearningServiceHolder(HaProvider learningService) {
        Intrinsics.checkNotNullParameter(learningService, "learningService");
        this.service = learningService;
    }
}
