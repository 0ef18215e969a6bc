/*
 * Declares getter and setter pairs for a report definition: an id, category, name and endpoint as
 * strings, and two lists of linked objects that hold its filters and sort orders.
 */
package io.realm;

import com.zaldenex.zaldenex.models.ReportFilter;
import com.zaldenex.zaldenex.models.ReportSorting;

/**
 * Accessors for the fields of ReportDefinition, as its proxy pb implements them.
 */
public interface qb {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$category();
    public void realmSet$category(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$endpoint();
    public void realmSet$endpoint(String value);
    /**
     * filters and sorting are lists of ReportFilter and ReportSorting objects, not strings.
     */
    public RealmList<ReportFilter> realmGet$filters();
    public void realmSet$filters(RealmList<ReportFilter> value);
    public RealmList<ReportSorting> realmGet$sorting();
    public void realmSet$sorting(RealmList<ReportSorting> value);
}
