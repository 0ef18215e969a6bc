/*
 * Runs Volley requests through an OkHttp client. executeRequest copies the URL and headers, maps
 * the Volley method and body onto an OkHttp request builder, and executes the call synchronously
 * through the Firebase Performance wrapper. It then converts the status, headers and body stream
 * into Volley's HttpResponse. The client given to the constructor is reused for every request, so
 * its timeouts, interceptors and connection pool apply to all of them.
 */
package com.zaldenex.zaldenex.http.v2;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Request;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OkHttp3Stack extends BaseHttpStack {
	/** An OkHttpClient is stored for request production */
	private OkHttpClient client;

	public OkHttp3Stack(OkHttpClient okClient) {
		this.client = okClient;
	}

	@Override
	public HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders)
			throws IOException, AuthFailureError {
		okhttp3.Request.Builder okhttpRequestBuilder = new okhttp3.Request.Builder();
		okhttpRequestBuilder.url(request.getUrl());

		Map<String, String> headers = request.getHeaders();

		// Request headers go first and the extra headers after; addHeader appends rather than
		// replaces, so a name present in both maps is sent twice.
		for (final String name : headers.keySet()) {
			okhttpRequestBuilder.addHeader(name, headers.get(name));
		}
		for (final String name : additionalHeaders.keySet()) {
			okhttpRequestBuilder.addHeader(name, additionalHeaders.get(name));
		}

		setConnectionParametersForRequest(okhttpRequestBuilder, request);

		okhttp3.Request okhttpRequest = okhttpRequestBuilder.build();
		Call okhttpCall = client.newCall(okhttpRequest);
		// Executes on the calling thread, blocking until the response headers arrive, while the
		// wrapper records timing for performance monitoring.
		okhttp3.Response okhttpResponse = FirebasePerfOkHttpClient.execute(okhttpCall);

		int responseCode = okhttpResponse.code();

		ResponseBody body = okhttpResponse.body();
		InputStream bodyStream = (body == null) ? null : body.byteStream();
		// contentLength is -1 when the size is unknown, and that -1 is passed on. The stream is
		// handed over unread, so the response stays open until the reader finishes with it.
		int contentLength = (body == null) ? 0 : (int) body.contentLength();

		HttpResponse response = new HttpResponse(
				responseCode,
				mapHeaders(okhttpResponse.headers()),
				contentLength,
				bodyStream);
		return response;
	}

	private List<Header> mapHeaders(Headers responseHeaders) {
		List<Header> headers = new ArrayList<>();
		// Walks the headers by index to keep their order and to keep any repeated names, such as
		// two Set-Cookie lines, as separate entries.
		for (int i = 0, len = responseHeaders.size(); i < len; i++) {
			final String name = responseHeaders.name(i), value = responseHeaders.value(i);
			if (name != null) {
				headers.add(new Header(name, value));
			}
		}
		return headers;
	}

	private static okhttp3.RequestBody createRequestBody(Request r) throws AuthFailureError {
		final byte[] body = r.getBody();
		// A null Volley body yields a null OkHttp body, so a DELETE without data is sent with no
		// body.
		if (body == null) {
			return null;
		} else {
			return okhttp3.RequestBody.create(MediaType.parse(r.getBodyContentType()), body);
		}
	}

	/**
	 * Create the {@link Request} based on the {@link Request}'s method set. Specifies
	 * the {@link okhttp3.RequestBody} if present
	 */
	@SuppressWarnings("deprecation")
	private static void setConnectionParametersForRequest(
			okhttp3.Request.Builder builder,
			Request<?> request) throws AuthFailureError {
		switch (request.getMethod()) {
			// For this legacy constant the request becomes a POST only when a body exists;
			// otherwise the builder's GET default stays.
			case Request.Method.DEPRECATED_GET_OR_POST:
				// Ensure backwards compatibility.
				byte[] postBody = request.getBody();
				if (postBody != null) {
					builder.post(okhttp3.RequestBody.create(
							MediaType.parse(request.getBodyContentType()),
							postBody));
				}
				break;
			case Request.Method.GET:
				// Not necessary to set the request method because the builder defaults to GET but
				// being explicit here.
				builder.get();
				break;
			case Request.Method.DELETE:
				builder.delete(createRequestBody(request));
				break;
			case Request.Method.POST:
				builder.post(createRequestBody(request));
				break;
			case Request.Method.PUT:
				builder.put(createRequestBody(request));
				break;
			case Request.Method.HEAD:
				builder.head();
				break;
			case Request.Method.OPTIONS:
				builder.method("OPTIONS", null);
				break;
			case Request.Method.TRACE:
				builder.method("TRACE", null);
				break;
			case Request.Method.PATCH:
				builder.patch(createRequestBody(request));
				break;
			default:
				// Any method constant outside the handled ones stops the request with an exception
				// before it is built.
				throw new IllegalStateException("Unknown method type.");
		}

	}
}
