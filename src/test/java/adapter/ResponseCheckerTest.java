/*
 * Feeds ResponseCheckerKt.checkError one-item Observables of retrofit Responses, together with a
 * set of codes, and checks which ApiError each envelope becomes. failure subscribes with test()
 * and takes the first recorded error. failed builds an HTTP-success body whose result flag is
 * false and whose ErrorInfo carries the given code.
 */
package adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.remote.ApiError;
import io.reactivex.Observable;
import jp.co.norrinex.remotecontroller.api.response.ErrorInfo;
import jp.co.norrinex.remotecontroller.api.response.RemoConResponse.GenericResponse;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.Response;

/** The API envelope rules every call rests on (J7 and each call's error handling). */
public class ResponseCheckerTest {
    /**
     * A failed result whose error code is in this set becomes a SyncError (10 below); any other
     * code becomes a ServiceError (3 below).
     */
    private static final int[] SYNC_CODES = {7, 10};

    private static Throwable failure(Response<GenericResponse> response) {
        return ResponseCheckerKt.checkError(Observable.just(response), SYNC_CODES).test().errors().get(0);
    }

    private static Response<GenericResponse> failed(int code) {
        return Response.success(new GenericResponse(false, new ErrorInfo(code, "message " + code, "")));
    }

    @Test
    public void successfulResultPassesThrough() {
        Response<GenericResponse> ok = Response.success(new GenericResponse(true, null));
        // assertSame: the very same Response object is emitted.
        assertSame(ok, ResponseCheckerKt.checkError(Observable.just(ok), SYNC_CODES).blockingFirst());
    }

    @Test
    public void unauthorizedAndForbiddenMeanTheSessionIsGone() {
        // Both 401 and 403 give UnauthorizationError, while 500, another non-2xx status, gives
        // UnexpectedError.
        for (int status : new int[]{401, 403}) {
            Response<GenericResponse> r = Response.error(status, ResponseBody.create("", MediaType.get("application/json")));
            assertTrue(failure(r) instanceof ApiError.UnauthorizationError);
        }
        Response<GenericResponse> r = Response.error(500, ResponseBody.create("", MediaType.get("application/json")));
        assertTrue(failure(r) instanceof ApiError.UnexpectedError);
    }

    @Test
    public void failedResultIsASyncErrorOnlyForTheCallsCodes() {
        Throwable sync = failure(failed(10));
        assertTrue(sync instanceof ApiError.SyncError);
        Throwable service = failure(failed(3));
        assertTrue(service instanceof ApiError.ServiceError);
        assertEquals(3, ((ApiError.ServiceError) service).errorInfo.errorCode);
        // A false result with no ErrorInfo has no code to check against the set, so it becomes
        // UnexpectedError.
        assertTrue(failure(Response.success(new GenericResponse(false, null))) instanceof ApiError.UnexpectedError);
    }
}
