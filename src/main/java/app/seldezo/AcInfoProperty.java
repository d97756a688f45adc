/*
 * A Kotlin property reference to Device.acInfo that SeldeZoViewModel uses as a one-argument
 * function to pull the AcInfo out of each loaded Device.
 */
package app.seldezo;

import jp.co.norrinex.remotecontroller.model.Device;

import kotlin.reflect.KProperty1;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AcInfoProperty extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new AcInfoProperty();

    public AcInfoProperty() {
        // The name and getter signature describe the property to Kotlin reflection; get below does
        // the actual read.
        super(Device.class, "acInfo", "getAcInfo()Ljp/co/norrinex/remotecontroller/model/Device$AcInfo;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((Device) obj).getAcInfo();
    }
}
