package jp.co.norrinex.remotecontroller.service.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Notification;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import start.Phone;
import start.StandInTest;

/** J14: home registers the push token (v2/push/register-devicetoken); a push message becomes a notification. */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends StandInTest {

    @Test
    public void tokenRegisteredAndMessageNotified() throws Exception {
        Phone phone = signedIn();
        assertFalse(((List<?>) api.state().get("push_tokens")).isEmpty());
        phone.push("Notice", "Time to clean the filter");
        List<Notification> shown = Phone.notifications();
        assertEquals(1, shown.size());
        assertEquals("Time to clean the filter", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    /** A token that the push library refreshes reaches the API through the service the system makes. */
    @Test
    public void refreshedTokenRegistered() throws Exception {
        Phone phone = signedIn();
        Robolectric.buildService(MessagingService.class).create().get().onNewToken("push-refreshed");
        phone.settle();
        assertTrue(api.state().get("push_tokens").toString().contains("push-refreshed"));
    }
}
