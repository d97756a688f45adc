/*
 * Opens the lighting picker for one triple of selection type, selectable items and current value,
 * the same shape as the view model's channelRequest events. It first registers a
 * PickerResultListener on the activity's fragment manager under the key LightingPickerFragment,
 * with the activity as lifecycle owner. It then shows a new LightingPickerFragment whose arguments
 * carry the three values.
 */
package zennotec;
import androidx.core.os.BundleKt;
import kotlin.Triple;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import jp.co.norrinex.remotecontroller.screen.settings.zennotec.LightingPickerFragment;
import jp.co.norrinex.remotecontroller.screen.settings.zennotec.ZennoTecActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;

public final class PickerLauncher extends Lambda implements Function1 {
    public final ZennoTecActivity activity;

    public PickerLauncher(ZennoTecActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object triple) {
        Triple it = (Triple) triple;
        ZennoTecActivity activity = this.activity;
        LightingPickerFragment.SelectionType type = (LightingPickerFragment.SelectionType) it.getFirst();
        List items = (List) it.getSecond();
        String defaultValue = (String) it.getThird();
        int index = ZennoTecActivity.DEFAULT_INDEX;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Registering again on each open replaces the listener for this key, so results reach the
        // listener that holds the current request's type and items.
        fragmentManager.setFragmentResultListener("LightingPickerFragment", activity, new PickerResultListener(activity, type, items, defaultValue));
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        LightingPickerFragment lightingPickerFragment = new LightingPickerFragment();
        lightingPickerFragment.setArguments(BundleKt.bundleOf(new Pair<>("type-key", type),
                new Pair<>("items-key", items),
                new Pair<>("default-value-key", defaultValue)));
        // The tag matches the result key registered above; Unit is returned because this is a
        // Kotlin one-argument function.
        lightingPickerFragment.show(fragmentManager, "LightingPickerFragment");
        return Unit.INSTANCE;
    }
}
