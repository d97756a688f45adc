package app.remote;

import java.util.List;

import io.reactivex.functions.Function;
import jp.co.norrinex.remotecontroller.api.response.RemoConResponse;
import jp.co.norrinex.remotecontroller.model.Notice;
import kotlin.collections.EmptyList;
import retrofit2.Response;

/**
 * Takes the notices out of the checked notices response; a null list becomes the empty list, as
 * in the other list extractors of this package.
 */
public final class NoticesResponseMapper<T, R> implements Function {
   public static final NoticesResponseMapper INSTANCE = new NoticesResponseMapper<>();

   @Override
   public Object apply(Object o) {
      List<Notice> notices = ((RemoConResponse.NotificationResponse) ResponseUtils.requireBody((Response) o, "notificationResponse")).getNotices();
      return notices == null ? EmptyList.INSTANCE : notices;
   }
}
