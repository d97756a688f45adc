package app.aircon;

import jp.co.norrinex.remotecontroller.model.Prediction;

import lambdas.PropertyReference;
import reflect.model.PropertyAccessor;

/**
 * Property reference to Prediction.rateNormal. get casts its argument, so anything else throws
 * ClassCastException.
 */
public final class PredictionRateNormalReference extends PropertyReference {

    public static final PropertyAccessor INSTANCE = new PredictionRateNormalReference();

    public PredictionRateNormalReference() {
        super(Prediction.class, "rateNormal", "getRateNormal()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((Prediction) obj).getRateNormal();
    }
}
