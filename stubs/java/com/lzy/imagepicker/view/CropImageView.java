// Stand-in for ImagePicker (com.lzy.imagepicker), which this registry does not serve: only the
// crop frame shape that ImagePicker.setStyle takes. The app turns cropping off, so no crop view
// is needed.
package com.lzy.imagepicker.view;

public class CropImageView {

    public enum Style {
        CIRCLE
    }
}
