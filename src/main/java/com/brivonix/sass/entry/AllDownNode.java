/*
 * Plain mutable holder with a getter and setter per field and no checks. Unset ints read 0 and
 * unset strings read null.
 */
package com.brivonix.sass.entry;

/**
 * One file of a "download all" run: the handout item pkId, the file URL and id, and its type
 * (3 = PDF, 4 = image).
 */
public class AllDownNode {
    private int pkId;
    private String sourceUrl;
    /**
     * Values other than 3 and 4 are stored unchanged; nothing here rejects them.
     */
    private int type;
    private String imageId;

    public int getPkId() {
        return pkId;
    }

    public void setPkId(int pkId) {
        this.pkId = pkId;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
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
}
