package app.result;

/**
 * Implemented by sinks that take one byte value keyed by a field name.
 */
public interface ByteWriter {

    /**
     * Writes a byte for the given field.
     *
     * @param field specifies what the byte is about.
     * @param code  the byte value to write.
     */
    void write(String field, byte code);

}
