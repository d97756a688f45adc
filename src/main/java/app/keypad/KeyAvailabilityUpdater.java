package app.keypad;

import java.util.List;

import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode;

import androidx.lifecycle.MutableLiveData;

/**
 * 指定されたキーコードの有効・無効状態を更新します。
 */
public final class KeyAvailabilityUpdater {

    /**
     * 指定されたキーコードの有効・無効状態を更新します。
     *
     * @param availableKeyCodes 利用可能なキーコードのリスト
     * @param keyCode 更新対象のキーコード
     * @param mutableLiveData 更新する LiveData インスタンス
     */
    public static void updateKeyAvailability(List availableKeyCodes, AVKeyCode keyCode, MutableLiveData<Boolean> mutableLiveData) {
        // Passes true only when the list holds keyCode by equals. A null list throws
        // NullPointerException.
        mutableLiveData.setValue(availableKeyCodes.contains(keyCode));
    }


    ;
}
