/*
 * Validates Retrofit responses from the remote server inside an Observable chain. Transport
 * failures become ApiError values through ErrorMapper. Each emitted response is then checked in a
 * fixed order and either passed on unchanged or turned into a thrown ApiError. The $default
 * bridges fill in an empty code list when the caller omits it.
 */
package adapter;

import io.reactivex.functions.Function;

import jp.co.norrinex.remotecontroller.api.response.ErrorInfo;
import jp.co.norrinex.remotecontroller.api.response.RemoConResponse;

import app.remote.ApiError;

import io.reactivex.Observable;

import kotlin.collections.ArraysKt;

public final class ResponseCheckerKt {
    /**
     * APIエラーをチェックする
     * @param needReSyncErrorCode {@link ApiError.SyncError} を投げるエラーコードのリスト
     *
     * エラー処理の整理
     * リモコンサーバーAPIを呼び出したあと、ApiErrorにラッピングされるタイミングは
     *
     * 1. HTTPエラーコードが返ってきたら
     *    => 401と403の場合は UnauthorizationErrorがラップされてくる
     *    => それ以外の場合は UnexpectedErrorがラップされてくる
     * 2. 通信がタイムアウトしたら、EmptyErrorがラップされてくる
     *    => ネットワークがつながっていない場合もEmptyErrorとして飛んでくる
     * 3. 帰ってきたデータが想定外の場合、UnexpectedErrorがラップされてくる
     *    => HTTPエラーとして飛んでくるものでなく、
     *       かつ、jsonのパースに失敗した場合などにこのエラーになる
     *
     */
    public static final <Response extends RemoConResponse> Observable<retrofit2.Response<Response>> checkError(
            Observable<retrofit2.Response<Response>> $this$checkError,
            int[] needReSyncErrorCode) {
        // onErrorResumeNext comes before map, so only upstream failures pass through ErrorMapper,
        // and the ApiErrors thrown inside map reach subscribers as they are.
        Observable<retrofit2.Response<Response>> checked = $this$checkError
                .onErrorResumeNext(ErrorMapper.INSTANCE)
                .map((Function<retrofit2.Response<Response>, retrofit2.Response<Response>>) it -> {
                    // This check runs before the body check because Retrofit leaves body() null
                    // for non-2xx codes. Without this order, 401 and 403 would be reported as an
                    // empty body.
                    if (it.code() == 401 || it.code() == 403) {
                        throw new ApiError.UnauthorizationError(new UnsupportedOperationException("アクセストークン無効。再度ログインをしてください。"));
                    }

                    if (it.body() == null) {
                        throw new ApiError.UnexpectedError(new UnsupportedOperationException("不正なレスポンスが返却されました。" + "body に内容が含まれていません。"));
                    }

                    if (it.body().getResult()) {
                        return it;
                    }

                    ErrorInfo info = it.body().getErrorInfo();
                    if (info == null) {
                        throw new ApiError.UnexpectedError(new UnsupportedOperationException("不正なレスポンスが返却されました。" + "errorInfo にエラー内容が含まれていません。"));
                    }

                    // Example: with needReSyncErrorCode {100, 200} and errorCode 200, indexOf
                    // gives 1 and SyncError is thrown. With errorCode 300, indexOf gives -1 and
                    // the code falls through to ServiceError, as does any code when the array is
                    // empty.
                    if (ArraysKt.indexOf(needReSyncErrorCode, info.errorCode) >= 0) {
                        throw new ApiError.SyncError(info);
                    }

                    throw new ApiError.ServiceError(info);
                });
        return checked;
    }

    public static Observable checkError$default(
            Observable $this$checkError,
            int[] needReSyncErrorCode,
            int mask) {
        // Bit 0 of mask marks the argument as omitted. With mask 1, whatever array was passed is
        // replaced by an empty one, so no error code can cause SyncError.
        if ((mask & 1) != 0)
            needReSyncErrorCode = new int[0];
        return checkError($this$checkError, needReSyncErrorCode);
    }

    /**
     * The same default-argument bridge under the name that some call classes use.
     */
    public static Observable checkErrorDefault$default(
            Observable $this$checkError,
            int[] needReSyncErrorCode,
            int mask) {
        return checkError$default($this$checkError, needReSyncErrorCode, mask);
    }
}
