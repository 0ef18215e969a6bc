// Stand-in for Realm Java's io.realm.internal.Row. Not on the stand-in's data path: the generated proxies compile against it and
// its members only throw. Readable and shrunk names are both declared, as the proxies call both.
package io.realm.internal;

public interface Row {
    Table getTable();

    long getIndex();

    void nullifyLink(long columnIndex);

    void checkIfAttached();

    boolean isNull(long columnIndex);

    String getString(long columnIndex);

    long getLong(long columnIndex);

    boolean getBoolean(long columnIndex);

    double getDouble(long columnIndex);

    java.util.Date getDate(long columnIndex);

    byte[] getBinaryByteArray(long columnIndex);

    long getLink(long columnIndex);

    boolean isNullLink(long columnIndex);

    OsList getModelList(long columnIndex);

    OsList getValueList(long columnIndex, io.realm.RealmFieldType fieldType);

    void setNull(long columnIndex);

    void setString(long columnIndex, String value);

    void setLong(long columnIndex, long value);

    void setBoolean(long columnIndex, boolean value);

    void setDouble(long columnIndex, double value);

    void setDate(long columnIndex, java.util.Date date);

    void setBinaryByteArray(long columnIndex, byte[] data);

    void setLink(long columnIndex, long value);
}
