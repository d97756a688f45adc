/*
 * Renders a section header row in a Groupie list. A non-empty title is shown in the sectionTitle
 * view at wrapping height, while an empty title collapses the row to a fixed 19 dp strip with no
 * text set. bind builds a ConstraintRootBinding from the holder's root on each non-empty call and
 * keeps it in a field, and unbind drops it.
 */
package app.batchoperation2;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ConstraintRootBinding;
import kotlin.jvm.internal.Intrinsics;
import com.xwray.groupie.Item;
import com.xwray.groupie.GroupieViewHolder;
import app.util.AppUtils;
import androidx.viewbinding.ViewBindings;

import jp.co.norrinex.remotecontroller.R;

public final class SectionHeaderItem extends Item<GroupieViewHolder> {

    public final String title;

    public ConstraintRootBinding binding;

    @Override
    public int getLayout() {
        return R.layout.item_menu_section;
    }


    public SectionHeaderItem(String title) {
        this.title = title;
    }

    @Override
    public void bind(GroupieViewHolder viewHolder, int position) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        // title must not be null; a null title makes length() throw here.
        if (!(title.length() == 0)) {
            View root = viewHolder.getRoot();
            ConstraintLayout layout = (ConstraintLayout) root;
            // A recycled holder may still carry the collapsed height, so restore the wrapping height.
            ViewGroup.LayoutParams rootParams = root.getLayoutParams();
            rootParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            root.setLayoutParams(rootParams);
            // id reported when a required child view is missing
            int missingId = R.id.sectionTitle;
            TextView titleView = (TextView) ViewBindings.findChildViewById(root, R.id.sectionTitle);
            if (titleView != null) {
                // Switched only after sectionTitle is found, so the exception names whichever of
                // the two lookups failed first.
                missingId = R.id.view2;
                View view2 = ViewBindings.findChildViewById(root, R.id.view2);
                if (view2 != null) {
                    // Kept in the field until unbind; the empty-title branch below leaves the
                    // field as it already is.
                    Intrinsics.checkNotNull(binding = new ConstraintRootBinding(layout, layout, titleView, view2));
                    Intrinsics.checkExpressionValueIsNotNull(titleView, "binding.sectionTitle");
                    titleView.setText(title);
                    return;
                }
            }
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            View root1 = viewHolder.getRoot();
            Intrinsics.checkExpressionValueIsNotNull(root1, "viewHolder.root");
            ViewGroup.LayoutParams params = root1.getLayoutParams();
            View root2 = viewHolder.getRoot();
            Intrinsics.checkExpressionValueIsNotNull(root2, "viewHolder.root");
            Resources res = root2.getResources();
            Intrinsics.checkExpressionValueIsNotNull(res, "viewHolder.root.resources");
            // 19 dp converted to pixels and rounded: density 2.0 gives 38 px, and density 2.625
            // gives 49.875, rounded to 50.
            params.height = kotlin.math.MathKt.roundToInt((float) 19 * res.getDisplayMetrics().density);
            View root3 = viewHolder.getRoot();
            Intrinsics.checkExpressionValueIsNotNull(root3, "viewHolder.root");
            root3.setLayoutParams(params);
        }

    }

    @Override
    public void unbind(GroupieViewHolder viewHolder) {
        // Only the stored binding is dropped; the height set in bind stays on the view until the
        // next bind resets it.
        binding = null;
    }
}
