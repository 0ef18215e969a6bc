/*
 * Volley HEAD request whose result is the response header map rather than a body; it is sent with
 * the caller's headers and priority and is never cached.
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

import java.util.Map;

public class v2HeadRequest extends Request<Map<String, String>> {
	private Response.Listener<Map<String, String>> listener;
	Request.Priority priority;

	private SimpleArrayMap<String, String> headers;

	public v2HeadRequest(String url, SimpleArrayMap<String, String> headers, Priority priority, Response.Listener<Map<String, String>> listener, Response.ErrorListener errorListener) {
		// The method is fixed to HEAD, so no body is sent and the server returns only the status
		// and headers.
		super(Method.HEAD, url, errorListener);

		this.headers = headers;
		this.listener = listener;
		this.priority = priority;

		this.setShouldCache(false);
		setCacheEntry(null);
	}

	@Override
	public Map<String, String> getHeaders() throws AuthFailureError {
		// Copies the caller's headers into a new Map on each call, so later changes to the
		// returned map never reach the stored one.
		ArrayMap<String, String> moreHeaders = new ArrayMap<>();
		moreHeaders.putAll(headers);
		return moreHeaders;
	}

	@Override
	public Priority getPriority() {
		return priority;
	}

	@Override
	protected Response<Map<String, String>> parseNetworkResponse(NetworkResponse response) {
		try {
			// Hands Volley's parsed header map straight to the listener; cache headers are still
			// parsed although caching is disabled.
			return Response.success(response.headers, HttpHeaderParser.parseCacheHeaders(response));
		} catch (JsonSyntaxException e) {
			return Response.error(new ParseError(e));
		}
	}

	@Override
	protected void deliverResponse(Map<String, String> response) {
		if (listener != null) {
			listener.onResponse(response);
		}
	}

}
