/*
 * Holds one shared instance, UNSET, used as a marker value.
 */
package app.prefs;

/**
 * 未设置哨兵值类。
 */
public final class Unset {
    public static final Unset UNSET = new Unset();
}
