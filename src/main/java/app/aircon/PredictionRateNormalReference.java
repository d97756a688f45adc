/*
 * Kotlin property reference to Prediction.rateNormal, kept as one shared instance; get casts its
 * argument to Prediction and returns getRateNormal, so an argument of any other type throws
 * ClassCastException.
 */
package app.aircon;

import jp.co.norrinex.remotecontroller.model.Prediction;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class PredictionRateNormalReference extends PropertyReference1Impl {

    public static final KProperty1 INSTANCE = new PredictionRateNormalReference();

    public PredictionRateNormalReference() {
        super(Prediction.class, "rateNormal", "getRateNormal()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((Prediction) obj).getRateNormal();
    }
}
