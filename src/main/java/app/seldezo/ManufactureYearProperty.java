package app.seldezo;

import jp.co.norrinex.remotecontroller.model.Device;

import reflect.model.PropertyAccessor;

import support.PropertyReference;

/**
 * Reads the manufacture year code from the AC info so it can feed the manufacture year label
 * stream.
 */
public final class ManufactureYearProperty extends PropertyReference {
    public static final PropertyAccessor INSTANCE = new ManufactureYearProperty();

    public ManufactureYearProperty() {
        super(Device.AcInfo.class, "manufactureYear", "getManufactureYear()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((Device.AcInfo) obj).getManufactureYear();
    }
}
