/*
 * Mutable string holder with a getter and setter.
 */
package scanapi.core;

public interface TextHolder {

    String getValue();

    void setValue(String v);
}
