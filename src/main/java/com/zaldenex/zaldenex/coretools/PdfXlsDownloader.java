/*
 * Downloads a report or spreadsheet export from the server into external storage and opens it in a
 * viewer app. Each constructor first checks write-storage permission; without it, it posts a
 * permission request event and stops. Otherwise it shows a non-cancelable progress dialog and
 * enqueues an asynchronous request. On a successful response, processResponse streams the body
 * into a file and openReport opens that file through a FileProvider uri. The accept field, set by
 * the constructor, chooses both the file extension and which install prompt appears when no viewer
 * exists.
 */
package com.zaldenex.zaldenex.coretools;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.zaldenex.zaldenex.Application;
import com.zaldenex.zaldenex.EBus;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.core.SessionDataStore;
import com.zaldenex.zaldenex.event_bus_events.EventRequestPermissions;
import com.zaldenex.zaldenex.http.Http;
import com.zaldenex.zaldenex.models.ReportDefinition;
import com.zaldenex.zaldenex.utils.DateFormatter;
import com.zaldenex.zaldenex.utils.ReportParameterBuilder;
import com.zaldenex.zaldenex.utils.Resource;

import okhttp3.ResponseBody;

import timber.log.Timber;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import toothpick.Toothpick;

public class PdfXlsDownloader {

    /**
     * Kept for the callbacks, which run after the constructor returns and use it for dialogs and
     * for starting activities.
     */
    private Context context;
    /**
     * Passed as the first argument of the report request. It is read later: exactly
     * "application/pdf" gives the extension "pdf" and anything else gives "xls". Any value
     * containing "pdf" selects the PDF reader prompt.
     */
    private String accept = "application/pdf";
    /**
     * Relative folder under the external storage root. It ends in a slash because the filename is
     * appended to it directly.
     */
    private String root = "acmepos/reports/";


