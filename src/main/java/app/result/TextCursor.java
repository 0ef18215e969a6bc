/*
 * Walks a window [start, end) over a StringBuffer that cursors made by the cloning constructor
 * share rather than copy. seekTo, advance and selectBetween return a new cursor for the piece they
 * consume and move this cursor's start past it, so repeated calls split text left to right.
 * selectBetween also rewrites the shared buffer, and every cursor on that buffer sees the change.
 * findText returns 0 on success, -18 for an empty search and -17 when nothing fits.
 */
package app.result;

import scanapi.core.Longs;

/**
 * Implements an ASCII text cursor.
 */

public class TextCursor {
	/**
	 * start is inclusive and end is exclusive.
	 */
	private int start;
	private int end;
	private int options;
	/**
	 * This stays null after the no-argument constructor until setText assigns a buffer.
	 */
	private StringBuffer buffer;


	public TextCursor() {
		start = 0;
		end = 0;
		options = 0;
	}

	public TextCursor selectBetween(char openDelim, char closeDelim) {
		TextCursor result = new TextCursor(this);
		int index = start;
		int depth = 0;
		int openPos = 0;
		int newEnd = 0;
		// Nesting is tracked so that only the close matching the first open ends the selection;
		// e.g. in "a(b(c))d" the outer pair is chosen.
		for (; index < end; index++) {
			if (buffer.charAt(index) == openDelim) {
				depth++;
				// We only set openPos to the first open delimiter
				if (openPos == 0)
					openPos = index + 1;
			} else if (buffer.charAt(index) == closeDelim) {
				if (depth > 0 && --depth == 0) {
					newEnd = index;
					break;
				}
			}
		}

		// The content shifts one place left over the open delimiter, and the open delimiter is
		// written where the last content char was; e.g. "a(bc)d" becomes "abc()d", the result
		// covers "bc" at [1,3), and this cursor resumes at 3 on the new '('.
		if (newEnd != 0) {
			copyChars(buffer, openPos - 1, buffer, openPos, newEnd - openPos);
			openPos--;
			newEnd--;
			buffer.setCharAt(newEnd, openDelim);

			result.start = openPos;
			result.end = newEnd;
			start = newEnd;
		} else
			start = end = 0;
		return result;
	}

	public int remaining() {
		return end - start;
	}

	public char[] getChars() {
		if (buffer == null || buffer.length() <= start)
			return null;
		else
			return buffer.toString().substring(start, end).toCharArray();
	}

	public boolean atEnd() {
		return (start == end);
	}

	public boolean isNumber() {
		// Accepts a digit at start, or a minus sign followed by a digit; e.g. "-5" passes and "-x"
		// does not.
		return (buffer.length() > start
				&& ((buffer.charAt(start) >= '0' && buffer.charAt(start) <= '9') 
						|| 
					(buffer.charAt(start) == '-' && buffer.length() > (start + 1) 
						&& buffer.charAt(start + 1) >= '0' && buffer.charAt(start + 1) <= '9')));
	}

	public void setOptions(int options) {
		this.options = options;
	}

	/**
	 * Searches only inside the window and returns an absolute buffer index, or -1.
	 */
	int indexOf2(char ch) {
		int x = start;

		while (x < end) {
			if (buffer.charAt(x) == ch)
				return x;
			x++;
		}

		return -1;
	}

	public TextCursor(String buffer) {
		start = 0;
		end = 0;
		options = 0;
		this.buffer = new StringBuffer(buffer);
		this.end = buffer.length();
	}

	public TextCursor(TextCursor cloneSource) {
		start = cloneSource.start;
		end = cloneSource.end;
		options = cloneSource.options;
		buffer = cloneSource.buffer;
	}

	public TextCursor seekTo(char delimiter) {
		TextCursor result = new TextCursor(this);
		int x = start;

		// The delimiter stays at the front of this cursor. When it is absent, the result takes the
		// whole rest and this cursor becomes empty.
		while (x < end) {
			if (buffer.charAt(x) == delimiter) {
				result.end = x;
				break;
			}
			x++;
		}

		start = result.end;
		return result;
	}

	public TextCursor advance(int advance) {
		TextCursor result = new TextCursor(this);
		// Check for overrun of our buffer (otherwise the new text cursor would
		// take on the old buffer length).
		if (start + advance < end)
			result.end = start + advance;

		// e.g. with start 2 and end 10, advance 3 gives [2,5) and leaves this at 5, while advance
		// 8 gives [2,10) and empties this cursor.
		start = result.end;
		return result;
	}

	public long findText(TextCursor searchText) {
		boolean bOffsetPresent;
		int tempOffset;
		long ulResult;

		if (true == searchText.atEnd()) {
			ulResult = -18L;
		} else {
			ulResult = 0L;
		}

		if (Longs.isNonNegative(ulResult)) {
			bOffsetPresent = false;
			// Searches the whole buffer from start and keeps a hit only if it ends by end; e.g.
			// searching "=" in "key=val" from 0 finds 3 and leaves start at 4.
			tempOffset = buffer.toString().indexOf(searchText.buffer.substring(searchText.start, searchText.end), start);

			// Got a valid offset?
			if (tempOffset >= 0 && tempOffset + searchText.remaining() <= end) {
				bOffsetPresent = true;
				start = tempOffset;
			} else {
				// On a miss, start is left where it was.
				bOffsetPresent = false;
			}

			if (Longs.isNonNegative(ulResult)) {
				if (bOffsetPresent) {
					start += searchText.remaining();
				} else {
					// no data
					ulResult = -17L;
				}
			}
		}

		return ulResult;

	}

	public long setText(String source) {
		buffer = new StringBuffer(source);
		start = 0;
		end = buffer.length();
		return 0L;
	}

	public int getOptions() {
		return options;
	}

	protected void copyChars(StringBuffer destBuf,
			int destStart, StringBuffer sourceBuf, int sourceStart,
			int length) {
		// The length is clamped to the shorter buffer. The forward copy works for the left shift
		// in selectBetween, where the destination comes before the source.
		int tempLength = sourceBuf.length();
		if (tempLength > destBuf.length())
			tempLength = destBuf.length();

		if (length > tempLength)
			length = tempLength;

		for (int x = 0; x < length; x++)
			destBuf.setCharAt(destStart + x, sourceBuf.charAt(sourceStart + x));
	}

	void logRemaining(boolean isError, String format) {
		int length = remaining();
		String remaining = (length > 0) ? String.valueOf(getChars(), 0, length)
				: "";

		// Errors use flag 4 so ScanLog adds its error prefix; otherwise flag 1 is used.
		int mask = isError ? 4 : 1;

		final String pzEnd = "";

		// Format an overall message by formatting the provided format
		//		string and substituting the message for the named
		//		token.
		StringBuffer formatted;
		int token = format.indexOf(pzEnd);

		// See if the token is present, and substitute
		if (token != -1)
			formatted = new StringBuffer(format.substring(0, token)
					+ remaining + format.substring(token + 2));
		else
			formatted = new StringBuffer(format + remaining);
		String formatString = formatted.toString();

		// Now attempt to log it.
		ScanLog.logMessage(mask, formatString);
	}
}
