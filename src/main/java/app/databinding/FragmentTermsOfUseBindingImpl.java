/*
 * Shows the view model's serviceName in the title and turns action button clicks into a
 * terms-acceptance request. setViewModel sets dirty bit 0 and invalidateAll sets bit 1.
 * executeBindings takes and clears the flags under the lock, then writes the title and, on the
 * first pass, attaches clickListener. A click reaches onItemClick through ItemClickListener,
 * builds a Completable from TermsAcceptAction, delivers completion to AuthStateNotifier on the
 * main thread, and adds the subscription to the view model's compositeDisposable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ItemClickListener;
import app.terms2.AuthStateNotifier;
import app.terms2.AuthViewModel;
import app.terms.TermsAcceptAction;
import app.terms.TermsOfUseLoader;

import jp.co.norrinex.remotecontroller.R;

/**
 * Binding with a title taken from the view model's serviceName and one action button that starts
 * terms acceptance.
 */
public class FragmentTermsOfUseBindingImpl extends ActionBinding implements ItemClickListener.ItemClickCallback {

    public static final SparseIntArray VIEW_IDS;
    /**
     * Source id 1. onClick ignores the id because this is the only listener.
     */
    public final View.OnClickListener clickListener;
    public long dirtyFlags;
    public final TextView titleView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Only line_view is looked up by id, in slot 3 of the four; the constructor reads the
        // root, title and button from slots 0 to 2.
        sparseIntArray.put(R.id.line_view, 3);
    }

    public FragmentTermsOfUseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, (Object[]) ViewDataBinding.mapBindings((DataBindingComponent) bindingComponent, (View) root, 4, ((ViewDataBinding.IncludedLayouts) null), FragmentTermsOfUseBindingImpl.VIEW_IDS));
    }

    private FragmentTermsOfUseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((AppCompatButton) bindings[2]), ((View) bindings[3]));
        // The -1 start value is replaced by invalidateAll at the end of the constructor, so the
        // first pass sees only bit 1.
        this.dirtyFlags = -1;
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The base does not take the title view, so it is kept here and untagged like the other
        // bound views.
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        // Does nothing without a view model. Each click starts its own TermsAcceptAction
        // subscription; repeated clicks are not merged.
        AuthViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null ? true : false;
        if(viewModelNotNull) {
            TermsOfUseLoader service = viewModel.service;
            TermsAcceptAction acceptAction = new TermsAcceptAction(service);
            // acceptAction is the Completable's subscribe logic, using the view model's service.
            // The notifier's invoke runs on the main thread when it completes.
            io.reactivex.disposables.Disposable disposable = io.reactivex.Completable.create(acceptAction).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new AuthStateNotifier(viewModel)::invoke);
            io.reactivex.rxkotlin.DisposableKt.addTo(disposable, viewModel.compositeDisposable);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String serviceName = null;
        // Copying and clearing in one locked step keeps a setViewModel call made during this pass
        // from being lost, because its bit lands in the fresh flags.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        AuthViewModel viewModel = this.viewModel;
        // Mask 3 means bit 0 (new view model) or bit 1 (first bind). A null view model binds a
        // null title.
        if((3 & dirtyFlags) != 0 && viewModel != null) {
            serviceName = viewModel.serviceName;
        }

        // The listener is attached only on the first bind.
        if((dirtyFlags & 2) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }

        if((3 & dirtyFlags) != 0) {
            // With only setViewModel pending, the flags are 1, so the title is rewritten but the
            // listener is not set again; after invalidateAll they are 2, so both run.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, serviceName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            boolean hasPending = this.dirtyFlags != 0 ? true : false;
            return hasPending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 alone satisfies both masks in executeBindings.
            this.dirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(AuthViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // OR keeps bit 1 when the first bind has not yet run, so the listener is still
            // attached.
            this.dirtyFlags = this.dirtyFlags | 1;
        }

        this.notifyPropertyChanged(54);
        this.requestRebind();
    }
}
