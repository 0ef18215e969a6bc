package app.eft.protocol;

/**
 * Holds the status code, raw body bytes and status message of one HTTP reply. getBody returns the
 * stored array itself, not a copy.
 */
class HttpResponse {
	private int statusCode;
	private byte[] body;
	private String message;

	HttpResponse(int statusCode, byte[] body, String message) {
		this.statusCode = statusCode;
		this.body = body;
		this.message = message;
	}

	int getStatusCode() {
		return statusCode;
	}

	byte[] getBody() {
		return body;
	}

	String getMessage() {
		return message;
	}
}
