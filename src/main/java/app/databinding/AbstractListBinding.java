/*
 * Abstract binding for the place selection layout. It exposes the app bar, an AppCompat button and
 * the ListView of places, plus a ListViewModel slot that a subclass fills through setViewModel.
 * inflate creates the binding for that layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import jp.co.norrinex.remotecontroller.R;
import android.view.ViewGroup;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.place.ListViewModel;

public abstract class AbstractListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public ListViewModel viewModel;
    public final AppBarLayout appBar;
    public final AppCompatButton button;
    public final ListView placeList;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The toolbar argument is accepted but not stored. Only the app bar, the button and the list
     * view become fields.
     */
    public AbstractListBinding(Object object, View view, int localFieldCount, AppBarLayout appBarLayout, AppCompatButton appCompatButton, ListView listView2, Toolbar toolbar) {
        super(object, view, localFieldCount);
        this.appBar = appBarLayout;
        this.button = appCompatButton;
        this.placeList = listView2;
    }

    public abstract void setViewModel(ListViewModel listViewModel);

  public static AbstractListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_place_select, root, attachToRoot);
  }
}
