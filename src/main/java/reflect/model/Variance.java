/*
 * Lists the three variance kinds a type parameter can declare: invariant, in and out.
 */
package reflect.model;

public enum Variance {
    INVARIANT,
    IN,
    OUT;
}
