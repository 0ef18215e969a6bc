package app.result;

import scanapi.core.Longs;

//this class return the string contain between the string markers parameters
class MarkerSubstringOperation extends Operation {

	public MarkerSubstringOperation(DecodedData dataEditing) {
		super(dataEditing);
	}

	//this function return the value between the markers
	@Override
	public long run(ResultParam[] outputResults) {
		// Children run in order: the text, the begin marker, the end marker. If any of their
		// results is empty the call returns -43.
		ResultParam[] readParam = new ResultParam[1];
		ResultParam[] beginMarkerParam = new ResultParam[1];
		ResultParam[] endMarkerParam = new ResultParam[1];
		long status = 0;
		NodeList2.NodeIterator it = operations.iterator();
		Operation operation;
		if (it.hasNext()) {
			operation = (Operation) it.next();
			status = operation.run(readParam);
			ScanLog.checkStatus(status, "operation.run(ResultParam1)");
		}
		if (Longs.isNonNegative(status) && it.hasNext()) {
			operation = (Operation) it.next();
			status = operation.run(beginMarkerParam);
			ScanLog.checkStatus(status, "operation.run(ResultParam2)");
		}
		if (Longs.isNonNegative(status) && it.hasNext()) {
			operation = (Operation) it.next();
			status = operation.run(endMarkerParam);
			ScanLog.checkStatus(status, "operation.run(ResultParam3)");
		}
		if (Longs.isNonNegative(status)) {
			int dataEnd = readParam[0].getResult().length();
			if ((readParam[0].getResult().length() > 0) && (beginMarkerParam[0].getResult().length() > 0 ) && (endMarkerParam[0].getResult().length() > 0)) {
				// The result starts just after the first begin marker and ends before the last end
				// marker. In "x[ab]y[cd]z" with "[" and "]" this gives begin 2, end 9 and the
				// result "ab]y[cd". A missing begin marker means 0; a missing end marker means the
				// text length.
				int dataBegin = indexOfMarker(readParam[0].getResult(), beginMarkerParam[0].getResult(), true);
				if (dataBegin < 0)
				{
					dataBegin = 0;
				}
				dataEnd = indexOfMarker(readParam[0].getResult(), endMarkerParam[0].getResult(), false);
				if (dataEnd<0)
				{
					dataEnd = readParam[0].getResult().length();
				}
				// markers in the wrong order give an empty result
				if (dataBegin>dataEnd)
				{
					dataBegin = dataEnd;
				}
				String stringResult = new String(readParam[0].getResult());
				outputResults[0] = new ResultParam();
				status = outputResults[0].writeResult(stringResult.substring(dataBegin,dataEnd));
				ScanLog.checkStatus(status, "result[0].WriteResult(stringResult.toString())");
			} else {
				status = -43L;
			}
		}
		return status;
	}

	/**
	 * Tells whether or not this operation is done.
	 * 
	 * @return {@code true} if and only if this operation is done
	 */
	@Override
	public boolean isDone() {
		boolean isDone;

		// Done only with exactly three children, each of them ready.
		isDone = (operations.size() == getExpectedValue());
		if (isDone) {
			NodeList2.NodeIterator it = operations.iterator();
			if (it.hasNext() == true) {
				isDone = ((Operation) it.next()).isReady();
			} else {
				isDone = false;
			}
			if (isDone) {
				if (it.hasNext() == true) {
					isDone = ((Operation) it.next()).isReady();
				} else {
					isDone = false;
				}
			}
			if (isDone) {
				if (it.hasNext() == true) {
					isDone = ((Operation) it.next()).isReady();
				} else {
					isDone = false;
				}
			}
		}

		return (isDone);
	}
	/**
	 * firstMarker true gives the index just past the first match. false gives the start of the
	 * last match. No match gives -2.
	 */
	int indexOfMarker(String theInput, String marker, boolean firstMarker) {
		int index;
		if (firstMarker) {
			index = theInput.indexOf(marker);;
			if (index>=0)
				index +=marker.length();
		} else {
			index = lastIndexOfString(theInput, marker);
		}
		return (index<0)?-2:index;
	}
	/**
	 * Searches again from one past each hit, so overlapping matches count: "aaa" with "aa" gives
	 * 1. The marker must be non-empty, which run() ensures.
	 */
	static int lastIndexOfString(String theInput, String marker)
	{
		int index = 0;
		int lastIndex = -1;
		while (index >= 0) {
			int startIndex = lastIndex + 1;
			index = theInput.substring(startIndex).indexOf(marker);
			if (index>=0)
			{
				lastIndex = index + startIndex;
			}
		}
		return lastIndex;
	}

	/**
	 * Gets the expected value, which is the number of operations to apply
	 * on a decoded data.
	 * 
	 * @return the number of operations to apply
	 */
	@Override
	public long getExpectedValue() {
		return 3;
	}

	@Override
	public int getParamCount() {
		return(1);
	}
}
