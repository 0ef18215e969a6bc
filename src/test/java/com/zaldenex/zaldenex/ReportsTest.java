/*
 * Drives the report screens through the Driver helpers against a fresh stub server started for
 * each test. Each test signs in and posts four sales straight to the server's sync endpoints. It
 * then picks a report and a date range, downloads the file the app hands to a viewer, and reads
 * that file back with PDFBox or POI. The till activity is kept in a field because download() reads
 * the next started activity from its shadow. The remote config property that one test sets is
 * cleared after every test.
 */
package com.zaldenex.zaldenex;

import static com.zaldenex.zaldenex.Driver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Spinner;

import com.zaldenex.stubserver.StubServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Locale;
import java.util.UUID;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** R1: reports on the tablet and the handset, computed by the server stand-in from the sales it holds. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    /**
     * MAIN is the site the till signs in to, so its sales fill the reports. The one KIOSK sale
     * must stay out: if it were counted, cola on day 2 would read 5 items and 75.00 instead of 2
     * and 30.00.
     */
    private static final String MAIN = "3cc17b89-bff0-4d48-bf41-7d6d4dfbd5a6", KIOSK = "0ab3e9b2-3df4-4b38-b110-c0ca6e36b8fb";
    private static final String COLA = "a44be6ce-3fb7-4780-9332-3dd4807649f0", BREAD = "5e5a9f76-d518-452d-8905-8d7186169050",
            COFFEE = "1d52e2aa-a14c-496f-8f1d-e18cabad5075";
    /**
     * Sent as cashier_id on every posted sale.
     */
    private static final String ADMIN_ID = "0fdcb7c9-a34f-4cca-8571-573b3875e1fa";
    private StubServer server;
    private TillActivity till;

    @Before
    public void start() throws Exception {
        // A new server per test, so each test sees exactly the four sales that signInAfterSales
        // posts.
        server = startServer();
        // Granted on the application before any screen opens, because downloading a report writes
        // a file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Signs in at the main site, then the server gets sales on two days there and one at the kiosk. */
    private void signInAfterSales() throws Exception {
        // Sales are posted after sign-in, so they reach the server directly rather than through
        // the till's own sync.
        till = signInToTill(ADMIN, ADMIN_PASSWORD, "Harbour Street Main");
        // Day 2 at MAIN comes to two sales, 2 + 1 + 1 = 4 items and 30.00 + 16.50 + 25.00 = 71.50.
        // That is the "02-03-2020 2 4.00 71.50" row checked below.
        sale(MAIN, 2, line(COLA, "Cola 330ml", 2, 30.00), line(BREAD, "Brown bread 700g", 1, 16.50));
        sale(MAIN, 2, line(COFFEE, "Filter coffee", 1, 25.00));
        sale(MAIN, 3, line(COLA, "Cola 330ml", 1, 15.00));
        sale(KIOSK, 2, line(COLA, "Cola 330ml", 3, 45.00));
    }

    @After
    public void stop() {
        // System properties outlive the test in the same JVM, so the Excel flag would otherwise
        // leak into later tests.
        System.clearProperty("remoteconfig.values");
        server.stop();
    }

    @Test
    @Config(qualifiers = TABLET)
    public void tabletSalesReportForOneDay() throws Exception {
        signInAfterSales();
        press("Reports");
        press("Sales by day");
        // Start and end on the same day restrict the report to 2 March, which is why the day-3
        // date must be absent.
        pickDate("date_start", 2);
        pickDate("date_end", 2);
        // This test never sets enable_reports_excel_download, so the Excel button must not be
        // shown.
        assertNull("Excel is offered only when enabled", text("Download Excel"));

        String report = pdf(download(R.id.tablet_report_download_pdf));
        assertTrue(report, report.contains("02-03-2020 2 4.00 71.50"));
        assertFalse(report, report.contains("03-03-2020"));
        assertTrue(report, report.contains("Total 71.50"));

        // the product filter narrows it
        Spinner filter = (Spinner) find(v -> v instanceof Spinner && ((Spinner) v).getCount() == 3);
        // Assumes the spinner with exactly three entries is the product filter and that entry 2
        // brings up the product picker tapped next.
        filter.setSelection(2);
        settle();
        tap("Select Product");
        waitFor("Cola 330ml", () -> text("Cola 330ml") != null);
        // The inactive tab sits in the same row as the product name, so it is looked up through
        // the text's parent.
        assertFalse("an active product is not marked inactive", ((View) text("Cola 330ml").getParent()).findViewById(R.id.search_item_inactive_tab).isShown());
        press("Cola 330ml");
        report = pdf(download(R.id.tablet_report_download_pdf));
        // With only cola, day 2 has one sale holding cola, with 2 items and 30.00; the coffee and
        // bread of that day drop out.
        assertTrue(report, report.contains("02-03-2020 1 2.00 30.00"));
        assertTrue(report, report.contains("Total 30.00"));
    }

    @Test
    @Config(qualifiers = HANDSET)
    public void handsetSalesReportAsExcelWhenEnabled() throws Exception {
        // Must be set before sign-in so the app sees the flag when the report screen is built.
        System.setProperty("remoteconfig.values", "enable_reports_excel_download=true");
        signInAfterSales();
        View toolbar = view(R.id.handset_toolbar);
        // The handset has no visible Reports entry until the toolbar's own ImageButton opens the
        // drawer.
        tap(find(v -> v instanceof ImageButton && v.getParent() == toolbar));
        frames(500);  // the drawer slides open
        press("Reports");
        press("Sales by product");
        pickDate("date_start", 2);
        // Over days 2 and 3 cola is 2 + 1 = 3 items and 30.00 + 15.00 = 45.00, bread is 16.50 and
        // coffee is 25.00. The kiosk's 45.00 is left out.
        pickDate("date_end", 3);
        try (HSSFWorkbook book = new HSSFWorkbook(new ByteArrayInputStream(download(R.id.tablet_report_download_excel)))) {
            HSSFSheet sheet = book.getSheetAt(0);
            // sorted by quantity, most first: cola 3, then bread and coffee 1 each
            assertEquals("Cola 330ml", sheet.getRow(2).getCell(0).getStringCellValue());
            // Column 3 holds the line total, and row 2 is the first data row after the heading
            // rows.
            assertEquals(45.00, sheet.getRow(2).getCell(3).getNumericCellValue(), 0.001);
            // Three product rows (2 to 4) put the total in row 5: 45.00 + 16.50 + 25.00 = 86.50.
            assertEquals("Total", sheet.getRow(5).getCell(0).getStringCellValue());
            assertEquals(86.50, sheet.getRow(5).getCell(3).getNumericCellValue(), 0.001);
        }
    }

    @Test
    @Config(qualifiers = TABLET)
    public void endDateBeforeStartIsRefused() throws Exception {
        signInAfterSales();
        press("Reports");
        press("Sales by day");
        pickDate("date_start", 3);
        pickDate("date_end", 2);
        // Tapped directly rather than through download(), because download() asserts that a viewer
        // was started.
        tap(R.id.tablet_report_download_pdf);
        waitFor("the refusal", () -> text(RuntimeEnvironment.getApplication().getString(R.string.report_download_failed)) != null);
        // A refused range must not open any viewer.
        assertNull(shadowOf(till).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = TABLET)
    public void sortKeysResetBetweenReports() throws Exception {
        signInAfterSales();
        press("Reports");
        press("Sales by day");
        // Opening Sales by day first and then Sales by product checks that the second report
        // starts from its own default order, quantity first.
        press("Sales by product");
        pickDate("date_start", 2);
        pickDate("date_end", 3);
        String report = pdf(download(R.id.tablet_report_download_pdf));
        // sorted by quantity, most first
        int cola = report.indexOf("Cola 330ml 2 3.00 45.00"), bread = report.indexOf("Brown bread 700g 1 1.00 16.50");
        // Cola, with 3 items, must come before bread, with 1; indexOf gives -1 when a row is
        // missing, which the cola >= 0 test catches.
        assertTrue(report, cola >= 0 && bread > cola);
    }

    @Test
    @Config(qualifiers = TABLET)
    public void theSortChosenLastAloneOrdersTheReport() throws Exception {
        signInAfterSales();
        press("Reports");
        press("Sales by product");
        pickDate("date_start", 2);
        pickDate("date_end", 3);
        // The sort spinner is the second child of the "Sort" label's parent. Picking "Product"
        // replaces the quantity sort instead of adding to it.
        pick((Spinner) ((ViewGroup) text("Sort").getParent()).getChildAt(1), "Product");
        String report = pdf(download(R.id.tablet_report_download_pdf));
        // by product, descending, and no longer by quantity first
        int coffee = report.indexOf("Filter coffee 1 1.00 25.00"), cola = report.indexOf("Cola 330ml 2 3.00 45.00"),
                bread = report.indexOf("Brown bread 700g 1 1.00 16.50");
        // Descending by name gives Filter coffee, then Cola, then Brown bread, the reverse of the
        // quantity-first order where cola leads.
        assertTrue(report, coffee >= 0 && cola > coffee && bread > cola);
    }

    /** Posts a sale made at noon on the given day of March 2020 at the site, as the till uploads it. */
    private void sale(String site, int day, String... lines) throws Exception {
        String id = UUID.randomUUID().toString();
        // Noon in the system zone, written with its offset, keeps the sale on the given calendar
        // day in the report. For example, day 2 prints as "02-03-2020".
        String when = ZonedDateTime.of(2020, 3, day, 12, 0, 0, 0, ZoneId.systemDefault()).toOffsetDateTime().toString();
        // The sale header goes first with a random id, and each line then refers to it.
        post(server.baseUrl() + "/sync/sales", String.format("{\"id\":\"%s\",\"site_id\":\"%s\",\"cashier_id\":\"%s\",\"timestamp\":\"%s\"}", id, site, ADMIN_ID, when));
        // Fills the SALE and SITE placeholders that line() leaves, so every line carries its
        // sale's id and site.
        for (String line : lines) post(server.baseUrl() + "/sync/sale-lines", line.replace("SALE", id).replace("SITE", site));
    }

    private static String line(String product, String description, double quantity, double total) {
        // The total argument is sent as selling_price, and the reports add these figures as given:
        // 30.00 + 15.00 is cola's 45.00.
        return String.format(Locale.ENGLISH, "{\"sale_id\":\"SALE\",\"site_id\":\"SITE\",\"product_id\":\"%s\",\"product_description\":\"%s\","
                + "\"quantity\":%s,\"selling_price\":%s}", product, description, quantity, total);
    }

    /** Picks the given day of March 2020 in the date filter's picker. */
    private static void pickDate(String field, int day) {
        // The filter's view id is the hash code of its name, so the lookup only works while the
        // app assigns ids that way.
        waitFor(field, () -> view(field.hashCode()) != null);
        View group = view(field.hashCode());
        tap(group.findViewById(R.id.report_filter_control));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so 2 is March.
        picker.getDatePicker().updateDate(2020, 2, day);
        tap(picker.getButton(DatePickerDialog.BUTTON_POSITIVE));
    }

    /** Taps the download button and returns the file that the app offers to a viewer. */
    private byte[] download(int button) throws Exception {
        tap(button);
        // Stops waiting on either a started viewer or the failure text, so a failed download ends
        // the wait instead of timing out.
        waitFor("the report viewer", () -> shadowOf(till).peekNextStartedActivity() != null || text(RuntimeEnvironment.getApplication().getString(R.string.report_download_failed)) != null);
        Intent view = shadowOf(till).getNextStartedActivity();
        // Prints the whole screen on failure, so the error text the app showed is visible.
        assertNotNull("Report download failed:\n" + screen(), view);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // content://com.zaldenex.fileprovider/root/<the file's path>
        return Files.readAllBytes(new File(view.getData().getPath().replaceFirst("^/root", "")).toPath());
    }

    private static String pdf(byte[] file) throws Exception {
        try (PDDocument document = PDDocument.load(file)) {
            // Runs of spaces from column padding are collapsed, so the assertions can match rows
            // like "Total 71.50" with single spaces.
            return new PDFTextStripper().getText(document).replaceAll(" +", " ");
        }
    }
}
