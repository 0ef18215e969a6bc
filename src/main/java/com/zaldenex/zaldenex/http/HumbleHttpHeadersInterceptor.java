package com.zaldenex.zaldenex.http;

import com.zaldenex.zaldenex.Application;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

import java.io.IOException;

/**
 * Adds relevant headers to all requests issued.
 */
public class HumbleHttpHeadersInterceptor implements Interceptor {

    /**
     * Injects the required headers into the request builder.
     *
     * @param originalRequest The request to decorate.
     * @return Builder The updated request.
     */
    private Request.Builder injectHeaders(Request originalRequest) {
        Request.Builder builder = originalRequest.newBuilder();
        // newBuilder already copies the method and body, so this sets them again unchanged.
        builder.method(
                originalRequest.method(),
                originalRequest.body()
        );

        // get details
        String deviceName = Application.getInstance().getDeviceName();
        String applicationID = Application.getInstance().getApplicationID();

        Timber.d("X-Device-Id: %s", applicationID);
        Timber.d("X-Device-Name: %s", deviceName);

        // if our current builder does not have the accept-type header add it now
        if (originalRequest.header("Accept") == null) {
            // Only added when absent, so per-call Accept headers such as text/json or the Excel
            // type are kept.
            builder.addHeader("Accept", "application/json");
        }

        // addHeader appends, so a request that already carries this header ends up with two
        // values.
        builder.addHeader(
                "X-App-Version",
                "3376ca3"
        );

        builder.addHeader(
                "X-App-Build",
                String.format("%s", 20021701)
        );

        builder.addHeader(
                "X-Device-Id",
                applicationID
        );

        // OkHttp rejects null or non-ASCII header values, so such a device name or id throws here.
        builder.addHeader(
                "X-Device-Name",
                deviceName
        );

        // header replaces any existing value. Example result: "Android Till 3376ca3 (20021701)".
        builder.header(
                "User-Agent",
                String.format("Android Till %s (%s)",
                        "3376ca3",
                        20021701)
        );

        return builder;
    }

    /**
     * Processes the request as per requirements.
     *
     * @param originalRequest The request to process.
     * @return Request The processed request.
     */
    private Request processRequest(Request originalRequest) {
        // build final request
        return injectHeaders(originalRequest).build();
    }

    /**
     * Intercepts an OkHttp request and performs desired processing.
     *
     * @param chain The interceptor chain.
     * @return Response The final response.
     * @throws IOException The error to report.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        // Every failure, including those from header building, surfaces as an IOException, so
        // Retrofit reports it as a call failure. An IOException from proceed is wrapped again,
        // with the original as its cause.
        try {
            return chain.proceed(processRequest(chain.request()));
        } catch (Exception error) {
            throw new IOException(error);
        }
    }
}
