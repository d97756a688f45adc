/*
 * Renders one model name in a Groupie list, optionally followed by a selection mark string, and
 * passes a resolved color to the binding's setCount. The color stays gray01 whenever the mark is
 * shown; only an item that is unmarked and dimmed uses gray04.
 */
package app.batchoperation2;

import android.content.Context;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.databinding.CounterBinding;
import jp.co.norrinex.remotecontroller.R;
import com.xwray.groupie.viewbinding.BindableItem;
import androidx.core.content.ContextCompat;

public final class ModelSelectionItem extends BindableItem {
    public final Context context;

    public final String modelName;

    public final boolean showMark;

    public final boolean dimmed;

    @Override
    public int getLayout() {
        return R.layout.item_model_selections;
    }

    @Override
    public ViewBinding initializeViewBinding(View view) {
        CounterBinding binding = CounterBinding.bind(view);
        return binding;
    }

    @Override
    public void bind(ViewBinding viewBinding, int position) {
        CounterBinding binding = (CounterBinding) viewBinding;
        binding.setLabel(new StringBuilder().append(modelName).append(showMark ? context.getString(R.string.f01_4_list_selection_mark) : "").toString());
        // Example: showMark false with dimmed true gives gray04, while showMark true gives gray01
        // whatever dimmed is.
        int colorRes = !showMark && dimmed ? R.color.gray04 : R.color.gray01;
        // The resource id is turned into a color int before it reaches the binding.
        binding.setCount(ContextCompat.getColor(context, colorRes));
    }

    public ModelSelectionItem(Context context, String modelName, boolean showMark, boolean dimmed) {
        super();
        this.context = context;
        this.modelName = modelName;
        this.showMark = showMark;
        this.dimmed = dimmed;
    }
}
