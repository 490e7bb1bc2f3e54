package com.brivonix.sass.ui.fragment;

import androidx.fragment.app.Fragment;

/**
 * Root of BaseHxtFragment; an androidx Fragment.
 */
public abstract class BaseAPPFragment extends Fragment {
    /**
     * Name of the concrete page class, set by the list pages when created.
     */
    protected String className;
}
