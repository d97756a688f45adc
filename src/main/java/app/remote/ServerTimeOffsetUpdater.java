/*
 * Success hook for CheckUpdateCall: parses the response's HTTP date header and stores local minus
 * server time in the shared ServerClock.timeOffset.
 */
package app.remote;

import java.util.Date;

import retrofit2.Response;
import util.ServerClock;

public final class ServerTimeOffsetUpdater<T> implements io.reactivex.functions.Consumer {
   public final CheckUpdateCall checkUpdateCall;

   public ServerTimeOffsetUpdater(CheckUpdateCall checkUpdateCall) {
      this.checkUpdateCall = checkUpdateCall;
   }

   @Override
   public void accept(Object o) {
      okhttp3.Headers headers = ((Response) o).headers();
      String dateHeader = headers.get("date");
      Date date;
      if (dateHeader != null) {
         date = okhttp3.internal.http.DatesKt.toHttpDateOrNull(dateHeader);
      } else {
         date = null;
      }

      // A missing or unparseable date header leaves date null, so this throws, the offset stays
      // unchanged and the Single errors.
      kotlin.jvm.internal.Intrinsics.checkNotNull(date);
      // Local clock minus server clock, in seconds
      double serverSeconds = date.getTime() * 0.001;
      // Example: local time 1000.5 s and server date 998 s give an offset of 2.5.
      ServerClock.timeOffset = System.currentTimeMillis() / 1000.0 - serverSeconds;
   }
}
