/*
 * Single lighting category; its constructor receives the number but does not store it.
 */
package app.lighting;

public enum LightingCategory {
    Operation(1);

    LightingCategory(int value) {
    }
}
