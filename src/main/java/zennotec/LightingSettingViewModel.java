package zennotec;

import androidx.lifecycle.LiveData;

import app.dalbevio.FunctionAdapter;

import datastore.lighting.LightingSettingRepository;

import device.DeviceService;

import dialogs.AcScheduleViewModel;

import event.EventSubject;

import func.o_2;

import java.util.Iterator;
import java.util.List;

import jp.co.norrinex.remotecontroller.datastore.realmmodel.ChannelEntry;
import jp.co.norrinex.remotecontroller.datastore.realmmodel.LightingSetting;
import jp.co.norrinex.remotecontroller.model.Device;
import jp.co.norrinex.remotecontroller.screen.settings.zennotec.LightingPickerFragment;

import l6.s_2;

import place.PlaceManager;

import selection.SelectionItem;
import selection.SelectionService;

import util.AppUtils;

import w.f_2;

import app.kotlin.l_2;

import z5.h_2;

/**
 * Exposes the place name and the channel name chosen for the current place. It also keeps the
 * place id, code number and available channel from the latest combined emission.
 */
public final class LightingSettingViewModel extends AcScheduleViewModel {
    public Device.AvailableChannel availableChannel;
    public final EventSubject<l_2<LightingPickerFragment.SelectionType, List<SelectionItem>, String>> channelRequest = new EventSubject<>();
    public final LiveData<String> channelName;
    public String codeNum;
    public final LightingSettingRepository lightingSettingRepository;
    public final LiveData<String> placeName;
    /**
     * Stays -1 until the combined stream first emits.
     */
    public int placeId = -1;
    public final SelectionService selectionService;
    public final y6.a_2<LightingSetting> settingSubject;

    public LightingSettingViewModel(PlaceManager placeManager, SelectionService selectionService, DeviceService deviceService, LightingSettingRepository lightingSettingRepository) {
        super();
        f_2.f(placeManager, "placeManager");
        f_2.f(selectionService, "selectionService");
        f_2.f(deviceService, "deviceService");
        f_2.f(lightingSettingRepository, "lightingSettingRepository");
        this.selectionService = selectionService;
        this.lightingSettingRepository = lightingSettingRepository;
        this.placeName = AppUtils.flowableToLiveData(placeManager.placeName);
        LightingSetting initialSetting = new LightingSetting(null, 1, null);
        Object[] emptyArray = y6.a_2.m;
        y6.a_2<LightingSetting> processor = new y6.a_2<>();
        // The setting is seeded with an empty value so the stream has one before the stored
        // setting arrives.
        processor.j.lazySet(initialSetting);
        this.settingSubject = processor;
        h_2 placeIdSource = placeManager.placeId;
        h_2 deviceSource = deviceService.device;
        f_2.g(placeIdSource, "source2");
        f_2.g(deviceSource, "source3");
        h_2 combined = h_2.g(this.settingSubject, placeIdSource, deviceSource, z6.d_2.a);
        o_2 channelCodeMapper = new o_2() {
            @Override
            public Object f(Object o) {
                l_2 triple = (l_2) o;
                f_2.f(triple, "it");
                // Each emission records placeId, codeNum and availableChannel as a side effect.
                // PickerResultListener reads them later when a channel is picked.
                LightingSettingViewModel.this.placeId = ((Number) triple.g).intValue();
                LightingSettingViewModel.this.codeNum = ((Device) triple.h).getLightingInfo().getCodeNum();
                LightingSettingViewModel.this.availableChannel = ((Device) triple.h).getLightingInfo().getAvailableChannel();
                // Channel stored for the current place, if any
                Iterator<ChannelEntry> iterator = ((LightingSetting) triple.f).getChannels().iterator();
                ChannelEntry found = null;
                while (iterator.hasNext()) {
                    ChannelEntry entry = iterator.next();
                    if (entry.getPlaceId() == ((Number) triple.g).intValue()) {
                        found = entry;
                        break;
                    }
                }
                // Returns the first stored channel number for this place. Returns null if the
                // place has none.
                return found != null ? found.getChannelNo() : null;
            }
        };
        s_2 channelCodes = new s_2<>(combined, channelCodeMapper);
        List<SelectionItem> channelItems = selectionService.channelItems;
        FunctionAdapter function = new FunctionAdapter(new ChannelNameLookup(channelItems), 6);
        // Each channel code is turned into its display name, and an unknown code gives an empty
        // string.
        this.channelName = AppUtils.flowableToLiveData(new s_2<>(channelCodes, function));
        // The stored setting replaces the empty seed once the stream has been built.
        this.settingSubject.onNext(lightingSettingRepository.loadLightingSetting());
    }
}
