// Small replacement for the unserved androidx databinding adapters (SearchViewBindingAdapter); called members only.
package androidx.databinding.adapters;

import android.widget.SearchView;

/** Binding setters for SearchView's query text events. */
public class SearchViewBindingAdapter {
    private SearchViewBindingAdapter() {
    }

    /**
     * Installs one query listener that hands submits to submit and text changes to change; a
     * missing handler answers false (the SearchView then acts as it would without a listener).
     * With neither handler the listener is removed.
     */
    public static void setOnQueryTextListener(SearchView view, final OnQueryTextSubmit submit,
            final OnQueryTextChange change) {
        if (submit == null && change == null) {
            view.setOnQueryTextListener(null);
            return;
        }
        view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return submit != null && submit.onQueryTextSubmit(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return change != null && change.onQueryTextChange(newText);
            }
        });
    }

    public interface OnQueryTextSubmit {
        boolean onQueryTextSubmit(String query);
    }

    public interface OnQueryTextChange {
        boolean onQueryTextChange(String newText);
    }
}
