package jp.co.norrinex.remotecontroller.service.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Notification;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import start.Phone;
import start.StandInTest;

/** J14: home registers the push token (v2/push/register-devicetoken); a push message becomes a notification. */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends StandInTest {

    @Test
    public void tokenRegisteredAndMessageNotified() throws Exception {
        Phone phone = new Phone().start();
        phone.tap("Agree");
        phone.tap("Log in");
        phone.signIn("demo@example.com", "demo-pass");
        assertFalse(((List<?>) api.state().get("push_tokens")).isEmpty());
        phone.push("Notice", "Time to clean the filter");
        List<Notification> shown = Phone.notifications();
        assertEquals(1, shown.size());
        assertEquals("Time to clean the filter", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
