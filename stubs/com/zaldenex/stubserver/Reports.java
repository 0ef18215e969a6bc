// Stands in for the back end's reporting service (/reporting/{report}): computes each report that the
// definitions in "report-categories" list from the sales and sale lines the server holds, and writes it
// as a PDF (Pdf) or, when the Accept header asks for Excel, as an .xls workbook (POI's HSSF).
package com.zaldenex.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

final class Reports {
    static final String PDF = "application/pdf", XLS = "application/vnd.ms-excel";
    private static final Pattern OFFSET = Pattern.compile("(Z|[+-]\\d{2}:?\\d{2})$");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    private final DataStore data;

    Reports(DataStore data) {
        this.data = data;
    }

    /** A computed report: its title, period, column names, rows (the last column is the amount) and total. */
    static final class Table {
        final String title, period;
        final List<String> columns;
        final List<List<Object>> rows = new ArrayList<>();
        double total;

        Table(String title, String period, List<String> columns) {
            this.title = title;
            this.period = period;
            this.columns = columns;
        }
    }

    /** The report's file in the format the Accept header asks for (PDF unless it asks for Excel). */
    byte[] render(String reportId, String filters, String sorting, String accept, String companyId) throws IOException {
        Table table = compute(reportId, object(filters, "filters"), object(sorting, "sorting"), companyId);
        return XLS.equals(type(accept)) ? xls(table) : pdf(table);
    }

    static String type(String accept) {
        return accept != null && accept.contains("excel") ? XLS : PDF;
    }

    Table compute(String reportId, JsonObject filters, JsonObject sorting, String companyId) {
        JsonObject definition = definition(reportId, companyId);
        Set<String> sortable = new LinkedHashSet<>();
        for (JsonElement s : definition.getAsJsonArray("sorting")) sortable.add(DataStore.string(s.getAsJsonObject(), "field"));
        for (String key : sorting.keySet()) {
            if (!sortable.contains(key)) throw failure(400, "invalid_sorting", "Report " + reportId + " can't be sorted by " + key + ".");
        }
        Instant from = null, to = null;
        ZoneOffset zone = ZoneOffset.UTC;
        Map<String, String> match = new LinkedHashMap<>();
        for (JsonElement f : definition.getAsJsonArray("filters")) {
            JsonObject filter = f.getAsJsonObject();
            String field = DataStore.string(filter, "field"), value = DataStore.string(filters, field);
            if (value == null || value.isEmpty()) {
                if (DataStore.isTrue(filter, "required")) throw failure(422, "missing_filter", DataStore.string(filter, "name") + " is required.");
                continue;
            }
            if ("date".equals(DataStore.string(filter, "type"))) {
                Instant when = Where.instant(value);
                if (when == null) throw failure(422, "invalid_filter", DataStore.string(filter, "name") + " is not a date.");
                if (field.contains("start")) {
                    from = when;
                    Matcher m = OFFSET.matcher(value.trim());
                    if (m.find()) zone = ZoneOffset.of(m.group(1).equals("Z") ? "Z" : m.group(1).replaceFirst("(\\d{2})(\\d{2})$", "$1:$2"));
                } else {
                    to = when;
                }
            } else {
                match.put(field, value);
            }
        }
        if (from != null && to != null && to.isBefore(from)) throw failure(422, "invalid_period", "The end date is before the start date.");

        boolean byDay = reportId.equals("sales-by-day");
        if (!byDay && !reportId.equals("sales-by-product")) throw failure(404, "not_found", "Report " + reportId + " is not computed by the stand-in.");
        Map<String, JsonObject> sales = new LinkedHashMap<>();
        for (JsonObject sale : data.select("sales", companyId, r -> DataStore.string(r, "deleted_at") == null)) {
            Instant when = Where.instant(DataStore.string(sale, "timestamp"));
            if (when == null || (from != null && when.isBefore(from)) || (to != null && when.isAfter(to))) continue;
            sales.put(DataStore.string(sale, "id"), sale);
        }
        // one group a day (in the till's time zone) or a product: sale ids, quantity, amount
        Map<String, Object[]> groups = new LinkedHashMap<>();
        for (JsonObject line : data.select("sale-lines", companyId, r -> DataStore.string(r, "deleted_at") == null)) {
            JsonObject sale = sales.get(DataStore.string(line, "sale_id"));
            if (sale == null || !matches(match, line, sale)) continue;
            String key = byDay ? DAY.format(Where.instant(DataStore.string(sale, "timestamp")).atOffset(zone))
                    : describe(line, companyId);
            Object[] group = groups.computeIfAbsent(key, k -> new Object[]{new LinkedHashSet<String>(), 0d, 0d});
            @SuppressWarnings("unchecked") Set<String> ids = (Set<String>) group[0];
            ids.add(DataStore.string(sale, "id"));
            group[1] = (double) group[1] + number(line, "quantity");
            group[2] = (double) group[2] + number(line, "selling_price");
        }
        String period = (from == null ? "" : DAY.format(from.atOffset(zone))) + " to " + (to == null ? "" : DAY.format(to.atOffset(zone)));
        Table table = new Table(DataStore.string(definition, "name"), period,
                byDay ? List.of("Date", "Sales", "Quantity", "Total") : List.of("Product", "Sales", "Quantity", "Total"));
        for (Map.Entry<String, Object[]> g : groups.entrySet()) {
            table.rows.add(List.of(g.getKey(), ((Set<?>) g.getValue()[0]).size(), g.getValue()[1], g.getValue()[2]));
            table.total += (double) g.getValue()[2];
        }
        // sorting keys name a column ("date", "product", "sales", "quantity", "total"); the first given wins
        String key = sorting.keySet().isEmpty() ? null : sorting.keySet().iterator().next();
        int column = key == null ? 0 : Math.max(0, List.of("date", "sales", "quantity", "total").indexOf(key));
        Comparator<List<Object>> order = byDay && column == 0
                ? Comparator.comparing(r -> java.time.LocalDate.parse((String) r.get(0), DAY))
                : Comparator.comparing(r -> (Comparable<Object>) r.get(column));
        if (key != null && "descending".equals(DataStore.string(sorting, key))) order = order.reversed();
        table.rows.sort(order);
        return table;
    }

