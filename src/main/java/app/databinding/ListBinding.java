/*
 * Abstract data binding base for a settings list screen, holding a title, a subtitle and a
 * RecyclerView, and a SettingsViewModel that ListBindingImpl stores in setItem and reads in
 * executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.settings.SettingsViewModel;

public abstract class ListBinding extends ViewDataBinding
{
    public static final int DEFAULT_INDEX;
    @NotNull
    public final TextView titleView;
    @NotNull
    public final RecyclerView listView;
    @NotNull
    public final TextView subtitleView;
    @Nullable
    public SettingsViewModel item;
    
    public abstract void setItem(@Nullable final SettingsViewModel p0);
    
    /**
     * titleView and subtitleView share a type, so swapping their arguments would wire each text to
     * the other field.
     */
    public ListBinding(final Object root, @NotNull final View view, final int n, @NotNull final TextView titleView, @NotNull final RecyclerView listView, @NotNull final TextView subtitleView) {
        super(root, view, n);
        this.titleView = titleView;
        this.listView = listView;
        this.subtitleView = subtitleView;
    }
    
    static {
        DEFAULT_INDEX = 0;
    }
}
