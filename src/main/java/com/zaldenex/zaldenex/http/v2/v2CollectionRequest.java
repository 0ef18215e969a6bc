/*
 * Volley request that decodes a JSON array reply into an array of the given element class through
 * the shared Gson instance, with caching turned off and a caller-chosen priority.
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

import java.lang.reflect.Array;
import java.util.Map;

public class v2CollectionRequest<T> extends Request<T[]> {
	private Class<T> clazz;

	private Response.Listener<T[]> listener;
	private Priority priority;

	private SimpleArrayMap<String, String> headers;

	public v2CollectionRequest(int requestMethod, String url, Class<T> clazz, SimpleArrayMap<String, String> headers, Priority priority, Response.Listener<T[]> listener, Response.ErrorListener errorListener) {
		super(requestMethod, url, errorListener);

		this.clazz = clazz;
		this.headers = headers;
		this.listener = listener;
		this.priority = priority;

		// With caching cleared, every dispatch goes to the network and no stale entry is reused.
		setShouldCache(false);
		setCacheEntry(null);
	}

	@Override
	public Map<String, String> getHeaders() throws AuthFailureError {
		// Copies the stored SimpleArrayMap into a new map on each call, since Volley needs a
		// java.util.Map and the stack iterates it.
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
	protected Response<T[]> parseNetworkResponse(NetworkResponse response) {
		try {
			String json = ByteString.of(response.data).utf8();
			// Converting response to an array of type T[]
			return Response.success(
					GsonFactory.getDefaultInstance().fromJson(json, (Class<T[]>) (Array.newInstance(clazz, 0)).getClass()),
					HttpHeaderParser.parseCacheHeaders(response));
		} catch (JsonSyntaxException e) {
			// Malformed JSON becomes a ParseError, which Volley delivers to the error listener
			// instead of the listener.
			return Response.error(new ParseError(e));
		}
	}

	@Override
	protected void deliverResponse(T[] response) {
		if (listener != null) {
			listener.onResponse(response);
		}
	}
}
