package scheduling;

import android.content.Intent;
import android.net.Uri;

import jp.co.norrinex.remotecontroller.screen.schedule.ScheduleActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Opens the app manual in the browser when the schedule screen's help button is clicked; the
 * event's value is ignored.
 */
public final class ShowWebSiteHelpHandler implements Function1<Object, Unit> {

    public final ScheduleActivity activity;

    public ShowWebSiteHelpHandler(ScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object event) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://manual.example/app/#appmanual")));
        return Unit.INSTANCE;
    }
}
