/*
 * Binds the schedule root screen's three buttons to click actions on a ScheduleSelectionViewModel.
 * The constructor collects ten views with mapBindings, builds ItemClickListener callbacks numbered
 * 1 to 3 that call back into onItemClick, and marks everything dirty. executeBindings attaches
 * them to the buttons on a full rebind. onItemClick either emits on the model's optionsSubject or
 * starts ScheduleActivity with a destination extra, writing ScheduleRepository's shared static
 * fields first.
 */
package app.databinding;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback.ItemClickListener;
import kotlin.Unit;
import schedule.DetailNavigator;
import schedule.ScheduleRepository;
import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.screen.schedule.ScheduleActivity;
import viewmodel.schedule.ScheduleSelectionViewModel;

public class ScheduleBindingImpl extends RefreshListBinding implements ItemClickListener.ItemClickCallback
{
    /**
     * Id-to-slot table covering slots 4 to 9; slots 0 to 3, the root and the three buttons, come
     * from binding tags that the constructor clears.
     */
    @Nullable
    public static final SparseIntArray VIEWS_BY_ID;
    public long dirtyFlags;
    @NonNull
    public final View.OnClickListener mCallback2;
    @NonNull
    public final View.OnClickListener mCallback3;
    @NonNull
    public final View.OnClickListener mCallback1;
    
    @MainThread
    public ScheduleBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, ScheduleBindingImpl.VIEWS_BY_ID));
    }
    
    private ScheduleBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (FrameLayout) bindings[6], (Button) bindings[3], (TextView) bindings[7], (Button) bindings[2], (RecyclerView) bindings[9], (SwipeRefreshLayout) bindings[8], (TextView) bindings[5], (ConstraintLayout) bindings[4]);
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag((Object)null);
        this.mFirstButton.setTag((Object)null);
        this.mSecondButton.setTag((Object)null);
        this.mThirdButton.setTag((Object)null);
        root.setTag(R.id.dataBinding, (Object)this);
        // The callbacks hold this binding, and each passes its number back to onItemClick; the
        // order of these assignments does not change which number each one carries.
        this.mCallback2 = (View.OnClickListener)new ItemClickListener(this, 2);
        this.mCallback3 = (View.OnClickListener)new ItemClickListener(this, 3);
        this.mCallback1 = (View.OnClickListener)new ItemClickListener(this, 1);
        this.invalidateAll();
    }
    
    /**
     * With no model set, every number does nothing; numbers other than 1 to 3 are also ignored.
     */
    @Override
    public final void onItemClick(final int n, final View view) {
        switch (n) {
            default: {
                return;
            }
            case 3: {
                final ScheduleSelectionViewModel mViewModel = this.mViewModel;
                if (!(mViewModel != null)) {
                    return;
                }
                // The launch uses the application context, so the intent needs
                // FLAG_ACTIVITY_NEW_TASK (268435456), or startActivity fails outside an activity.
                final Context applicationContext = mViewModel.application.getApplicationContext();
                final ScheduleRepository repository = ScheduleRepository.INSTANCE;
                // Clears the repository's shared scheduleInfo before the saved-event screen opens;
                // the edit path in case 2 leaves it as it is.
                ScheduleRepository.scheduleInfo = null;
                final Intent intent = new Intent(applicationContext, (Class)ScheduleActivity.class);
                intent.setFlags(268435456);
                // The extra is the simple name of the destination class, so renaming that class
                // changes the string sent.
                intent.putExtra("destination", DetailNavigator.Destination.ScheduleSavedEvent.class.getSimpleName());
                // Both launch paths set backDestination to Root before calling startActivity, so
                // the static is already written when the new activity starts.
                ScheduleRepository.backDestination = DetailNavigator.Destination.Root.INSTANCE;
                // Custom alpha_in and alpha_out animations are applied through the options bundle.
                applicationContext.startActivity(intent, ActivityOptions.makeCustomAnimation((Context)applicationContext, R.anim.alpha_in, R.anim.alpha_out).toBundle());
                return;
            }
            case 2: {
                final ScheduleSelectionViewModel mViewModel2 = this.mViewModel;
                if (!(mViewModel2 != null)) {
                    return;
                }
                final Context applicationContext2 = mViewModel2.application.getApplicationContext();
                final Intent intent2 = new Intent(applicationContext2, (Class)ScheduleActivity.class);
                intent2.setFlags(268435456);
                intent2.putExtra("destination", DetailNavigator.Destination.ScheduleEditDestination.class.getSimpleName());
                final ScheduleRepository repository2 = ScheduleRepository.INSTANCE;
                ScheduleRepository.backDestination = DetailNavigator.Destination.Root.INSTANCE;
                applicationContext2.startActivity(intent2, ActivityOptions.makeCustomAnimation(applicationContext2, R.anim.alpha_in, R.anim.alpha_out).toBundle());
                return;
            }
            case 1: {
                final ScheduleSelectionViewModel mViewModel3 = this.mViewModel;
                if (mViewModel3 != null) {
                    // Callback 1 only emits Unit on optionsSubject; whoever subscribes decides
                    // what follows.
                    mViewModel3.optionsSubject.onNext(Unit.INSTANCE);
                    return;
                }
                return;
            }
        }
    }
    
    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 2 is set only by invalidateAll, so setViewModel's bit 1 alone does not reattach
        // listeners, and clicks read the model when they happen. The first button gets callback 1
        // (options), the second callback 3 (saved event) and the third callback 2 (edit).
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.mFirstButton.setOnClickListener(this.mCallback1);
            this.mSecondButton.setOnClickListener(this.mCallback3);
            this.mThirdButton.setOnClickListener(this.mCallback2);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, @Nullable final Object o, final int n2) {
        return false;
    }
    
    @Override
    public void setViewModel(@Nullable final ScheduleSelectionViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(54);
        this.requestRebind();
    }
    
    static {
        VIEWS_BY_ID = new SparseIntArray();
        ScheduleBindingImpl.VIEWS_BY_ID.put(R.id.text_area, 4);
        ScheduleBindingImpl.VIEWS_BY_ID.put(R.id.schedule_root_text, 5);
        ScheduleBindingImpl.VIEWS_BY_ID.put(R.id.schedule_root, 6);
        ScheduleBindingImpl.VIEWS_BY_ID.put(R.id.schedule_root_description, 7);
        ScheduleBindingImpl.VIEWS_BY_ID.put(R.id.schedule_root_list_swipe_refresh, 8);
        ScheduleBindingImpl.VIEWS_BY_ID.put(R.id.schedule_root_list, 9);
    }
}
