/*
 * Cursor state for XmlEscaper.parse: input, its bound, position and line tracking.
 */
package app.result;

class ParseBuffer {
	char[] input;
	char[] output;
	long length;
	int position;
	int line;
	long lineStart;
}
