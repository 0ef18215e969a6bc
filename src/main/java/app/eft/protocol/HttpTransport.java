package app.eft.protocol;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends a byte body as an HTTP POST and reads the reply into an HttpResponse. post writes and
 * closes the request body, then returns the connection still open. readResponse takes that
 * connection, collects the status, body and message, and disconnects it whether or not reading
 * succeeds.
 */
class HttpTransport {
	static HttpURLConnection post(final String url, final byte[] data) throws IOException {
		URL obj = new URL(url);
		HttpURLConnection con = (HttpURLConnection) FirebasePerfUrlConnection.instrument(obj.openConnection());

		con.setRequestMethod("POST");
		con.setRequestProperty("Accept", "*/*");
		con.setRequestProperty("Content-Type", "application/octet-stream");

		con.setDoOutput(true);

		Logger.log(LogLevel.Debug, "Sending 'POST' request to URL : " + obj);

		try (DataOutputStream wr = new DataOutputStream(con.getOutputStream())) {
			wr.write(data);
			wr.flush();
		}

		return con;
	}

	static HttpResponse readResponse(HttpURLConnection connection) throws IOException {
		Logger.log(LogLevel.Debug, "Reading response");

		int responseCode = connection.getResponseCode();

		Logger.log(LogLevel.Debug, "Response Code : " + responseCode);

		// For an error status, HttpURLConnection throws here, so no HttpResponse is built and the
		// exception reaches the caller after disconnect.
		try (InputStream inputStream = connection.getInputStream()) {
			byte[] body = readAll(inputStream);

			return new HttpResponse(responseCode, body, connection.getResponseMessage());
		} finally {
			connection.disconnect();
		}
	}

	private static byte[] readAll(InputStream inputStream) throws IOException {
		byte[] buffer = new byte[8192];
		int bytesRead;
		ByteArrayOutputStream output = new ByteArrayOutputStream();

		// Copies the stream in chunks of up to 8192 bytes until read returns -1.
		while ((bytesRead = inputStream.read(buffer)) != -1) {
			output.write(buffer, 0, bytesRead);
		}

		return output.toByteArray();
	}
}
