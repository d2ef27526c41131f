/*
 * Holds one shared static array of twelve integer attribute ids, in a fixed order.
 */
package app.view.attrs;

public abstract class SquircleAttrs {
    public static final int[] attributeIds = {16842948, 16842987, 16842993, 2130903516, 2130903517, 2130903518, 2130903519,
            2130903520, 2130903674, 2130904024, 2130904123, 2130904151};
}
