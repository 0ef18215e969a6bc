/*
 * Sink that writes the first length chars of a source array.
 */
package scanapi.core;

public interface CharWriter {

    void write(char[] src, int length);
}
