/*
 * Runs through doFinally after the login chain succeeds, fails or is disposed, and pushes false on
 * enabled.
 */
package app.extender.login;

public final class OnLoginFinally implements io.reactivex.functions.Action {

    public final LoginViewModel owner;

    public OnLoginFinally(LoginViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.enabled.onNext(Boolean.FALSE);
    }
}
