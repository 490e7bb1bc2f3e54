// Stand-in for ImagePicker (com.lzy.imagepicker), which this registry does not serve: one picked
// image, handed back by ImageGridActivity; path is its file path. Two items are equal when their
// paths are.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {

    public String path;

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageItem && path != null && path.equals(((ImageItem) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
