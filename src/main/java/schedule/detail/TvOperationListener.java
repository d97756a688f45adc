/*
 * Receives the broadcast band name picked in a string selection dialog and stores it as the view
 * model's TV operation label. That label enables the band row when channel selection is the chosen
 * operation.
 */
package schedule.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentResultListener;

import java.util.List;

/**
 * TV操作選択リスナー
 */
public final class TvOperationListener implements FragmentResultListener {
    public final ScheduleDetailTelevisionFragment fragment;
    public final List<String> items;


    /**
     * コンストラクタ
     *
     * @param fragment 呼び出し元フラグメント
     * @param items 選択項目設定
     * @param requestKey　リクエストキー
     */
    public TvOperationListener(final ScheduleDetailTelevisionFragment fragment , final List<String> items,final String requestKey) {
        this.fragment = fragment;
        this.items = items;
    }


    @Override
    public void onFragmentResult(@NonNull final String requestKey, @NonNull final Bundle bundle) {
        // A missing "select-string-item-key" entry gives null, which turns tvOperationEnabled off
        // on the next check.
        final String selectedName = bundle.getString("select-string-item-key");
        fragment.getViewModel().tvOperationLabel.setValue(selectedName);
    }
}
