/*
 * Client-side Binder proxy for the advertising ID service. Each call writes the interface token
 * into a fresh request Parcel and sends it through transactAndCheck with code 1 for the ID or 2
 * for the tracking flag. It then reads the single reply value and recycles the reply.
 */
package app.ads.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AdvertisingIdProxy implements AdvertisingIdInterface, IInterface {

    @NonNull
    public final IBinder remote;

    public AdvertisingIdProxy(@NonNull IBinder binder) {
        this.remote = binder;
    }

    @Override
    @NonNull
    public IBinder asBinder() {
        return remote;
    }

    @NonNull
    public final Parcel transactAndCheck(int code, @NonNull Parcel request) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            remote.transact(code, request, data, 0);
            data.readException();
            return data;
        } catch (RuntimeException e) {
            data.recycle();
            throw e;
        } finally {
            request.recycle();
        }
    }

    @Override
    @Nullable
    public final String getId() throws RemoteException {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        Parcel data = transactAndCheck(1, request);
        // The reply may hold a null string, so the ID can be null.
        @Nullable String result = data.readString();
        data.recycle();
        return result;
    }

    @Override
    public final boolean isLimitAdTrackingEnabled(boolean limitAdTracking) throws RemoteException {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        // the flag is always sent as true, the argument is not used
        request.writeInt(1);
        Parcel data = transactAndCheck(2, request);
        // Any nonzero int in the reply counts as true.
        boolean result = data.readInt() != 0;
        data.recycle();
        return result;
    }
}
