/*
 * Observes search info and derives the step screen state from it. The isContinue and isResult
 * flags follow the result action text. On "continue", the last step becomes the current
 * searchStep, its irData is kept, and stepKeyText is filled with a localized key label found by
 * resource name.
 */
package app.search.interactive;

import android.app.Activity;
import android.content.res.Resources;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Objects;

import jp.co.norrinex.remotecontroller.model.InteractiveSearchInfo;
import jp.co.norrinex.remotecontroller.model.InteractiveSearchStep;

import kotlin.jvm.internal.Intrinsics;

public final class InteractiveSearchObserver<T> implements Observer {

  public final SmartSearchFragment viewModel;

  public InteractiveSearchObserver(SmartSearchFragment viewModel) {
    this.viewModel = viewModel;
  }


  @Override
  public void onChanged(Object o) {
    InteractiveSearchInfo it = (InteractiveSearchInfo) o;

    // A null info or null result data gives a null action, so both flags become false.
    viewModel.getViewModel().isContinue.setValue(Intrinsics.areEqual(it != null && it.getResultData() != null ? it
      .getResultData()
      .getAction() : null, "continue"));
    viewModel.getViewModel().isResult.setValue(Intrinsics.areEqual(it != null && it.getResultData() != null ? it.getResultData()
      .getAction() : null, "result"));


    if (Intrinsics.areEqual(it != null && it.getResultData() != null ? it.getResultData()
      .getAction() : null, "continue")) {
      // The last entry of the steps list is the current step; for example, with three steps, index
      // 2 is taken.
      List<InteractiveSearchStep> steps = it.getResultData()
        .getSteps();
      Intrinsics.checkNotNull(steps);
      InteractiveSearchStep step = (InteractiveSearchStep) steps.get(
        CollectionsKt.getLastIndex(it.getResultData()
          .getSteps()));
      viewModel.getViewModel().searchStep.setValue(step);
      viewModel.getViewModel().irData = step.getIrData();
      MutableLiveData<String> getViewModel = viewModel.getViewModel().stepKeyText;
      SmartSearchFragment fragment = this.viewModel;
      String keyId = step.getKeyId();
      Objects.requireNonNull(fragment);
      // Starts empty, so any failure below leaves an empty label. Such failures include a missing
      // activity, or getIdentifier returning 0 so that getString throws. For example, a keyId of
      // 12 looks up the string "TestingKey_text_av_keyId_12".
      String keyText = "";
      try {
        Activity activity = fragment.getActivity();
        Resources resources = activity != null ? activity.getResources() : null;
        Intrinsics.checkNotNull(resources);
        int keyTextId = resources.getIdentifier("TestingKey_text_av_keyId_" + keyId, "string",
          fragment.getActivity() != null ? fragment.getActivity()
            .getPackageName() : null);
        String str = fragment.getString(keyTextId);
        Intrinsics.checkNotNullExpressionValue(str, "getString(\n             …          )\n            )");
        keyText = str;
      } catch (Exception e) {
        e.printStackTrace();

      }

      // Set even when the lookup failed; the view model's resultTitle maps an empty text to false
      // and so hides the step title.
      getViewModel.setValue(keyText);
    }
  }
}
