package app.seldezo;

import jp.co.norrinex.remotecontroller.model.Device;

import reflect.model.PropertyAccessor;

import support.PropertyReference;

/**
 * Reads the heating capacity code from the AC info so it can feed the heat capacity label stream.
 */
public final class CapacityHeatProperty extends PropertyReference {
    public static final PropertyAccessor INSTANCE = new CapacityHeatProperty();

    public CapacityHeatProperty() {
        super(Device.AcInfo.class, "capacityHeat", "getCapacityHeat()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((Device.AcInfo) obj).getCapacityHeat();
    }
}
