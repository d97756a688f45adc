package app.remote;

import java.util.Date;

import retrofit2.Response;
import util.ServerClock;

/**
 * Records how far the local clock runs from the server's, using the Date header of the
 * update-check response.
 */
public final class ServerTimeOffsetUpdater<T> implements f6.g_2 {
   public final CheckUpdateCall checkUpdateCall;

   public ServerTimeOffsetUpdater(CheckUpdateCall checkUpdateCall) {
      this.checkUpdateCall = checkUpdateCall;
   }

   @Override
   public void f(Object o) {
      fe.w_2 headers = ((Response) o).headers();
      String dateHeader = headers.c("date");
      Date date;
      if (dateHeader != null) {
         date = ke.c_2.a(dateHeader);
      } else {
         date = null;
      }

      Intrinsics.checkNotNull(date);
      // Local clock minus server clock, in seconds
      double serverSeconds = date.getTime() * 0.001;
      // Example: local 100.5 s and a Date of 100000 ms give 100.0 s, so the offset is 0.5. A
      // positive value means local is ahead.
      ServerClock.timeOffset = System.currentTimeMillis() / 1000.0 - serverSeconds;
   }
}
