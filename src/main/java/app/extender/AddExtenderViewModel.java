/*
 * Runs the accessory setup and exposes its outcome as LiveData. connect resets the state to
 * IdleState, subscribes to wacService.connectAccessory observed on the main thread, and hands
 * errors to ErrorHandler and String results to RegisterPlaceHandler. ErrorHandler turns each error
 * into a status code and an ExtenderState, and in one case also the extender name.
 * RegisterPlaceHandler emits a RegisterPlace instruction on actionSubject. The subscription goes
 * into disposables from AcScheduleViewModel.
 */
package app.extender;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import dialogs.AcScheduleViewModel;

import jp.co.norrinex.remotecontroller.screen.addextender.AddExtenderActivity;

import app.remote.ApiError;

import app.extender.router.ExtenderHolder;

import app.extender.router.ExtenderRouter;

import accessory.setup.AccessorySetup;

import accessory.setup.SetupException;

import io.reactivex.rxkotlin.DisposableKt;

import kotlin.Unit;

public final class AddExtenderViewModel extends AcScheduleViewModel {

	public final AccessorySetup wacService;


	/**
	 * Only RegisterPlaceHandler pushes to this subject, and onCleared completes it; as a
	 * PublishSubject it gives late subscribers no earlier items.
	 */
	public final io.reactivex.subjects.PublishSubject<ExtenderRouter.RouterInstruction> actionSubject = io.reactivex.subjects.PublishSubject.create();

	public AddExtenderViewModel(AccessorySetup wacService) {
		Intrinsics.checkNotNullParameter(wacService, "wacService");
	
		this.wacService = wacService;

		// Starting values are status "XX", IdleState and an empty name; ErrorHandler later sets
		// the status and state, and sets the name only on its success branch.
		this.statusLiveData = new androidx.lifecycle.MutableLiveData<String>("XX");
		this.stateLiveData = new MutableLiveData<ExtenderState>(ExtenderState.IdleState.INSTANCE);
		this.extenderNameLiveData = new MutableLiveData<String>("");


	}
	
	public MutableLiveData<String> statusLiveData;
	public MutableLiveData<ExtenderState> stateLiveData;
	public MutableLiveData<String> extenderNameLiveData;


	/**
	 * Each concrete state is a single INSTANCE, so states can be compared by identity. The
	 * DefaultConstructorMarker constructor ignores its argument, so super(null) builds the same
	 * base as the no-argument one.
	 */
	public abstract static class ExtenderState {


		public ExtenderState() {

		}

		public ExtenderState(kotlin.jvm.internal.DefaultConstructorMarker marker) {
	}

	
		public final static class IdleState extends ExtenderState {
			public IdleState() {
				super(null);
			}

			public static final  IdleState INSTANCE = new IdleState();
		}

		
		public final static class SuccessState extends ExtenderState {
			public SuccessState() {
				super(null);
			}

			public static final SuccessState INSTANCE = new SuccessState();
		}

		
		public final static  class FailureState extends ExtenderState {
			public FailureState() {
				super(null);
			}

			public static final FailureState INSTANCE = new FailureState();
		}

			public final static class ErrorState extends ExtenderState {
			public ErrorState() {
				super(null);
			}

			public static final ErrorState INSTANCE = new ErrorState();
		}

		// The states that fragment_wps_connection's binding (AddExtenderStatusBindingImpl) shows a
		// view for: the router panel, the accessory panel and the processing panel.
		public final static class RouterErrorState extends ExtenderState {
			public static final RouterErrorState INSTANCE = new RouterErrorState();
		}

		public final static class AccessoryErrorState extends ExtenderState {
			public static final AccessoryErrorState INSTANCE = new AccessoryErrorState();
		}

		public final static class ProcessingState extends ExtenderState {
			public static final ProcessingState INSTANCE = new ProcessingState();
		}
	}

