package app.result;

import scanapi.core.Longs;

// this class decodes the operation's result from a String encoded in base16
// characters '0'-'9' from 0 to 9
// characters 'a'-'f' and 'A'-'F' from 10 to 15
class HexDecodeOperation extends Operation {

	public HexDecodeOperation(DecodedData dataEditing) {
		super(dataEditing);
	}

	//this function return the value decoded from hexa format
	@Override
	public long run(ResultParam[] result) {
		long status;
		ResultParam[] resultParam1 = new ResultParam[1];
		if (Longs.isNonNegative(status = 0L)) {
			NodeList2.NodeIterator it = operations.iterator();
			Operation operation;
			if (it.hasNext()) {
				operation = (Operation) it.next();
			} else {
				operation = null;
			}
			// Only the first child operation is used. isDone requires exactly one ready child.
			status = operation.run(resultParam1);
			ScanLog.checkStatus(status, "operation.run(ResultParam1)");
		}
		if (Longs.isNonNegative(status)) {
			// Empty input gives -43.
			if (resultParam1[0].getResult().length() > 0) {
				char[] dataBuffer = resultParam1[0].getResult().toCharArray();
				int length = resultParam1[0].getResult().length();
				StringBuffer stringResult = new StringBuffer();
				char value = (char)0;
				int digit = 0;
				// Each pair of hex digits becomes one char, so "4142" gives "AB" and "00" gives
				// char 0.
				for (int i = 0; i < length; i++) {
					value <<= 4;
					digit++;
					if (dataBuffer[i] >= 0x61 && dataBuffer[i] <= 0x66 ) {
						value += dataBuffer[i] - 0x61 + 10;
					} else if (dataBuffer[i] >= 0x41 && dataBuffer[i] <= 0x46) {
						value += dataBuffer[i] - 0x41 + 10;
					}
					else if (dataBuffer[i] >= 0x30 && dataBuffer[i] <= 0x39) {
						value += dataBuffer[i] - 0x30;
					} else {
						// Any non-hex character restarts the digit count of the current pair.
						digit = 0;
					}
					if (digit == 2) {
						stringResult.append(value);
						value = (char)0;
						digit = 0;
					}
				}
				// A lone trailing digit is appended on its own unless it is 0: "41F" gives "A"
				// then char 0x0F, while "410" gives just "A".
				if (value > 0) {
					stringResult.append(value);
				}
				if (Longs.isNonNegative(status)) {
					if (result == null) {
						status = -18L;
					}
				}
				if (Longs.isNonNegative(status)) {
					result[0] = new ResultParam();
					status = result[0].writeResult(stringResult.toString());
					ScanLog.checkStatus(status, "result[0].WriteResult(stringResult.toString())");
				}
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

		// Done only with exactly one child, and only once that child is ready.
		isDone = (operations.size() == getExpectedValue());
		if (isDone) {
			NodeList2.NodeIterator it = operations.iterator();
			while(it.hasNext()) {
				if (!((Operation) it.next()).isReady()) {
					isDone = false;
					break;
				}
			}
		}

		return (isDone);
	}

	/**
	 * Gets the expected value, which is the number of operations to apply
	 * on a decoded data.
	 * 
	 * @return the number of operations to apply
	 */
	@Override
	public long getExpectedValue() {
		return 1;
	}

	@Override
	public int getParamCount() {
		return(1);
	}
}
