/*
 * Character buffer contract: a raw char array plus its valid length.
 */
package scanapi.core;

public interface CharBuffer {

    int length();

    char[] getData();
}
