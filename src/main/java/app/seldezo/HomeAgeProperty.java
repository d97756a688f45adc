/*
 * A Kotlin property reference to AcInfo.homeAge; SeldeZoViewModel maps its editable AcInfo stream
 * through it to get the code behind homeAgeLabel.
 */
package app.seldezo;

import jp.co.norrinex.remotecontroller.model.Device;

import kotlin.reflect.KProperty1;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class HomeAgeProperty extends PropertyReference1Impl {
    /**
     * One shared instance; the class holds no state.
     */
    public static final KProperty1 INSTANCE = new HomeAgeProperty();

    public HomeAgeProperty() {
        super(Device.AcInfo.class, "homeAge", "getHomeAge()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((Device.AcInfo) obj).getHomeAge();
    }
}
