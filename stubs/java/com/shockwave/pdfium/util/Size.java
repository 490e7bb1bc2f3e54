// Stand-in for pdfium-android's Size (com.shockwave.pdfium.util): a page size in pixels.
package com.shockwave.pdfium.util;

/**
 * This stub lacks the equals and hashCode of pdfium-android's Size, so two sizes with the same
 * width and height compare unequal here.
 */
public class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
