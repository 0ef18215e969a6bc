/*
 * Stores per-symbology enable flags as keyed entries under a fixed configuration path through a
 * DeviceDriver, and answers session requests about them. Every method passes a long status through
 * its steps: a step runs only while the previous result passes Longs.isNonNegative, so the first
 * failure skips the rest and is what gets returned. increment seeds entries 1 through 47, execute
 * and executeAsync send requests of kind 7798788 to the read and write helpers, and
 * enumerateSymbologies streams every stored entry to a Connector. driver is used without a null
 * check, so it must be assigned before any of these run.
 */
package app.result;

import scanapi.core.Longs;

 final class SymbologyConfig extends AbstractLockable {

	protected DeviceDriver driver;
	String deviceName;
	
	/**
	 * This is passed as the third argument to driver.find in increment.
	 */
	String searchOption = "";

	String configFolder = "ConfigDevice";
	String symbologyFolder = "Symbologies";
	
	/**
	 * This prefix is handed to every driver lookup of a symbology child key.
	 */
	String keyPrefix = "";

	String valueLabel = "Value";
	/**
	 * valueKey names the stored value and trueValue is the text written for enabled; reads compare
	 * against trueValue exactly, so any other stored text, such as falseValue, reads back as
	 * disabled.
	 */
	String valueKey = "";
	String trueValue = "";
	String falseValue = "0";
	
	public long open( String szName, long ulMode, String szDeviceName ){

		long lReturn ;
		String[] nameHolder = new String[1];

		// Init our Lockable
		lReturn = super.Initialize(szName, ulMode);
		// A failed initialization is logged here but does not return early; the checks below skip
		// the remaining steps.
		ScanLog.checkStatus(lReturn, "super.Initialize(fileName,ulDeviceType)");
		
		if (Longs.isNonNegative(lReturn)) {
			// On success, the name written to nameHolder[0] is copied into label.
			lReturn = GuidGenerator.setFirst(nameHolder, szDeviceName);
		}

		if (Longs.isNonNegative(lReturn)) {
			// Take it
			label = nameHolder[0];
		}

		// Reset if anything failed
		if (!Longs.isNonNegative(lReturn))	{
			// Any failure, including one from setFirst, rolls back through reset, whose own status
			// is logged but not returned, so the caller sees the first failure.
			reset();
		}
		
		return lReturn;
	}

	
	// Reset
	@Override
	public long reset(){
		long lReturn ;
		lReturn = super.reset();
		ScanLog.checkStatus(lReturn,"super.Deinitialize()");
		return lReturn;
	}
	
	// Increment
	@Override
	public long increment(){

		long lReturn = 0;

		String[] sysPathHolder=null;

		if (Longs.isNonNegative(lReturn)) {
			sysPathHolder = new String[1];
		}

		if (Longs.isNonNegative(lReturn)) {
			// deviceName is appended straight onto the returned directory, and no separator is
			// added here.
			lReturn = DataDirectory.createDataDirectory(sysPathHolder, 2048);
		}

		if (Longs.isNonNegative(lReturn)) {
			sysPathHolder[0] += deviceName;
		}

		// Now do we exist?
		if (Longs.isNonNegative(lReturn)) {
			lReturn = driver.find(sysPathHolder[0], getObjectName(),
					searchOption);
		}

		// On result 5, create the symbology entries
		if (Longs.isNonNegative(lReturn)) {
			// Only a find result of exactly 5 seeds the entries; other non-negative results are
			// returned unchanged.
			if (lReturn == 5) {

				if (Longs.isNonNegative(lReturn)) {
					lReturn = readSymbologies();
				}
			}
		}

		return lReturn;
	}

	// Create the symbology entries 1 to 47, then write the config.
	protected long readSymbologies() {

		// declare locals
		KeyHandle[] tempIdentifierArray = new KeyHandle[1];
		KeyHandle[] tempIdentifierArray_2 = new KeyHandle[1];

		long lReturn;
		String tempPath = "";
		String dummyString = "";

		// init
		lReturn = 0;

		if (Longs.isNonNegative(lReturn)) {
			lReturn = openKey(tempIdentifierArray);
		}

		int i = 1;

		// Covers ids 1 to 47. After a failure the loop keeps counting but skips each driver call,
		// so the failing status is returned and writeConfig never runs.
		while (i < 48) {
			tempPath = String.valueOf(i);

			if (Longs.isNonNegative(lReturn)) {
				lReturn = driver.findKey(tempIdentifierArray[0],
						keyPrefix, tempPath, tempIdentifierArray_2);
			}

			// Add the value
			if (Longs.isNonNegative(lReturn)) {
				lReturn = driver.setValue(tempIdentifierArray_2[0],
						valueKey, trueValue);
			}

			i++;
		}

		if (Longs.isNonNegative(lReturn)) {
			lReturn = writeConfig();
		}

		return lReturn;
	}

	// Tell the driver to create us
	protected long writeConfig() {
		long lReturn = 0;

		String[] sysPathHolder=null;

		if (Longs.isNonNegative(lReturn)) {
			sysPathHolder = new String[1];
		}

		if (Longs.isNonNegative(lReturn)) {
			lReturn = DataDirectory.createDataDirectory(sysPathHolder, 2048);
		}

		if (Longs.isNonNegative(lReturn)) {
			sysPathHolder[0] += deviceName;
			// The result of createKey is ignored, so the method returns the directory lookup
			// status.
			driver.createKey(sysPathHolder[0], getObjectName());
		}

		return lReturn;
	}

	@Override
	public long decrement() {
		// Always succeeds without doing anything.
		return(0);
	}

	@Override
	public boolean isReady(){
		return(false);
	}

	@Override
	public long executeAsync( Session2 pxSessionIn, int ulTimeout, Toggle pxDoneCallBack, Session2[] pxSessionList ){
		
		long lReturn;

		// A missing callback or output list gives -18; pxSessionIn must be non-null, because it is
		// read without a check.
		if((pxDoneCallBack == null) || (pxSessionList == null))
			lReturn = -18L;
		else
			lReturn = 0;

		if(Longs.isNonNegative(lReturn)){
			// Only kind 7798788 is handled; any other kind gives -15 and leaves the callback
			// unset.
			if(pxSessionIn.state.kind == 7798788){
				if(Longs.isNonNegative(lReturn)) {
					// readSymbology stores the requested enabled state and creates
					// pxSessionList[0], so the field copies below must come after it.
					lReturn = readSymbology(pxSessionIn.state.symbology, pxSessionList);
				}
				if(Longs.isNonNegative(lReturn)) {
					pxSessionList[0].message.settings.mode = pxSessionIn.message.settings.mode;
					pxSessionList[0].message.settings.id = pxSessionIn.message.settings.id;
					pxSessionList[0].message.settings.value = pxSessionIn.message.settings.value;
					pxSessionList[0].message.settings.margin = pxSessionIn.message.settings.margin;
					pxSessionList[0].state.deviceName = pxSessionIn.state.deviceName;
					// The callback is set only when every step succeeded.
					pxDoneCallBack.set(true);
				}
			} else {				
				lReturn = -15L;
			}
		}
		
		return(lReturn);
	}

	@Override
	public long execute( Session2 pxSessionIn, int ulTimeout, Toggle pxDoneCallBack, Session2[] pxSessionList ){
		
		long lReturn;

			if((pxDoneCallBack == null) || (pxSessionList == null))
				lReturn = -18L;
			else
				lReturn = 0;
			
			if(Longs.isNonNegative(lReturn)){
				if (pxSessionIn.state.kind == 7798788) {
					
					if(Longs.isNonNegative(lReturn)) {
						// setSymbology reads the stored state into the request's symbology and
						// builds pxSessionList[0] from it; only deviceName is copied afterwards.
						lReturn = setSymbology(pxSessionIn.state.symbology, pxSessionList);
					}
					if(Longs.isNonNegative(lReturn)) {
						pxSessionList[0].state.deviceName = pxSessionIn.state.deviceName;
						pxDoneCallBack.set(true);
				} 
			} else {
				
				lReturn = -15L;
					
				} 
			}
			
		return lReturn;
	}

	protected long readSymbology(	SymbologyInfo pxSymbologyInControl, Session2[] pxSessionOutControl) {

		// declare locals
		KeyHandle[] tempIdentifierArray = new KeyHandle[1];
		KeyHandle[] tempIdentifierArray2 = new KeyHandle[1];

		String[] tempValueData = new String[1];

		long lReturn;
		Toggle oFoundCallBack = new Toggle(false);

		if (pxSessionOutControl == null) {
			lReturn = -18L;
		} else {
			lReturn = 0L;
		}

		// Open Symbology Key.
		if (Longs.isNonNegative(lReturn)) {
			lReturn = openKey(tempIdentifierArray);
		}
		
		boolean bFound;

		if (Longs.isNonNegative(lReturn)) {

			if (Longs.isNonNegative(lReturn)) {
				// findSymbology reports through the toggle whether the id exists, and puts the
				// child key in tempIdentifierArray2[0].
				lReturn = driver.findSymbology(tempIdentifierArray[0],
						keyPrefix, pxSymbologyInControl.id,
						oFoundCallBack, tempIdentifierArray2);
			}

			bFound = oFoundCallBack.isSet();
			if (Longs.isNonNegative(lReturn)) {

				if (bFound) {
					// Now set it
					if (pxSymbologyInControl.enabled == 1) {
						// Only enabled == 1 stores trueValue; any other value, e.g. 2, stores
						// falseValue.
						tempValueData[0] = trueValue;
					} else {
						tempValueData[0] = falseValue;
					}

					if (Longs.isNonNegative(lReturn)) {
						lReturn = driver.setValue(tempIdentifierArray2[0],
								valueKey, tempValueData[0],
								tempValueData[0].length());
					}

					if (Longs.isNonNegative(lReturn)) {
						lReturn = writeConfig();
					}
				} else {
					// An unknown id becomes -17, so no reply session is built.
					lReturn = -17L;
				}
			}


		} else {
			bFound = false;
		}

		// Send back the result
		if (Longs.isNonNegative(lReturn)) {
			pxSessionOutControl[0] = new Session2();
			if (pxSessionOutControl[0] == null) {
				lReturn = -2L;
			}
		}

		if (Longs.isNonNegative(lReturn)) {

			// The reply is a type 4 session with kind 7798788 and command 0.
			pxSessionOutControl[0].message.type = 4;
			if (bFound) {
				pxSessionOutControl[0].message.result = 0L;
			} else {
				pxSessionOutControl[0].message.result = -17L;
			}

			pxSessionOutControl[0].state.kind = 7798788;
			pxSessionOutControl[0].state.command = 0;
			
		}

		return lReturn;
	}
	
	
	protected long enumerateSymbologies( Connector connection ) {

		// declare locals
		KeyHandle[] tempIdentifierArray = new KeyHandle[1];
		KeyHandle[] tempIdentifierArray2 = new KeyHandle[1];

		String[] tempValueData = new String[0];

		long lReturn;
		long ulIndex[] = new long[1];

		// Init
		ulIndex[0] = 0;

		if (connection == null) {
			lReturn = -18L;
		} else {
			lReturn = 0L;
		}

		if (Longs.isNonNegative(lReturn)) {
			tempValueData = new String[1];
		}

		// open Symbology Key.
		if (Longs.isNonNegative(lReturn)) {
			lReturn = openKey(tempIdentifierArray);
		}

		int index = 0;
		
		// findIndex is tried with index 0, 1, 2 and so on, and its first negative result ends the
		// loop, leaving lReturn at the last successful status. Short-circuit evaluation means
		// index advances only while lReturn is non-negative.
		while (Longs.isNonNegative(lReturn)
				&& (Longs.isNonNegative(driver
						.findIndex(tempIdentifierArray[0],
								(index++), keyPrefix,
								tempIdentifierArray2)))) {

			if (Longs.isNonNegative(lReturn)) {
				// readCount fills ulIndex[0], and that value, not the loop index, becomes the
				// symbology id sent to the client.
				lReturn = driver.readCount(tempIdentifierArray2[0],
						ulIndex);
			}

			if (Longs.isNonNegative(lReturn)) {
				lReturn = driver.readValue(tempIdentifierArray2[0],
						valueKey, tempValueData, 64);
			}

			if (Longs.isNonNegative(lReturn)) {
				SessionCursor tempConfigInfo = new SessionCursor();

				tempConfigInfo.kind = 7798788;
				tempConfigInfo.command = 7;
				tempConfigInfo.symbology.id = (int) ulIndex[0];
				tempConfigInfo.symbology.group = 1;

				if (trueValue.equals(tempValueData[0])) {
					tempConfigInfo.symbology.enabled = 1;
				} else {
					tempConfigInfo.symbology.enabled = 0;
				}

				// send settings to client
				if (Longs.isNonNegative(lReturn)) {
					// A failed send ends the enumeration, and its status is returned.
					lReturn = connection.send(tempConfigInfo);
				}
				Longs.isNonNegative(lReturn);
			}
		}

		return lReturn;
	}

	protected long setSymbology( SymbologyInfo pxSymbologyInControl, Session2[] pxSessionOutControl) {

		// declare locals
		KeyHandle[] tempIdentifierArray = new KeyHandle[1];
		KeyHandle[] tempIdentifierArray2 = new KeyHandle[1];

		String[] tempValueData = new String[1];

		long lReturn;
		boolean bSymbologyStateValid;
		Toggle oFoundCallBack = new Toggle(false);
		
		if (pxSessionOutControl == null) {
			lReturn = -18L;
		} else {
			lReturn = 0L;
		}

		// open Symbology Key.
		if (Longs.isNonNegative(lReturn)) {
			lReturn = openKey(tempIdentifierArray);
		}

		if (Longs.isNonNegative(lReturn)) {

			if (Longs.isNonNegative(lReturn)) {
				lReturn = driver.findSymbology(tempIdentifierArray[0],
						keyPrefix, pxSymbologyInControl.id,
						oFoundCallBack, tempIdentifierArray2);
			}

			bSymbologyStateValid = oFoundCallBack.isSet();
			if (Longs.isNonNegative(lReturn)) {

				if (bSymbologyStateValid) {
					// Read it

					if (Longs.isNonNegative(lReturn)) {
						// At most 16 characters are read. The result overwrites
						// pxSymbologyInControl.enabled, so the caller's request object changes.
						lReturn = driver.readValue(
								tempIdentifierArray2[0], valueKey,
								tempValueData, 16);
					}

					if (Longs.isNonNegative(lReturn)) {
						if (trueValue.equals(tempValueData[0])) {
							pxSymbologyInControl.enabled = 1;
						} else {
							pxSymbologyInControl.enabled = 0;
						}
					}
				} else {
					lReturn = -17L;
				}
			}

		} else {
			bSymbologyStateValid = false;
		}

		// Send back the result
		if (Longs.isNonNegative(lReturn)) {
			pxSessionOutControl[0] = new Session2();

			// The type 5, command 7 reply echoes the id, the group and the state just read.
			pxSessionOutControl[0].message.type = 5;
			if (bSymbologyStateValid) {
				pxSessionOutControl[0].message.result = 0L;
			} else {
				pxSessionOutControl[0].message.result = -17L;
			}

			pxSessionOutControl[0].state.kind = 7798788;
			pxSessionOutControl[0].state.command = 7;

			pxSessionOutControl[0].state.symbology.id = pxSymbologyInControl.id;
			pxSessionOutControl[0].state.symbology.group = pxSymbologyInControl.group;
			pxSessionOutControl[0].state.symbology.enabled = pxSymbologyInControl.enabled;

		}

		return lReturn;
	}

	protected long openKey(KeyHandle[] pxKeyOutLocal) {
		long lReturn = 0;
		String symbologyString;

		String configPath;

		if (Longs.isNonNegative(lReturn)) {
			// Every symbology operation opens this same path, "ConfigDevice/Symbologies" with the
			// default folders.
			configPath = configFolder + "/" + symbologyFolder;

			symbologyString = configPath;

			lReturn = driver.openPath(null, symbologyString,
					true, pxKeyOutLocal);
		}

		return lReturn;
	}

}
