/*
 * Flag setter contract for priority, mode and state integers.
 */
package scanapi.core;

public interface Flags {

    void setPriority(int v);

    void setMode(int v);

    void setState(int v);
}
