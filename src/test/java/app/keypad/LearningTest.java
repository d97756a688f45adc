package app.keypad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.DeviceStandIn;
import start.Phone;
import start.StandInTest;

/** J23: a TV key and a lighting key learned by the extender of the seeded Home place (on loopback) in edit mode, then deleted. */
@RunWith(RobolectricTestRunner.class)
public class LearningTest extends StandInTest {

    @Before
    public void startDevice() throws Exception {
        useDevice(DeviceStandIn.start(0, "AC:CE:55:00:00:01", "BW8453"));
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> learned() {
        return (Map<String, Object>) seededPlace().get("learned_ir");
    }

    private static void waitUntil(Phone phone, Callable<Boolean> done) throws Exception {
        for (long end = System.currentTimeMillis() + 40_000; !done.call() && System.currentTimeMillis() < end; ) {
            phone.settle();
        }
        assertTrue(done.call());
    }

    /** Edit mode, a key of the TV's code: the dialog's "Learn again" learns it (command 24) into v2/update/learning-ir; "Delete" removes it. */
    @Test
    public void keyIsLearnedAndDeleted() throws Exception {
        Phone phone = signedIn();
        phone.wifi("Home", "127.0.0.5");
        phone.tap("Remote");
        phone.tap("TV");
        phone.tap("tv_learn_button");
        phone.tap("OK");
        phone.tap("button_ac");
        phone.tap("Learn again");
        learn(phone, "A1B2C3D4E5");
        assertEquals(1, learned().size());

        phone.tap("button_ac");
        phone.tap("Delete");
        waitUntil(phone, () -> learned().isEmpty());
    }

    /** On the learning screen, once it has reached the extender: the extender hears the code and the API keeps it. */
    private void learn(Phone phone, String code) throws Exception {
        waitUntil(phone, () -> Phone.texts().contains("Start learning") && device.received().contains("getdata"));
        phone.idle(1);
        device.mcu.nextCode = code;
        phone.tap("Start learning");
        waitUntil(phone, () -> learned().containsValue(code));
    }

    /** Lighting: a custom key without a code learns at once; learned, it shows out of edit mode and sends the signal; its dialog's "Delete" hides it again. */
    @Test
    public void lightingCustomKeyIsLearnedUsedAndDeleted() throws Exception {
        Phone phone = signedIn();
        phone.wifi("Home", "127.0.0.5");
        phone.tap("Remote");
        // Under load the remote tab's device tabs can take longer than a tap's settling to show.
        waitUntil(phone, () -> {
            try {
                return Phone.find("Lighting") != null;
            } catch (IllegalStateException notYet) {
                return false;
            }
        });
        phone.tap("Lighting");
        assertFalse(Phone.texts().contains("Custom 1"));
        phone.tap("lighting_learn_button");
        phone.tap("OK");
        phone.tap("lighting_custom1_button");
        learn(phone, "0A0B0C0D");
        phone.tap("lighting_learn_button");
        waitUntil(phone, () -> Phone.texts().contains("Custom 1"));
        phone.tap("lighting_custom1_button");
        waitUntil(phone, () -> !api.emitted().isEmpty());
        assertEquals("0A0B0C0D", api.emitted().get(0).get("ir_data"));

        phone.tap("lighting_learn_button");
        phone.tap("OK");
        phone.tap("lighting_custom1_button");
        phone.tap("Delete");
        waitUntil(phone, () -> learned().isEmpty());
        phone.tap("lighting_learn_button");
        waitUntil(phone, () -> !Phone.texts().contains("Custom 1"));
    }
}
