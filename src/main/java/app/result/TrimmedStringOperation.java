package app.result;

import scanapi.core.Longs;

//this class return a String without the no-printable character
class TrimmedStringOperation extends Operation {

	public TrimmedStringOperation(DecodedData dataEditing) {
		super(dataEditing);
	}

	//this function return the result without at the end no-printable characters
	//valid characters have to be >= 0x20 and <= 0x7f
	@Override
	public long run(ResultParam[] outputResults) {
		long status = 0L;
		int index;
		char[] fullString = data.getOriginalDecodedData().toCharArray();
		// Scans backward from the end, so only trailing characters outside 0x20..0x7f are dropped
		// and inner ones stay. index ends as the length to keep: "AB\r\n" gives 2, and all
		// non-printable gives 0.
		for(index=fullString.length;index>0;index--) {
			if ((fullString[index-1]>=0x20) && (fullString[index-1]<=0x7f))
				break;
		}
		if (Longs.isNonNegative(status)) {
			if (outputResults == null) {
				status = -18L;
			}
		}
		if (Longs.isNonNegative(status)) {
			outputResults[0] = new ResultParam();
			status = outputResults[0].writeResult(data.getOriginalDecodedData().substring(0,index));
			ScanLog.checkStatus(status, "result[0].WriteResult(_dataEditing.getOriginalDecodedData().substring(0,index))");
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

		isDone = (operations.size() == getExpectedValue());

		return (isDone);
	}

	@Override
	public int getParamCount() {
		return(1);
	}
}
