/*
 * Abstract binding for the batch operation root layout. It exposes three buttons, a recycler view
 * and a swipe-refresh layout, plus a DalbeVioViewModel slot whose setViewModel a subclass
 * supplies. inflate creates the binding for that layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dalbevio.DalbeVioViewModel;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public DalbeVioViewModel viewModel;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The three Button arguments sit at the first, third and fifth positions and become
     * firstButton, secondButton and thirdButton in that order. The frame layout, both text views
     * and the constraint layout are accepted but dropped.
     */
    public AbstractRecyclerBinding(Object object, View view, int localFieldCount, Button button, FrameLayout frameLayout, Button button2, TextView textView, Button button3, RecyclerView recyclerView2, SwipeRefreshLayout swipeRefreshLayout, TextView textView2, ConstraintLayout constraintLayout) {
        super(object, view, localFieldCount);
        this.firstButton = button;
        this.secondButton = button2;
        this.thirdButton = button3;
        this.refreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView2;
    }

    public abstract void setViewModel(DalbeVioViewModel dalbeVioViewModel);

    public static AbstractRecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, jp.co.norrinex.remotecontroller.R.layout.fragment_batch_operation_root, root, attachToRoot);
    }
}
