/*
 * Applies the picker's result to the lighting setting. It reads the chosen value under
 * select-item, records it as the current place's channel entry in the view model's setting, and
 * re-emits that setting so the channel name recomputes. Nothing changes when the result has no
 * value, when the view model has no code number yet, or when the processor holds no setting.
 */
package zennotec;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import jp.co.norrinex.remotecontroller.datastore.realmmodel.ChannelEntry;
import jp.co.norrinex.remotecontroller.datastore.realmmodel.LightingSetting;
import jp.co.norrinex.remotecontroller.screen.settings.zennotec.LightingPickerFragment;
import jp.co.norrinex.remotecontroller.screen.settings.zennotec.ZennoTecActivity;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class PickerResultListener implements FragmentResultListener {
    public final ZennoTecActivity activity;
    public final List items;
    public final LightingPickerFragment.SelectionType type;

    public PickerResultListener(ZennoTecActivity activity, LightingPickerFragment.SelectionType type, List list, String str) {
        this.activity = activity;
        this.type = type;
        this.items = list;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        String string = bundle.getString("select-item");
        ZennoTecActivity zennoTecActivity = this.activity;
        LightingPickerFragment.SelectionType selectionType = this.type;
        int index = ZennoTecActivity.DEFAULT_INDEX;
        Objects.requireNonNull(zennoTecActivity);
        if (string != null) {
            LightingSettingViewModel viewModel = zennoTecActivity.viewModel();
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(selectionType, "type");
            Intrinsics.checkNotNullParameter(string, "newValue");
            String channelCodeNum = viewModel.codeNum;
            if (channelCodeNum != null) {
                LightingSetting setting = viewModel.settingSubject.getValue();
                if (setting != null) {
                    // Only the first SelectionType constant is handled; any other type throws
                    // NoWhenBranchMatchedException.
                    if (selectionType.ordinal() != 0) {
                        throw new NoWhenBranchMatchedException();
                    }
                    RealmList<ChannelEntry> oldChannels = setting.getChannels();
                    // The entry takes the place id and code number that the view model's channel
                    // mapper last recorded, plus the picked value.
                    ChannelEntry newEntry = new ChannelEntry(viewModel.placeId, channelCodeNum, string);
                    // Inserting at the front changes the setting's existing list, so the new entry
                    // comes before any older entry for the same place.
                    oldChannels.add(0, newEntry);
                    // Keep only the first entry per place, so the new entry replaces older ones.
                    HashSet<Integer> seen = new HashSet<>();
                    // Example: channels (place 3, "2"), (place 5, "1"); picking "4" at place 3
                    // gives (3, "4"), (3, "2"), (5, "1") after insertion, and (3, "4"), (5, "1")
                    // after this pass, with order kept.
                    ArrayList<ChannelEntry> uniqueChannels = new ArrayList<>();
                    for (ChannelEntry element : oldChannels) {
                        if (seen.add(element.getPlaceId())) {
                            uniqueChannels.add(element);
                        }
                    }
                    RealmList<ChannelEntry> channels = new RealmList<>();
                    channels.addAll(uniqueChannels);
                    setting.setChannels(channels);
                    // The same object is pushed again, so combineLatest recomputes the channel
                    // name from the new entry; it is only saved when confirmSetting runs.
                    viewModel.settingSubject.onNext(setting);
                }
            }
        }
    }
}
