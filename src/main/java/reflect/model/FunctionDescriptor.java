/*
 * Describes a callable function by display name and signature, and can test whether it applies to
 * a receiver.
 */
package reflect.model;

public interface FunctionDescriptor<T> extends ConnectionType, KotlinType {

    public String getDisplayName();

    public  String getSignature();

    public boolean isApplicable(Object receiver);

    @Override
    public int hashCode();
}
