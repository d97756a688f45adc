/*
 * Represents a named entity called with any number of untyped arguments and returning R.
 */
package reflect.model;

public interface VarargCallable<R> {
    public R call(Object... args);

    public String getName();
}
