/*
 * Binds one settings row into item_menu: its title, a badge flag, an optional count, and, for the
 * vibrate row only, a switch tied to the "vibrator" shared preference. The item is its own change
 * listener, so toggling that switch writes the preference that both bindItem and SettingsViewModel
 * read, with a default of true.
 */
package app.settings;

import android.app.Application;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import app.databinding.SwitchItemBinding;
import app.menu.action.MenuActionHandler;
import app.ui.binding.BindingRecyclerAdapter;

import androidx.viewbinding.ViewBinding;

import jp.co.norrinex.remotecontroller.R;

import androidx.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * 設定画面のメニューアイテムです。
 */
public final class SettingsMenuItem extends BindingRecyclerAdapter implements CompoundButton.OnCheckedChangeListener {

    public final Application context;

    public final String title;

    public final MenuActionHandler.Action type;

    public final boolean showSwitch;

    public final Integer badgeCount;

    /**
     * Follows Kotlin's default-argument mask: bit 8 replaces showSwitch with false, and bit 16
     * replaces badgeCount with null. For example, mask 48 (32 + 16) keeps showSwitch as passed and
     * nulls the badge, while mask 56 also forces showSwitch off.
     */
    public SettingsMenuItem(Application context, String title, MenuActionHandler.Action type, boolean showSwitch, Integer badgeCount, boolean updateSwitchState, int defaultsMask) {
        // マスクのビットが立っている引数はデフォルト値を使います。
        showSwitch = (defaultsMask & 8) != 0 ? false : showSwitch;
        badgeCount = ((defaultsMask & 16) != 0) ? null : badgeCount;
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.title = title;
        this.type = type;
        this.showSwitch = showSwitch;
        this.badgeCount = badgeCount;
    }

    @Override
    public void bindItem(ViewBinding viewBindingHolder, int position) {
        SwitchItemBinding itemMenuBinding = (SwitchItemBinding) viewBindingHolder;
        Intrinsics.checkNotNullParameter(itemMenuBinding, "viewBinding");
        itemMenuBinding.setDescription(this.title);
        // The showSwitch flag drives the binding's badge visibility.
        itemMenuBinding.setShowBadge(this.showSwitch);
        Integer num = this.badgeCount;
        // A null or zero count turns the count display off. Any other value, say 3, enables it and
        // shows the text "3".
        if (num == null || num.intValue() == 0) {
            itemMenuBinding.setTimerEnabled(false);
        } else {
            itemMenuBinding.setTimerEnabled(true);
            itemMenuBinding.setTitle(String.valueOf(this.badgeCount.intValue()));
        }
        // The vibrate row is found by comparing its title with the localized string, so any row
        // with the same text would also get the switch.
        if (Intrinsics.areEqual(this.title, this.context.getString(R.string.g01_1_setting_vibrate))) {
            boolean vibratorEnabled = PreferenceManager.getDefaultSharedPreferences(this.context).getBoolean("vibrator", true);
            itemMenuBinding.setSelected(true);
            SwitchCompat switchCompat = itemMenuBinding.switchView;
            Intrinsics.checkNotNullExpressionValue(switchCompat, "viewBinding.vibrateSwitch");
            switchCompat.setEnabled(true);
            SwitchCompat switchCompat2 = itemMenuBinding.switchView;
            Intrinsics.checkNotNullExpressionValue(switchCompat2, "viewBinding.vibrateSwitch");
            switchCompat2.setChecked(vibratorEnabled);
            // Each later toggle goes to onCheckedChanged below.
            itemMenuBinding.switchView.setOnCheckedChangeListener(this);
        }
    }

    @Override
    public ViewBinding createItemBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Must bind the same layout that getLayout returns, because the result is cast to
        // SwitchItemBinding.
        SwitchItemBinding itemMenuBinding = (SwitchItemBinding) ViewDataBinding.bind(null, view, R.layout.item_menu);
        Intrinsics.checkNotNullExpressionValue(itemMenuBinding, "ItemMenuBinding.bind(view)");
        return itemMenuBinding;
    }

    @Override
    public int getLayout() {
        return R.layout.item_menu;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // apply updates the in-memory value at once and writes to disk later. SettingsViewModel
        // reads the value again whenever it rebuilds the menu.
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(this.context).edit();
        edit.putBoolean("vibrator", isChecked);
        edit.apply();
    }
}
