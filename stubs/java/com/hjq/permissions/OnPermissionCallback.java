// Stand-in for XXPermissions (com.hjq.permissions), not served: the answer to a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** all: every requested permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never: at least one was denied with "don't ask again", so only the settings screen can grant it. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
