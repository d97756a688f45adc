package bindingadapter;

import android.widget.SearchView;

/**
 * The one OnQueryTextListener a SearchView takes, passing text changes and submits to two separate
 * handlers. A missing handler leaves the event to the SearchView (returns false).
 */
public final class QueryTextListenerBridge implements SearchView.OnQueryTextListener {
    private final QueryChangeHandler changeHandler;
    private final QuerySubmitHandler submitHandler;

    public QueryTextListenerBridge(QueryChangeHandler changeHandler, QuerySubmitHandler submitHandler) {
        this.changeHandler = changeHandler;
        this.submitHandler = submitHandler;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return submitHandler != null && submitHandler.onQueryTextSubmit(query);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return changeHandler != null && changeHandler.onQueryTextChange(newText);
    }
}
