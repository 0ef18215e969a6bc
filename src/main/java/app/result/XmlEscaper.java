/*
 * Reads one name="value" attribute from a ParseBuffer's characters, unescaping entity references
 * in the value, and can also escape a string into the stored value. parse drives a small state
 * machine, stores the name through writeName and the decoded value through restoreValue, and
 * leaves parseBuffer.position on the quote where it stopped. name and value are instance state
 * shared by parse, setValue and the getters, and the latest call overwrites them. Each step runs
 * only while the status stays non-negative.
 */
package app.result;

import scanapi.core.Longs;

class XmlEscaper {
	/**
	 * Pairs an entity reference with the single character it stands for; escape matches on the
	 * character and unescape on the reference.
	 */
	protected class XmlEntity {
		protected String reference;
		protected char character;
		
		public XmlEntity (String p_reference, char p_character) {
			reference = p_reference;
			character = p_character;
		}
		
		char getCharacter () {
			return character;
		}

		String getReference () {
			return reference;
		}
	}
	
	/**
	 * unescape compares references ignoring case, so "&AMP;" also yields '&'.
	 */
	protected final XmlEntity[] entities = {new XmlEntity ("&amp;", '&'), new XmlEntity ("&lt;", '<'), 
			new XmlEntity ("&gt;", '>'), new XmlEntity ("&quot;", '"')};
	/**
	 * Hold the last attribute parsed or set; value is decoded after parse but escaped after
	 * setValue.
	 */
	private String name = "";
	private String value = "";
	
	protected XmlEscaper () {
	}

	/**
	 * Keeps the first length characters; a length past the end throws inside substring, which
	 * leaves this.name unchanged and returns -18.
	 */
	protected long writeName (String name, int length) {
		long ulResult = -18;
		try
		{
			this.name = name.substring (0, length);
			ulResult = 0;
		}
		catch (StringIndexOutOfBoundsException e)
		{}
		return ulResult;
	}
	
	protected String getName () {
		return name;
	}
	
	protected String getValue () {
		return value;
	}

	protected long parse (ParseBuffer parseBuffer) {
		long ulRetVal;
		
		if (parseBuffer == null)
			ulRetVal = -18; //passed parameter is null
		else
			ulRetVal = 0;

		if (Longs.isNonNegative (ulRetVal)) {
			int position;
			int ulNameStartIndex = 0;
			int ulNameEndIndex = 0;
			int ulValueStartIndex = 0;
			int state = 0; //0-start, 1-string,2-string position, 3-value, 4-value position
			
			boolean bContinue = true;
	
			// Scans from the saved position; for id="a&lt;b", 'i' starts the name (state 1), '='
			// ends it at index 2 (state 2), the quote at 3 starts the value at 4 (state 3), 'a'
			// moves to state 4, and the quote at 10 stores name "id" and value "a<b".
			for (position = parseBuffer.position;position < parseBuffer.length; position ++) {
				char character = parseBuffer.input[position];
				
				switch (character) {
					case '\n':
						++parseBuffer.line;
						// lineStart is the newline's own index, so a line's first character
						// reports column 1.
						parseBuffer.lineStart = position;	
						break;
					case '\r':
						break;
					case ' ':
						// a space ends the name just like '='
						if (state != 1)
							break;
					// An '=' in any state but 1 is ignored, so only the first separator after the
					// name counts.
					case '=': 
						if (state == 1) {
							ulNameEndIndex = position;	
							state = 2;
						}
						break;
					case '"':
						if (state == 2) {
							ulValueStartIndex = position + 1; //skip '"'
							state = 3;
						}			
						else {
							// State 3 means an empty value such as name="", which still stores the
							// name and an empty value.
							if (state == 4 || state == 3) {
								String Name = new String (parseBuffer.input, ulNameStartIndex, ulNameEndIndex - ulNameStartIndex);	
								if (Longs.isNonNegative (ulRetVal)) {
									// The length passed equals Name's own length, so the substring
									// in writeName fits.
									ulRetVal = writeName (Name, ulNameEndIndex - ulNameStartIndex);
									ScanLog.checkStatus (ulRetVal, "WriteName(Name,ulNameEndIndex-ulNameStartIndex)"); 
								}
								String Value = new String (parseBuffer.input, ulValueStartIndex, position-ulValueStartIndex);
								if (Longs.isNonNegative (ulRetVal)) {
									ulRetVal = restoreValue (Value);
									ScanLog.checkStatus (ulRetVal, "RestoreXMLAndWriteValue(Value)");
								}
							}
							else {
								ScanLog.logMessage (2, "Unexpected \" at line:" + parseBuffer.line + " col:" + (position - parseBuffer.lineStart));
								ulRetVal = -52;
							}
							bContinue = false;//we parsed the element or hit an error
						}
						break;
					// Angle brackets fail in every state, so inside a value they are accepted only
					// as &lt; or &gt;.
					case '<':
						ScanLog.logMessage (2, "Unexpected \" at line:" + parseBuffer.line + " col:" + (position - parseBuffer.lineStart));
						ulRetVal = -52;
						bContinue = false;
						break;
					case '>':
						ScanLog.logMessage (2, "Unexpected \" at line:" + parseBuffer.line + " col:" + (position - parseBuffer.lineStart));
						ulRetVal = -52;
						bContinue = false;
						break;
					default:
						// Any other character starts the name in state 0 and marks the value
						// non-empty in state 3; in other states it is skipped.
						if (state == 0) {
							ulNameStartIndex = position;
							state = 1;
						}
						else if (state == 3) {	
							state = 4;
						}
						break;
				}
				if (!bContinue) {
					// remember the character that ended parsing
					parseBuffer.position = position;
					break;
				}
			}
	    }
			
		// If input runs out before a closing quote, position keeps its starting value, name and
		// value are untouched, and the status stays 0.
		return ulRetVal;
	}

