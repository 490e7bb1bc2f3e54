// Stand-in for EasyFloat (com.lzf.easyfloat), which this registry does not serve.
// show and hide act on the floating window created under a tag. The app never creates one (it has
// no EasyFloat.with(...) call), so there is no window under any tag and, as in the library, both
// calls find nothing and do nothing.
package com.lzf.easyfloat;

public final class EasyFloat {

    private EasyFloat() {
    }

    public static void show(String tag) {
    }

    public static void hide(String tag) {
    }
}
