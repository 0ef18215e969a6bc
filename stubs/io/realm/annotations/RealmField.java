// Stand-in for Realm Java's io.realm.annotations.RealmField: the column name a field is stored under, which the
// dynamic API (DynamicRealmObject) reads it by.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface RealmField {
    String value() default "";
}
