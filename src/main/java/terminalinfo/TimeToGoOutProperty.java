package terminalinfo;

import jb.o_2;

import jp.co.norrinex.remotecontroller.model.TerminalInfo;

import reflect.model.h_2;

/**
 * Reads TerminalInfo.getTimeToGoOut and boxes the int as an Integer.
 */
public final class TimeToGoOutProperty extends o_2 {
    public static final h_2 timeToGoOutProperty = new TimeToGoOutProperty();

    public TimeToGoOutProperty() {
        super(TerminalInfo.class, "timeToGoOut", "getTimeToGoOut()I", 0);
    }

    @Override
    public Object get(Object obj) {
        return Integer.valueOf(((TerminalInfo) obj).getTimeToGoOut());
    }
}
