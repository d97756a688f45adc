/*
 * Builds the authorization header and UpdateBatchOperationRequest pair that
 * UpdateBatchOperationCall sends, one pair per emitted credential. Each request carries the
 * version, place id and whole BatchOperationInfo captured at construction.
 */
package app.remote;

import kotlin.Pair;

import io.reactivex.functions.Function;

import jp.co.norrinex.remotecontroller.api.request.UpdateBatchOperationRequest;
import jp.co.norrinex.remotecontroller.model.BatchOperationInfo;

import kotlin.jvm.internal.Intrinsics;

import com.auth0.android.result.Credentials;

public final class UpdateBatchOperationRequestMapper<T, R> implements Function {
    public final RemoConRepository repository;
    public final int version;
    public final int placeId;

    /**
     * The model object is handed to the request constructor as it is; this mapper does not convert
     * it.
     */
    public final BatchOperationInfo batchOperation;

    public UpdateBatchOperationRequestMapper(RemoConRepository repository, int version, int placeId, BatchOperationInfo batchOperation) {
        this.repository = repository;
        this.version = version;
        this.placeId = placeId;
        this.batchOperation = batchOperation;
    }

    @Override
    public Object apply(Object obj) {
        Credentials credentials = (Credentials) obj;
        Intrinsics.checkNotNullParameter(credentials, "it");
        String header = RemoConRepository.authorizationHeader(this.repository, credentials.getAccessToken());
        // Arguments go in the order CName, version, placeId, then the batch operation, matching
        // the request constructor.
        UpdateBatchOperationRequest request = new UpdateBatchOperationRequest(this.repository.authManager.getCName(), this.version, this.placeId, this.batchOperation);
        return new Pair(header, request);
    }
}
