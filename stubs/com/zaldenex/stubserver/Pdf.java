// Stands in for the back end's report renderer: a report as a PDF file of text lines, written with
// Apache PDFBox.
package com.zaldenex.stubserver;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

final class Pdf {
    private static final int LINES_A_PAGE = 50;

    private Pdf() {
    }

    /** A4 pages holding the title, a blank line and the lines, in a fixed-width font. */
    static byte[] text(String title, List<String> lines) {
        List<String> all = new ArrayList<>();
        all.add(title);
        all.add("");
        all.addAll(lines);
        try (PDDocument doc = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            for (int from = 0; from < all.size(); from += LINES_A_PAGE) {
                PDPage page = new PDPage(PDRectangle.A4);
                doc.addPage(page);
                try (PDPageContentStream text = new PDPageContentStream(doc, page)) {
                    text.beginText();
                    text.setFont(PDType1Font.COURIER, 10);
                    text.setLeading(14);
                    text.newLineAtOffset(40, page.getMediaBox().getHeight() - 50);
                    for (String line : all.subList(from, Math.min(all.size(), from + LINES_A_PAGE))) {
                        text.showText(line.replaceAll("[^\\x20-\\x7E]", "?"));
                        text.newLine();
                    }
                    text.endText();
                }
            }
            doc.save(out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
