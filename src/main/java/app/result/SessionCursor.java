/*
 * Holds one property of a scan object as plain public fields that scanapi code fills through the
 * Cursor2, Flags and CharWriter interfaces. Every numeric put lands in number and every object put
 * lands in context. The flags and character-array views return this same object, so writes through
 * them update priority, mode, flagState and chars here. The string value is kept in a StringHolder
 * that is never replaced.
 */
package app.result;

import scanapi.core.CharWriter;
import scanapi.core.Cursor2;
import scanapi.core.Flags;
import scanapi.core.TextHolder;

/**
 * The property of a scan object: which property (kind), the command, the value's type and the
 * value itself (a number, a string, characters, a symbology or an object).
 */
public class SessionCursor implements Cursor2, Flags, CharWriter {
    public int kind;
    public int command;
    public int type;
    public long number;
    public char[] chars = new char[0];
    public int priority, mode, flagState;
    public Object context;
    public String deviceName;
    public final SymbologyInfo symbology = new SymbologyInfo();
    private final StringHolder text = new StringHolder();

    @Override public int getType() { return type; }
    @Override public void setType(int v) { type = v; }
    /**
     * putChar, putInt and putLong all share number, so the last call wins and a char is kept as
     * its code.
     */
    @Override public void putChar(char v) { number = v; }
    @Override public void putInt(int v) { number = v; }
    @Override public void putLong(long v) { number = v; }
    @Override public void putObject(Object v) { context = v; }
    /**
     * setObject and putObject write the same field.
     */
    @Override public void setObject(Object v) { context = v; }
    @Override public Object getContext() { return context; }
    @Override public TextHolder getString() { return text; }
    /**
     * Returns this object, so flag setters write its priority, mode and flagState.
     */
    @Override public Flags getFlags() { return this; }
    @Override public CharWriter getArray() { return this; }

    @Override public void setPriority(int v) { priority = v; }
    @Override public void setMode(int v) { mode = v; }
    @Override public void setState(int v) { flagState = v; }

    @Override
    public void write(char[] src, int length) {
        // Keeps a copy cut or zero-padded to length, so later changes to src do not show here; a
        // negative length throws.
        chars = java.util.Arrays.copyOf(src, length);
    }
}
