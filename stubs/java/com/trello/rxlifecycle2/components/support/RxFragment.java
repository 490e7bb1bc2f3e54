// Stand-in for RxLifecycle2's RxFragment (the served one extends the old support-library Fragment): an
// androidx Fragment; the app only uses it as a parameter type.
package com.trello.rxlifecycle2.components.support;

import androidx.fragment.app.Fragment;

public class RxFragment extends Fragment {
}
