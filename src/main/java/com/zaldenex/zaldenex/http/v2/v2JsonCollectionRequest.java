/*
 * Volley request that returns the reply as an org.json JSONArray instead of binding it to model
 * classes. Apart from that, it sets headers, priority and no-cache the same way as the other v2
 * requests.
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

import okio.ByteString;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class v2JsonCollectionRequest extends Request<JSONArray> {
	private Response.Listener<JSONArray> listener;
	private Priority priority;

	private SimpleArrayMap<String, String> headers;

	public v2JsonCollectionRequest(int requestMethod, String url, SimpleArrayMap<String, String> headers, Priority priority, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
		super(requestMethod, url, errorListener);

		this.headers = headers;
		this.listener = listener;
		this.priority = priority;

		setShouldCache(false);
		setCacheEntry(null);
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
	protected Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
		try {
			// The body is decoded as UTF-8 whatever charset the response headers declare.
			String json = ByteString.of(response.data).utf8();
			// A reply that is not a JSON array, such as {} or an empty body, throws JSONException
			// and becomes a ParseError for the error listener.
			return Response.success(new JSONArray(json), HttpHeaderParser.parseCacheHeaders(response));
		} catch (JSONException e) {
			return Response.error(new ParseError(e));
		}
	}

	@Override
	protected void deliverResponse(JSONArray response) {
		// With no listener, the parsed array is dropped.
		if (listener != null) {
			listener.onResponse(response);
		}
	}
}
