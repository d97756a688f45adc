/*
 * Handler bound to a given Looper, with an optional Callback. Subclasses keep the stock routing to
 * that callback or to handleMessage, while sendMessageAtTime stays open to override and here only
 * delegates.
 */
package app.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Handler whose message dispatching cannot be overridden.
 */
public class MessageHandler extends Handler {

    public MessageHandler(Looper looper) {
        super(looper);
    }

    public MessageHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }


    @Override
    public final void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
    }

    /**
     * uptimeMillis is in the SystemClock.uptimeMillis time base.
     */
    @Override
    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        return super.sendMessageAtTime(msg, uptimeMillis);
    }


}
