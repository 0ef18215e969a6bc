/*
 * Converts between XML text and flat maps of tag names to text. parseXmlToMap stores the root tag
 * name under "topLevelElement" and every other element's text under its own tag name. buildXml
 * writes an XML declaration and a root element, then one child element for each map entry. Parse
 * errors are logged and yield a partial map, not an exception.
 */
package app.eft.protocol;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

class XmlUtils {

    public static Map<String, String> parseXmlToMap(String xml) {
        Map<String, String> result = new HashMap<>();
        // The string is encoded as UTF-8 bytes, so the parser reads it in that encoding.
        InputStream is = new ByteArrayInputStream(xml.getBytes(Charset.availableCharsets().get("UTF-8")));
        try {

            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            try {
                dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (ParserConfigurationException ignored) {
                // Not every parser supports this feature; entity expansion is disabled below either way
            }
            dbf.setExpandEntityReferences(false);
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document doc = db.parse(is);
            // normalize merges adjacent text nodes, so getTextContent returns each element's text
            // in one piece.
            doc.getDocumentElement().normalize();
            result.put("topLevelElement", doc.getDocumentElement().getTagName());

            // The "*" query lists every element in document order with the root first. Nested
            // elements each get their own entry, and a parent's text includes its children's text.
            // For repeated tags the last one wins: <R><A>1</A><A>2</A></R> gives topLevelElement=R
            // and A=2.
            NodeList nodeList = doc.getElementsByTagName("*");
            //To exclude first node
            for (int i = 1; i < nodeList.getLength(); i++) {
                Element element = (Element) nodeList.item(i);
                result.put(element.getNodeName(), element.getTextContent());
            }
        } catch (Exception e) {
            // Entries added before the failure are kept in the returned map.
            Logger.log(LogLevel.Debug, "Unable to parse from Xml to map " + e.getMessage());
        }
        return result;
    }

    /**
     * Children follow the map's key iteration order. Each value is appended in its string form
     * with no change, so a null value becomes the text "null". A null map gives an empty root
     * element.
     */
    public static String buildXml(String rootTag, Map<String, Object> parameters) {
        StringBuilder xml = new StringBuilder();

        xml.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?>");
        xml.append("<");
        xml.append(rootTag);
        xml.append(">");
        if (parameters != null) {
            for (String tag : parameters.keySet()) {
                xml.append("<");
                xml.append(tag);
                xml.append(">");
                xml.append(parameters.get(tag));
                xml.append("</");
                xml.append(tag);
                xml.append(">");
            }
        }
        xml.append("</");
        xml.append(rootTag);
        xml.append(">");
        return xml.toString();
    }
}
