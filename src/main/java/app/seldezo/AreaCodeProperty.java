package app.seldezo;

import jp.co.norrinex.remotecontroller.model.Device;

import reflect.model.PropertyAccessor;

import support.PropertyReference;

/**
 * Reads the area code from the AC info so it can feed the area label stream.
 */
public final class AreaCodeProperty extends PropertyReference {
    public static final PropertyAccessor INSTANCE = new AreaCodeProperty();

    public AreaCodeProperty() {
        super(Device.AcInfo.class, "areaCode", "getAreaCode()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((Device.AcInfo) obj).getAreaCode();
    }
}
