/*
 * Receives the channel number picked in a selection dialog and writes it, followed by the channel
 * unit string, into the calling fragment's view model as the channel label.
 */
package schedule.detail;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentResultListener;

import java.util.List;

import jp.co.norrinex.remotecontroller.R;

/**
 * チャンネル番号選択リスナー
 */
public final class ChannelNumberListener implements FragmentResultListener {
    public final ScheduleDetailTelevisionFragment fragment;
    public final List<Integer> items;

    /**
     * コンストラクタ
     *
     * @param fragment 呼び出し元フラグメント
     * @param items 選択項目
     * @param minValue 最小値
     * @param maxValue 最大値
     */
    public ChannelNumberListener(final ScheduleDetailTelevisionFragment fragment, final List<Integer> items,final int minValue, final int maxValue) {
        this.fragment = fragment;
        this.items = items;

    }


    @Override
    public void onFragmentResult(@NonNull final String requestKey, @NonNull final Bundle bundle) {
        // Reads the chosen number stored under "select-item-key"; a selection of 5 yields a label
        // of "5" plus the unit.
        final int selectedValue = bundle.getInt("select-item-key");
        final Context context = fragment.getContext();
        // Writing channelLabel makes the view model re-run its confirm check.
        fragment.getViewModel().channelLabel.setValue(String.valueOf(selectedValue) + (context != null ? context.getString(R.string.select_channel_tv_unit) : null));
    }
}
