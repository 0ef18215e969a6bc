/*
 * Plain holder of a count, an index and a label in package-private fields.
 */
package app.result;

public class Info {
    int count;
    int index;
    String label;
}
