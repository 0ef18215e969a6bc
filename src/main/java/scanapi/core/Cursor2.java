/*
 * Write cursor: typed puts of primitives and objects, plus type, flags, char writer, text holder
 * and context.
 */
package scanapi.core;

public interface Cursor2 {

    int getType();

    void putChar(char v);

    void putInt(int v);

    void putLong(long v);

    void putObject(Object v);

    Flags getFlags();

    CharWriter getArray();

    Object getContext();

    TextHolder getString();

    void setObject(Object v);

    void setType(int v);
}
