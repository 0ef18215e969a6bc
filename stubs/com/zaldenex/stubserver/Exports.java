// Stands in for the back end's exports (/sync/export/{type}): the company's live products, customers or
// suppliers that the server holds, one row each under a row of column names, as an .xls workbook (POI's HSSF).
package com.zaldenex.stubserver;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.function.Predicate;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

final class Exports {
    private static final String[] PRODUCTS = {"stock_code", "description", "unit", "cost_price", "selling_price", "enabled"};
    private static final String[] COMMUNITIES = {"description", "contact_person", "email", "contact_number", "tax_reference",
            "address_line1", "city", "postal_code"};

    private final DataStore data;

    Exports(DataStore data) {
        this.data = data;
    }

    byte[] render(String type, String companyId) throws IOException {
        Predicate<JsonObject> live = r -> DataStore.string(r, "deleted_at") == null;
        switch (type) {
            case "products": return xls(type, PRODUCTS, data.select("items", companyId, live));
            case "customers": return xls(type, COMMUNITIES, data.select("communities", companyId, live.and(r -> isType(r, 0))));
            case "suppliers": return xls(type, COMMUNITIES, data.select("communities", companyId, live.and(r -> isType(r, 1))));
            default: throw new StubServer.Failure(404, "not_found", "There is no " + type + " export.");
        }
    }

    private static boolean isType(JsonObject community, int type) {
        return community.has("community_type") && community.get("community_type").getAsInt() == type;
    }

    private static byte[] xls(String title, String[] columns, List<JsonObject> rows) throws IOException {
        try (HSSFWorkbook book = new HSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            HSSFRow head = book.createSheet(title).createRow(0);
            for (int c = 0; c < columns.length; c++) head.createCell(c).setCellValue(columns[c]);
            for (int r = 0; r < rows.size(); r++) {
                HSSFRow cells = book.getSheetAt(0).createRow(r + 1);
                for (int c = 0; c < columns.length; c++) {
                    com.google.gson.JsonElement v = rows.get(r).get(columns[c]);
                    if (v == null || v.isJsonNull()) continue;
                    if (v.getAsJsonPrimitive().isNumber()) cells.createCell(c).setCellValue(v.getAsDouble());
                    else cells.createCell(c).setCellValue(v.getAsString());
                }
            }
            book.write(out);
            return out.toByteArray();
        }
    }
}
