/*
 * Binds a password form to a HomeViewModel. The view model's title and message LiveData are shown
 * in the label and input views, and two inverse text watchers write typed text back into them.
 * executeBindings registers both LiveData objects in observer slots 0 and 1; their changes return
 * through onFieldChange and set bits 0x1 and 0x2, setViewModel sets 0x4 and invalidateAll sets
 * 0x8. Clicks on the icon and submit button reach onItemClick through ItemClickListener. That
 * method either toggles password visibility or stores the entered values in ExtenderHolder, then
 * opens a dialog or moves to the search step.
 */
package app.databinding;

import android.graphics.Typeface;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;

import app.callback.ItemClickListener;
import app.extender.router.ExtenderHolder;
import app.extender.router.ExtenderRouter;
import app.ui.HomeViewModel;
import app.ui.NoPasswordDialogFragment;
import app.ui.UnconnectedWifiDialogFragment;
import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.screen.addextender.AddExtenderActivity;
import kotlin.jvm.internal.Intrinsics;

public class WifiPasswordBinding extends InputFormBinding implements ItemClickListener.ItemClickCallback {


    /**
     * Maps the remaining layout views to slots 5 to 16. Slots 0 to 4 hold the root and the four
     * views whose tags the constructor resets.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.body3_text, 11);
        viewIds.put(R.id.button_background, 16);
        viewIds.put(R.id.center_line, 7);
        viewIds.put(R.id.description3, 12);
        viewIds.put(R.id.description3_num, 13);
        viewIds.put(R.id.description3_text, 14);
        viewIds.put(R.id.edit_text_password_layout, 10);
        viewIds.put(R.id.image_password, 9);
        viewIds.put(R.id.image_wifi, 8);
        viewIds.put(R.id.line_view, 15);
        viewIds.put(R.id.imageView, 5);
        viewIds.put(R.id.text_input_area, 6);
        
    }

    public long dirtyFlags = -1;
    /**
     * Reads the input view's text as a string. If both the view model and its message LiveData are
     * non-null, it sets message to that text; with no view model, the typed text is not stored
     * anywhere.
     */
    public  androidx.databinding.InverseBindingListener passwordTextListener = new  androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
        String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(input);
        HomeViewModel viewModel = WifiPasswordBinding.this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelMessage1JavaLangObjectNull = false;
        MutableLiveData<String> viewModelMessage1 = null;
        MutableLiveData<String> viewModelMessage;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
                viewModelMessage = viewModel.message;

