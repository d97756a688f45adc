/*
 * Concrete binding for the sign-in screen. It wires four buttons to four click listeners with ids
 * 1 to 4. onItemClick maps each id to an action on the current LoginViewModel. ids 1 and 2 first
 * re-enable the view model, then signal login success or logout. id 3 signals retry and id 4
 * signals cancel. Listeners are attached in executeBindings only after invalidateAll. The view
 * model is read at each click, and every action is skipped while it is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.norrinex.remotecontroller.R;

import app.callback.ItemClickListener;
import kotlin.Unit;
import app.extender.login.LoginViewModel;

public class SigninBinding extends AbstractSigninBinding implements ItemClickListener.ItemClickCallback {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;
    /**
     * Kept here rather than in the parent because the parent constructor has no slot for this
     * fourth button, taken from slot 3.
     */
    public final AppCompatButton fourthButton;
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;
    public final View.OnClickListener fourthClickListener;
    public final View.OnClickListener thirdClickListener;

    static {
        // Slots 5 to 9 come from ids, slots 1 to 4 are the four buttons found by binding tag, and
        // slot 0 is the root, giving the 10 slots passed to mapBindings.
        viewsWithIds.put(R.id.logo, 5);
        viewsWithIds.put(R.id.signin_area, 6);
        viewsWithIds.put(R.id.instructionView, 7);
        viewsWithIds.put(R.id.kateneUserInstruction, 8);
        viewsWithIds.put(R.id.kateneMigrationGuide, 9);
    }

    public SigninBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewsWithIds));
    }

    private SigninBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 4 becomes firstButton, slot 1 secondButton and slot 2 thirdButton. The parent also
        // receives the instruction, guide and logo views it accepts but drops.
        super((Object) bindingComponent, view, 0, (AppCompatButton) bindings[4], (ConstraintLayout) bindings[7], (TextView) bindings[9], (TextView) bindings[8], (AppCompatImageView) bindings[5], (LinearLayout) bindings[6], (AppCompatButton) bindings[1], (AppCompatButton) bindings[2]);
        this.firstButton.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.fourthButton = (AppCompatButton) bindings[3];
        // Clearing each button's tag removes the marker mapBindings used to locate it. The same is
        // done for the root and the other buttons.
        this.fourthButton.setTag((Object) null);
        this.secondButton.setTag((Object) null);
        this.thirdButton.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.firstClickListener = new ItemClickListener(this, 1);
        this.secondClickListener = new ItemClickListener(this, 2);
        this.fourthClickListener = new ItemClickListener(this, 4);
        // The listener names do not follow the buttons they go to. executeBindings pairs them
        // crosswise, so the id reaching onItemClick depends on that pairing, not on the listener's
        // field name.
        this.thirdClickListener = new ItemClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirty & 2) != 0) {
            // Pairs firstButton with id 4 (cancel), fourthButton with id 3 (retry), secondButton
            // with id 1 (enable and login success) and thirdButton with id 2 (enable and logout).
            this.firstButton.setOnClickListener(this.fourthClickListener);
            this.fourthButton.setOnClickListener(this.thirdClickListener);
            this.secondButton.setOnClickListener(this.firstClickListener);
            this.thirdButton.setOnClickListener(this.secondClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(LoginViewModel loginViewModel) {
        this.viewModel = loginViewModel;
        synchronized (this) {
            // Bit 1 does not overlap the bit 2 that executeBindings tests, so setting a view model
            // does not re-attach the listeners.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        LoginViewModel loginViewModel = this.viewModel;
        // Any id outside 1 to 4 falls through every branch and does nothing.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4 && loginViewModel != null) {
                        loginViewModel.cancelSubject.onNext(Unit.INSTANCE);
                    }
                } else if (loginViewModel != null) {
                    loginViewModel.retrySubject.onNext(Unit.INSTANCE);
                }
            } else if (loginViewModel != null) {
                // enabled is set to true before the logout signal is emitted, so subscribers to
                // logoutSubject observe the re-enabled state.
                loginViewModel.enabled.onNext(true);
                loginViewModel.logoutSubject.onNext(Unit.INSTANCE);
            }
        } else if (loginViewModel != null) {
            // Same order as the logout branch: re-enable first, then emit loginSuccessSubject.
            loginViewModel.enabled.onNext(true);
            loginViewModel.loginSuccessSubject.onNext(Unit.INSTANCE);
        }
    }
}
