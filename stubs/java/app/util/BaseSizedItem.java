// Stand-in for Room's compiled SQL program (SupportSQLiteProgram).
package app.util;

/**
 * Room's compiled SQL program: binds the arguments of its placeholders, counted from 1.
 */
public interface BaseSizedItem {
    void bindNull(int index);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);
}
