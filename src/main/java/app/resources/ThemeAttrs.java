/*
 * One-element attribute id array for reading a styled attribute.
 */
package app.resources;

public final class ThemeAttrs {

    public static final int[] ATTRS = {2130969398};
}
