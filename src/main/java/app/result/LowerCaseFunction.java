/*
 * Lowercases the text produced by its single child operation. run evaluates only the first child
 * into a temporary one-slot array, puts a new ResultParam in result[0], and writes the lowercased
 * text into it. The status passes through each step, and a step runs only while it is
 * non-negative.
 */
package app.result;

import scanapi.core.Longs;

class LowerCaseFunction extends Operation {

	public LowerCaseFunction(DecodedData data) {
		super(data);
	}

	@Override
	public boolean isApplicable () {
		NodeList2.NodeIterator nodeIter;
		// Applicable only with exactly one child (the size is compared with getOpCode, which
		// returns 1), and only once that child reports isDone.
		if (nodes.size () == getOpCode ()) {
			nodeIter = nodes.iterator ();
			if (nodeIter.hasNext ())
				return (((Operation)nodeIter.next ()).isDone ());
		}
		return false;
	}

	@Override
	public long getOpCode () {
		return 1;	
	}
	
	@Override
	public int getArgCount () {
		return 1;	
	}

	@Override
	public long run(ResultParam[] result) {
		ResultParam[] result1 = new ResultParam[1];
		Operation	  operation; 

		long ulRetVal = 0;
		
		// Only the first child is run, and its status decides whether the later steps happen.
		for(NodeList2.NodeIterator nodeIter = nodes.iterator(); nodeIter.hasNext(); ) {
			operation = (Operation)nodeIter.next ();

			ulRetVal = operation.run (result1);
			ScanLog.checkStatus (ulRetVal, "operation.run(ResultParam1)");
			break; //we need only the first operation
		}

		// A null result array turns a success status into -18, so the write below is skipped.
		if (Longs.isNonNegative (ulRetVal)) {
			if (result == null)
				ulRetVal = -18;
			else
				result[0] = new ResultParam();
		}

		if (Longs.isNonNegative (ulRetVal)) {
			String stringResult = result1[0].getText ().toLowerCase ();
			ulRetVal = result[0].write (stringResult);
			ScanLog.checkStatus (ulRetVal, "result[0].WriteResult(stringResult)");
		}
		return ulRetVal;
	}
}
