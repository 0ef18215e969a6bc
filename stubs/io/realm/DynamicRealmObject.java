// Stand-in for Realm Java's io.realm.DynamicRealmObject: reads and writes a model's fields by name, by
// reflection on the wrapped model instance.
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.Date;

import io.realm.annotations.LinkingObjects;
import io.realm.annotations.RealmField;

public class DynamicRealmObject extends RealmObject {
    private final RealmModel object;

    /**
     * Unlike Realm, which throws IllegalArgumentException for an unmanaged or deleted object, this
     * stub accepts any non-null model.
     */
    public DynamicRealmObject(RealmModel obj) {
        if (obj == null) {
            throw new IllegalArgumentException("A non-null object must be provided.");
        }
        object = obj instanceof DynamicRealmObject ? ((DynamicRealmObject) obj).object : obj;
    }

    /** The field stored under this column name: its @RealmField name, else its own. */
    private Field field(String fieldName) {
        return BaseRealm.allFields(object.getClass()).stream().filter(f -> column(f).equals(fieldName)).findFirst()
                .orElseGet(() -> BaseRealm.field(object.getClass(), fieldName));
    }

    private static String column(Field f) {
        RealmField column = f.getAnnotation(RealmField.class);
        return column != null ? column.value() : f.getName();
    }

    @SuppressWarnings("unchecked")
    public <E> E get(String fieldName) {
        return (E) BaseRealm.read(field(fieldName), object);
    }

    public boolean isNull(String fieldName) {
        return get(fieldName) == null;
    }

    public String getString(String fieldName) {
        return (String) get(fieldName);
    }

    public boolean getBoolean(String fieldName) {
        return (Boolean) get(fieldName);
    }

    public int getInt(String fieldName) {
        return ((Number) get(fieldName)).intValue();
    }

    public long getLong(String fieldName) {
        return ((Number) get(fieldName)).longValue();
    }

    public double getDouble(String fieldName) {
        return ((Number) get(fieldName)).doubleValue();
    }

    public Date getDate(String fieldName) {
        return (Date) get(fieldName);
    }

    public boolean hasField(String fieldName) {
        return BaseRealm.allFields(object.getClass()).stream().anyMatch(f -> column(f).equals(fieldName));
    }

    public RealmFieldType getFieldType(String fieldName) {
        Field f = field(fieldName);
        Class<?> t = f.getType();
        if (f.isAnnotationPresent(LinkingObjects.class)) {
            return RealmFieldType.LINKING_OBJECTS;
        }
        if (RealmList.class.isAssignableFrom(t)) {
            Object element = ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
            return element instanceof Class && RealmModel.class.isAssignableFrom((Class<?>) element)
                    ? RealmFieldType.LIST : valueType((Class<?>) element, true);
        }
        return RealmModel.class.isAssignableFrom(t) ? RealmFieldType.OBJECT : valueType(t, false);
    }

    private static RealmFieldType valueType(Class<?> t, boolean list) {
        RealmFieldType type;
        if (t == boolean.class || t == Boolean.class) {
            type = RealmFieldType.BOOLEAN;
        } else if (t == String.class) {
            type = RealmFieldType.STRING;
        } else if (t == Date.class) {
            type = RealmFieldType.DATE;
        } else if (t == double.class || t == Double.class) {
            type = RealmFieldType.DOUBLE;
        } else if (t == float.class || t == Float.class) {
            type = RealmFieldType.FLOAT;
        } else if (t == byte[].class) {
            type = RealmFieldType.BINARY;
        } else {
            type = RealmFieldType.INTEGER;
        }
        return list ? RealmFieldType.valueOf(type.name() + "_LIST") : type;
    }

    /**
     * Writes at once without the check Realm makes for an open write transaction (Realm throws
     * IllegalStateException outside one), and the typed setters below go through here too.
     */
    public void set(String fieldName, Object value) {
        BaseRealm.write(field(fieldName), object, value);
    }

    public void setString(String fieldName, String value) {
        set(fieldName, value);
    }

    public void setBoolean(String fieldName, boolean value) {
        set(fieldName, value);
    }

    public void setInt(String fieldName, int value) {
        set(fieldName, value);
    }
}
