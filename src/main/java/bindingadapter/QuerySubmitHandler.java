package bindingadapter;

/** Told when the user submits a SearchView's query. */
public interface QuerySubmitHandler {
    /** @return true when the submit was handled and the SearchView should do nothing more. */
    boolean onQueryTextSubmit(String query);
}
