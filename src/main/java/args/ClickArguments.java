package args;

import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode;
import kotlin.Triple;

/**
 * The key that the learning screen teaches: the place, the accessory id of the place's extender
 * and the key code.
 */
public final class ClickArguments {
    public final int placeId;
    public final String accessoryId;
    public final AVKeyCode keyCode;

    public ClickArguments(int placeId, String accessoryId, AVKeyCode keyCode) {
        this.placeId = placeId;
        this.accessoryId = accessoryId;
        this.keyCode = keyCode;
    }

    /**
     * From the learning params of PlaceRootNavigator.NavAction.LearningSignal, a Triple of the place
     * id, the accessory id and the key code; null gives null.
     */
    public static ClickArguments of(Object learningParams) {
        if (learningParams == null) {
            return null;
        }
        Triple<?, ?, ?> params = (Triple<?, ?, ?>) learningParams;
        return new ClickArguments((Integer) params.getFirst(), (String) params.getSecond(), (AVKeyCode) params.getThird());
    }

    @Override
    public String toString() {
        return "ClickArguments(placeId=" + placeId + ", accessoryId=" + accessoryId + ", keyCode=" + keyCode + ")";
    }
}
