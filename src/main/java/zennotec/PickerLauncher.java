package zennotec;

import androidx.fragment.app.FragmentManager;

import ib.l_2;

import java.util.List;

import jb.i_2;

import jp.co.norrinex.remotecontroller.screen.settings.zennotec.LightingPickerFragment;
import jp.co.norrinex.remotecontroller.screen.settings.zennotec.ZennoTecActivity;

import w.f_2;

import app.kotlin.h_2;
import app.kotlin.o_2;

public final class PickerLauncher extends i_2 implements l_2 {
    public final ZennoTecActivity activity;

    public PickerLauncher(ZennoTecActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object triple) {
        // it.f, it.g and it.h carry the selection type, the item list and the default value, in
        // that order.
        ya.l_2 it = (ya.l_2) triple;
        ZennoTecActivity activity = this.activity;
        LightingPickerFragment.SelectionType type = (LightingPickerFragment.SelectionType) it.f;
        List items = (List) it.g;
        String defaultValue = (String) it.h;
        int index = ZennoTecActivity.DEFAULT_INDEX;
        FragmentManager fragmentManager = activity.w();
        // The listener is registered before the picker is shown, so the result is caught.
        // Registering again under the same key replaces the earlier listener.
        fragmentManager.setFragmentResultListener("LightingPickerFragment", activity, new PickerResultListener(activity, type, items, defaultValue));
        f_2.f(type, "type");
        f_2.f(items, "items");
        f_2.f(defaultValue, "defaultValue");
        LightingPickerFragment lightingPickerFragment = new LightingPickerFragment();
        // The three values are stored under these keys, so the picker has to read them with the
        // same strings.
        lightingPickerFragment.s0(u2.a_2.b(new h_2<>("type-key", type),
                new h_2<>("items-key", items),
                new h_2<>("default-value-key", defaultValue)));
        lightingPickerFragment.G0(fragmentManager, "LightingPickerFragment");
        return o_2.a;
    }
}
