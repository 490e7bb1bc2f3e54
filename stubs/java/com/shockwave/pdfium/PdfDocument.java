// Stand-in for pdfium-android's PdfDocument (com.shockwave.pdfium): an opened PDF, holding the page
// sizes PdfiumCore read from the file. Plain PDFs carry no bookmarks or links here.
package com.shockwave.pdfium;

import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import java.util.ArrayList;
import java.util.List;

public class PdfDocument {
    /** Each page's MediaBox width and height in points, in page order. */
    final List<float[]> pageSizes;
    ParcelFileDescriptor parcelFileDescriptor;

    PdfDocument(List<float[]> pageSizes) {
        this.pageSizes = pageSizes;
    }

    /**
     * Meta is empty here, while pdfium-android's Meta carries the document's title, author,
     * subject, keywords, creator, producer and dates.
     */
    public static class Meta {
    }

    public static class Bookmark {
        private final List<Bookmark> children = new ArrayList<>();
        String title;
        long pageIdx;

        public List<Bookmark> getChildren() {
            return children;
        }

        public boolean hasChildren() {
            return !children.isEmpty();
        }

        public String getTitle() {
            return title;
        }

        public long getPageIdx() {
            return pageIdx;
        }
    }

    public static class Link {
        private RectF bounds;
        private Integer destPageIdx;
        private String uri;

        public Integer getDestPageIdx() {
            return destPageIdx;
        }

        public String getUri() {
            return uri;
        }

        public RectF getBounds() {
            return bounds;
        }
    }
}
