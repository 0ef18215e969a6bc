/*
 * Builds a JSON filter object as text, mapping each column to an object of operator-to-value
 * pairs. Each query overload turns one condition into a fragment and appends it, comma-separated,
 * to the fragments already stored for that column. isNull stores null, which build emits as a bare
 * null for the column, and remove drops the column. For example, query("age", ">",
 * 18).query("age", "<", 65) builds {"age":{">":18, "<":65}}.
 */
package com.zaldenex.zaldenex.utils;

import androidx.collection.ArrayMap;

import org.json.JSONObject;

public class JSONQueryBuilder {

    /**
     * Maps each column to its joined condition fragments. A null value marks an isNull column, and
     * the next condition on that column replaces the null.
     */
    ArrayMap<String, String>     _query;

    public JSONQueryBuilder() {
        _query = new ArrayMap<>();
    }

    private JSONQueryBuilder queryBool(String column, String operand, boolean value) {

        // The boolean is written bare, as true or false.
        String  queryPart = String.format("\"%s\":%s", operand, value);

        if(_query.get(column) == null) {
            _query.put(column, queryPart);
        } else {
            _query.put(column, _query.get(column) + ", " + queryPart);
            timber.log.Timber.d("Key already exists, put new key-value %s", _query.get(column));
        }

        return this;
    }

    private JSONQueryBuilder queryNum(String column, String operand, Number value) {
        String  queryPart;

        // A null number is written as a JSON null for the operand.
        if(value != null)
            queryPart = String.format("\"%s\":%s", operand, value);
        else
            queryPart = String.format("\"%s\": null", operand);

        if(_query.get(column) == null) {
            _query.put(column, queryPart);
        } else {
            _query.put(column, _query.get(column) + ", " + queryPart);
            timber.log.Timber.d("Key already exists, put new key-value %s", _query.get(column));
        }

        return this;
    }

    public String build() {
        String  queryString = "";

        // Column order follows ArrayMap iteration, which is not guaranteed to match the order of
        // the calls.
        for(String column: _query.keySet()) {
            if(!queryString.isEmpty()) queryString += ",";

            if (_query.get(column) == null)
                queryString += String.format("\"%s\":%s", column, "null");
            else
                queryString += String.format("\"%s\":{%s}", column, _query.get(column));
        }

        return String.format("{%s}", queryString);
    }

    public JSONQueryBuilder isNull(String column) {
        _query.put(column, null);
        return this;
    }

    public JSONQueryBuilder query(String column, String columnName, String value) {

        String  queryPart;

        // JSONObject.quote adds the quotes and escapes the value. columnName is used as the
        // operator key inside the column's object.
        if(value != null)
            queryPart = String.format("\"%s\":%s", columnName, JSONObject.quote(value));
        else
            queryPart = String.format("\"%s\": null", columnName);

        if(_query.get(column) == null) {
            _query.put(column, queryPart);
        } else {
            _query.put(column, _query.get(column) + ", " + queryPart);
            timber.log.Timber.d("Key already exists, put new key-value %s", _query.get(column));
        }

        return this;
    }

    public JSONQueryBuilder query(String column, String value) {
        // Shorthand for an equality condition, keyed by "=".
        return query(column, "=", value);
    }

    public JSONQueryBuilder query(String column, String code, int codeNumber) {
        return queryNum(column, code, codeNumber);
    }

    public JSONQueryBuilder query(String column, String operand, double value) {
        return queryNum(column, operand, value);
    }

    public JSONQueryBuilder query(String column, String operand, boolean value) {
        return queryBool(column, operand, value);
    }

    public JSONQueryBuilder remove(String column) {
        _query.remove(column);
        return this;
    }

    @Override
    public String toString() {
        return build();
    }
}
