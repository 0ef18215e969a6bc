package app.result;

/**
 * Subclasses apply one step to decoded data with the given operations and return a status.
 */
abstract class OperationStep {

	/**
	 * Executes this {@code OperationStep} on the given decoded data.
	 * 
	 * @param decodedData the decoded data to apply this {@code OperationStep} on
	 * @param operations the operations of this {@code OperationStep}
	 * @return the status of the execution
	 */
	public abstract long run(
			DecodedData decodedData,
			Operation[] operations);
}
