/*
 * Scans one bracket from a ParseBuffer: either a tag such as <a x="1"/>, or a run of text up to
 * the next '<'. It records where the name or text starts and ends, plus the slash and self-closing
 * flags. Attributes are parsed by XmlEscaper and queued until readAttributes moves them out. parse
 * leaves pContext.position on the last character it consumed, and MarkupDocument.parse then adds
 * one before the next bracket.
 */
package app.result;

import scanapi.core.Longs;

/**
 * There are several kinds of tags
 *  <a>             Normal starting tag
 *  <a attrib1="testing">
 *  </a>     Normal end tag
 *  <a/>            Simplified tag
 * 
 */
class TagBracket 
{

	protected TagBracket()
	{
		m_Attributes=new NodeList2();
		m_nEnd=0;
		m_nNameStart=0;
		m_bSelfClosing=false;
		m_bUnFinished=false;
		m_bSlashSeen=false;
	}
	/**
	 * sample tag <abc def="test" name="my" />
	 * @param pContext buffer and position to parse from
	 * @return the result code
	 */
	protected long parse(ParseBuffer pContext)
	{int nCount;
	long nResult;
	//0 waiting for a tag, 1 after '<', 2 in the name, 3 after the name, 6 in text
	int state=0;
	boolean bContinue=true;
	XmlEscaper pAttribute;
		// A null context returns -18 and scans nothing.
		if(pContext==null) nResult=-18L;
		else nResult=0L;
		if(Longs.isNonNegative(nResult))
		{
			nCount=pContext.position;
			while(nCount<pContext.length)
			{
				char c=0;
				try
				{
						c=pContext.input[nCount];
				}
				catch(Exception e) 
				{
					ScanLog.logMessage(2,"exception:"+e.getMessage());
					pContext.position=nCount;
					nResult=-52L;
					break;
				}
				switch(c)
				{
				// NUL and carriage return are ignored in every state, so a CRLF pair counts as one
				// line.
				case 0:
				case '\r':
					break;
				case '\n':	pContext.line++;pContext.lineStart=nCount;if(state==2){m_nEnd=nCount;state=3;}break;
				case '\t':
				case ' ':
					if(state==2)
					{
						m_nEnd=nCount; 
						state=3;
					}
					break;
				case '/':
					// A slash straight after '<' marks an end tag such as </a>. After a name it
					// marks a self-closing tag such as <a/>, and it ends the name only if a blank
					// has not already ended it.
					if(state==1)
					{
						m_bSlashSeen=true;
					}	else if(state==2 || state==3)
					{
						m_bSlashSeen=true;
						m_bSelfClosing=true;
						if(state==2) m_nEnd=nCount;
					}
					break;
				case '<':
					if(state==0)
					{
						state=1;
					}	else if(state==6)
					{
						//the text ends here, the next bracket starts at '<'
						m_bUnFinished=true;
						m_nEnd=nCount;
						// Steps back one place so that position rests just before '<'. The
						// caller's increment then makes the next bracket start exactly at '<'.
						nCount--;
						bContinue=false;
						state=0;
					}	else
					{
						ScanLog.logMessage(2,"Unexpected < at line:"+String.valueOf(pContext.line)+" col:"+String.valueOf(nCount-pContext.lineStart));
						bContinue=false;
						nResult=-52L;
					}
					break;
				case '=':
					break;
				case '>':
					if(state==2)
					{
						// m_nEnd is already set when a slash or blank ended the name. For "<ab>"
						// at offset 0, the name starts at 1 and '>' at 3 sets m_nEnd to 3.
						if(m_nEnd==0) 
							m_nEnd=nCount;  
					}	else if(state!=1 && state!=3)
					{
						ScanLog.logMessage(2,"Unexpected > at line:"+String.valueOf(pContext.line)+" col:"+String.valueOf(nCount-pContext.lineStart));
						nResult=-52L;
					}
					bContinue=false;
					state=0;
					break;
				default:
					if(state==1)
					{
						m_nNameStart=nCount; //name starts
						state=2;
					}	else if(state==3)
					{
						// The attribute parser starts at the first attribute character, and
						// scanning resumes from the position it leaves in the context.
						pContext.position=nCount;
						pAttribute=new XmlEscaper();
						nResult=pAttribute.parse(pContext);
						ScanLog.checkStatus(nResult,"pAttribute.Parse(pContext)");
						nCount=pContext.position;
						if(Longs.isNonNegative(nResult))
						{
							nResult=m_Attributes.addLast(pAttribute);
							ScanLog.checkStatus(nResult,"m_Attributes.AddTail(pAttribute)");
						}
						if(!Longs.isNonNegative(nResult)) bContinue=false;
					}	else if(state==0)
					{
						// Any other character outside a tag starts a text run. That run can only
						// end at a following '<'.
						m_nNameStart=nCount; //text starts
						state=6;
					}
					break;
				}//switch
				if(!bContinue) 
				{
					pContext.position=nCount;
					break;
				}
				nCount++;
			}//while
		}
		// Running out of input inside a tag or a text run is an error. This includes text that
		// runs to the end of the buffer.
		if((Longs.isNonNegative(nResult)) && (state!=0)) 
		{
			ScanLog.logMessage(2,"Unexpected end of file at line:"+String.valueOf(pContext.line)+" col:"+String.valueOf((pContext.position-pContext.lineStart))+" size:"+String.valueOf(pContext.length)+" bytes");
			nResult=-52L;
		}
		return nResult;
	}//Parse
	private long m_nNameStart;
	private boolean m_bSelfClosing;
	private boolean m_bSlashSeen;
	private boolean m_bUnFinished;
	private NodeList2 m_Attributes;
	protected long getNameStart()
	{
		return m_nNameStart;
	}
	protected boolean isSelfClosing()
	{
		return m_bSelfClosing;
	}
	protected boolean isSlashSeen()
	{
		return m_bSlashSeen;
	}
	protected boolean isIncomplete()
	{
		return m_bUnFinished;
	}
	private long m_nEnd;
	protected long readAttributes(NodeList2[] rAttributes)
	{
		XmlEscaper[] ppAttribute=new XmlEscaper[1];
		long nResult=0L;
		// Removing attributes as they are moved empties this bracket's list, so a second call
		// moves nothing. If there are no attributes, the method returns 0.
		while(Longs.isNonNegative(m_Attributes.removeFirst(ppAttribute)))
		{
			nResult=rAttributes[0].addLast(ppAttribute[0]);
			ScanLog.checkStatus(nResult,"pAttributes[0].AddTail(pAttribute[0])");
			if(!Longs.isNonNegative(nResult)) break;
		}
	
		return nResult;
	}
	/**
	 * returns the position in the buffer where the tag name or the text ended
	 * @return long
	 */
	protected long getEnd()
	{
		return m_nEnd;
	}
}
