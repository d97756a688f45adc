package app.search.interactive;
import androidx.fragment.app.FragmentActivity;
import java.lang.ref.WeakReference;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.Single;
import io.reactivex.Completable;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxkotlin.DisposableKt;

import app.home.PlaceRootNavigator;

import app.livedata.LiveDataExt;
import io.reactivex.rxkotlin.FlowablesKt;

import app.remote.InteractiveSearchCall;
import app.remote.InteractiveSearchRequestFactory;
import app.remote.RemoConRepository;
import app.remote.PrepareInteractiveSearchCall;
import app.remote.PrepareInteractiveSearchRequestMapper;

import device.DeviceService;
import app.service.EaService;

import dialogs.AcScheduleViewModel;

import java.util.Objects;

import jp.co.norrinex.remotecontroller.model.Brand;
import jp.co.norrinex.remotecontroller.model.DeviceID;
import jp.co.norrinex.remotecontroller.model.InteractiveSearchInfo;
import jp.co.norrinex.remotecontroller.model.InteractiveSearchStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import place.PlaceManager;

/**
 * Drives a question-and-answer device search. Each answer goes out with the current place and
 * conversation id, and each reply is published through searchInfo.
 */
public final class InteractiveSearchViewModel
  extends AcScheduleViewModel {

  public final Application application;

  public final PlaceManager placeManager;

  public final DeviceService deviceService;

  public final EaService remoConEmitService;

  public final LiveData<String> placeName;

  /** The application, under the name the smart-search binding reads (vibration on the emit key). */
  public final android.content.Context context;

  /**
   * Stays -1 until the place manager reports a place id.
   */
  public int placeId = -1;

  public final MutableLiveData<String> titleText;

  public final MutableLiveData<String> subtitleText;

  public final MutableLiveData<String> messageText;

  public final MutableLiveData<String> hintText;

  public final MutableLiveData<Boolean> isLoading;

  public final MutableLiveData<Boolean> isError;

  public final BehaviorSubject<InteractiveSearchInfo> searchInfoSubject;

  public final LiveData<InteractiveSearchInfo> searchInfo;

  /**
   * Must be set before a "result" reply arrives, like brand, or DeviceToModelMapper throws.
   */
  public DeviceID deviceId;

  public Brand brand;

  public final PublishSubject<DeviceID> deviceIdSubject;

  public final MutableLiveData<Boolean> isContinue;
  public final MutableLiveData<Boolean> isResult;
  public final MutableLiveData<InteractiveSearchStep> searchStep;
  public final PublishSubject<PlaceRootNavigator.NavAction> answerSubject;
  /**
   * Null or empty means no conversation yet. sendAnswer then sends no request.
   */
  public String conversationId;
  public final MutableLiveData<String> stepKeyText;

  // The values that fragment_smart_search's binding (SmartSearchBinding) shows, by its names.
  /** Top title: the place's name (the binding's one plain LiveData&lt;String&gt;). */
  public LiveData<String> yesMaxLength;
  /** Subtitle: the screen's subtitle text. */
  public LiveData<String> selectTitle;
  /** Step title: the text of the key to press in this step. */
  public LiveData<String> loading;
  /** Whether the step title is shown: there is a key text. */
  public LiveData<Boolean> resultTitle;
  /** Step text. */
  public LiveData<String> yes;
  /** Step note: the hint. */
  public LiveData<String> no;
  /** The question under the emit key: it names the key that the step sends. */
  public LiveData<String> title;
  /** Whether the emit key's label and the question are shown: a step is under way. */
  public LiveData<Boolean> noMaxLength;
  /** Whether the finished search found a code (register button and "found" title) or not. */
  public LiveData<Boolean> noVisibility;
  /** Whether the step area (rather than the result area) is shown: the search goes on. */
  public LiveData<Boolean> yesVisibility;
  /** The register button: finishes the model registration with the searched device type. */
  public final subjects.EventSubject<DeviceID> deviceClick = new subjects.EventSubject<>();

  public String irData;

  public InteractiveSearchViewModel(

    Application application,
    PlaceManager placeManager,
    DeviceService deviceService,
    EaService remoConEmitService
  ) {
    super();
    Intrinsics.checkNotNullParameter(application, "context");
    Intrinsics.checkNotNullParameter(placeManager, "placeManager");
    Intrinsics.checkNotNullParameter(deviceService, "deviceService");
    Intrinsics.checkNotNullParameter(remoConEmitService, "remoConEmitService");
    this.application = application;
    this.context = application;
    this.placeManager = placeManager;
    this.deviceService = deviceService;
    this.remoConEmitService = remoConEmitService;
    this.placeName = LiveDataExt.flowableToLiveData(placeManager.placeName);
    this.placeId = -1;
    this.titleText = new MutableLiveData();
    this.subtitleText = new MutableLiveData();
    this.messageText = new MutableLiveData();
    this.hintText = new MutableLiveData();
    this.isLoading = new MutableLiveData();
    this.isError = new MutableLiveData();
    this.searchInfoSubject = BehaviorSubject.create();
    this.searchInfo = LiveDataExt.observableToLiveData(this.searchInfoSubject);
    this.deviceIdSubject = PublishSubject.create();
    this.isContinue = new MutableLiveData();
    this.isResult = new MutableLiveData();
    this.searchStep = new MutableLiveData();
    this.answerSubject = PublishSubject.create();
    this.stepKeyText = new MutableLiveData();

    // keep the current place id in sync with the place manager
    Disposable placeIdDisposable = placeManager.placeId.subscribe(
      new Function1() {
        @Override
        public Object invoke(Object o1) {
          int intValue = ((Number) o1).intValue();
          InteractiveSearchViewModel.this.placeId = intValue;
          return Unit.INSTANCE;
        }
      }::invoke);
    DisposableKt.addTo(placeIdDisposable, this.disposables);

    this.yesMaxLength = this.placeName;
    this.selectTitle = this.subtitleText;
    this.loading = this.stepKeyText;
    this.resultTitle = androidx.lifecycle.Transformations.map(this.stepKeyText, text -> text != null && !text.isEmpty());
    this.yes = this.messageText;
    this.no = this.hintText;
    this.title = androidx.lifecycle.Transformations.map(this.searchStep, step -> step != null ? step.getKeyName() : null);
    this.noMaxLength = androidx.lifecycle.Transformations.map(this.searchStep, step -> step != null);
    this.noVisibility = androidx.lifecycle.Transformations.map(this.searchInfo, info -> info != null && info.getResultData() != null
        && "result".equals(info.getResultData().getAction()) && info.getResultData().getCodeNum() != null);
    this.yesVisibility = this.isContinue;
    DisposableKt.addTo(this.deviceClick.subscribe(id -> this.deviceIdSubject.onNext(id)), this.disposables);

    // isContinue starts true, before any reply has been received.
    this.isLoading.setValue(false);
    this.isError.setValue(false);
    this.isContinue.setValue(true);
  }

  /** An answer from the smart-search binding's yes/no buttons ("YES" or "NO"). */
  public final void answer(String answer) {
    sendAnswer(answer);
  }

  /**
   * Sends one answer in the current conversation, or publishes the fallback info when there is
   * none.
   */
  public final void sendAnswer(String answer) {
    if (this.conversationId != null && !this.conversationId.isEmpty()) {

      // enabled is true while the request runs. It is set back to false in the callback that gets
      // both the reply and the error.
      this.enabled.onNext(true);
      DeviceService service = this.deviceService;
      // Place and conversation are read once, so later changes do not affect this request.
      int currentPlaceId = this.placeId;
      String currentConversationId = this.conversationId;
      Intrinsics.checkNotNull(currentConversationId);
      Objects.requireNonNull(service);
      Intrinsics.checkNotNullParameter(currentConversationId, "conversationId");
      Intrinsics.checkNotNullParameter(answer, "answer");
      RemoConRepository repository = service.repository;
      Objects.requireNonNull(repository);
      Intrinsics.checkNotNullParameter(currentConversationId, "conversationId");
      Intrinsics.checkNotNullParameter(answer, "answer");
      Disposable disposable = 
        repository.authManager.getToken().map(
          new InteractiveSearchRequestFactory(repository, currentPlaceId, currentConversationId, answer))
          .flatMap(new InteractiveSearchCall(repository))
          .flatMap(new ResultHandler())
          .doOnEvent(new io.reactivex.functions.BiConsumer() {
            @Override
            public void accept(Object o1, Object o2) {
              InteractiveSearchInfo param = (InteractiveSearchInfo) o1;
              Throwable throwable = (Throwable) o2;
              InteractiveSearchViewModel.this.enabled.onNext(false);
            }
          })
          .onErrorReturn(new Function() {
            @Override
            public Object apply(Object o1) {
              Throwable error = (Throwable) o1;
              Intrinsics.checkNotNullParameter(error, "it");
              InteractiveSearchViewModel.this.errors.onNext(error);
              // A failed request is reported on errors and then replaced by the fallback info, so
              // subscribers still receive one reply.
              return new InteractiveSearchInfo(-1, new InteractiveSearchInfo.InteractiveSearchResultData());
            }
          }).subscribe(
        new Function1() {
          @Override
          public Object invoke(Object o1) {
            InteractiveSearchInfo info = (InteractiveSearchInfo) o1;
            InteractiveSearchViewModel.this.searchInfoSubject.onNext(info);
            return Unit.INSTANCE;
          }
        }::invoke);

      DisposableKt.addTo(disposable, this.disposables);

      return;
    }

    // With no conversation id, no request is made and the fallback info is published at once.
    this.searchInfoSubject.onNext(new InteractiveSearchInfo(-1, new InteractiveSearchInfo.InteractiveSearchResultData()));
  }

  /** Navigation requests of the search (answered steps that lead elsewhere). */
  public final PublishSubject<PlaceRootNavigator.NavAction> getNavigateTo() {
    return this.answerSubject;
  }

  /** Sent with the device type once the found model has been registered. */
  public final PublishSubject<DeviceID> getFinishModelRegistration() {
    return this.deviceIdSubject;
  }

  /**
   * Starts a smart search for the brand (gateway interactivesearch/prepare). The conversation id
   * it returns is kept, and the first step is asked for with the answer "STAND".
   */
  public final void initialize(DeviceID deviceId, Brand brand) {
    this.deviceId = deviceId;
    this.brand = brand;
    this.enabled.onNext(true);
    RemoConRepository repository = this.deviceService.repository;
    Disposable disposable = repository.authManager.credentials()
      .map(new PrepareInteractiveSearchRequestMapper<>(repository, this.placeId, deviceId, brand))
      .flatMap(new PrepareInteractiveSearchCall<>(repository))
      .onErrorReturn(new ErrorToEmptyString<>(this))
      .doOnEvent(new SearchErrorCallback<>(this))
      .subscribe(new SetConversationAndSearch(this)::invoke);
    DisposableKt.addTo(disposable, this.disposables);
  }

  /** The host activity, held weakly so that the view model does not keep it alive. */
  public WeakReference<FragmentActivity> fragmentRef;

  /** Called by the screen on every start with its host activity. */
  public final void setActivity(FragmentActivity activity) {
    this.fragmentRef = new WeakReference<>(activity);
  }

  @Override
  public void onCleared() {
    // Completing both subjects ends every observer still attached to them.
    super.onCleared();
    this.answerSubject.onComplete();
    this.searchInfoSubject.onComplete();
  }

  /**
   * Saves the device found by a finished search; any other answer is passed on unchanged.
   */
  public final class ResultHandler implements Function {

    public final InteractiveSearchViewModel outer = InteractiveSearchViewModel.this;

    @Override
    public Object apply(Object o1) {
      InteractiveSearchInfo info = (InteractiveSearchInfo) o1;
      Intrinsics.checkNotNullParameter(info, "it");

      InteractiveSearchInfo.InteractiveSearchResultData search = info.getResultData();
      Single result;
      // Only the action "result" with a code number leads to a device save. "continue" and any
      // other answer pass straight through.
      if (Intrinsics.areEqual(search != null ? search.getAction() : null, "result") && search.getCodeNum() != null) {
        Completable update = FlowablesKt.withLatestFrom(outer.deviceService.device.map(
              new DeviceToModelMapper(this, info)),
            outer.placeManager.placeId).take(1L)
          .flatMapCompletable(new DeviceUpdater(this));
        result = update.toSingleDefault(info);
      } else {
        result = Single.just(info);
      }

      return result;
    }
  }
}
