/*
 * Sends a device-info update with its header and gives the caller only completion or error, as a
 * Completable.
 */
package app.remote;

import adapter.ResponseCheckerKt;

import kotlin.Pair;

import io.reactivex.functions.Function;

import jp.co.norrinex.remotecontroller.api.request.UpdateDeviceInfoRequest;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateDeviceInfoCall<T, R> implements Function {

    public final RemoConRepository repository;

    public UpdateDeviceInfoCall(RemoConRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object apply(Object obj) {
        Pair<String, UpdateDeviceInfoRequest> pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "it");
        // The explicit code array {7, 10} replaces the checker's default argument here, and
        // ignoreElements then discards the response.
        return ResponseCheckerKt.checkError(this.repository.api.updateDeviceInfo(pair.getFirst(), pair.getSecond()), new int[]{7, 10}).ignoreElements();
    }
}
