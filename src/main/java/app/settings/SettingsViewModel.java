/*
 * Publishes the settings menu as a LiveData list of MenuSection values, along with version text,
 * the signed-in email and a click event stream. The constructor requires an issued key, reads the
 * email from the ID token and builds an initial menu without a badge. It then starts a
 * notification refresh that drives the enabled flag, and subscribes to badge counts so that each
 * new count rebuilds the whole menu. Both subscriptions go into the inherited compositeDisposable.
 */
package app.settings;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;

import app.menu.action.MenuActionHandler;

import auth.AuthManager;
import auth.AuthState;

import dialogs.AcScheduleViewModel;

import subjects.EventSubject;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.co.norrinex.remotecontroller.R;

import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

import notification.NotificationRepository;


import androidx.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;

import com.auth0.android.jwt.JWT;
import com.auth0.android.jwt.Claim;
import com.auth0.android.jwt.DecodeException;

public final class SettingsViewModel extends AcScheduleViewModel {

    public final MutableLiveData<List<MenuSection>> menuItems;
    public final String versionName;
    public final String email;
    /**
     * Carries menu actions to subscribers and is completed in onCleared.
     */
    public final EventSubject<MenuActionHandler.Action> menuClicks;
    public final Application app;

    public SettingsViewModel(Application application, AuthManager authManager, NotificationRepository notificationRepository) {
        Intrinsics.checkNotNullParameter(application, "context");
        Intrinsics.checkNotNullParameter(authManager, "authManager");
        Intrinsics.checkNotNullParameter(notificationRepository, "notificationRepository");
        this.app = application;
        this.menuItems = new MutableLiveData<>();
        String string = application.getString(R.string.g01_1_version, "1.9.0");
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026BuildConfig.VERSION_NAME)");
        this.versionName = string;
        AuthState state = authManager.state;
        String emailAddress = null;
        // Construction fails with IllegalStateException unless the auth state is KeyIssued, so
        // this view model can only be built after key issuance.
        if (!(state instanceof AuthState.KeyIssued)) {
            throw new IllegalStateException("ユニークキーが発行されていません");
        }
        String idToken = authManager.idToken;
        if (idToken != null) {
            try {
                // The claims map is tried first. On a miss, getClaim supplies a claim object
                // instead of null, so the asString call below never runs on a null reference.
                Claim element = new JWT(idToken).getClaims().get("email");
                Claim claim;
                if (element == null) {
                    // The library's empty claim (its asString() is null).
                    claim = new JWT(idToken).getClaim("email");
                } else {
                    claim = element;
                }
                emailAddress = claim.asString();
            } catch (DecodeException e) {
                // A token that fails to decode is only logged, and the screen still opens with a
                // null email.
                Timber.e(e.getMessage());
            }
        }
        this.email = emailAddress;
        this.menuClicks = new EventSubject<>();
        loadMenu((Integer) null);
        // Enabled starts as true and switches to false only if the notification refresh fails.
        enabled.onNext(Boolean.TRUE);
        Disposable refreshDisposable = notificationRepository.refresh().doOnError(new Consumer() {
            @Override
            public void accept(Object obj) {
                Throwable throwable = (Throwable) obj;
                SettingsViewModel.this.enabled.onNext(Boolean.FALSE);
            }
        }).subscribe(() -> { }, throwable -> { });
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        compositeDisposable.add(refreshDisposable);
        // Adapts each badge count emission to loadMenu. A count of 2 rebuilds all three sections
        // with 2 on the notification row.
        final class LoadMenuFunction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                int intValue = ((Number) obj).intValue();
                SettingsViewModel.this.loadMenu(Integer.valueOf(intValue));
                return Unit.INSTANCE;
            }

            public LoadMenuFunction() {
                super(1);
            }
        }
        // Errors on the badge stream go to RxJavaPlugins.onError, wrapped as
        // OnErrorNotImplementedException. Completion does nothing, so the menu keeps its last
        // badge.
        Disposable badgeDisposable = SubscribersKt.subscribeBy(notificationRepository.badgeCounts, e -> { RxJavaPlugins.onError(new OnErrorNotImplementedException(e)); return Unit.INSTANCE; }, () -> Unit.INSTANCE, new LoadMenuFunction());
        CompositeDisposable compositeDisposable2 = this.compositeDisposable;
        Intrinsics.checkNotNullParameter(compositeDisposable2, "compositeDisposable");
        compositeDisposable2.add(badgeDisposable);
    }

    /**
     * Rebuilds the three sections from scratch: an untitled notification section carrying the
     * badge, an information section with the terms and license rows, and a setting section with
     * the vibrate row. It uses setValue, so it must run on the main thread.
     */
    public final void loadMenu(Integer badgeCount) {
        Application context = this.app;
        List<MenuSection> sections = new ArrayList<>();
        String notificationTitle = context.getString(R.string.g01_1_notification);
        Intrinsics.checkNotNullExpressionValue(notificationTitle, "getString(R.string.g01_1_notification)");
        // Mask 32 leaves both bit 8 and bit 16 clear, so showSwitch stays false and the passed
        // badgeCount is kept.
        SettingsMenuItem[] notificationItems = {new SettingsMenuItem(this.app, notificationTitle, MenuActionHandler.Action.OpenSettingsFragment.INSTANCE, false, badgeCount, false, 32)};
        Intrinsics.checkNotNullParameter(notificationItems, "items");
        // An empty title still creates a SectionHeaderItem, so this section also has a header row.
        sections.add(new MenuSection("", Arrays.copyOf(notificationItems, 1)));
        String informationTitle = context.getString(R.string.g01_1_information);
        Intrinsics.checkNotNullExpressionValue(informationTitle, "getString(R.string.g01_1_information)");
        String termsTitle = context.getString(R.string.g01_1_terms_of_service);
        Intrinsics.checkNotNullExpressionValue(termsTitle, "getString(R.string.g01_1_terms_of_service)");
        // Mask 48 sets bit 16 but not bit 8, so badgeCount is forced to null while showSwitch
        // keeps the true passed here.
        SettingsMenuItem termsItem = new SettingsMenuItem(this.app, termsTitle, MenuActionHandler.Action.OpenHomeFragment.INSTANCE, true, (Integer) null, false, 48);
        String licenseTitle = context.getString(R.string.g01_1_license);
        Intrinsics.checkNotNullExpressionValue(licenseTitle, "getString(R.string.g01_1_license)");
        sections.add(new MenuSection(informationTitle, termsItem, new SettingsMenuItem(this.app, licenseTitle, MenuActionHandler.Action.OpenLicenses.INSTANCE, false, (Integer) null, false, 56)));
        boolean vibratorEnabled = PreferenceManager.getDefaultSharedPreferences(this.app).getBoolean("vibrator", true);
        String settingTitle = context.getString(R.string.g01_1_setting);
        Intrinsics.checkNotNullExpressionValue(settingTitle, "getString(R.string.g01_1_setting)");
        String vibrateTitle = context.getString(R.string.g01_1_setting_vibrate);
        Intrinsics.checkNotNullExpressionValue(vibrateTitle, "getString(R.string.g01_1_setting_vibrate)");
        // Mask 24 sets bits 8 and 16, so this row gets neither the badge flag nor a count. Its
        // switch comes from the title check in SettingsMenuItem.bindItem.
        sections.add(new MenuSection(settingTitle, new SettingsMenuItem(this.app, vibrateTitle, MenuActionHandler.Action.IgnoreAction.INSTANCE, false, (Integer) null, vibratorEnabled, 24)));
        this.menuItems.setValue(sections);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Runs after super.onCleared, so click subscribers receive a completion signal when the
        // view model is cleared.
        this.menuClicks.onComplete();
    }
}
