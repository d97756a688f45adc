package bindingadapter;

/** Told of every change of a SearchView's query text. */
public interface QueryChangeHandler {
    /** @return true when the change was handled and the SearchView should do nothing more. */
    boolean onQueryTextChange(String newText);
}
