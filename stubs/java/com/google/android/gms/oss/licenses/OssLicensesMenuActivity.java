// Small replacement for the unserved com.google.android.gms:play-services-oss-licenses (OssLicensesMenuActivity); called members only.
package com.google.android.gms.oss.licenses;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The open-source licences screen: a toolbar with the title set with setActivityTitle over the list
 * of the libraries that the app uses, each with its licence. They are read from the app's asset
 * licenses.txt (one library a line: name, a tab, licence), which stands in for what the real
 * library's build step collects.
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
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(this);
        root.addView(toolbar);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, licences()));
        root.addView(list);
        setContentView(root);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (activityTitle != null) {
            setTitle(activityTitle);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /** "name\nlicence" for each line of the asset. */
    private List<String> licences() {
        List<String> out = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(getAssets().open("licenses.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] parts = line.split("\t", 2);
                if (parts.length == 2) out.add(parts[0] + "\n" + parts[1]);
            }
        } catch (IOException e) {
            throw new IllegalStateException("licenses.txt", e);
        }
        return out;
    }
}
