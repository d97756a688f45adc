// Stand-in for com.google.androidbrowserhelper:androidbrowserhelper (not served here), which the
// sign-in library's web login loads. Only the members that library calls; a launch opens the page
// in the phone's browser, as the library's own fallback does where no trusted web activity runs.
package com.google.androidbrowserhelper.trusted;

import android.content.Context;
import android.content.Intent;

import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.trusted.TrustedWebActivityIntentBuilder;

import com.google.androidbrowserhelper.trusted.splashscreens.SplashScreenStrategy;

public class TwaLauncher {

    /** What to do where no browser can show the page as a trusted web activity. */
    public interface FallbackStrategy {
        void launch(Context context, TrustedWebActivityIntentBuilder builder, String providerPackage, Runnable completionCallback);
    }

    /** Opens the page in the browser instead. */
    public static final FallbackStrategy CCT_FALLBACK_STRATEGY = (context, builder, providerPackage, completionCallback) -> {
        context.startActivity(new Intent(Intent.ACTION_VIEW, builder.getUri()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        if (completionCallback != null) completionCallback.run();
    };

    private final Context context;

    public TwaLauncher(Context context) {
        this.context = context;
    }

    public void launch(TrustedWebActivityIntentBuilder builder, CustomTabsCallback callback, SplashScreenStrategy splashScreenStrategy, Runnable completionCallback, FallbackStrategy fallbackStrategy) {
        fallbackStrategy.launch(context, builder, null, completionCallback);
    }

    public void destroy() {
    }
}
