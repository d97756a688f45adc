/*
 * Static helpers for the app: checks and builders for Device records, converters from RxJava
 * sources to LiveData, Material shape and elevation helpers, date and version formatting and
 * comparison, Groupie item lookup, AES-CBC encryption, and atomic request-count arithmetic in the
 * Reactive Streams style. The methods keep no shared mutable state. Several build on each other:
 * formatRelativeDate uses addDays, compareVersions uses hasNonZeroFrom, subscribeWithCallbacks
 * uses blockingSubscribe, both addRequest methods use saturatedAdd, isTvAvailable uses
 * isDeviceConfigured, and updateParentOffset uses getParentAbsoluteElevation.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.LiveDataReactiveStreams;
import androidx.lifecycle.LiveData;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.model.Brand;
import jp.co.norrinex.remotecontroller.model.Device;
import jp.co.norrinex.remotecontroller.model.DeviceID;

import androidx.core.view.ViewCompat;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import com.google.android.material.shape.CornerTreatment;
import com.google.firebase.components.Component;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import device.DeviceService;
import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.util.NotificationLite;
import com.xwray.groupie.Group;
import com.xwray.groupie.Item;
import io.reactivex.plugins.RxJavaPlugins;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import io.reactivex.internal.subscribers.BlockingSubscriber;
import io.reactivex.internal.subscribers.LambdaSubscriber;

public class AppUtils {
    public static final boolean isDeviceConfigured(Device.DeviceInfo $this$enable){
        // True only when the code number and the supported-key string are both non-null and
        // non-empty; if either is missing, the device counts as not configured.
        return (!($this$enable.getCodeNum() == null || ($this$enable.getCodeNum().length() == 0))
                && !($this$enable.getSupportedKey() == null || ($this$enable.getSupportedKey().length() == 0)));
    }

    public static final <T> LiveData<T> observableToLiveData(Observable<T> $this$toLiveData){
        // Converting with LATEST keeps only the newest item while the LiveData side is not
        // requesting, instead of buffering every item or failing.
        return LiveDataReactiveStreams.fromPublisher(($this$toLiveData).toFlowable(BackpressureStrategy.LATEST));
    }

    public static final <T> LiveData<T> flowableToLiveData(Flowable<T> $this$toLiveData){
        return LiveDataReactiveStreams.fromPublisher($this$toLiveData);
    }
    public static final boolean isIntentResolvable(Activity $this$isIntentResolvable, Intent intent){
        // resolveActivity returns null when no installed activity can handle the intent, in which
        // case starting it would throw ActivityNotFoundException.
        return intent.resolveActivity($this$isIntentResolvable.getPackageManager()) != null;
    }
    public static Component<?> createDeviceRequest(String ip,String name)  {
        return LibraryVersionComponent.create(ip, name);
    }
    /**
     * Type 0 and any unknown type both give a RoundedCornerTreatment; only 1 gives a
     * CutCornerTreatment. The case labels are the constants declared further down.
     */
    public static CornerTreatment createStrategy(int strategyType){
        CornerTreatment resultantStrategy = new RoundedCornerTreatment();
        switch (strategyType){
            case CIRCULAR_BASE_ON_HEIGHT:
                CornerTreatment localStrategy = new RoundedCornerTreatment();
                resultantStrategy = localStrategy;
                break;
            case LINEAR:
                localStrategy = new CutCornerTreatment();
                resultantStrategy = localStrategy;
                break;
            default:
                break;
        }
        return resultantStrategy;
    }
    public static EdgeTreatment createDefaultIndicator(){
        return new EdgeTreatment();
    }

    /* builds a US locale date and time format from the given date and time style */
    public static DateFormat getUsDateTimeFormat(int dateStyle, int timeStyle) {
        // Styles 0 to 3 follow DateFormat.FULL, LONG, MEDIUM and SHORT. Example: date style 2 with
        // time style 3 builds "MMM d, yyyy h:mm a". Any other value throws before a format is
        // built.
        StringBuilder pattern = new StringBuilder();
        String datePattern;
        switch (dateStyle) {
            case 0:
                datePattern = "EEEE, MMMM d, yyyy";
                break;
            case 1:
                datePattern = "MMMM d, yyyy";
                break;
            case 2:
                datePattern = "MMM d, yyyy";
                break;
            case 3:
                datePattern = "M/d/yy";
                break;
            default:
                throw new IllegalArgumentException("Unknown DateFormat style: " + dateStyle);
        }
        pattern.append(datePattern).append(" ");
        String timePattern;
        switch (timeStyle) {
            case 0:
            // The two longest time styles share one pattern, which includes the zone.
            case 1:
                timePattern = "h:mm:ss a z";
                break;
            case 2:
                timePattern = "h:mm:ss a";
                break;
            case 3:
                timePattern = "h:mm a";
                break;
            default:
                throw new IllegalArgumentException("Unknown DateFormat style: " + timeStyle);
        }
        // A new SimpleDateFormat is built on each call, because instances hold mutable state and
        // are not thread-safe.
        return new SimpleDateFormat(pattern.append(timePattern).toString(), Locale.US);
    }

    /**
     * Compares dot-separated numeric versions part by part and returns a negative, zero or
     * positive result. Example: "1.10" against "1.9" compares 1 with 1, then 10 with 9, and
     * returns 1. A part that is not a number throws NumberFormatException, except when both
     * strings are equal, which returns 0 before any parsing.
     */
    public static int compareVersions(String version1, String version2) {
        if(version1.equals(version2)){
            return 0;
        }
        // parse version
        int prev1 = 0, prev2 = 0;
        int next1 = version1.indexOf('.', prev1), next2 = version2.indexOf('.', prev2);
        String strDigit1 = next1 < 0 ? version1.substring(prev1) : version1.substring(prev1, next1);
        String strDigit2 = next2 < 0 ? version2.substring(prev2) : version2.substring(prev2, next2);
        Integer digit1 = Integer.parseInt(strDigit1);
        Integer digit2 = Integer.parseInt(strDigit2);
        int ret = digit1.compareTo(digit2);

        // Once a string has no more dots, next was -1, so prev becomes 0. That 0 stops the loop
        // and shows which string ran out.
        prev1  = next1 + 1;  prev2 = next2 + 1;
        next1  = prev1 > 0 ? version1.indexOf('.', prev1) : -1;
        next2  = prev2 > 0 ? version2.indexOf('.', prev2) : -1;
        while(ret == 0 && prev1 > 0 && prev2 > 0){
            strDigit1 = next1 < 0 ? version1.substring(prev1) : version1.substring(prev1, next1);
            strDigit2 = next2 < 0 ? version2.substring(prev2) : version2.substring(prev2, next2);
            digit1 = Integer.parseInt(strDigit1);
            digit2 = Integer.parseInt(strDigit2);
            ret = digit1.compareTo(digit2);
            prev1  = next1 + 1;  prev2 = next2 + 1;
            next1  = prev1 > 0 ? version1.indexOf('.', prev1) : -1;
            next2  = prev2 > 0 ? version2.indexOf('.', prev2) : -1;
        }
        // When all shared parts match, the longer string wins only if its extra tail holds a
        // nonzero digit. Example: "1.2" against "1.2.0" ends with prev1 at 0 and prev2 at 4;
        // hasNonZeroFrom sees only "0", so the result is 0.
        if(ret == 0){
            if(prev1 > prev2){  // version1 has more digits
                // In case of .XX.00 -> return 0
                return hasNonZeroFrom(version1, prev1) ? 1 : 0;
            }else if(prev1 < prev2){ // version2 has more digits
                // In case of .XX.00 -> return 0
                return hasNonZeroFrom(version2, prev2) ? -1 : 0;
            }
        }
        return ret;
    }

    /* return true if string contains anything else than 0 or . from index position */
    public static boolean hasNonZeroFrom(String str, int position){
        // Example: "1.0.0" from position 2 sees only '0' and '.', so the result is false. A
        // position at or past the end also gives false.
        for(int i = position; i < str.length(); ++i ){
            char c = str.charAt(i);
            if (!(c == '0' || c == '.')) return true;
        }
        return false;
    }

    /**
     * A null date gives an empty string. Otherwise the date is shifted forward one or two days and
     * each result is tested against today, which picks out yesterday and the day before it. Any
     * other date, past or future, falls through to a numeric format in the default locale.
     */
    public static final String formatRelativeDate(Date $this$formatRelativeDate, Context context) {
        String localisedDate;
        if ($this$formatRelativeDate == null) {
            localisedDate = "";
        } else {
            if (DateUtils.isToday(($this$formatRelativeDate).getTime())) {
                localisedDate = context.getString(R.string.today);
            } else if (DateUtils.isToday(addDays($this$formatRelativeDate, 1).getTime())) {
                localisedDate = context.getString(R.string.yesterday);
            } else if (DateUtils.isToday(addDays($this$formatRelativeDate, 2).getTime())) {
                localisedDate = context.getString(R.string.day_before_yesterday);
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
                String formated = sdf.format($this$formatRelativeDate);
                return formated;
            }
        }
        return localisedDate;
    }

    public static final Date addDays(Date $this$addDays, int numberOfDaysToAdd) {
        // Uses a fresh Calendar in the default time zone. The finally block clears it only after
        // getTime has produced the returned Date, so the result is unaffected.
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime($this$addDays);
            cal.add(5, numberOfDaysToAdd);
            Date time = cal.getTime();
            return time;
        } finally {
            cal.clear();
        }
    }
    public static void rejectResubscribe(Class<?> atomicSubscriber) {
        String className = atomicSubscriber.getName();
        // Reports through RxJavaPlugins.onError instead of throwing, so the caller keeps running
        // and the error reaches the global handler.
        RxJavaPlugins.onError(
                new ProtocolViolationException(
                        "It is not allowed to subscribe with a(n) "
                                + className
                                + " multiple times. Please create"
                                + " a fresh instance of "
                                + className
                                + " and subscribe that to the target source instead."));
    }
    public static void setDrawableOffset(View offsetter, float fraction) {
        // Only a MaterialShapeDrawable background is changed. The value is written as its
        // elevation, and the write is skipped when the elevation already equals it.
        Drawable offsetted = offsetter.getBackground();
        if (offsetted instanceof MaterialShapeDrawable) {
            MaterialShapeDrawable casted = (MaterialShapeDrawable) offsetted;
            if (casted.getElevation() != fraction) {
                casted.setElevation(fraction);
            }
        }
    }
    public static  void updateParentOffset(View parentOffsetter, MaterialShapeDrawable drawable) {
        boolean clipToPadding = drawable.isElevationOverlayEnabled();
        // Parent elevation only feeds the elevation overlay, so it is summed only when the overlay
        // is enabled.
        if (clipToPadding) {
            float parentAbsVerticalOffset = getParentAbsoluteElevation(parentOffsetter);
            if (drawable.getParentAbsoluteElevation() != parentAbsVerticalOffset) {
                drawable.setParentAbsoluteElevation(parentAbsVerticalOffset);
            }
        }
    }
    /**
     * Returns the summed elevation of all ancestor views of the given {@code view}.
     */
    private static float getParentAbsoluteElevation( View view) {
        float absoluteElevation = 0f;

        // The walk stops at the first parent that is not a View, which ends it at the top of the
        // hierarchy; a detached view has no parent and gets 0.
        for (
                ViewParent viewParent = view.getParent();
                viewParent instanceof View;
                viewParent = viewParent.getParent()) {
            absoluteElevation += ViewCompat.getElevation((View) viewParent);
        }

        return absoluteElevation;
    }
    private static final int CIRCULAR_BASE_ON_HEIGHT = 0;
    private static final int LINEAR = 1;

    public static int totalItemCount(Collection<? extends Group> itemGroups) {
        int total = 0;
        // An empty collection gives 0.
        for (Group itemGroup : itemGroups) {
            total += itemGroup.getItemCount();
        }
        return total;
    }

    /**
     * Walks the groups while keeping the count of items before each one. Example: with groups of 3
     * and 2 items and position 4, the first group ends at 3 and the second at 5, which is above 4,
     * so item 1 of the second group is returned. A position at or past the total throws.
     */
    public static Item getItemAtPosition(Collection<? extends Group> itemGroups, int position) {
        int total = 0;
        for (Group itemGroup : itemGroups) {
            int nextTotal = total + itemGroup.getItemCount();
            if (nextTotal > position) {
                return itemGroup.getItem(position - total);
            }
            total = nextTotal;
        }
        throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only " + total + " items");
    }

    /* subscribes and delivers the queued events on the calling thread until done or disposed */
    public static <T> void blockingSubscribe(Publisher<? extends T> $this$blockingSubscribe, Subscriber<? super T> subscriber) {
        LinkedBlockingQueue queue = new LinkedBlockingQueue();
        BlockingSubscriber bs = new BlockingSubscriber(queue);
        // Handing bs to the subscriber before subscribing the source lets the subscriber cancel
        // through bs. Events land in the queue and are delivered here on the calling thread.
        subscriber.onSubscribe(bs);
        $this$blockingSubscribe.subscribe(bs);
        while (true) {
            Object it;
            if (!bs.isCancelled()) {
                // Polls first and blocks in take only when the queue is empty.
                it = queue.poll();
                if (it == null) {
                    try {
                        it = queue.take();
                    } catch (InterruptedException ex) {
                        // An interrupt cancels the upstream and reaches the subscriber as an
                        // error, which ends the loop.
                        bs.cancel();
                        subscriber.onError(ex);
                        break;
                    }
                }
                // acceptFull delivers the item or terminal event and returns true for onError and
                // onComplete, which ends the loop. The TERMINATED marker ends it without
                // delivering anything.
                if (bs.isCancelled() || it == BlockingSubscriber.TERMINATED || NotificationLite.acceptFull(it, subscriber)) {
                    break;
                }
            } else {
                break;
            }
        }
    }

    public static <T> void subscribeWithCallbacks(Publisher<? extends T> $this$subscribeBy, Consumer<? super T> onNext,
                                                  Consumer<? super Throwable> onError, Action onComplete) {
        // The null checks fail at once, before anything subscribes. Requesting the maximum lets
        // the source emit without backpressure, and the call blocks until the source ends.
        Objects.requireNonNull(onNext, "onNext is null");
        Objects.requireNonNull(onError, "onError is null");
        Objects.requireNonNull(onComplete, "onComplete is null");
        blockingSubscribe($this$subscribeBy,new LambdaSubscriber<>(onNext, onError, onComplete,Functions.REQUEST_MAX));

    }
    public static byte[] encryptAesCbc(byte[] iv,byte[] key,byte[] data) throws InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        // For AES the IV must be 16 bytes and the key 16, 24 or 32 bytes, or init throws.
        // ZeroBytePadding is not a standard JDK padding name, so getInstance throws unless an
        // installed provider offers it. The output length is a multiple of 16.
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
        SecretKeySpec secretKeySpec= new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/ZeroBytePadding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
        return cipher.doFinal(data);
    }
    /**
     * Adds n through compare-and-set retries and returns the value from before the add.
     * Long.MIN_VALUE and Long.MAX_VALUE are left as they are and returned. Example: 5 plus 3
     * stores 8 and returns 5.
     */
    public static long addRequestCappedBounded(AtomicLong requested, long n) {
        long r;
        long u;
        do {
            r = requested.get();
            if (r == 0x8000000000000000L) {
                return 0x8000000000000000L;
            }
            if (r == 0x7fffffffffffffffL) {
                return 0x7fffffffffffffffL;
            }
            u = saturatedAdd(r, n);
        } while (!requested.compareAndSet(r, u));
        return r;
    }
    /**
     * Works like addRequestCappedBounded, except that only Long.MAX_VALUE is held fixed.
     */
    public static long addRequestCapped(AtomicLong requested, long n) {
        long r;
        long u;
        do {
            r = requested.get();
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            u = saturatedAdd(r, n);
        } while (!requested.compareAndSet(r, u));
        return r;
    }
    /**
     * Returns the new value, not the old one, and never decreases Long.MAX_VALUE. Example: 3 minus
     * 5 reports an IllegalStateException mentioning -2 to RxJavaPlugins and stores 0.
     */
    public static long subtractRequested(AtomicLong requested,long n) {
        long current;
        long next;
        do {
            current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            next = current - n;
            if (next < 0L) {
                RxJavaPlugins.onError(new IllegalStateException("More produced than requested: " + next));
                next = 0L;
            }
        } while (!requested.compareAndSet(current, next));
        return next;
    }

    /**
     * Expects non-negative inputs; with those, a negative sum can only come from overflow, so
     * Long.MAX_VALUE plus 1 gives Long.MAX_VALUE.
     */
    public static long saturatedAdd(long a, long b) {
        // An overflowing sum is capped at Long.MAX_VALUE.
        return a + b < 0 ? Long.MAX_VALUE : a + b;
    }
    public static int nextPowerOfTwo(int number){
        // Gives the smallest power of two at or above number. Example: 5 becomes 4 after
        // subtracting 1, which has 29 leading zeros, so the result is 1 << 3, or 8; 8 gives 8. For
        // 1 and 0 the result is 1, because a shift of 32 wraps to 0. Above 2^30 the shift reaches
        // 31 and the result is negative.
        return 1 << (32 - Integer.numberOfLeadingZeros(number - 1));
    }
    public static void requireTrue(boolean assumption) {
        if (!assumption) {
            // Thrown without a message, so the exception does not say which check failed.
            throw new IllegalArgumentException();
        }
    }
    public static void throwIfFatal(Throwable t) {
        // Any Throwable that is not one of these three kinds falls through, and the method returns
        // normally so the caller can handle it.
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }


    /**
     * Splits a dot-separated version such as "1.1.18" into its numbers, {1, 1, 18}. Returns null
     * when the version is null or any part is not a number.
     */
    public static int[] parseVersion(String version) {
        if (version == null) {
            return null;
        }
        // A limit of -1 keeps trailing empty parts, so "1.2." yields an empty last part and the
        // whole call returns null; an empty string also gives null. Signed parts such as "-1"
        // parse.
        String[] parts = version.split("\\.", -1);
        int[] numbers = new int[parts.length];
        try {
            for (int i = 0; i < parts.length; i++) {
                numbers[i] = Integer.parseInt(parts[i]);
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return numbers;
    }

    /**
     * The TV can be operated when its info is configured, as for the AC.
     */
    public static boolean isTvAvailable(Device device) {
        // Configured means the TV info has both a non-empty code number and a non-empty
        // supported-key string.
        return isDeviceConfigured(device.getTvInfo());
    }

    /**
     * A device with nothing registered: no brand name, model code or supported keys, and the AC
     * details at the defaults of Device.AcInfo.
     */
    public static Device defaultDevice(Device.Companion companion) {
        return new Device(
                new Device.AcInfo(0, null, null, null, "008", "", 0.0, "", "", "", ""),
                new Device.TvInfo(0, null, null, null),
                new Device.LightingInfo(0, null, new Device.AvailableChannel(false, false, false, false), null, null));
    }

    /**
     * Returns a copy of the device in which the info of deviceId names the given brand and model
     * code. The other infos, and the other fields of that info, stay as they are.
     */
    public static Device toDeviceRequest(Device device, DeviceID deviceId, Brand brand, String codeNum) {
        // A null deviceId throws NullPointerException at the switch. Any value other than AIRCON
        // and TELEVISION changes the lighting info.
        switch (deviceId) {
            case AIRCON: {
                Device.AcInfo info = device.getAcInfo();
                return device.copy(info.copy(brand.getBrandId(), brand.getBrandName(), codeNum, info.getSupportedKey(),
                        info.getAreaCode(), info.getHomeAge(), info.getPlaceSize(), info.getPlaceSizeUnit(),
                        info.getCapacityCool(), info.getCapacityHeat(), info.getManufactureYear()),
                        device.getTvInfo(), device.getLightingInfo());
            }
            case TELEVISION: {
                Device.TvInfo info = device.getTvInfo();
                return device.copy(device.getAcInfo(),
                        info.copy(brand.getBrandId(), brand.getBrandName(), codeNum, info.getSupportedKey()),
                        device.getLightingInfo());
            }
            default: {
                Device.LightingInfo info = device.getLightingInfo();
                return device.copy(device.getAcInfo(), device.getTvInfo(),
                        info.copy(brand.getBrandId(), brand.getBrandName(), info.getAvailableChannel(), codeNum, info.getSupportedKey()));
            }
        }
    }


    /**
     * Called with a screen's root view once the screen is set up: closes the soft keyboard of the
     * window that view is attached to.
     */
    public static void updateView(android.view.View view) {
        // Delegates to hideKeyboard in the class of the same name in app.util.
        app.util.AppUtils.hideKeyboard(view);
    }

    /** The array as a fixed-size list (the listOf that decompiled callers name here). */
    @SafeVarargs
    public static <T> java.util.List<T> asList(T... items) {
        // The list writes through to items: set changes the array, while add and remove throw
        // UnsupportedOperationException.
        return java.util.Arrays.asList(items);
    }
}
