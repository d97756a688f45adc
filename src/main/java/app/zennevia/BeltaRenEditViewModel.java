package app.zennevia;

import androidx.lifecycle.LiveData;

import app.batchoperation2.BeltaRenEditItem;

import app.data.scene.SceneRepository;

import dialogs.AcScheduleViewModel;

import java.util.List;

import jp.co.norrinex.remotecontroller.model.BeltaRenInfo;

import l6.q_2;

import place.PlaceManager;
import place.PlaceStatus;

import u6.j_2;

import ui.sleepscreen.SleepFragmentNavigator;

import util.AppUtils;

import app.sequence.l_2;

import z5.p_2;

import za.m_2;
import za.o_2;

public final class BeltaRenEditViewModel extends AcScheduleViewModel {
    public final SceneRepository sceneService;
    public final LiveData<List<BeltaRenEditItem>> selectionItems;
    public final b7.b_2<SleepFragmentNavigator.Destination> eventSubject = new b7.b_2<>();
    public final b7.b_2<Integer> indexSubject = new b7.b_2<>();
    public final b7.a_2<List<BeltaRenInfo>> beltaRenSubject = b7.a_2.d(o_2.f);
    /**
     * Stays -1 only until the constructor reads placeId. Nothing in this class updates it after
     * that, so items built later carry this one id.
     */
    public int currentPlaceId = -1;

    public BeltaRenEditViewModel(PlaceManager placeManager, SceneRepository sceneRepository) {
        this.sceneService = sceneRepository;
        // Sorted by sort order, then converted to list items with their index
        p_2 observable = this.beltaRenSubject.map(new f6.o_2() {
            @Override
            public Object f(Object o1) {
                List list = (List) o1;
                return l_2.a0(l_2.V(l_2.Y(m_2.e0(list), new SortOrderComparator<>()), new BeltaRenItemConverter(BeltaRenEditViewModel.this)));
            }
        });
        this.selectionItems = AppUtils.observableToLiveData(observable);
        this.currentPlaceId = ((Number) placeManager.placeId.getValue()).intValue();
        // Only Selection statuses pass the type filter. The mapper yields null when the place has
        // no good-sleep list. The null check drops those, so the subject keeps its last list
        // instead of being cleared.
        c6.c_2 subscribe = placeManager.placeStatus.t(PlaceStatus.Selection.class).r(BeltaRenListMapper.INSTANCE).w(new f6.g_2() {
            @Override
            public void f(Object o1) {
                List list = (List) o1;
                if (list != null) {
                    BeltaRenEditViewModel.this.beltaRenSubject.onNext(list);
                }
            }
        }, h6.a_2.e, h6.a_2.c, q_2.INSTANCE);
        // Adds the subscription to this.disposables, so it is disposed together with that
        // composite.
        j_2.a(subscribe, "$this$addTo", this.disposables, "compositeDisposable", subscribe);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Completing the subjects ends the streams for any subscriber still attached after
        // clearing.
        this.beltaRenSubject.onComplete();
        this.eventSubject.onComplete();
        this.indexSubject.onComplete();
    }
}
