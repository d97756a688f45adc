/*
 * Describes a generic type parameter by its name, variance and upper bounds.
 */
package reflect.model;

import java.util.List;

public interface TypeParameterDescriptor extends KotlinType {

    public String getName();

    public Variance getVariance();

    public List<TypeProvider> getUpperBounds();
}
