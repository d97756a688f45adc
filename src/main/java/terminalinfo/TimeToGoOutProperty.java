/*
 * Shared property reference to TerminalInfo's timeToGoOut, described by the int-returning getter
 * signature getTimeToGoOut()I; get reads that int and boxes it as an Integer.
 */
package terminalinfo;

import kotlin.jvm.internal.PropertyReference1Impl;

import jp.co.norrinex.remotecontroller.model.TerminalInfo;

import kotlin.reflect.KProperty1;

public final class TimeToGoOutProperty extends PropertyReference1Impl {
    public static final KProperty1 timeToGoOutProperty = new TimeToGoOutProperty();

    public TimeToGoOutProperty() {
        super(TerminalInfo.class, "timeToGoOut", "getTimeToGoOut()I", 0);
    }

    @Override
    public Object get(Object obj) {
        return Integer.valueOf(((TerminalInfo) obj).getTimeToGoOut());
    }
}