	protected long restoreValue (String input) {
		String[] pszOutput = new String[1];
	
		// Cleared first, so a failed unescape leaves value empty rather than holding the previous
		// one.
		value = "";
		
		long ulResult = unescape (pszOutput, input);
		ScanLog.checkStatus (ulResult, "RestoreXMLChars(m_pszValue, value)");
		if (Longs.isNonNegative (ulResult))
			value = pszOutput[0];
		
		return ulResult;
	}

	/**
	 * Copies characters and replaces each recognised reference with its character; an unknown
	 * reference stops the scan with -49, leaving output[0] holding only the text decoded so far.
	 */
	protected long unescape (String[] output, String input) {
		boolean bParsingError = false;
		long ulRetVal;
	
		if (output == null || input == null)
			ulRetVal = -18;
		else {	
			int inputLen = input.length ();
			int numberOfReplaces = entities.length;
			int index, index1;
			
			output[0] = "";
			
			for (index = 0;index < inputLen;index ++) {
				if (input.charAt (index) == '&') {
					String subStr = (input.substring (index));
					// With no ';' after the '&', endIndex is -1 and Ref is empty, which matches no
					// entity and fails with -49.
					int endIndex = subStr.indexOf (';');
					String Ref = subStr.substring (0, endIndex+1);
					
					for (index1 = 0; index1 < numberOfReplaces; index1 ++) {
						if (Ref.compareToIgnoreCase (entities[index1].getReference ()) == 0) {
							output[0] += entities[index1].getCharacter ();
							// The loop adds one more, so "&lt;" advances index by 3 here and 4 in
							// all.
							index += (entities[index1].getReference ().length () - 1);
							break;
						}
					}
					if (index1 >= numberOfReplaces) {
						bParsingError = true;
						break;
					}
				}
				else
					output[0] += input.charAt (index);
			}		
			ulRetVal = (bParsingError ? -49 : 0);
		}	
		return ulRetVal;
	}

	/**
	 * Example: name "id" and value "a&lt;b" give 2 + 6 + 3 = 11.
	 */
	protected long encodedLength() {
		long result = 0;

		result += this.getName().length();
		result += this.getValue().length();
		result += 3;

		return result;
	}
	
	/**
	 * Stores the escaped form, so a<b becomes a&lt;b; value is cleared first so a failure leaves
	 * it empty.
	 */
	protected long setValue (String pszValue) {
		long ulRetVal;

		value = "";

		String[] pszOutput = new String[1];

		ulRetVal = escape (pszOutput,pszValue);
		ScanLog.checkStatus (ulRetVal, "ReplaceXMLChars(m_pszValue, szValue)");
		if(Longs.isNonNegative (ulRetVal))
			value = pszOutput[0];
		
		return ulRetVal;
	}

	/**
	 * Replaces each character found in entities with its reference and copies the rest, so a<b"c
	 * becomes a&lt;b&quot;c; apart from null arguments it returns 0.
	 */
	protected long escape(String[] output, String input) {
		long ulRetVal;

		if (output == null || input == null)
			ulRetVal = -18;
		else {
			output[0] = "";
			
			int inputLen = input.length ();
			
			for (int index = 0; index < inputLen; index ++)
			{
				int numberOfReplaces = entities.length;
				int index1;
				
				for (index1 = 0; 
						index1 < numberOfReplaces; 
						index1 ++)
						if (input.charAt (index) == entities[index1].getCharacter ())
						{
							output[0] += entities[index1].getReference ();	
							break;
						}
				// index1 reaches the table size only when no entity matched, so the character is
				// copied unchanged.
				if (index1 >= numberOfReplaces)
					output[0] += input.charAt (index);
			}	
			ulRetVal = 0;
		}

		return ulRetVal;
	}
	
}
