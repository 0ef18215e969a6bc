package app.result;

import scanapi.core.Longs;

/**
 * Each document has one root node
 *
 */
class MarkupDocument 
{
	public MarkupDocument()
	{
		m_pRoot=null;
	}

	public long parse(char[] pszBuffer,long length)
	{long nResult=0L;
	NodeList2 BracketsStack;
	ParseBuffer Context;
	TagBracket[] ppCurrentBracket=new TagBracket[1];
		
		BracketsStack=new NodeList2();
		Context=new ParseBuffer();
		Context.line=1;
		Context.input=pszBuffer;
		Context.length=length;
		Context.position=0;
		Context.lineStart=0;
		m_pRoot=null;
		// Brackets are stored in document order. Each parse leaves the position on its last
		// consumed character, hence the increment below.
		while(Context.position<length)
		{
			ppCurrentBracket[0]=new TagBracket();
			if(ppCurrentBracket[0]==null) 
			{
				nResult=-2L;
				break;
			}
			nResult=ppCurrentBracket[0].parse(Context);
			ScanLog.checkStatus(nResult,"pCurrentBracket[0].Parse(Context)");
			if(Longs.isNonNegative(nResult))
			{
				nResult=BracketsStack.addLast(ppCurrentBracket[0]);
				ScanLog.checkStatus(nResult,"BracketsStack.AddTail(pCurrentBracket[0])");
			}
			if(!Longs.isNonNegative(nResult)) break;
			Context.position++;
		}
		// An empty buffer leaves the result at 0 and the root null.
		if(Longs.isNonNegative(nResult))
		{
			NodeList2.NodeIterator pPos=BracketsStack.iterator();
			if(pPos.hasNext())
			{
				//first tag seen is the root
				ppCurrentBracket[0]=(TagBracket)pPos.next();
				m_pRoot=new KeyHandle();
				if(m_pRoot==null) 
					nResult=-2L;
				if(Longs.isNonNegative(nResult))
				{
					// The root gets the iterator already past itself, so it can take the brackets
					// that follow.
					nResult=m_pRoot.initialize(pszBuffer,ppCurrentBracket[0],pPos,BracketsStack);
					ScanLog.checkStatus(nResult,"m_pRoot.Initialize(pszBuffer,pCurrentBracket[0],position,BracketsStack)");
				}
			}
		}
		//free resources
		while(Longs.isNonNegative(BracketsStack.removeFirst(ppCurrentBracket)))
		{
			ppCurrentBracket[0]=null;
		}
		return nResult;
	}
	
	
	/**
	 * path example HTML/BODY/TABLE/CAPTION
	 */
	long findTag(KeyHandle pParentOfTagToSeek,
		String pszTagPathToSeek,
		int  nIndex,
		boolean bMustBeFound,
		KeyHandle[] ppTagFound)
	{
	long index,nResult=0L;
	KeyHandle pTagsParent=null;
	char cSeparator;

		if(m_pRoot==null) 
		{
			nResult=-6L;
		}

		if(Longs.isNonNegative(nResult) && 
			((pszTagPathToSeek==null) || (pszTagPathToSeek.length()==0) || (ppTagFound==null))
		  ) 
		{
			nResult=-18L;
		}

		if(Longs.isNonNegative(nResult))
		{
			ppTagFound[0]=null;
			if(pParentOfTagToSeek==null)
			{
				pTagsParent=m_pRoot;

				//when the name of root node is given first in the path (example: HTML/BODY/TABLE)	
				if(pTagsParent.matchesPath(pszTagPathToSeek))
				{
					index=pszTagPathToSeek.length();
					long ll=pTagsParent.getPath().length();
					cSeparator=( index>ll?pszTagPathToSeek.toCharArray()[(int)(ll)]:0);
					if(cSeparator=='/')
					{
						index=ll;
					}	else
					{
						index=0;
					}

					// When the path holds nothing after the root's name, the root itself is the
					// result.
					if(index!=0)
					{
						String r=pszTagPathToSeek.substring((int)index+1);
						if(Longs.isNonNegative(nResult))
						{
							nResult=pTagsParent.seek(r,nIndex,bMustBeFound,ppTagFound);
							ScanLog.checkStatus(nResult,"pRootTag.Seek("+r+","+String.valueOf(nIndex)+","+String.valueOf(bMustBeFound)+",ppTagFound)");
						}
					}	else
					{
						ppTagFound[0]=pTagsParent;
					}
				}	else
				{
					// When the path does not match and the tag need not be found, the result stays
					// 0 with a null tag.
					if(bMustBeFound) nResult=-17L;				
				}
			}	else
			{
				// A given parent makes the path relative to that parent.
				if(Longs.isNonNegative(nResult))
				{
					pTagsParent=pParentOfTagToSeek;
					nResult=pTagsParent.seek(pszTagPathToSeek,nIndex,bMustBeFound,ppTagFound);
					ScanLog.checkStatus(nResult,"pRootTag.Seek("+pszTagPathToSeek+","+String.valueOf(nIndex)+
						","+String.valueOf(bMustBeFound)+
						",ppTagFound)");
				}
			}//else
		}
		return nResult;
	}//findTag

	private KeyHandle m_pRoot;

	long parseRoot(char[] pszBuffer,long length,long[] pNewPosition)
	{long nResult=0L;
	ParseBuffer Context=new ParseBuffer();

		Context.output=pszBuffer;
		
		Context.length=length;
		Context.line=1;
		
		if(m_pRoot==null) 
			nResult=-6L;
		else 
			if(pNewPosition==null)
				nResult=-2L;
			else pNewPosition[0]=0;
		if(Longs.isNonNegative(nResult))
		{
			nResult=m_pRoot.parse(Context);
		}
		if(Longs.isNonNegative(nResult)) 
			pNewPosition[0]=Context.position;
		return nResult;
	}

	/**
	 * Returns the count of the root tag plus 1, or 0 when there is no root
	 * @return long
	 */
	long getDepth()
	{
		return m_pRoot!=null?(m_pRoot.getCount()+1):0;
	}
	/**
	 * The source tag is cloned and the clone is inserted
	 * into the container tag.
	 * @param pszContenerTagPath path of the container tag
	 * @param nIndex index of the container tag
	 * @param pNewTag tag to clone and insert
	 * @return long
	 */
	long insertTag(String pszContenerTagPath,
		int nIndex,
		KeyHandle pNewTag)
	{long nResult;
	KeyHandle[] pContenerTag=new KeyHandle[1];
	KeyHandle[] pTagsToCloneAndInsert=new KeyHandle[1];
	//find the parent tag where the clone will be inserted
		nResult=findTag(null,pszContenerTagPath,nIndex,false,pContenerTag);
		ScanLog.checkStatus(nResult,"Seek(null,pszContenerTagPath,nIndex,false,pContenerTag)");
		if(Longs.isNonNegative(nResult))
		{
			nResult=pNewTag.clone(pTagsToCloneAndInsert);
			ScanLog.checkStatus(nResult,"pTagsToCloneAndInsert.Clone(pNewTag)");
		}
		if(Longs.isNonNegative(nResult) && pContenerTag[0]==null)
			nResult=-17L;
		if(Longs.isNonNegative(nResult))
		{			
			nResult=pContenerTag[0].insertTag(pTagsToCloneAndInsert[0]);
			ScanLog.checkStatus(nResult,"pContenerTag[0].InsertTag(pNewTag[0])");
		}
		return nResult;
	}//insertTag
	
}
