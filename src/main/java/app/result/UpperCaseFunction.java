/*
 * Uppercases the text of its one child operation. The first child runs into a private slot,
 * result[0] gets a new ResultParam, and the uppercased text is written there. Each step is gated
 * on the previous status being non-negative, and the final status is returned.
 */
package app.result;

import scanapi.core.Longs;

class UpperCaseFunction extends Operation {

	public UpperCaseFunction(DecodedData data) {
		super(data);
	}

	@Override
	public boolean isApplicable () {
		NodeList2.NodeIterator nodeIter;
			// True only for a single child (the size is checked against getOpCode, which is 1)
			// whose isDone is true.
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
		
		// The loop breaks after one pass, so any later children are never run.
		for(NodeList2.NodeIterator nodeIter = nodes.iterator(); nodeIter.hasNext(); ) {
			operation = (Operation)nodeIter.next ();

			ulRetVal = operation.run (result1);
			ScanLog.checkStatus (ulRetVal, "operation.run(ResultParam1)");
			break; //we need only the first operation
		}

		// -18 replaces a success status when result is null, and the write is then skipped.
		if (Longs.isNonNegative (ulRetVal)) {
			if (result == null)
				ulRetVal = -18;
			else
				result[0] = new ResultParam();
		}

		if (Longs.isNonNegative (ulRetVal)) {
			String stringResult = result1[0].getText ().toUpperCase ();
			ulRetVal = result[0].write(stringResult);
		    ScanLog.checkStatus(ulRetVal, "result[0].WriteResult(stringResult)");
		}
		return ulRetVal;
	}
}
