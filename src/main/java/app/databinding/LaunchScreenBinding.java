/*
 * Binds the launch screen to a RemoteViewModel. Six buttons get click listeners that, through
 * onItemClick, push a navigation action or a code into the view model's subjects, or post a test
 * notification. Two of the buttons are enabled from the view model's selectedAC and selectedLG
 * LiveData. Setters and LiveData changes set dirty bits, and executeBindings clears them under a
 * lock and refreshes only what those bits cover.
 */
package app.databinding;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ItemClickListener;
import app.dialog.RemoteViewModel;
import app.home.PlaceRootNavigator;
import app.notification.ExpandedTextStyle;
import app.notification.NotificationBuilder;
import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.screen.launch.MainActivity;

public class LaunchScreenBinding extends ButtonRecyclerBaseBinding implements ItemClickListener.ItemClickCallback {

    public static final SparseIntArray sViewIds;

    static {
        // These ids fill slots 7 to 9. Slots 0 to 6 are the root ConstraintLayout and the six
        // bound buttons.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.text_description, 7);
        sViewIds.put(R.id.device_list, 8);
        sViewIds.put(R.id.center_guideline, 9);
    }

    public long mDirtyFlags;
    /**
     * Each callback is built once in the constructor with the id that onItemClick switches on: 1
     * is seldeZo, 2 zennoTec, 3 aiDataSettings, 4 updateFirmware, 5 deletePlace and 6
     * testNotification.
     */
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    public LaunchScreenBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 10, null, sViewIds
                )

        );
    }

    private LaunchScreenBinding(DataBindingComponent bindings,
                                View root, Object[] objects) {

        // A local field count of 2 matches the LiveData registrations at slot 0 (selectedLG) and
        // slot 1 (selectedAC).
        super(bindings, root, 2, (Button) objects[3], (Button) objects[1], (Guideline) objects[9], (Button) objects[5], (RecyclerView) objects[8], (Button) objects[2], (Button) objects[6],
                (TextView) objects[7], (Button) objects[4]

        );
        this.mDirtyFlags = -1L;

        this.aiDataSettingsButton.setTag(null);
        this.seldeZoButton.setTag(null);
        this.deletePlaceButton.setTag(null);
        this.zennoTecButton.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.testNotificationButton.setTag(null);
        this.updateFirmwareButton.setTag(null);


        root.setTag(R.id.dataBinding, this);


        this.mCallback5 = new ItemClickListener(this, 5);
        this.mCallback6 = new ItemClickListener(this, 6);
        this.mCallback3 = new ItemClickListener(this, 3);
        this.mCallback4 = new ItemClickListener(this, 4);
        this.mCallback1 = new ItemClickListener(this, 1);
        this.mCallback2 = new ItemClickListener(this, 2);
        invalidateAll();
    }


    /**
     * Every case reads the view model when the click happens and does nothing while it is null.
     */
    @Override
    public final void onItemClick(int switchId, View v) {
        RemoteViewModel viewModelGet;
        boolean viewModelNonNull;
        switch (switchId) {
            case 1: {

                viewModelGet = this.viewModel;
                viewModelNonNull = (viewModelGet != null);
                if (viewModelNonNull) {
                    // Each of the first four cases sends a single NavAction object on
                    // navigationSubject; the navigation itself is left to its subscribers.
                    viewModelGet.navigationSubject.onNext(PlaceRootNavigator.NavAction.OpenSeldeZo.INSTANCE);
                }
                break;
            }
            case 2: {

                viewModelGet = this.viewModel;
                viewModelNonNull = (viewModelGet != null);
                if (viewModelNonNull) {
                    viewModelGet.navigationSubject.onNext(PlaceRootNavigator.NavAction.ZennoTec.INSTANCE);
                }
                break;
            }
            case 3: {

                viewModelGet = this.viewModel;
                viewModelNonNull = (viewModelGet != null);
                if (viewModelNonNull) {
                    viewModelGet.navigationSubject.onNext(PlaceRootNavigator.NavAction.OpenAiDataSettings.INSTANCE);
                }
                break;
            }
            case 4: {

                viewModelGet = this.viewModel;
                viewModelNonNull = (viewModelGet != null);
                if (viewModelNonNull) {
                    viewModelGet.navigationSubject.onNext(PlaceRootNavigator.NavAction.UpdateFirmware.INSTANCE);
                }
                break;
            }
            case 5: {

                viewModelGet = this.viewModel;
                viewModelNonNull = (viewModelGet != null);
                if (viewModelNonNull) {
                    // Sends the fixed code 374 on codeSubject; what it leads to depends on the
                    // subscribers.
                    viewModelGet.codeSubject.onNext(374);
                }
                break;
            }
            case 6: {

                viewModelGet = this.viewModel;
                viewModelNonNull = (viewModelGet != null);
                if (viewModelNonNull) {
                    // The application context is used for the builder, the intent, the resources
                    // and the notification manager.
                    Context viewModelGetApplication = viewModelGet.context.getApplicationContext();
                    int contextObjectApplicationContext = Build.VERSION.SDK_INT;
                    {
                        NotificationBuilder builder;
                        // On SDK 26 or later the builder gets a string as its second argument;
                        // below that it gets null.
                        if (26 <= contextObjectApplicationContext) {
                            builder = new NotificationBuilder(viewModelGetApplication, "cocoremo");
                        } else {
                            builder = new NotificationBuilder(viewModelGetApplication, (String) null);
                        }
                        // Builds a launcher-category MAIN intent aimed at MainActivity in this
                        // app's package, so tapping the notification opens that activity.
                        Intent contextObjectApplicationContext78 = new Intent("android.intent.action.MAIN");
                        contextObjectApplicationContext78.addCategory("android.intent.category.LAUNCHER");
                        Intent viewModelGetApplication2 = contextObjectApplicationContext78;
                        Context contextObjectApplicationContext3 = viewModelGetApplication;
                        viewModelGetApplication2.setClassName(
                                contextObjectApplicationContext3.getPackageName(),
                                MainActivity.class.getName()
                        );
                        viewModelGetApplication2.setFlags(270532608);
                        Context contextObjectApplicationContext2 = viewModelGetApplication;
                        Intent intent = viewModelGetApplication2;
                        int contextObjectApplicationContext43;
                        // On SDK 31 and later a second bit is OR-ed into the PendingIntent flags.
                        // The request code is always 0.
                        if (Build.VERSION.SDK_INT >= 31) {
                            contextObjectApplicationContext43 = 268435456 | 33554432;
                        } else {
                            contextObjectApplicationContext43 = 268435456;
                        }
                        PendingIntent contextObjectApplicationContext4 = PendingIntent.getActivity(contextObjectApplicationContext2, 0, intent, contextObjectApplicationContext43);

                        NotificationBuilder builder1 = builder;
                        // The small icon is set directly on the notification object, and the large
                        // icon is decoded from the launcher mipmap.
                        builder1.notification.icon = R.drawable.icon_sample;
                        builder1.setLargeIcon(BitmapFactory.decodeResource(viewModelGetApplication.getResources(), R.mipmap.ic_launcher));
                        builder1.setContentTitle(viewModelGetApplication.getString(R.string.app_name));
                        // The same fixed text is used for the collapsed content and for the
                        // expanded big-text style.
                        builder1.setContentText("テストメッセージ\n・項目");
                        builder1.contentIntent = contextObjectApplicationContext4;
                        // With auto-cancel on, the notification is removed when tapped.
                        builder1.setAutoCancel(true);
                        ExpandedTextStyle bigTextStyle = new ExpandedTextStyle();
                        bigTextStyle.bigText("テストメッセージ\n・項目");
                        builder1.setStyle(bigTextStyle);

                        // contextElvisOperator, builder1 and builder are the same object, so
                        // build() sees every setting made above.
                        NotificationBuilder contextElvisOperator = builder;
                        Notification notification = contextElvisOperator.build();

                        // Posts the same test notification under ids 1 to 4.
                        androidx.core.app.NotificationManagerCompat notificationManager = androidx.core.app.NotificationManagerCompat.from(viewModelGetApplication);
                        // Posting under an id that is already shown replaces that notification, so
                        // repeated taps still leave at most these four.
                        for (int count = 1; count <= 4; ++count) {
                            notificationManager.notify(count, notification);
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        RemoteViewModel viewModelGet = this.viewModel;

        LiveData viewModelSelectedLG = null;
        LiveData viewModelSelectedAC = null;
        boolean boolViewModelSelectedLGExtracted = false;
        boolean boolViewModelSelectedACExtracted = false;
        Boolean viewModelSelectedLGGet = null;
        Boolean viewModelSelectedACGet = null;
        // Bit 1 is selectedLG, bit 2 selectedAC, bit 4 the view model and bit 8 everything. Mask
        // 13 (1+4+8) re-reads selectedLG and mask 14 (2+4+8) re-reads selectedAC.
        long dirtyFlags2 = dirtyFlags & 15;
        if (dirtyFlags2 != 0) {

            // For example, when only selectedAC posts a value the flags are 2: 2 & 13 is 0, so
            // selectedLG is neither re-read nor applied, while 2 & 14 is 2, so seldeZoButton's
            // enabled state is refreshed.
            long dirtyFlags3 = dirtyFlags & 13;
            if (dirtyFlags3 != 0) {

                if (viewModelGet != null) {
                    viewModelSelectedLG = viewModelGet.selectedLG;
                }
                // Registers selectedLG as local field 0 so its changes arrive in onFieldChange.
                // Passing null when there is no view model drops any earlier registration.
                updateLiveDataRegistration(0, viewModelSelectedLG);


                if (viewModelSelectedLG != null) {
                    viewModelSelectedLGGet = (Boolean) viewModelSelectedLG.getValue();
                }

                // safeUnbox maps a null Boolean to false, so the button is disabled until a value
                // exists.
                boolViewModelSelectedLGExtracted = ViewDataBinding.safeUnbox(viewModelSelectedLGGet);


            }

            long dirtyFlags4 = dirtyFlags & 14;
            if (dirtyFlags4 != 0) {

                if (viewModelGet != null) {
                    viewModelSelectedAC = viewModelGet.selectedAC;
                }
                // Registers selectedAC as local field 1, the slot that onFieldChange routes to
                // onChangeViewModelSelectedAC.
                updateLiveDataRegistration(1, viewModelSelectedAC);


                if (viewModelSelectedAC != null) {
                    viewModelSelectedACGet = (Boolean) viewModelSelectedAC.getValue();
                }

                boolViewModelSelectedACExtracted = ViewDataBinding.safeUnbox(viewModelSelectedACGet);

            }
        }

        // The listeners are attached only on a full invalidation, because the six callback objects
        // never change.
        if ((dirtyFlags & 8) != 0) {

            this.aiDataSettingsButton.setOnClickListener(this.mCallback3);
            this.seldeZoButton.setOnClickListener(this.mCallback1);
            this.deletePlaceButton.setOnClickListener(this.mCallback5);
            this.zennoTecButton.setOnClickListener(this.mCallback2);
            this.testNotificationButton.setOnClickListener(this.mCallback6);
            this.updateFirmwareButton.setOnClickListener(this.mCallback4);
        }
        // seldeZoButton follows selectedAC and zennoTecButton follows selectedLG. Testing the same
        // masks as the reads keeps the default false of a value not read in this pass from being
        // applied.
        if ((dirtyFlags2 & (long) 14) != 0) {

            this.seldeZoButton.setEnabled(boolViewModelSelectedACExtracted);
        }
        if ((dirtyFlags2 & (long) 13) != 0) {

            this.zennoTecButton.setEnabled(boolViewModelSelectedLGExtracted);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1 << 3;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelectedLG((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelSelectedAC((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks bit 1; returning true tells the base class to request a rebind.
     */
    private boolean onChangeViewModelSelectedLG(androidx.lifecycle.MutableLiveData Variable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 1 << 0;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelSelectedAC(androidx.lifecycle.MutableLiveData Variable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 1 << 1;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 4, which lies in both masks, so the next pass moves both LiveData registrations to
     * the new view model and re-applies both enabled states.
     */
    @Override
    public void setViewModel(RemoteViewModel Variable) {

        this.viewModel = Variable;
        synchronized (this) {
            this.mDirtyFlags |= 1 << 2;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

}
