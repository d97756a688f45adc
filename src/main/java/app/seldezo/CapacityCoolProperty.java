/*
 * A Kotlin property reference to AcInfo.capacityCool; SeldeZoViewModel maps its editable AcInfo
 * stream through it before turning the code into capacityCoolLabel.
 */
package app.seldezo;

import jp.co.norrinex.remotecontroller.model.Device;

import kotlin.reflect.KProperty1;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CapacityCoolProperty extends PropertyReference1Impl {
    /**
     * One shared instance; the class holds no state.
     */
    public static final KProperty1 INSTANCE = new CapacityCoolProperty();

    public CapacityCoolProperty() {
        super(Device.AcInfo.class, "capacityCool", "getCapacityCool()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((Device.AcInfo) obj).getCapacityCool();
    }
}
