/*
 * Collects report parameters as key and preformatted JSON value pairs, and renders them as one
 * flat JSON object string. Each add first removes any entry with the same key, so keys stay unique
 * and a re-added key moves to the end. For example, add("a","x").add("n",5).add("b",true) builds
 * {"a":"x","n":5,"b":true}.
 */
package com.zaldenex.zaldenex.utils;

import java.util.ArrayList;
import java.util.List;

public class ReportParameterBuilder {
    List<String[]> keys = new ArrayList<>();

    public ReportParameterBuilder add(String key, String value) {
        removeKey(key);

        // The value is quoted with backslashes and double quotes escaped; a null value becomes the quoted text "null".
        keys.add(new String[]{key, String.format("\"%s\"", String.valueOf(value).replace("\\", "\\\\").replace("\"", "\\\""))});
        return this;
    }

    public ReportParameterBuilder add(String key, Number number) {
        removeKey(key);

        // %s writes the number's toString, and a null Number becomes null.
        keys.add(new String[]{key, String.format("%s", number)});
        return this;
    }

    public ReportParameterBuilder add(String key, boolean condition) {
        removeKey(key);

        keys.add(new String[]{key, String.format("%s", condition ? "true" : "false")});
        return this;
    }

    public String build() {
        String data = "";
        for(String keyValue[]: keys) {
            if(data.length() > 0) data += ",";
            // Each pair supplies both format arguments: the key, which is quoted here, and the
            // already formatted value.
            data += String.format("\"%s\":%s", (Object[]) keyValue);
        }
        return "{" + data + "}";
    }

    public void removeAllKeys() {
        keys = new ArrayList<>();
    }

    public void removeKey(String key) {
        for(String[] keyValuePair: keys) {
            if(keyValuePair[0].equals(key)) {
                keys.remove(keyValuePair);
                // Returning right after the removal means the for-each never continues over the
                // modified list. Because add removes duplicates first, this match is the only one.
                return;
            }
        }
    }

}
