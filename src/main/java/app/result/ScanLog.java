/*
 * Filters, formats and dispatches log lines through static masks shared by every caller.
 * logMessage and logBytes funnel into writeLog, which drops a message unless isEnabled accepts its
 * flags, then builds one line of at most 256 characters from a time stamp, thread hash, source
 * tag, optional function and line detail, a severity prefix and the text. The output flags pick
 * the sinks: bit 1 goes to LogLevel.log with a severity level, and bit 8 goes to the listener. The
 * masks are plain static fields with no synchronization.
 */
package app.result;

import scanapi.core.Longs;

public class ScanLog {
	
	public interface LogListener {
		// Call back method for logging
		public void onMessage(String p_pzMessage);
	}
	
	static LogListener listener = null;

	/**
	 * The default clears only bit 8, but isEnabled always passes flag 8, so by default every flag
	 * is logged; e.g. isEnabled(4) gives 0xfffffff7 & 4 = 4.
	 */
	static int enabledMask = 0xfffffff7;
	static int outputFlags = 0x00000001;
	/**
	 * The default clears bits 1, 2 and 8, so only flags made solely of other bits, such as 4, get
	 * function and line detail.
	 */
	static int detailMask  = 0xfffffff4;

	static int writeCount = 0;

	public final static void logMessage(int mask, String message){
		writeLog("SktScanAPI", mask, "", 0, message);
	}
	
	public final static void setOutputFlags (int flags){
		applyOutputFlags(flags);
	}
	
	public final static void readEnabledMask (int[] flags){
		flags[0] = getEnabledMask();
	}
	
	public final static void setEnabledMask(int mask) {
		applyEnabledMask(mask);
	}
	
	static boolean isDetailEnabled(int detail) {
		// Every bit of detail must be in the mask; e.g. 5 with the default mask gives 5 &
		// 0xfffffff4 = 4, which is not 5, so no detail is added.
		return ((detailMask & detail) == detail);
	}
	
	// Flag 8 is logged regardless of the enabled mask
	static boolean isEnabled(int flag){
		return (((enabledMask & flag) == flag) || ((flag & 8) == 8)); 
	}
	
	static void clearEnabledBits(int bits) {
		enabledMask = (~bits) & enabledMask;
	}

	static void applyOutputFlags(int flags) {
		outputFlags = flags;
	}

	static void applyDetailMask(int mask) {
		detailMask = mask;
	}
	
	static void applyEnabledMask(int mask) {
		enabledMask = mask;
	}

	public static final void disableBits( int bits ) {
		clearEnabledBits( bits );
	}

	public static final void readDetailMask( int[] mask ) {
		mask[0] = getDetailMask();
	}

	public static final void setDetailMask( int mask ) {
		applyDetailMask(mask);
	}
	
	public static final void readOutputFlags( int[] flags ) {
		flags[0] = getOutputFlags();
	}
	
	static int getDetailMask () {
		return detailMask;
	}

	static int getEnabledMask() {
		return enabledMask;
	}

	public final static long checkStatus(long status, String string){
		reportError(status, string);
		return(status);
	}

	public static long reportError(long status, String string){
		// Only statuses that Longs.isNonNegative rejects are logged, and they use flag 4 so they
		// get the error prefix.
		if(!Longs.isNonNegative(status))
			logMessage(4, "Error: " + status + " " + string);
		return(status);
	}

	// Write a log message
	static void writeLog(String pzFile, int ulFlags, String pzFunction, int ulLine, String pzMessage){
		int iLevel;
		if(isEnabled(ulFlags)){
			StringBuffer pzOut = new StringBuffer(256);

			boolean bLogIt = true;
			String pzFullMessage = null;
			// Initialize
			pzOut.append((long)System.currentTimeMillis() + ":");
			pzOut.append(Thread.currentThread().hashCode() + ":");
			iLevel = 1;


			if (pzFile != ""){
				pzOut.append(pzFile);
				pzOut.append(" ");
			}

			if(isDetailEnabled(ulFlags)){

				// A function name over 32 characters is replaced by its text from index 32 onward,
				// and a leading ellipsis marks the cut.
				if(pzFunction.length() > 32 ) {
					pzFunction = pzFunction.substring(32);
					pzOut.append("...");
				}

				pzOut.append(pzFunction);
				pzOut.append("(" + ulLine + ") ");
			}

			if ( (ulFlags & 4) == 4 ){
				pzOut.append("!!Error!! ");
				iLevel = 3;
			}

			// This check runs after the error check, so flags with both 4 and 2 end at level 2
			// with both prefixes.
			if ( (ulFlags & 2) == 2 ){
				pzOut.append("Warning! ");
				iLevel = 2;
			}

			// The header and the message share a 256-character budget; e.g. a 40-character header
			// and a 300-character message leave 216, so 211 characters are kept, three dots follow
			// and the newline brings the line to 255.
			int remainingPayloadSize = 256  - pzOut.length();

			if( (remainingPayloadSize) < pzMessage.length() ){
				pzFullMessage = pzMessage.substring(0, (256 - pzOut.length()) - 5);
				bLogIt = false;
				pzMessage = pzFullMessage;
			}

			pzOut.append(pzMessage);

			// log the overflow.
			if( !bLogIt ){
				pzOut.append("...");
			}

			// make sure we have a lineFeed
			if((pzOut.length() + 1) < 256 ){
				pzOut.append("\n");
			}

			if( (getOutputFlags() & 1) == 1 ){
				LogLevel.log(iLevel,pzFile,pzOut.toString());
				writeCount++;
			}
			
			if( (getOutputFlags() & 8) == 8 && listener!=null){
				listener.onMessage(pzOut.toString());
			}
			
		}
	}

	static int getOutputFlags(){
		return outputFlags;
	}

	// Log a blob of memory as hex numbers
	static void writeHexLog(String pzFile,
			int ulFlags,
			String pzFunction,
			int ulLine, 
			String header,
			char[] data,
			int dataSize){

		if( dataSize > 0 ){

			// Each input char gives two hex digits, high nibble first, from its low eight bits
			// only; e.g. 0x3C gives "3C" and 0x1FF gives "FF".
			char[] pzString = new char[dataSize * 2];
			char myChar = '\0';
			int mask = 0x0f;
			int bufferPtr = 0;

			for (int count = 0; count < dataSize; count ++) {

				for (int index = 0; index < 2; index++) {
					myChar = (char)(data[count] & 0xff);
					myChar = (char) ((index == 0) ? (myChar >> 4) : (myChar & mask));
					if (myChar >= 0  && myChar <= 9){
						pzString[bufferPtr++] = (char)(myChar + 48);
					}else if(myChar >= 10 && myChar <= 15){
						pzString[bufferPtr++] = (char)(myChar + 65 - 10);
					}else {
						pzString[bufferPtr++] = (char) ('?');
					}

				}//End of for
			} //End of for

			// The header goes before the digits and counts against writeLog's 256-character
			// budget, so long dumps are cut off.
			writeLog(pzFile, ulFlags, pzFunction, ulLine , header + String.valueOf(pzString) );
		} //End of if
	}//End of method

	

	public static void logBytes(int ulFlags, String pzHeader, char[] data, int dataSize){
		writeHexLog("SktScanAPI", ulFlags, "", 0, pzHeader, data, dataSize);
	}
}
