// Small replacement for the unserved com.google.android.gms:play-services-oss-licenses (OssLicensesMenuActivity); called members only.
package com.google.android.gms.oss.licenses;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The open-source licences screen: a list under the title set with setActivityTitle. The real
 * library fills the list from the licence texts its Gradle plugin collects at build time; this
 * build has no such plugin, so the list is empty.
 */
public class OssLicensesMenuActivity extends AppCompatActivity {
    private static String activityTitle;

    /** The title of the next licences screen opened. */
    public static void setActivityTitle(String title) {
        activityTitle = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (activityTitle != null) {
            setTitle(activityTitle);
        }
        setContentView(new ListView(this));
    }
}