    /**
     * Starts the download as soon as the object is built. The rest of the work happens in the
     * callbacks after this returns.
     */
    public PdfXlsDownloader(Context context, ReportDefinition report,
                            String format, ReportParameterBuilder inputs, ReportParameterBuilder locale) {

        this.context = context;

        final boolean hasPermission = checkHasPermission();
        // Without permission no request is sent. The caller has to build a new downloader once
        // permission is granted.
        if (!hasPermission) {
            warnNoPermissions();
            return;
        }

        // Not cancelable, so it stays on screen until one of the callbacks dismisses it.
        final ProgressDialog dialog = new ProgressDialog(this.context);
        dialog.setMessage(Resource.getString(R.string.preparing_report));
        dialog.setCancelable(false);
        dialog.show();

        // Case-insensitive, so "XLS" gives "application/vnd.ms-excel". Any other format, such as
        // "csv", falls back to "application/pdf".
        this.accept = "application/" + (format.equalsIgnoreCase("xls") ? "vnd.ms-excel" : "pdf");
        // The time part uses dots in place of colons, giving a name like "<report name> -
        // dd-MM-yyyy HH.mm.ss".
        final String filename = String.format("%s - %s",
                report.name,
                DateFormatter.format(new Date(), "dd-MM-yyyy HH'.'mm'.'ss")
        );

        final Call<ResponseBody> finalRequest = Http.get()
                .report(accept, report.id, inputs.build(), locale.build(), "portrait");

        finalRequest.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                try {
                    // Dismisses only a dialog that is still showing and still has a window. Any
                    // exception is caught, so a failed dismiss is only logged and the alert is
                    // skipped with it.
                    if (dialog.isShowing() && dialog.getWindow() != null) {
                        dialog.dismiss();
                        new AlertDialog.Builder(PdfXlsDownloader.this.context)
                                .setTitle(R.string.report_download_failed)
                                .setMessage("Failed to contact server. Please check your internet connection and try again.")
                                .setPositiveButton(android.R.string.ok, null)
                                .show();
                    }
                } catch (Exception ex) {
                    Timber.e(ex, "Failed to dismiss progress dialog");
                }
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (dialog.isShowing() && dialog.getWindow() != null) {
                    try {
                        dialog.dismiss();
                    } catch (Exception ex) {
                        Timber.e(ex, "Failed to dismiss progress dialog");
                    }
                }

                // Only a successful status is saved to a file. Any other status shows the server's
                // error body instead.
                if (response.isSuccessful()) {
                    Timber.d(response.raw().toString());
                    // processResponse returns null on an I/O failure, and openReport turns that
                    // into a "could not write" alert.
                    openReport(processResponse(filename, response));

                } else {
                    try {
                        // Reading errorBody().string() can throw IOException. The catch below logs
                        // it and shows no alert.
                        new AlertDialog.Builder(PdfXlsDownloader.this.context)
                                .setTitle(R.string.report_download_failed)
                                .setMessage(String.format("Received message from server: %s", response.errorBody().string()))
                                .setPositiveButton(android.R.string.ok, null)
                                .show();
                    } catch (Exception err) {
                        Timber.i(err);
                    }
                }

            }
        });
    }

    /**
     * Method to check that the app has permission to write to external storage.
     */
    private boolean checkHasPermission() {
        return ContextCompat.checkSelfPermission(this.context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private void openReport(File file) {
        // A null file means processResponse could not write the download.
        if (file == null) {
            new AlertDialog.Builder(PdfXlsDownloader.this.context)
                    .setTitle(R.string.download_failed)
                    .setMessage("Could not write to external storage")
                    .setPositiveButton(android.R.string.ok, null)
                    .show();

            return;
        }

        final Intent intent = new Intent(Intent.ACTION_VIEW);

        // getUriForFile throws when the authority or folder does not match a configured
        // FileProvider, so this log line would already fail in that case.
        Timber.i("Generating file content uri: %s", FileProvider.getUriForFile(context, "com.zaldenex.fileprovider", file));

        intent.setData(FileProvider.getUriForFile(context, "com.zaldenex.fileprovider", file));
        // The read grant lets the viewer app open the content uri. NO_HISTORY keeps the viewer out
        // of the back stack.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NO_HISTORY);

        try {
            context.startActivity(intent);
        } catch (final ActivityNotFoundException ex) {

            // No app can view the file, so the install prompt is chosen to match the downloaded
            // type.
            if (accept.contains("pdf")) {
                new AlertDialog.Builder(context)
                        .setTitle(context.getString(R.string.install_pdf_reader_title))
                        .setMessage(context.getString(R.string.install_pdf_reader_message))
                        .setPositiveButton(R.string.open_play_store, (dialogInterface, i) -> {
                            // Tries the store app through the market: scheme first. If no app
                            // handles that scheme, it falls back to the web page uri.
                            try {
                                context.startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=com.google.android.apps.pdfviewer")));
                            } catch (ActivityNotFoundException ex1) {
                                context.startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.pdfviewer")));
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
            } else {
                // Same fallback as above, for the spreadsheet viewer.
                new AlertDialog.Builder(context)
                        .setTitle(context.getString(R.string.install_excel_reader_title))
                        .setMessage(context.getString(R.string.install_excel_reader_message))
                        .setPositiveButton(R.string.open_play_store, (dialogInterface, i) -> {
                            try {
                                context.startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=com.microsoft.office.excel")));
                            } catch (ActivityNotFoundException ex1) {
                                context.startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/details?id=com.microsoft.office.excel")));
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
            }
        }
    }

    /**
     * Returns the written file, or null if writing or closing fails.
     */
    private File processResponse(String filename, Response<ResponseBody> response) {

        InputStream in = null;
        OutputStream out = null;

        try {
            try {
                final String ext = accept.equals("application/pdf") ? "pdf" : "xls";

                File directory = new File(Environment.getExternalStorageDirectory(), root);
                // mkdirs returns false when the folder already exists, which is not treated as an
                // error.
                if (directory.mkdirs()) {
                    Timber.i("Created directories for file download");
                }

                // For example, with a PDF request this gives "<root><filename>.pdf".
                File file = new File(Environment.getExternalStorageDirectory(), root + filename + "." + ext);

                long total = 0;

                byte[] fileReader = new byte[4096];
                // contentLength can be -1 when the size is unknown. It is used only in the
                // progress log.
                long fileSize = response.body().contentLength();

                int read = -1;

                in = response.body().byteStream();
                out = new FileOutputStream(file);

                while (true) {
                    // read returns -1 at end of stream. Each chunk of up to 4096 bytes is written
                    // out as it arrives.
                    read = in.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    out.write(fileReader, 0, read);

                    total += read;
                    Timber.i("Report download completed, download size: %s of %s", total, fileSize);
                }

                out.flush();

                // The finally block still closes both streams before this value reaches the
                // caller.
                return file;
            } catch (IOException ex) {
                Timber.w(ex, null);
                return null;
            } finally {
                // Each stream is closed only if it was opened. If opening the file failed, out is
                // still null.
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            }
        } catch (IOException ex) {
            // Closing the streams failed.
            Timber.w(ex, null);
            // If closing a stream throws, that exception replaces the pending return of the file,
            // so null is returned even when every byte was written.
            return null;
        }
    }

    /**
     * Method to fire an event to show the request permissions fragment to get permission
     * to write to external storage on the device for this application.
     */
    private void warnNoPermissions() {
        // The event carries this instance's hash code, a message for the user and the permission
        // to request.
        EventRequestPermissions eventRequestPermissions = new EventRequestPermissions(
                this.hashCode(),
                "In order to export or download reports, Acme POS needs to access your device's storage.",
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        );

        // Some other part of the app has to handle this event and show the request.
        EBus.post(eventRequestPermissions);
    }

    /**
     * Export variant: accept is fixed to the spreadsheet type, so the file gets the .xls extension
     * and any install prompt offers a spreadsheet viewer.
     */
    public PdfXlsDownloader(Context context, final String exportType) {
        this.context = context;
        this.accept = "application/vnd.ms-excel";
        // The session store supplies the current store id for the export filter.
        final SessionDataStore store = Toothpick.openScopes(Application.class).getInstance(SessionDataStore.class);

        if (!checkHasPermission()) {
            warnNoPermissions();
            return;
        }

        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(Resource.getString(R.string.preparing_export));
        dialog.setCancelable(false);
        dialog.show();

        final ReportParameterBuilder inputs = new ReportParameterBuilder();
        // The value is null if no "store_id" is saved in the session.
        inputs.add("site_id", store.getString("store_id", null));

        // The filename holds a fixed prefix, the export type and the date as yyyy-MM-dd.
        final String filename = String.format("Acme POS %s export %s", exportType,
                DateFormatter.format(new Date(), "yyyy-MM-dd"));

        Http.get().xlsObjectExport(exportType, false, inputs.build()).enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (dialog.isShowing() && dialog.getWindow() != null) {
                    dialog.dismiss();
                }

                if (response.isSuccessful()) {
                    Timber.d(response.raw().toString());
                    openReport(processResponse(filename, response));
                } else {
                    try {
                        new AlertDialog.Builder(context)
                                .setTitle(R.string.export_download_failed)
                                .setMessage(String.format("Received message from server: %s", response.errorBody().string()))
                                .setPositiveButton(android.R.string.ok, null)
                                .show();
                    } catch (final Exception ex) {
                        Timber.i(ex);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // The alert is shown first. The progress dialog is dismissed only when the user
                // closes the alert.
                new AlertDialog.Builder(context)
                        .setTitle(R.string.report_download_failed)
                        .setMessage("Failed to contact server. Please check your internet connection and try again.")
                        .setPositiveButton(android.R.string.ok, null)
                        .setOnDismissListener(dialogInterface -> {
                            if (dialog.isShowing() && dialog.getWindow() != null) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });
    }
}