                viewModelMessage1JavaLangObjectNull = (viewModelMessage) != (null);
            if (viewModelMessage1JavaLangObjectNull) {

                viewModelMessage1 = viewModel.message;
                        viewModelMessage1.setValue(text);
            }
        }
        }
    };
    /**
     * Does the same for the label view: its text goes into viewModel.title under the same two null
     * checks.
     */
    public  androidx.databinding.InverseBindingListener ssidTextListener = new  androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
        String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(label);
        HomeViewModel viewModel = WifiPasswordBinding.this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelTitle1JavaLangObjectNull = false;
        MutableLiveData<String> viewModelTitle1 = null;
        MutableLiveData<String> viewModelTitle;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
                viewModelTitle = viewModel.title;

                viewModelTitle1JavaLangObjectNull = (viewModelTitle) != (null);
            if (viewModelTitle1JavaLangObjectNull) {

                viewModelTitle1 = viewModel.title;
                        viewModelTitle1.setValue(text);
            }
        }
        }
    };
    // listeners
    public final View.OnClickListener connectClickListener;
    /**
     * Both listeners are built once in the constructor with ids 2 and 1, the two values
     * onItemClick branches on.
     */
    public final View.OnClickListener passwordVisibilityClickListener;

    public WifiPasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIds));
    }

    private WifiPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots, used for the title LiveData (slot 0) and the message
        // LiveData (slot 1).
        super(bindingComponent, root, 2,
                (TextView) bindings[11],
                (View) bindings[16],
                (View) bindings[7],
                (ConstraintLayout) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (EditText) bindings[3],
                (TextInputLayout) bindings[10],
                (TextView) bindings[2],
                (ImageView) bindings[1],
                (AppCompatImageView) bindings[9],
                (ImageView) bindings[5],
                (AppCompatImageView) bindings[8],
                (View) bindings[15],
                (Button) bindings[4],
                (RelativeLayout) bindings[6]);
        this.input.setTag(null);
        this.label.setTag(null);
        this.icon.setTag("0");
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.submitButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll, so both listeners exist when the first pass attaches them
        // under bit 0x8.
        connectClickListener = new ItemClickListener(this, 2);
        passwordVisibilityClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear happen under one lock, so a bit set by a LiveData change during
            // the pass survives until the next one.
            this.dirtyFlags = 0;
        }
        HomeViewModel viewModel = this.viewModel;
        java.lang.String messageGetValue = null;
        java.lang.String titleGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        LiveData<String> viewModelMessage = null;
        java.lang.String viewModelMessageGetValue = null;
        LiveData<String> viewModelTitle = null;
        // 0xd is 0x1|0x4|0x8 and reaches the title path; 0xe is 0x2|0x4|0x8 and reaches the
        // message path. A message change alone (0x2) therefore skips reading the title.
        if ((dirtyFlags & 0xf) != 0) {
                if ((dirtyFlags & 0xd) != 0) {


                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.title;
                        }
                        // Registering again on each title pass makes the current view model's
                        // title LiveData the observed one after setViewModel. Its later changes
                        // arrive as onFieldChange(0, ...).
                        updateLiveDataRegistration(0, viewModelTitle);


                        // With no view model or no LiveData, the value stays null, and that null
                        // is what setText receives.
                        if (viewModelTitle != null) {
                            // read viewModel.title.getValue()
                            viewModelTitleGetValue = viewModelTitle.getValue();
                        }

                        // read viewModel.title.getValue()
                        titleGetValue = viewModelTitleGetValue;
                }
                if ((dirtyFlags & 0xe) != 0) {


                        if (viewModel != null) {
                            // read viewModel.message
                            viewModelMessage = viewModel.message;
                        }
                        updateLiveDataRegistration(1, viewModelMessage);


                        if (viewModelMessage != null) {
                            // read viewModel.message.getValue()
                            viewModelMessageGetValue = viewModelMessage.getValue();
                        }

                        // read viewModel.message.getValue()
                        messageGetValue = viewModelMessageGetValue;
                }
        }
        if ((dirtyFlags & 0xe) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, messageGetValue);
        }
        // Text watchers and click listeners are attached only on a full refresh, which means the
        // first pass or a pass after invalidateAll.
        if ((dirtyFlags & 0x8) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, passwordTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.label, null, null, null, ssidTextListener);
            this.icon.setOnClickListener(passwordVisibilityClickListener);
            this.submitButton.setOnClickListener(connectClickListener);
        }
        if ((dirtyFlags & 0xd) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, titleGetValue);
        }
    }
    /**
     * 0x8 falls inside both 0xd and 0xe. A full refresh therefore rereads both LiveData values as
     * well as reattaching the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 lies in both masks, so the next pass moves both LiveData registrations to the new
     * view model and rereads their values.
     */
    @Override
    public void setViewModel(HomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                    return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                    return onChangeViewModelMessage((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the title as changed, by setting 0x1 and returning true so a pass is
     * scheduled. Any other id returns false and causes no rebind.
     */
    private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                            this.dirtyFlags |= 0x1L;
                    }
                    return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(MutableLiveData<String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                            this.dirtyFlags |= 0x2L;
                    }
                    return true;
        }
        return false;
    }
    /**
     * Index 2 is the connect action and index 1 the visibility toggle; any other index does
     * nothing. Both branches do nothing while no view model is set.
     */
    @Override
    public final void onItemClick(int index, android.view.View view) {
        if (index != 1) {
            if (index == 2) {
                HomeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // A null message becomes "", so the length check below never sees null. For
                    // example, with a connected network and a null message, the no-password dialog
                    // opens.
                    String password = viewModel.message.getValue();
                    String accessoryId = "";
                    if (password == null) {
                        password = "";
                    }
                    ExtenderHolder.pendingAccessoryName = password;
                    String title = viewModel.title.getValue();
                    if (title != null) {
                        accessoryId = title;
                    }
                    ExtenderHolder.pendingAccessoryId = accessoryId;
                    // Kotlin's Intrinsics.checkNotNull throws NullPointerException when
                    // ExtenderHolder holds no current activity, so this click needs that activity
                    // to be recorded first.
                    AddExtenderActivity activity = ExtenderHolder.currentActivity;
                    Intrinsics.checkNotNull(activity);
                    // No network connection takes precedence over an empty password. Only a
                    // connected network together with a non-empty password pushes ShowSearch into
                    // routerInstructions.
                    if (!activity.isNetworkConnected()) {
                        FragmentActivity fragmentActivity = ExtenderHolder.currentActivity;
                        Intrinsics.checkNotNull(fragmentActivity);
                        new UnconnectedWifiDialogFragment().show(fragmentActivity.getSupportFragmentManager(), "dialog_unconnected_wifi");
                    } else if (ExtenderHolder.pendingAccessoryName.length() == 0) {
                        FragmentActivity fragmentActivity = ExtenderHolder.currentActivity;
                        Intrinsics.checkNotNull(fragmentActivity);
                        new NoPasswordDialogFragment().show(fragmentActivity.getSupportFragmentManager(), "dialog_no_password");
                    } else {
                        viewModel.routerInstructions.onNext(ExtenderRouter.RouterInstruction.ShowSearch.INSTANCE);
                    }
                }
            }
        } else {
            HomeViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                AppCompatActivity activity = ExtenderHolder.currentActivity;
                Intrinsics.checkNotNull(activity);
                // The eye icon and the password field are looked up in the current activity, not
                // taken from this binding's own view fields.
                View eyeView = activity.findViewById(R.id.image_eye);
                Intrinsics.checkNotNullExpressionValue(eyeView, "addExtenderActivity!!.findViewById(R.id.image_eye)");
                ImageView eyeImage = (ImageView) eyeView;
                AppCompatActivity activity1 = ExtenderHolder.currentActivity;
                Intrinsics.checkNotNull(activity1);
                View passwordView = activity1.findViewById(R.id.edit_text_password);
                Intrinsics.checkNotNullExpressionValue(passwordView, "addExtenderActivity!!.fi\u2026(R.id.edit_text_password)");
                EditText editText = (EditText) passwordView;
                // Saved so it can be set again after setInputType, which on Android can switch the
                // typeface when a password input type is applied.
                Typeface typeface = editText.getTypeface();
                Intrinsics.checkNotNullExpressionValue(typeface, "editText.typeface");
                // getSelectionStart returns -1 when the field has no selection. Clamping it to 0
                // gives setSelection below a valid position.
                int selectionStart = editText.getSelectionStart();
                if (selectionStart == -1) {
                    selectionStart = 0;
                }
                // 129 = text | password (hidden), 145 = text | visible password
                if (viewModel.isPasswordVisible) {
                    eyeImage.setImageResource(R.drawable.icn_visibility_off);
                    editText.setInputType(129);
                    editText.setTypeface(typeface);
                    viewModel.isPasswordVisible = false;
                } else {
                    eyeImage.setImageResource(R.drawable.icn_visibility);
                    editText.setInputType(145);
                    editText.setTypeface(typeface);
                    viewModel.isPasswordVisible = true;
                }
                // Puts the caret back at the position read before the input type changed.
                editText.setSelection(selectionStart);
            }
        }
    }

}
