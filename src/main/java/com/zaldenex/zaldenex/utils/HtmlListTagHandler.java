/*
 * Renders HTML ul, ol and li lists as indented spans when passed to Html.fromHtml. On the first
 * tag the converter hands to handleTag, this object installs itself as the parser's SAX content
 * handler, so later elements arrive with their attributes. After that, startElement and endElement
 * send list tags to handleTagWithAttributes and forward every other SAX event to the original
 * handler. A stack of ListTag objects tracks nesting, and tagStatus records for each open element
 * whether its start was consumed, so its end is forwarded only when its start was. The wrapped
 * field is never cleared, so the takeover happens once per instance.
 */
package com.zaldenex.zaldenex.utils;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.LeadingMarginSpan;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.AttributesImpl;

public class HtmlListTagHandler implements Html.TagHandler, ContentHandler {

    private static final String OL_TAG = "ol";
    private static final String UL_TAG = "ul";
    private static final String LI_TAG = "li";
    /**
     * Horizontal step, in pixels, added for each nesting level.
     */
    private static final int LIST_ITEM_INDENT_PX = 20;
    private static final int INDENT_PX = 10;
    /**
     * Used only to measure a bullet's leading margin in Ul.getReplaces, and never attached to
     * text.
     */
    private static final BulletSpan BULLET_SPAN = new BulletSpan(INDENT_PX);

    /**
     * Holds the open lists with the innermost on top. Its size is the nesting depth passed to
     * closeItem.
     */
    private final Stack<ListTag> lists = new Stack<ListTag>();

    private Editable text;
    private ContentHandler wrapped;

    /**
     * Holds one flag per open element: true when this class consumed the start, false when it went
     * to wrapped.
     */
    private ArrayDeque<Boolean> tagStatus = new ArrayDeque<Boolean>();

