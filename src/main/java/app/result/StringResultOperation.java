/*
 * Runs up to three child operations in order, each filling its own one-slot ResultParam holder,
 * then writes a new result built from the first child's bytes: the whole text, or a tail chosen by
 * the second and third values. The first negative status skips every later child and the final
 * write, and that status is returned. canRun only allows this once there are exactly three
 * children, the first ready and the other two complete.
 */
package app.result;

import scanapi.core.Longs;

class StringResultOperation extends Operation {
    public StringResultOperation(DecodedData decodedData) {
        super(decodedData);
    }

    // Yields the first result's string from (second + third result value) to its end,
    // or the whole string when the second result value is -1 or -2.
    @Override
    public long run(ResultParam[] result) {
        long status = 0;
        ResultParam[] resultParam1 = new ResultParam[1];
        ResultParam[] resultParam2 = new ResultParam[1];
        ResultParam[] resultParam3 = new ResultParam[1];

        NodeList2.NodeIterator iterator = operations.iterator();
        if (iterator.hasNext()) {
            status = ((Operation) iterator.next()).run(resultParam1);
            ScanLog.checkStatus(status, "operation.run(ResultParam1)");
        }

        // A negative status leaves the later holders null and is returned unchanged.
        if (Longs.isNonNegative(status) && iterator.hasNext()) {
            status = ((Operation) iterator.next()).run(resultParam2);
            ScanLog.checkStatus(status, "operation.run(ResultParam2)");
        }

        if (Longs.isNonNegative(status) && iterator.hasNext()) {
            status = ((Operation) iterator.next()).run(resultParam3);
            ScanLog.checkStatus(status, "operation.run(ResultParam3)");
        }

        if (Longs.isNonNegative(status)) {
            // Any second value below -2 matches neither branch, so result[0] is left untouched and
            // the third child's status is returned.
            if (resultParam2[0].getValue() == -2 || resultParam2[0].getValue() == -1) {
                result[0] = new ResultParam();
                status = result[0].write(resultParam1[0].getBytes());
                ScanLog.checkStatus(status,
                        "result[0].WriteResult(ResultParam1[0].getResultString())");
            } else if ( resultParam2[0].getValue() >= 0) {
                // With a second value of 2, a third of 3 and a ten-char text, the substring is (5,
                // 10), the last five chars; a sum of 12 is clamped to 10, giving an empty string.
                int beginIndex = resultParam2[0].getValue() + resultParam3[0].getValue();
                int endIndex = resultParam1[0].getBytes().length();
                if (beginIndex > resultParam1[0].getBytes().length()) {
                    beginIndex = resultParam1[0].getBytes().length();
                }
                String stringResult = new String(resultParam1[0].getBytes());
                result[0] = new ResultParam();
                status = result[0].write(stringResult.substring(beginIndex, endIndex));
                ScanLog.checkStatus(status,
                        "result[0].WriteResult(stringResult.toString())");
            }
        }
        return status;
    }

    @Override
    public boolean canRun() {
        // The child count must equal getOperationCode, which is 3.
        if (operations.size() != getOperationCode()) {
            return false;
        }
        NodeList2.NodeIterator iterator = operations.iterator();
        // The checks short-circuit in order: the first child must be ready, and the second and
        // third complete.
        return iterator.hasNext() && ((Operation) iterator.next()).isReady()
                && iterator.hasNext() && ((Operation) iterator.next()).isComplete()
                && iterator.hasNext() && ((Operation) iterator.next()).isComplete();
    }

    @Override
    public long getOperationCode() {
        return 3;
    }

    @Override
    public int getPriority() {
        return 1;
    }
}
