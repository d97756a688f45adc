package app.seldezo;

import jp.co.norrinex.remotecontroller.model.Device;

import reflect.model.PropertyAccessor;

import support.PropertyReference;

/**
 * Reads a device's AC info, which turns the device stream into a stream of AC info.
 */
public final class AcInfoProperty extends PropertyReference {
    public static final PropertyAccessor INSTANCE = new AcInfoProperty();

    public AcInfoProperty() {
        super(Device.class, "acInfo", "getAcInfo()Ljp/co/norrinex/remotecontroller/model/Device$AcInfo;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((Device) obj).getAcInfo();
    }
}
