/*
 * Maps a brands HTTP response to its brand list, reading the body through
 * ResponseUtils.requireBody under the label brandsResponse.
 */
package app.remote;

import java.util.List;

import kotlin.collections.EmptyList;
import jp.co.norrinex.remotecontroller.api.response.RemoConResponse;
import jp.co.norrinex.remotecontroller.model.Brand;
import io.reactivex.functions.Function;
import retrofit2.Response;

public final class BrandsResponseExtractor<T, R> implements Function {
   public static final BrandsResponseExtractor INSTANCE = new BrandsResponseExtractor<>();

   @Override
   public Object apply(Object o) {
      List<Brand> brands = ((RemoConResponse.BrandsResponse)ResponseUtils.requireBody((Response)o, "brandsResponse")).brands;
      List result;
      // A body whose brands field is null yields Kotlin's empty list, so this mapper never hands a
      // null list downstream.
      if (brands == null) {
         result = EmptyList.INSTANCE;
      } else {
         result = brands;
      }

      return result;
   }
}
