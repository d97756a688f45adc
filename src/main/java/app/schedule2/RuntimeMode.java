/*
 * Each constant carries a fixed integer code, exposed as the public code field.
 */
package app.schedule2;

/**
 * スケジュール用 0 ==> AC, 1 ==> TV, 2 ==> Lighting
 */
public enum RuntimeMode {
    AcRuntime(0), TvRuntime(1), LightRuntime(2);
    public final int code;

    RuntimeMode(int code) {
        this.code = code;
    }
}