    /**
     * Does a linear, case-sensitive search by local name and returns the first matching value or
     * null. Ol.openItem treats null as decimal numbering.
     */
    public static String getValue(Attributes attributes, String name) {
        int len = attributes.getLength();
        for(int i=0; i < len; i++) {
            if(name.equals(attributes.getLocalName(i))) {
                return attributes.getValue(i);
            }
        }

        return null;
    }

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        wrapped.characters(ch, start, length);
    }

    @Override
    public void endDocument() throws SAXException {
        wrapped.endDocument();
    }

    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {
        // Pops the flag pushed for the matching start, so the ends of consumed list tags are not
        // forwarded. Other tags are forwarded and then only logged by the close handling below.
        if(!tagStatus.removeLast())
            wrapped.endElement(uri, localName, qName);

        handleTagWithAttributes(false, localName, text, null);
    }

    @Override
    public void endPrefixMapping(String prefix) throws SAXException {
        wrapped.endPrefixMapping(prefix);
    }

    /**
     * Html passes this method no attributes, which is why the parser's content handler is taken
     * over instead.
     */
    @Override
    public void handleTag(boolean opening, String tag,
                          Editable output, XMLReader xmlReader) {
        // Take over the parser's content handler on the first unknown tag
        if (wrapped == null) {
            text = output;
            wrapped = xmlReader.getContentHandler();
            // From here on the parser sends every SAX event to this object.
            xmlReader.setContentHandler(this);
            // The first tag's start already went through the original handler, so false makes
            // endElement forward its end too.
            tagStatus.addLast(false);
            // An li is skipped here because no list is on the stack yet for lists.peek().
            if (opening && !LI_TAG.equalsIgnoreCase(tag)) {
                // Empty attributes mean that a first ol has no type and is numbered in decimal.
                handleTagWithAttributes(true, tag, output, new AttributesImpl());
            }
        }
    }

    /**
     * Returns true only for ul, ol and li, matched case-insensitively; callers use the result to
     * decide whether to forward the event. Handling an li assumes an enclosing list is already on
     * the stack.
     */
    public boolean handleTagWithAttributes(final boolean opening, final String tag,
                                           Editable output, Attributes attributes) {
        if (UL_TAG.equalsIgnoreCase(tag)) {
            if (opening) {
                lists.push(new Ul());
            } else {
                lists.pop();
            }
        } else if (OL_TAG.equalsIgnoreCase(tag)) {
            if (opening) {
                lists.push(new Ol(attributes));
            } else {
                lists.pop();
            }
        } else if (LI_TAG.equalsIgnoreCase(tag)) {
            if (opening) {
                lists.peek().openItem(output);
            } else {
                // Passes the current depth, for example 2 for an li in a ul nested inside an ol,
                // so getReplaces can indent it.
                lists.peek().closeItem(output, lists.size());
            }
        } else {
            Log.d("TagHandler", "Found an unsupported tag " + tag);
            return false;
        }

        return true;
    }

    @Override
    public void ignorableWhitespace(char[] ch, int start, int length)
            throws SAXException {
        wrapped.ignorableWhitespace(ch, start, length);
    }

    @Override
    public void processingInstruction(String target, String data)
            throws SAXException {
        wrapped.processingInstruction(target, data);
    }

    @Override
    public void setDocumentLocator(Locator locator) {
        wrapped.setDocumentLocator(locator);
    }

    @Override
    public void skippedEntity(String name) throws SAXException {
        wrapped.skippedEntity(name);
    }

    @Override
    public void startDocument() throws SAXException {
        wrapped.startDocument();
    }

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {

        // Each start is pushed even when it is not handled, which keeps tagStatus aligned with the
        // endElement calls.
        boolean wasHandled = handleTagWithAttributes(true, localName, text, attributes);
        tagStatus.addLast(wasHandled);

        if(!wasHandled)
            wrapped.startElement(uri, localName, qName, attributes);
    }


    @Override
    public void startPrefixMapping(String prefix, String uri)
            throws SAXException {
        wrapped.startPrefixMapping(prefix, uri);
    }

    /**
     * Each list object also serves as the span that marks where its current item starts, until
     * closeItem replaces it with indent spans.
     */
    private static abstract class ListTag {
        /**
         * Opens a new item in the list. May be overridden to do things like
         * keep track of the index
         */
        public void openItem(Editable text) {
            // Makes sure each item begins on its own line.
            if (text.length() > 0 && text.charAt(text.length() - 1) != '\n') {
                text.append("\n");
            }
            int len = text.length();
            // SPAN_MARK_MARK keeps the zero-length marker at the item start while the item's text
            // is appended after it.
            text.setSpan(this, len, len, Spanned.SPAN_MARK_MARK);
        }

        /**
         * Closes the item and replaces its marker with the indent spans
         * returned by getReplaces.
         */
        public final void closeItem(Editable text, int indentLevel) {
            // Add some space after the item if it isn't already there
            if (text.length() > 0 && text.charAt(text.length() - 1) != '\n') {
                // An item that ends mid-line gets a blank line after it.
                text.append("\n\n");
            }

            Object[] replaces = getReplaces(text, indentLevel);

            int len = text.length();
            // The marker is taken as the last element of the array returned by a scan over all
            // ListTag spans in the text.
            ListTag listTag = getLast(text);
            int where = text.getSpanStart(listTag);
            text.removeSpan(listTag);
            // An item with no text, where the marker sits at the end, gets no indent spans.
            if (where != len) {
                for (Object replace : replaces) {
                    text.setSpan(replace, where, len,
                                 Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        /**
         * Get the replacement spans to wrap the list tag.
         */
        protected abstract Object[] getReplaces(Editable text, int indentLevel);

        /**
         * Gets the last instance of the given tag
         */
        private ListTag getLast(Spanned text) {
            ListTag[] listTags =
                    text.getSpans(0, text.length(), ListTag.class);
            // Returns null when no marker is present.
            if (listTags.length == 0) {
                return null;
            }
            return listTags[listTags.length - 1];
        }
    }

    private static class Ul extends ListTag {
        @Override
        protected Object[] getReplaces(Editable text, int indentLevel) {
            // At level 1 there is no leading margin and the bullet gap is INDENT_PX (10). At level
            // 2 the gap is reduced by the bullet's own leading margin. Deeper levels also subtract
            // 20 px for each level past 2, for example 20 at level 3.
            int bulletMargin = INDENT_PX;
            if (indentLevel > 1) {
                bulletMargin = INDENT_PX - BULLET_SPAN.getLeadingMargin(true);
                if (indentLevel > 2) {
                    // This get's more complicated when we add a LeadingMarginSpan into the same line:
                    // we have also counter it's effect to BulletSpan
                    bulletMargin -= (indentLevel - 2) * LIST_ITEM_INDENT_PX;
                }
            }
            // The leading margin is (indentLevel - 1) * 20 px, for example 40 at level 3, and it
            // is followed by the bullet.
            return new Object[] {
                    new LeadingMarginSpan.Standard((indentLevel - 1) * LIST_ITEM_INDENT_PX),
                    new BulletSpan(bulletMargin)
            };
        }
    }


    private static class Ol extends ListTag {
        /**
         * Starts at 1 and advances once per openItem, so each list object numbers its own items.
         */
        private int nextIdx;
        Attributes attributes;


        public Ol(int startIdx, Attributes attributes) {
            this.nextIdx = startIdx;
            this.attributes = attributes;
        }

        public Ol(Attributes attributes) {
            this(1, attributes);
        }

        @Override
        protected Object[] getReplaces(Editable text, int indentLevel) {
            // Set the leading margin indentation for the entire list (including
            // nested lists). This is the indent of the bullet/number from the
            // left edge.
            int numberMargin = LIST_ITEM_INDENT_PX * (indentLevel - 1);
            // The result is 0 at level 1 and 20 at every deeper level: level 3 gives 40 - 20, and
            // level 4 gives 60 - 40.
            if (indentLevel > 2) {
                // Same as in unordered lists: counter the effect of nested Spans
                numberMargin -= (indentLevel - 2) * LIST_ITEM_INDENT_PX;
            }
            Object[] objects = {
                    new LeadingMarginSpan.Standard(numberMargin)
            };

            return objects;
        }

        @Override
        public void openItem(Editable text) {
            // The marker is placed before the label, so the label falls inside the item's spans.
            super.openItem(text);

            // Only the lowercase values "a" and "i" select another style. Any other value, or no
            // attribute, gives decimal.
            String type = getValue(attributes, "type");

            if(type == null) {
                //  decimal
                text.append(Integer.toString(nextIdx++));
            } else {

                switch (type) {
                    case "a":    //  abc..z
                        // NumberFormatter output is lowercased. The counter advances once per
                        // item, whichever branch runs.
                        text.append(NumberFormatter.asAlphabet(nextIdx++).
                                toLowerCase());
                        break;

                    case "i":    //  i, ii, iii, iv...
                        text.append(NumberFormatter.asRoman(nextIdx++).
                                toLowerCase());
                        break;

                    default:     //  decimal
                        text.append(Integer.toString(nextIdx++));
                        break;
                }
            }
            // Each label is followed by ". ", so the third item of an untyped list reads "3. ".
            text.append(". ");
        }
    }
}
