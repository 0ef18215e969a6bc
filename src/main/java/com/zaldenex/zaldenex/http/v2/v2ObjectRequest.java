/*
 * Volley request that always sends a Gson-serialized body as JSON and binds the reply to the given
 * class through the shared Gson instance, logging the raw reply first.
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
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zaldenex.zaldenex.http.gson.GsonFactory;

import okio.ByteString;

import timber.log.Timber;

import java.util.Map;

public class v2ObjectRequest<T> extends Request<T> {
	private Class<T> clazz;

	private Response.Listener<T> listener;
	private Priority priority;

	private SimpleArrayMap<String, String> headers;

	/**
	 * Serialized again each time getBody is called, so changes made to it before dispatch are
	 * included.
	 */
	private T body;

	public v2ObjectRequest(int requestMethod, String url, Class<T> clazz, SimpleArrayMap<String, String> headers, T body, Priority priority, Response.Listener<T> listener, Response.ErrorListener errorListener) {
		super(requestMethod, url, errorListener);

		this.clazz = clazz;
		this.headers = headers;
		this.body = body;
		this.listener = listener;
		this.priority = priority;

		setShouldCache(false);
		setCacheEntry(null);
	}

	@Override
	public String getBodyContentType() {
		return "application/json";
	}

	@Override
	public byte[] getBody() {
		// A null body is not skipped: Gson writes it as the text null, so the request carries
		// those four bytes.
		return GsonFactory.getDefaultInstance().toJson(body).getBytes();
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

	@Override
	protected Response<T> parseNetworkResponse(NetworkResponse response) {
		try {
			String json = ByteString.of(response.data).utf8();
			// Logs the whole reply at debug level, so large responses produce large log lines.
			Timber.d("Received network response: %s", json);
			Gson gson = GsonFactory.getDefaultInstance();
			// An empty reply parses to null and reaches the listener as null; malformed JSON
			// throws JsonSyntaxException and becomes a ParseError.
			return Response.success(gson.fromJson(json, clazz), HttpHeaderParser.parseCacheHeaders(response));
		} catch (JsonSyntaxException e) {
			return Response.error(new ParseError(e));
		}
	}

	@Override
	protected void deliverResponse(T response) {
		if (listener != null) {
			listener.onResponse(response);
		}
	}
}
