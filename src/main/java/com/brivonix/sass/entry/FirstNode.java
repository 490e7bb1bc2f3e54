/*
 * Mutable record of a handout leaf's file, filled through setters with no checks. Besides the file
 * fields it carries isDown and progress, which start as false and 0.0 until set.
 */
package com.brivonix.sass.entry;

/**
 * The file of a leaf in the handout tree. type 3 = one PDF, 4 = images (sourceUrl and imageId are
 * comma lists), 0 = nothing to download; progress is the download share, 0..1.
 */
public class FirstNode {
    private int pkId;
    private String title;
    private String sourceUrl;
    private String size;
    private int type;
    private String imageId;
    /**
     * The accessors are isDown and setDown, the bean naming for a boolean field called isDown.
     */
    private boolean isDown;
    /**
     * A share rather than a percentage, so 0.5 means half done; multiply by 100 to show a percent.
     */
    private double progress;

    public int getPkId() {
        return pkId;
    }

    public void setPkId(int pkId) {
        this.pkId = pkId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public boolean isDown() {
        return isDown;
    }

    public void setDown(boolean down) {
        isDown = down;
    }

    public double getProgress() {
        return progress;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }
}
