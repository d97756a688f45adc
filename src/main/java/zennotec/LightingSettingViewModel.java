/*
 * Backs the lighting channel settings screen. It keeps the edited LightingSetting in a
 * BehaviorProcessor, combines it with the current place id and device, and derives the shown
 * channel name and the place title as LiveData. Each combined triple also records the place id,
 * the device's lighting code number and its available channel in fields that PickerResultListener
 * reads when a picked channel comes back. That listener pushes edits into settingSubject, and
 * confirmSetting saves whatever the processor holds at that moment.
 */
package zennotec;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.rxkotlin.Flowables;

import androidx.lifecycle.LiveData;

import app.dalbevio.FunctionAdapter;

import datastore.lighting.LightingSettingRepository;

import device.DeviceService;

import dialogs.AcScheduleViewModel;

import subjects.EventSubject;

import io.reactivex.functions.Function;

import java.util.Iterator;
import java.util.List;

import jp.co.norrinex.remotecontroller.datastore.realmmodel.ChannelEntry;
import jp.co.norrinex.remotecontroller.datastore.realmmodel.LightingSetting;
import jp.co.norrinex.remotecontroller.model.Device;
import jp.co.norrinex.remotecontroller.screen.settings.zennotec.LightingPickerFragment;

import io.reactivex.internal.operators.flowable.FlowableMap;

import place.PlaceManager;

import selection.SelectionItem;
import selection.SelectionService;

import util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Triple;

import io.reactivex.Flowable;

public final class LightingSettingViewModel extends AcScheduleViewModel {
    public Device.AvailableChannel availableChannel;
    public final EventSubject<Triple<LightingPickerFragment.SelectionType, List<SelectionItem>, String>> channelRequest = new EventSubject<>();
    public final LiveData<String> channelName;
    public String codeNum;
    public final LightingSettingRepository lightingSettingRepository;
    public final LiveData<String> placeName;
    /**
     * Stays -1, and codeNum stays null, until the first combined triple passes through the channel
     * mapper.
     */
    public int placeId = -1;
    public final SelectionService selectionService;
    public final BehaviorProcessor<LightingSetting> settingSubject;

    public LightingSettingViewModel(PlaceManager placeManager, SelectionService selectionService, DeviceService deviceService, LightingSettingRepository lightingSettingRepository) {
        super();
        Intrinsics.checkNotNullParameter(placeManager, "placeManager");
        Intrinsics.checkNotNullParameter(selectionService, "selectionService");
        Intrinsics.checkNotNullParameter(deviceService, "deviceService");
        Intrinsics.checkNotNullParameter(lightingSettingRepository, "lightingSettingRepository");
        this.selectionService = selectionService;
        this.lightingSettingRepository = lightingSettingRepository;
        this.placeName = AppUtils.flowableToLiveData(placeManager.placeName);
        LightingSetting initialSetting = new LightingSetting();
        Object[] emptyArray = new Object[0];
        // The processor starts with a fresh LightingSetting and replays its latest value to each
        // new subscriber, so the combine below has a setting from the start; the stored setting
        // replaces it at the end of the constructor.
        BehaviorProcessor<LightingSetting> processor = BehaviorProcessor.createDefault(initialSetting);
        this.settingSubject = processor;
        Flowable placeIdSource = placeManager.placeId;
        Flowable deviceSource = deviceService.device;
        Intrinsics.checkNotNullParameter(placeIdSource, "source2");
        Intrinsics.checkNotNullParameter(deviceSource, "source3");
        // combineLatest emits a Triple of (setting, place id, device) once all three sources have
        // emitted, and again whenever any of them emits, so a new setting, place or device each
        // recomputes the channel name.
        Flowable combined = Flowables.INSTANCE.combineLatest(this.settingSubject, placeIdSource, deviceSource);
        Function channelCodeMapper = new Function() {
            @Override
            public Object apply(Object o) {
                Triple triple = (Triple) o;
                Intrinsics.checkNotNullParameter(triple, "it");
                // These writes are side effects of the mapping, so they are refreshed on every
                // combined emission, not only when the channel changes.
                LightingSettingViewModel.this.placeId = ((Number) triple.getSecond()).intValue();
                LightingSettingViewModel.this.codeNum = ((Device) triple.getThird()).getLightingInfo().getCodeNum();
                LightingSettingViewModel.this.availableChannel = ((Device) triple.getThird()).getLightingInfo().getAvailableChannel();
                // Channel stored for the current place, if any
                Iterator<ChannelEntry> iterator = ((LightingSetting) triple.getFirst()).getChannels().iterator();
                // found stays null when no entry belongs to the current place; the fallback then
                // reads item 0 of the channel items, which throws if that list is empty.
                ChannelEntry found = null;
                while (iterator.hasNext()) {
                    ChannelEntry entry = iterator.next();
                    if (entry.getPlaceId() == ((Number) triple.getSecond()).intValue()) {
                        found = entry;
                        break;
                    }
                }
                // Returns the first stored channel number for this place, or the first channel if the
                // place has none (the channel field then names an item, which its picker needs).
                return found != null ? found.getChannelNo() : selectionService.channelItems.get(0).code;
            }
        };
        FlowableMap channelCodes = new FlowableMap<>(combined, channelCodeMapper);
        List<SelectionItem> channelItems = selectionService.channelItems;
        // ChannelNameLookup turns the code from above into a display name using the same channel
        // list, so a stored code that is missing from that list shows as an empty string.
        FunctionAdapter function = new FunctionAdapter(new ChannelNameLookup(channelItems), 6);
        this.channelName = AppUtils.flowableToLiveData(new FlowableMap<>(channelCodes, function));
        // Pushed last, after the pipeline is wired, so the stored setting replaces the default and
        // is what confirmSetting saves unless the picker edits it.
        this.settingSubject.onNext(lightingSettingRepository.loadLightingSetting());
    }

    /** The screen's title: the current place's name. */
    public LiveData<String> getTitle() {
        return this.placeName;
    }

    /** Picker requests (type, selectable items, current code), sent when the channel field is tapped. */
    public EventSubject<Triple<LightingPickerFragment.SelectionType, List<SelectionItem>, String>> getShowLightingPicker() {
        return this.channelRequest;
    }

    /** Stores the setting as edited on this screen (the check action). */
    public final void confirmSetting() {
        // Saves the same object that the picker listener edited in place and re-emitted.
        this.lightingSettingRepository.saveLightingSetting(this.settingSubject.getValue());
    }
}
