// Stand-in for com.google.androidbrowserhelper:androidbrowserhelper (not served here): the type the
// sign-in library names when it launches a trusted web activity; no splash screen is shown.
package com.google.androidbrowserhelper.trusted.splashscreens;

public interface SplashScreenStrategy {
}
