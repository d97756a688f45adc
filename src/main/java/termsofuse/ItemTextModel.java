package termsofuse;

import app.menu.action.MenuActionHandler;
import app.terms.TermsOfUseLoader;

import dialogs.AcScheduleViewModel;

import kotlin.jvm.internal.Intrinsics;

import subjects.EventSubject;

/**
 * The terms of use read from the menu (fragment_terms_of_user_reference): the text of the terms,
 * and the menu actions the screen hands to MenuActionHandler.
 */
public final class ItemTextModel extends AcScheduleViewModel {

    public final String text;

    public final EventSubject<MenuActionHandler.Action> transitionTo = new EventSubject<>();

    public ItemTextModel(TermsOfUseLoader loader) {
        Intrinsics.checkNotNullParameter(loader, "loader");
        this.text = loader.text;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        transitionTo.onComplete();
    }
}
