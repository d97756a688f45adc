/*
 * Exposes a parameter's name and lists the kinds of parameter a callable can take.
 */
package reflect.model;

public interface NamedParameter {

    public String getParameterName();

    public static enum ParameterKind {
        INSTANCE,
        EXTENSION_RECEIVER,
        VALUE;
    }
}
