// Stand-in for pdfium-android's PdfiumCore (com.shockwave.pdfium), whose native library does not load
// on the JVM. It opens a plain PDF (objects not packed in object streams) from its file or bytes, reads
// the page tree for the page count and each page's /MediaBox (own or inherited; US Letter when none),
// and draws every page as a plain white page. Only the members android-pdf-viewer calls.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PdfiumCore {
    private static final Pattern OBJECT = Pattern.compile("(\\d+)\\s+(\\d+)\\s+obj\\b(.*?)\\bendobj", Pattern.DOTALL);
    private static final Pattern PAGES = Pattern.compile("/Type\\s*/Pages\\b");
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern KIDS = Pattern.compile("/Kids\\s*\\[([^\\]]*)\\]");
    private static final Pattern REF = Pattern.compile("(\\d+)\\s+(\\d+)\\s+R");
    private static final Pattern MEDIA_BOX = Pattern.compile(
            "/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");
    private static final float[] LETTER = {612, 792};

    private final int mCurrentDpi;

    public PdfiumCore(Context ctx) {
        mCurrentDpi = ctx.getResources().getDisplayMetrics().densityDpi;
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        PdfDocument document = newDocument(new FileInputStream(fd.getFileDescriptor()).readAllBytes(), password);
        document.parcelFileDescriptor = fd;
        return document;
    }

    /**
     * The password is ignored, so an encrypted file is not opened with it as pdfium would.
     */
    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        String pdf = new String(data, StandardCharsets.ISO_8859_1);
        if (!pdf.startsWith("%PDF-")) {
            throw new IOException("not a PDF file");
        }
        Map<String, String> objects = new HashMap<>();
        Matcher object = OBJECT.matcher(pdf);
        while (object.find()) {
            // Only the dictionary: a stream's bytes are not parsed.
            objects.put(object.group(1) + " " + object.group(2), object.group(3).split("\\bstream\\b", 2)[0]);
        }
        List<float[]> pages = new ArrayList<>();
        for (String dictionary : objects.values()) {
            if (PAGES.matcher(dictionary).find() && !dictionary.contains("/Parent")) {
                addPages(dictionary, objects, LETTER, pages);
            }
        }
        if (pages.isEmpty()) {
            throw new IOException("no page tree found");
        }
        return new PdfDocument(pages);
    }

    /** Adds the pages under a page-tree node in /Kids order; each takes the nearest /MediaBox. */
    private static void addPages(String node, Map<String, String> objects, float[] inherited, List<float[]> pages) {
        float[] size = inherited;
        Matcher box = MEDIA_BOX.matcher(node);
        if (box.find()) {
            size = new float[]{Math.abs(Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1))),
                    Math.abs(Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2)))};
        }
        if (PAGE.matcher(node).find()) {
            pages.add(size);
            return;
        }
        Matcher kids = KIDS.matcher(node);
        if (kids.find()) {
            Matcher ref = REF.matcher(kids.group(1));
            while (ref.find()) {
                String kid = objects.get(ref.group(1) + " " + ref.group(2));
                if (kid != null) {
                    addPages(kid, objects, size, pages);
                }
            }
        }
    }

    public int getPageCount(PdfDocument doc) {
        return doc.pageSizes.size();
    }

    public long openPage(PdfDocument doc, int pageIndex) {
        // The method returns the index itself as the handle and loads nothing, whereas pdfium
        // returns a native page pointer.
        return pageIndex;
    }

    /** The page's size in pixels at the screen's density, as pdfium gives it. */
    public Size getPageSize(PdfDocument doc, int index) {
        float[] points = doc.pageSizes.get(index);
        return new Size((int) (points[0] * mCurrentDpi / 72), (int) (points[1] * mCurrentDpi / 72));
    }

    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY, boolean renderAnnot) {
        // The method ignores the page, the start offset, the draw size and renderAnnot and erases
        // the whole bitmap, whereas pdfium renders the page into just that rectangle.
        bitmap.eraseColor(Color.WHITE);
    }

    public void closeDocument(PdfDocument doc) {
        if (doc.parcelFileDescriptor != null) {
            try {
                doc.parcelFileDescriptor.close();
            } catch (IOException ignored) {
                // already closed
            }
            doc.parcelFileDescriptor = null;
        }
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        // The Meta is always empty, whereas pdfium fills the title, author and other info fields
        // from the file.
        return new PdfDocument.Meta();
    }

    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        return new ArrayList<>();
    }

    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        return new ArrayList<>();
    }

    /** Maps a rectangle in page points (origin bottom left) to the drawn page's pixels. */
    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX, int sizeY,
                                 int rotate, RectF coords) {
        // The rotate argument is ignored here, whereas pdfium applies the rotation when it maps
        // the coordinates.
        float[] points = doc.pageSizes.get(pageIndex);
        float sx = sizeX / points[0], sy = sizeY / points[1];
        return new RectF(startX + coords.left * sx, startY + (points[1] - coords.top) * sy,
                startX + coords.right * sx, startY + (points[1] - coords.bottom) * sy);
    }
}
