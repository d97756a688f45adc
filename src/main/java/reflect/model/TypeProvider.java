/*
 * Supplies a KotlinType on request, as used for type parameter upper bounds.
 */
package reflect.model;

public interface TypeProvider {

    public KotlinType getType();
}
