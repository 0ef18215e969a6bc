/*
 * Holds one Realm row per report category, keyed by the category string, with a display name and
 * the ReportDefinition entries it contains; the Api annotation sets push and latest_sync_only to
 * false.
 */
package com.zaldenex.zaldenex.models;

import com.zaldenex.zaldenex.annotations.Api;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

@Api(method = "report_definitions", push = false, latest_sync_only = false)
public class ReportCategory extends RealmObject {
    @PrimaryKey public String category;

    public String name;

    public RealmList<ReportDefinition> reports;

    public String realmGet$name() {
        return name;
    }

    public RealmList<ReportDefinition> realmGet$reports() {
        return reports;
    }
}
