/*
 * A Kotlin property reference to AcInfo.areaCode; SeldeZoViewModel maps its editable AcInfo stream
 * through it to get the area code string for the label.
 */
package app.seldezo;

import jp.co.norrinex.remotecontroller.model.Device;

import kotlin.reflect.KProperty1;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AreaCodeProperty extends PropertyReference1Impl {
    /**
     * One shared instance; the class holds no state of its own.
     */
    public static final KProperty1 INSTANCE = new AreaCodeProperty();

    public AreaCodeProperty() {
        super(Device.AcInfo.class, "areaCode", "getAreaCode()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((Device.AcInfo) obj).getAreaCode();
    }
}
