/*
 * Volley request that can send a Gson-serialized object as its JSON body and hands back the raw
 * reply text without parsing it. When no body object is given, the body and content type fall back
 * to Volley's defaults.
 */
package com.zaldenex.zaldenex.http.v2;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.JsonSyntaxException;
import com.zaldenex.zaldenex.http.gson.GsonFactory;

import okio.ByteString;

import java.util.Map;

public class v2JsonStringRequest extends Request<String> {
	private Response.Listener<String> listener;
	private Priority priority;

	private SimpleArrayMap<String, String> headers;

	/**
	 * Optional; it is null when the shorter constructor is used, which switches getBody and
	 * getBodyContentType to their inherited behaviour.
	 */
	private Object body;

	public v2JsonStringRequest(int requestMethod, String url, SimpleArrayMap<String, String> headers, Priority priority, Response.Listener<String> listener, Response.ErrorListener errorListener) {
		super(requestMethod, url, errorListener);

		this.headers = headers;
		this.listener = listener;
		this.priority = priority;

		setShouldCache(false);
		setCacheEntry(null);
	}

	public v2JsonStringRequest(int requestMethod, String url, SimpleArrayMap<String, String> headers, Object body, Priority priority, Response.Listener<String> listener, Response.ErrorListener errorListener) {
		// Runs the main constructor first, so headers, priority and caching are set before the
		// body is stored.
		this(requestMethod, url, headers, priority, listener, errorListener);
		this.body = body;
	}

	@Override
	public byte[] getBody() throws AuthFailureError {
		if (body != null) {
			// getBytes uses the platform default charset, which is UTF-8 on Android and matches
			// the UTF-8 decoding of replies.
			return GsonFactory.getDefaultInstance().toJson(body).getBytes();
		}
		// Volley's default builds a body from getParams, which is null unless a subclass supplies
		// parameters.
		return super.getBody();
	}

	@Override
	public String getBodyContentType() {
		if (body != null) {
			return "application/json";
		}
		return super.getBodyContentType();
	}

	@Override
	public Map<String, String> getHeaders() throws AuthFailureError {
		ArrayMap<String, String> moreHeaders = new ArrayMap<>();
		moreHeaders.putAll(headers);
		return moreHeaders;
	}

	@Override
	public Priority getPriority() {
		return priority;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected Response<String> parseNetworkResponse(NetworkResponse response) {
		try {
			String json = ByteString.of(response.data).utf8();
			// The reply text is returned as is, so an HTML error page or an empty string reaches
			// the listener unchanged.
			return Response.success(json, HttpHeaderParser.parseCacheHeaders(response));
		} catch (JsonSyntaxException e) {
			return Response.error(new ParseError(e));
		}
	}

	@Override
	protected void deliverResponse(String response) {
		if (listener != null) {
			listener.onResponse(response);
		}
	}
}