	public final void connect() {
		// Resetting first means an earlier result is not shown while this attempt runs.
		this.stateLiveData.setValue(ExtenderState.IdleState.INSTANCE);

	final	class ErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	public ErrorHandler() {
		super(1);
	}

	@Override
	public Object invoke(Object p1) {
		MutableLiveData<String> statusData;
		String statusCode;
		
		
		Throwable it = (Throwable) p1;
           
		Intrinsics.checkNotNullParameter(it, "it");
		timber.log.Timber.d(it);
            
		
            // The pending accessory id is read from the static ExtenderHolder field when the error
            // arrives, not when connect was called.
            String accessoryId = ExtenderHolder.pendingAccessoryId;
			
			if (Intrinsics.areEqual(it, SetupException.WifiAuthException.INSTANCE)) {
				
				statusLiveData.setValue("01");
				stateLiveData.setValue(ExtenderState.FailureState.INSTANCE);
				
			    
			} else if ( Intrinsics.areEqual(it, SetupException.DeviceNotFoundException.INSTANCE) || Intrinsics.areEqual(it, SetupException.NetworkUnavailableException.INSTANCE) ) {
				
               
                // This branch needs ExtenderHolder.currentActivity to be set; if it is null,
                // checkNotNull throws from inside the error handler.
                AddExtenderActivity currentActivity = ExtenderHolder.currentActivity;
               
                Intrinsics.checkNotNull(currentActivity);
               
                String deviceId = currentActivity.getCurrentSsid();
                // Only DeviceNotFound with a current SSID different from the pending id counts as
                // success. For example, pending "Ext1" with SSID "Home" gives "02", name "Ext1"
                // and SuccessState, while an equal SSID or NetworkUnavailable gives "03" and
                // FailureState.
                if (!Intrinsics.areEqual(accessoryId, deviceId) && SetupException.DeviceNotFoundException.INSTANCE == it) {
                   
                    statusLiveData.setValue("02");
                    extenderNameLiveData.setValue(accessoryId);
                    stateLiveData.setValue(ExtenderState.SuccessState.INSTANCE);
                } else {
                   
                    statusLiveData.setValue("03");
                    stateLiveData.setValue(ExtenderState.FailureState.INSTANCE);
                }
            } else if (it.equals(SetupException.MasterKeyException.INSTANCE)) {
                
				// Master key, certificate and IoT setup errors get the codes "04", "05" and "06"
				// but share ErrorState.
				statusLiveData.setValue("04");
				stateLiveData.setValue(ExtenderState.ErrorState.INSTANCE);

			}   else if (it.equals(SetupException.CertificateException.INSTANCE)) {
				statusData = statusLiveData;
				statusCode = "05";
				statusData.setValue(statusCode);
				stateLiveData.setValue(ExtenderState.ErrorState.INSTANCE);
			} else if (it.equals(SetupException.IoTSetupException.INSTANCE)) {
				statusData = statusLiveData;
				statusCode = "06";
				statusData.setValue(statusCode);
				stateLiveData.setValue(ExtenderState.ErrorState.INSTANCE);
			} else if (it instanceof ApiError.UnauthorizationError) {
					// An unauthorization error keeps the neutral "XX" status and, unlike the other
					// errors here, is also passed to errors.onNext of AcScheduleViewModel.
					statusLiveData.setValue("XX");
					stateLiveData.setValue(ExtenderState.ErrorState.INSTANCE);
					errors.onNext(it);
				} else {
				// Any other throwable ends as "07" with ErrorState.
				statusData = statusLiveData;
				statusCode = "07";
				statusData.setValue(statusCode);
				stateLiveData.setValue(ExtenderState.ErrorState.INSTANCE);
			}
		
		
		return Unit.INSTANCE;
	}

}

	
	final class RegisterPlaceHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
			public RegisterPlaceHandler() {
				super(1);
			}

			@Override
			public Object invoke(Object p1) {
				String addedPlaceName = (String)p1;
				
				io.reactivex.subjects.PublishSubject<ExtenderRouter.RouterInstruction> subject = actionSubject;
				Intrinsics.checkNotNullExpressionValue(addedPlaceName, "it");
				// The success value, a place name, becomes a RegisterPlace instruction, and a null
				// value stops at the check above.
				subject.onNext(new ExtenderRouter.RouterInstruction.RegisterPlace(addedPlaceName));
				return Unit.INSTANCE;
			}
		}

		// Results are observed on the io.reactivex.android.schedulers.AndroidSchedulers.mainThread() scheduler; the subscription joins disposables.
		io.reactivex.disposables.Disposable disposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(wacService.connectAccessory().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), new ErrorHandler(), new RegisterPlaceHandler());
		// Each connect call adds one more subscription to disposables; earlier subscriptions are
		// not disposed here.
		DisposableKt.addTo(disposable, disposables);
}
	
			
	@Override
	public void onCleared() {
	
		super.onCleared();
		// The base onCleared runs first, and then actionSubject completes so its subscribers get
		// onComplete.
		actionSubject.onComplete();
	}

	
    

}
