/*
 * Reads a leading integer from the text at a cursor and keeps it as a leaf value of kind 3.
 * writeResult puts both the inherited text and that integer into the caller's first result slot.
 */
package app.result;

class IntegerValue extends DataValue 
{

	public IntegerValue(DecodedData owner,TextCursor start)
	{
		super(owner,start);
		StringBuffer buffer=new StringBuffer();
		char[] data=start.getChars();
		// Copies characters from the cursor's array only while they are digits or '-', and stops
		// at the first other character. For example, "-42>" gives "-42".
		for(int i=0;i<start.remaining();i++)
		{
			if((data[i]>='0'&& data[i]<='9')||data[i]=='-')
				buffer.append(data[i]);
			else break;
		}
		// If the first character is neither a digit nor '-', the buffer is empty and
		// Integer.valueOf throws NumberFormatException.
		value=Integer.valueOf(buffer.toString());
	}
	@Override
	public long writeResult(ResultParam[] result)
	{
	long nReturn;
		if(result==null) 
			nReturn=-18L;
		else
		{
			result[0]=new ResultParam();
			nReturn=result[0].writeString(text);
			ScanLog.checkStatus(nReturn,"result[0].WriteResult(_string)");
			result[0].writeInt(value.intValue());
			
		}
		return nReturn;
	}
	@Override
	public boolean isLeaf(){return true;}
	@Override
	public int getKind(){return 3;}

	private Integer value;
}
