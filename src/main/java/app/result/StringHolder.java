package app.result;

import scanapi.core.TextHolder;

/** A string value carried by a property or a label. */
public class StringHolder implements TextHolder {
    private String value = "";

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void setValue(String v) {
        value = v == null ? "" : v;
    }
}
