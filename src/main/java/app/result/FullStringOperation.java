package app.result;

//this class read the original decoded data and return the full Decoded String
class FullStringOperation extends Operation {

	public FullStringOperation(DecodedData dataEditing) {
		super(dataEditing);
	}


	// this function need to return the full data.getOriginalDecodedData()
	@Override
	public long run(ResultParam[] outputResults) {
		// Needs an array with at least one slot. Null gives -18 and nothing is written.
		long status;
		if (outputResults == null) {
			status = -18L;
		} else {
			outputResults[0] = new ResultParam();
			status = outputResults[0].writeResult(data.getOriginalDecodedData());
			ScanLog.checkStatus(status, "result[0].WriteResult(_dataEditing.getOriginalDecodedData())");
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
		// Done once the number of child operations equals getExpectedValue().
		boolean isDone;

		isDone = (operations.size() == getExpectedValue());

		return (isDone);
	}

	@Override
	public int getParamCount() {
		return(1);
	}
}
