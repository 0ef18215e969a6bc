package io.realm;

import com.zaldenex.zaldenex.models.ReportDefinition;

/**
 * Accessors for the fields of ReportCategory, as its proxy nb implements them.
 */
public interface ob {
    public String realmGet$category();
    public String realmGet$name();
    public RealmList<ReportDefinition> realmGet$reports();
    public void realmSet$category(String value);
    public void realmSet$name(String value);
    public void realmSet$reports(RealmList<ReportDefinition> value);
}
