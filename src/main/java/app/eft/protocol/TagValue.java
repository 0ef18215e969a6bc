/*
 * Immutable pairing of a FieldRule key with a value and a boolean flag; only the key and the value
 * are read back.
 */
package app.eft.protocol;

class TagValue {

    private final FieldRule key;

    private final Object value;

    private final boolean flag;

    public TagValue(final FieldRule key, final Object value, final boolean flag) {
        this.key = key;
        this.value = value;
        this.flag = flag;
    }

        public Object getValue() {
        return this.value;
    }

    public FieldRule getKey() {
        return key;
    }
}
