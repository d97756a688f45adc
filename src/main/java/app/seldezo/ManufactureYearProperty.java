/*
 * A Kotlin property reference to AcInfo.manufactureYear; SeldeZoViewModel maps its editable AcInfo
 * stream through it to get the code behind manufactureYearLabel.
 */
package app.seldezo;

import jp.co.norrinex.remotecontroller.model.Device;

import kotlin.reflect.KProperty1;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ManufactureYearProperty extends PropertyReference1Impl {
    /**
     * One shared instance; the class holds no state of its own.
     */
    public static final KProperty1 INSTANCE = new ManufactureYearProperty();

    public ManufactureYearProperty() {
        super(Device.AcInfo.class, "manufactureYear", "getManufactureYear()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((Device.AcInfo) obj).getManufactureYear();
    }
}
