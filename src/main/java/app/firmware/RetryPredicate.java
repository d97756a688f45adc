/*
 * Works as a retry predicate that counts errors in the AtomicInteger passed in, so the count lasts
 * across every resubscription of the retried stream.
 */
package app.firmware;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicInteger;

// Allows a retry for the first five errors and rethrows every later one.
public final class RetryPredicate<T> implements io.reactivex.functions.Predicate {
   public RetryPredicate(AtomicInteger attemptCount) {
      this.attemptCount = attemptCount;
   }

   public final AtomicInteger attemptCount;

   @Override
   public boolean test(Object value) {
      try {
         Throwable it = (Throwable)value;
         Intrinsics.checkNotNullParameter(it, "it");
         // getAndIncrement returns the old count, so counts 0 to 4 retry and the sixth error, seen
         // at count 5, is rethrown.
         int attempt = attemptCount.getAndIncrement();
         if (attempt < 5) {
            return true;
         } else {
            throw it;
         }
      } catch (Throwable thrown) {
         // Rethrows the original Throwable unchanged instead of wrapping it, because this test
         // declares no checked exceptions.
         throw sneakyThrow(thrown);
      }
   }

   private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
      throw (E) thrown;
   }
}
