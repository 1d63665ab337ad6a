/*
 * Adds const and lateinit queries on top of the flags from FlagsBase.
 */
package app.metadata;

public interface PropertyFlags extends FlagsBase {
    boolean isConst();

    boolean isLateinit();
}
