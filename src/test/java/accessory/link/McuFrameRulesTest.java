package accessory.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.firmware.ContextHolder;
import app.firmware.RemoConError;
import app.firmware.UploadResultListener;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import remote.learning.ErrorToResultMapper;
import remote.learning.LearningError;
import remote.learning.LearningError.LearningErrorCode;
import remote.learning.LearningResultCallback;

/**
 * The rules under learning (J23) and the MCU update (J45): a device's RT400 frame (id, length,
 * data, sum mod 256) read into a result, the learning outcome each result maps to, the upload's
 * 47/48 outcome and the MCU version comparison.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class McuFrameRulesTest {
    private final Accessory accessory = new Accessory("127.0.0.1");

    /** What a learning session ends with when the device sends these frames. */
    private Object learn(String... frames) {
        AtomicReference<Object> outcome = new AtomicReference<>("pending");
        Single.<String>create(emitter -> {
            accessory.listener = new LearningResultCallback<>(emitter);
            for (String frame : frames) {
                accessory.tcpClient.dispatchEvent(frame, null);
            }
        }).subscribe(outcome::set, outcome::set);
        return outcome.get();
    }

    @Test
    public void learningFramesMapToTheCodeOrItsErrors() {
        assertEquals("A55A0001", learn("2406A55A00012A"));
        assertEquals(new LearningError.ContinuableError(LearningErrorCode.LEARNING_TIMEOUT), learn("24039AC1"));
        assertEquals(new LearningError.ContinuableError(LearningErrorCode.LEARNING_FAILED), learn("24039BC2"));
        // A bad sum is result -1: unexpected, and learning may go on.
        assertEquals(new LearningError.ContinuableError(LearningErrorCode.UNEXPECTED_RESULT_CODE), learn("2406A55A00012B"));
        assertEquals(new LearningError.NonContinuableError(LearningErrorCode.ALREADY_OTA_MODE), learn("4F0398EA"));
        // Another command's answer is not the learning's.
        assertEquals("pending", learn("09063030306302"));
        Throwable apiError = new RuntimeException("api");
        Throwable mapped = ((Completable) ErrorToResultMapper.instance.apply(apiError)).blockingGet();
        assertEquals(new LearningError.ConnectionError(apiError), mapped);
    }

    /** What an upload ends with when the device ends it with this frame. */
    private Object uploadEnd(String frame) {
        AtomicReference<Object> outcome = new AtomicReference<>("pending");
        Observable.<Double>create(emitter -> {
            accessory.listener = new UploadResultListener<>(emitter);
            accessory.tcpClient.dispatchEvent(frame, null);
        }).subscribe(x -> { }, outcome::set, () -> outcome.set("done"));
        return outcome.get();
    }

    @Test
    public void uploadEndsOn47AndFailsOn48() {
        assertEquals("done", uploadEnd("470249"));
        assertEquals(RemoConError.ErrorReason.UPGRADE_MCU_FIRMWARE_FAILED, ((RemoConError.RemoConUpdateError) uploadEnd("480399E4")).reason);
        assertEquals(RemoConError.ErrorReason.UNEXPECTED_RESULT_CODE, ((RemoConError.RemoConUpdateError) uploadEnd("480399E5")).reason);
        assertEquals("pending", uploadEnd("4F034092"));
    }

    @Test
    public void mcuVersionIsReadFromItsFrameAndComparedAsHex() {
        accessory.tcpClient.dispatchEvent("09063030306302", null);
        assertEquals("000c", accessory.getMcuVersion());
        ContextHolder holder = new ContextHolder(RuntimeEnvironment.getApplication());
        assertTrue(holder.isOTAAvailable(accessory.getMcuVersion(), "RMTRMT01"));
        assertFalse(holder.isOTAAvailable("000d", "RMTRMT01"));
        assertFalse(holder.isOTAAvailable("000c", "BW8453"));
        assertFalse(holder.isOTAAvailable("1.0.3", "RMTRMT01"));
    }
}
