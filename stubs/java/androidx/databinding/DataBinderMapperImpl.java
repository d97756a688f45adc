// Small replacement for the unserved androidx databinding runtime: the root mapper DataBindingUtil loads.
package androidx.databinding;

/**
 * Stands in for the mapper the databinding compiler would generate: it hands on to the app's own
 * mapper, which is loaded by name so this class compiles without it. If that class is absent, no
 * mapper is added and every lookup returns null.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    static final String APP_MAPPER = "jp.co.norrinex.remotecontroller.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        Class<?> appMapperClass;
        try {
            appMapperClass = Class.forName(APP_MAPPER);
        } catch (ClassNotFoundException absent) {
            return;
        }
        try {
            addMapper((DataBinderMapper) appMapperClass.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + APP_MAPPER, e);
        }
    }
}
