/*
 * Shows one text string as a list row, passing it to the item_selections data binding through its
 * text setter.
 */
package app.batchoperation2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.AbstractTextBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.BindingRecyclerAdapter;
import androidx.viewbinding.ViewBinding;

import jp.co.norrinex.remotecontroller.R;

public final class SelectionsItem extends BindingRecyclerAdapter {

    public final String text;

    @Override
    public void bindItem(ViewBinding holder, int position) {
        AbstractTextBinding viewBinding = (AbstractTextBinding) holder;
        Intrinsics.checkParameterIsNotNull(viewBinding, "viewBinding");
        // text is not checked for null, either in the constructor or here.
        viewBinding.setText(text);
    }

    @Override
    public ViewBinding createItemBinding(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Same layout as getLayout, so the cast in bindItem matches the object created here.
        AbstractTextBinding viewBinding = (AbstractTextBinding) ViewDataBinding.bind(null, view,
                R.layout.item_selections);
        Intrinsics.checkExpressionValueIsNotNull(viewBinding, "ItemSelectionsBinding.bind(view)");
        return viewBinding;
    }

    public SelectionsItem(String text) {
        this.text = text;
    }


    @Override
    public int getLayout() {
        return R.layout.item_selections;
    }
}
