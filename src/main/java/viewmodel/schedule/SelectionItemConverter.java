/*
 * Builds one ScheduleSelectionItem from a ScheduleInfo for the schedule list. It uses the
 * ScheduleSelectionViewModel bound as receiver for its context, mode and repeat formatting,
 * current selected place index and the subjects handed to each item. A device's run time is kept
 * only when that device is enabled and configured, and resolveTimeRange combines the three into
 * one text. The has-run-time flags are worked out separately and ignore the enable flags.
 */
package viewmodel.schedule;

import android.content.Context;

import app.batchoperation2.ScheduleSelectionItem;

import io.reactivex.subjects.BehaviorSubject;
import subjects.EventSubject;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReference;

import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.model.ScheduleInfo;

import app.data.scene.SceneRepository;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionItemConverter extends FunctionReference implements Function2 {

        @Override
        public Object invoke(Object position, Object item) {
            ((Number) position).intValue();
            ScheduleInfo info = (ScheduleInfo) item;
            Intrinsics.checkNotNullParameter(info, "p2");
            ScheduleSelectionViewModel viewModel = (ScheduleSelectionViewModel) this.receiver;
            Context applicationContext = viewModel.application.getApplicationContext();
            // acMode is the number the view model derives from the mode key, while the checks
            // below still test the raw mode string.
            int acMode = viewModel.keyIdToValue$app_productionRelease(info.getAcMode());
            String selectedDays = viewModel.formatRepeat(info.getRepeat());
            Boolean enabledValue = Boolean.TRUE;
            String acRunTime = null;
            // The AC time counts only when AcEnable is exactly TRUE, with null treated as off. The
            // mode must also be non-empty and differ from the localized not-input text. Example:
            // enabled with an empty mode gives a null AC time.
            if (Intrinsics.areEqual(info.getAcEnable(), enabledValue)) {
                String mode = info.getAcMode();
                boolean noAcMode = mode == null || mode.length() == 0;

                if (!noAcMode && !Intrinsics.areEqual(info.getAcMode(),
                        applicationContext.getString(R.string.not_input))) {
                    acRunTime = info.getAcRunTime();
                }
            }

            // The TV and lighting times need the enable flag TRUE and a key id above zero, so a
            // null or 0 key gives null.
            String tvTime = Intrinsics.areEqual(info.getTvEnable(), enabledValue) && info.getTvKeyId() != null
                    && info.getTvKeyId().intValue() > 0 ? info.getTvRunTime() : null;

            String lightingTime = Intrinsics.areEqual(info.getLightingEnable(), enabledValue)
                    && info.getLightingKeyId() != null && info.getLightingKeyId().intValue() > 0
                    ? info.getLightingRunTime() : null;

            String runTime = viewModel.resolveTimeRange(acRunTime, tvTime, lightingTime);
            int index = info.getIndex();
            // Captured at this point; the item keeps this index even if the place index changes
            // later.
            int selectedPlaceIndex = viewModel.selectedPlaceIndex;
            String name = info.getName();
            Boolean acEnable = info.getAcEnable();
            boolean acEnabled = acEnable != null ? acEnable.booleanValue() : false;
            // True when the stored run time is set and is not the not-input placeholder, whatever
            // the enable flag says.
            boolean hasAcRunTime = info.getAcRunTime() != null && !Intrinsics.areEqual(info.getAcRunTime(),
                    applicationContext.getString(R.string.not_input));
            Boolean tvEnable = info.getTvEnable();
            boolean tvEnabled = tvEnable != null ? tvEnable.booleanValue() : false;
            Integer tvKeyId = info.getTvKeyId();
            // A missing key id becomes 0, the same value treated as unset above.
            int tvKey = tvKeyId != null ? tvKeyId.intValue() : 0;
            boolean hasTvRunTime = info.getTvRunTime() != null && !Intrinsics.areEqual(info.getTvRunTime(),
                    applicationContext.getString(R.string.not_input));
            Boolean lightingEnable = info.getLightingEnable();
            boolean lightingEnabled = lightingEnable != null ? lightingEnable.booleanValue() : false;
            Integer lightingKeyId = info.getLightingKeyId();
            int lightingKey = lightingKeyId != null ? lightingKeyId.intValue() : 0;
            boolean hasLightingRunTime = info.getLightingRunTime() != null && !Intrinsics.areEqual(info.getLightingRunTime(),
                    applicationContext.getString(R.string.not_input));
            boolean enable = info.getEnable();
            SceneRepository sceneService = viewModel.sceneService;
            EventSubject<Integer> countSubject = viewModel.countSubject;
            EventSubject<Integer> selectedIndexSubject = viewModel.selectedIndexSubject;
            EventSubject<Throwable> errors = viewModel.errors;
            BehaviorSubject<Boolean> enabled = viewModel.enabled;
            // Arguments are positional. Lighting passes its key before its enabled flag, the
            // reverse of the TV pair, so the order must follow the ScheduleSelectionItem
            // constructor.
            return new ScheduleSelectionItem(index, selectedPlaceIndex, name,
                    acEnabled, acMode, hasAcRunTime, tvEnabled, tvKey, hasTvRunTime,
                    lightingKey, lightingEnabled, hasLightingRunTime,
                    runTime, selectedDays, enable, sceneService, countSubject, selectedIndexSubject, errors, enabled);
        }

        public SelectionItemConverter(ScheduleSelectionViewModel receiver) {
            // Binds the view model as the receiver, which invoke reads back through this.receiver;
            // arity 2 matches the position and item arguments.
            super(2, receiver, ScheduleSelectionViewModel.class, "convertSelectionListItem", "convertSelectionListItem(ILjp/co/norrinex/remotecontroller/model/ScheduleInfo;)Ljp/co/norrinex/remotecontroller/views/ScheduleSelectionListItem;", 0);
        }
}
