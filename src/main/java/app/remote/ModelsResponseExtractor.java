/*
 * Maps a models response to its model list, reading the body through ResponseUtils.requireBody
 * under the label modelsResponse.
 */
package app.remote;

import java.util.List;

import kotlin.collections.EmptyList;
import jp.co.norrinex.remotecontroller.api.response.RemoConResponse;
import jp.co.norrinex.remotecontroller.model.Model;
import retrofit2.Response;
import io.reactivex.functions.Function;

public final class ModelsResponseExtractor<T, R> implements Function {
   public static final ModelsResponseExtractor INSTANCE = new ModelsResponseExtractor<>();

   @Override
   public Object apply(Object o) {
      List<Model> codes = ((RemoConResponse.ModelsResponse)ResponseUtils.requireBody((Response)o, "modelsResponse")).codes;
      List result;
      // A null codes field yields Kotlin's empty list, so this mapper never hands a null list
      // downstream.
      if (codes == null) {
         result = EmptyList.INSTANCE;
      } else {
         result = codes;
      }

      return result;
   }
}
