/*
 * Applied to the migration-check response inside createAuthChain's SingleMap. A true isMigrated
 * flag becomes the Single's error; otherwise it emits the member id from the Authentication
 * captured at construction.
 */
package data.auth;

import io.reactivex.functions.Function;

import jp.co.norrinex.remotecontroller.api.response.RemoConResponse;
import jp.co.norrinex.remotecontroller.datastore.realmmodel.Authentication;

import kotlin.jvm.internal.Intrinsics;

/**
 * マイグレーション判定とmemberId抽出
 * isMigratedの場合はMigrationRequiredを送出し、それ以外はmemberIdを返す
 */
final class MemberIdMapper implements Function {
    private final Authentication authentication;

    public Object apply(Object value) throws Exception {
        RemoConResponse.MigrateTicdCheckResponse response = (RemoConResponse.MigrateTicdCheckResponse) value;
        Intrinsics.checkNotNullParameter(response, "it");
        if (response.isMigrated) {
            // sneakyThrow always throws, so the outer throw is never reached and only marks the
            // end of this branch for the compiler. The map operator catches the throwable and
            // delivers it as the Single's error.
            throw MemberIdMapper.<RuntimeException>sneakyThrow(AuthException.MigrationRequired.INSTANCE);
        } else {
            String memberId = this.authentication.getMemberId();
            return memberId;
        }
    }

    MemberIdMapper(Authentication authentication) {
        this.authentication = authentication;
    }

    // Throws a checked throwable (AuthException is one) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