    /** A line passes when each chosen resource filter's field, read from the line or else its sale, has the chosen value. */
    private static boolean matches(Map<String, String> match, JsonObject line, JsonObject sale) {
        for (Map.Entry<String, String> m : match.entrySet()) {
            String have = line.has(m.getKey()) ? DataStore.string(line, m.getKey()) : DataStore.string(sale, m.getKey());
            if (!m.getValue().equals(have)) return false;
        }
        return true;
    }

    private String describe(JsonObject line, String companyId) {
        String description = DataStore.string(line, "product_description");
        if (description != null) return description;
        String id = DataStore.string(line, "product_id");
        JsonObject item = id == null ? null : data.get("items", id, companyId);
        return item != null ? DataStore.string(item, "description") : String.valueOf(id);
    }

    private JsonObject definition(String reportId, String companyId) {
        for (JsonObject category : data.select("report-categories", companyId, r -> true)) {
            for (JsonElement report : category.getAsJsonArray("reports")) {
                if (reportId.equals(DataStore.string(report.getAsJsonObject(), "id"))) return report.getAsJsonObject();
            }
        }
        throw failure(404, "not_found", "No report has id " + reportId + ".");
    }

    private static double number(JsonObject row, String field) {
        String value = DataStore.string(row, field);
        return value == null ? 0 : Double.parseDouble(value);
    }

    private static JsonObject object(String json, String name) {
        if (json == null || json.trim().isEmpty()) return new JsonObject();
        try {
            return JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            throw failure(400, "invalid_query", name + " must be a JSON object.");
        }
    }

    private static StubServer.Failure failure(int status, String error, String message) {
        return new StubServer.Failure(status, error, message);
    }

    static String cell(Object value) {
        return value instanceof Double ? String.format(Locale.ENGLISH, "%.2f", (Double) value) : String.valueOf(value);
    }

    /** The table as fixed-width text lines: the period, the column names, the rows and the total. */
    private static byte[] pdf(Table table) {
        List<String> lines = new ArrayList<>(List.of(table.period, ""));
        List<List<Object>> rows = new ArrayList<>();
        rows.add(new ArrayList<>(table.columns));
        rows.addAll(table.rows);
        rows.add(List.of("Total", "", "", table.total));
        for (List<Object> row : rows) {
            lines.add(String.format(Locale.ENGLISH, "%-30s %6s %10s %12s", cell(row.get(0)), cell(row.get(1)), cell(row.get(2)), cell(row.get(3))));
        }
        return Pdf.text(table.title, lines);
    }

    private static byte[] xls(Table table) throws IOException {
        try (HSSFWorkbook book = new HSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            HSSFSheet sheet = book.createSheet(table.title);
            sheet.createRow(0).createCell(0).setCellValue(table.title + ", " + table.period);
            HSSFRow head = sheet.createRow(1);
            for (int c = 0; c < table.columns.size(); c++) head.createCell(c).setCellValue(table.columns.get(c));
            int r = 2;
            for (List<Object> row : table.rows) {
                HSSFRow cells = sheet.createRow(r++);
                for (int c = 0; c < row.size(); c++) {
                    Object v = row.get(c);
                    if (v instanceof Number) cells.createCell(c).setCellValue(((Number) v).doubleValue());
                    else cells.createCell(c).setCellValue(String.valueOf(v));
                }
            }
            HSSFRow total = sheet.createRow(r);
            total.createCell(0).setCellValue("Total");
            total.createCell(table.columns.size() - 1).setCellValue(table.total);
            book.write(out);
            return out.toByteArray();
        }
    }
}
