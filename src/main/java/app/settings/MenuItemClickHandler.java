/*
 * One-argument Kotlin lambda that forwards a clicked menu action to the fragment's menu action
 * handler and returns Unit.
 */
package app.settings;

import kotlin.Unit;

import app.menu.action.MenuActionHandler;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItemClickHandler extends Lambda implements Function1 {
    public final SettingsFragment owner;

    @Override
    public Object invoke(Object obj) {
        MenuActionHandler.Action action = (MenuActionHandler.Action) obj;
        // The handler is fetched through getValue on every click instead of being held in a field.
        MenuActionHandler handler = (MenuActionHandler) this.owner.menuActionHandler.getValue();
        Intrinsics.checkNotNullExpressionValue(action, "it");
        handler.handleAction(action);
        return Unit.INSTANCE;
    }

    public MenuItemClickHandler(SettingsFragment settingsFragment) {
        // Arity 1 tells the Kotlin Lambda base class that this is a Function1.
        super(1);
        this.owner = settingsFragment;
    }
}
