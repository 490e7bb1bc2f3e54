/*
 * Shows the first page of document packages in a vertical list and sends taps to two other
 * screens. onCreateView inflates the page and nests the list layout in its container;
 * onViewCreated wires the list, both click handlers and then starts the one network request. The
 * reply fills the adapter only while the view still exists: onDestroyView clears binding and the
 * callback checks it. Failures show as a toast, with no retry and no paging on this page.
 */
package com.brivonix.sass.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobstat.StatService;
import com.google.gson.reflect.TypeToken;
import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.adapter.ProFileListAdapter;
import com.brivonix.sass.databinding.FragmentHomeProBinding;
import com.brivonix.sass.databinding.LayoutHomeProfileMoreBinding;
import com.brivonix.sass.entry.ProFilePkgBean;
import com.brivonix.sass.ui.activity.ProFileListActivity;
import com.brivonix.sass.ui.activity.ProFileManageActivity;
import com.brivonix.sass.utils.PrfUtils;
import com.zhouyou.http.EasyHttp;

import java.util.List;

/**
 * 资料 page (HomeTop8NewActivity type 3 and the company tab's last page): the newest document
 * packages (pub/res/pkg/list, all categories); a package opens ProFileManageActivity, "more" opens
 * ProFileListActivity with its categories and paging.
 */
public class HomeProfileFragment extends BaseFragment {
    /**
     * Only page 1 is ever loaded, so at most this many packages show here.
     */
    private static final int PAGE_SIZE = 20;
    FragmentHomeProBinding binding;
    LayoutHomeProfileMoreBinding profileBinding;
    ProFileListAdapter adapter;

    public static HomeProfileFragment newInstance() {
        return new HomeProfileFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeProBinding.inflate(inflater, container, false);
        // attachToRoot true puts the list layout inside rlContainer, so returning binding's root
        // shows both.
        profileBinding = LayoutHomeProfileMoreBinding.inflate(inflater, binding.rlContainer, true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers the list with StatService list tracking before it gets a layout manager and
        // adapter.
        StatService.enableListTrack(profileBinding.rcProfile);
        profileBinding.rcProfile.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The adapter must be attached before loadPackages runs, so submitList has a list to fill.
        adapter = new ProFileListAdapter();
        profileBinding.rcProfile.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> {
            ProFilePkgBean bean = adapter.getItem(position);
            // getItem can return null for a stale position, and the tap is then ignored.
            if (bean == null) return;
            Intent intent = new Intent(getActivity(), ProFileManageActivity.class);
            intent.putExtra("title", bean.getTitle());
            // The package's own id is sent under the key categoryId.
            intent.putExtra("categoryId", bean.getResPkgId());
            startActivity(intent);
        });
        profileBinding.tvProfileMore.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ProFileListActivity.class);
            // startPosition is always 1 from this page.
            intent.putExtra("startPosition", 1);
            startActivity(intent);
        });
        // Runs each time the view is created, so coming back from the back stack loads the list
        // again.
        loadPackages();
    }

    private void loadPackages() {
        // categoryId=0 asks for every category and pageNum=1 for the first page.
        EasyHttp.get("pub/res/pkg/list?pageSize=" + PAGE_SIZE + "&pageNum=1&categoryId=0")
                .baseUrl("https://api.service.example/api/hxt/")
                .headers("Authorization", PrfUtils.getToken())
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        super.onSuccess(data, msg);
                        // The reply can come after onDestroyView; binding is null then and the
                        // result is dropped.
                        if (binding == null) return;
                        List<ProFilePkgBean> list = gson.fromJson(data, new TypeToken<List<ProFilePkgBean>>() {
                        }.getType());
                        // A null parse result leaves whatever the adapter already shows.
                        if (list != null) {
                            adapter.submitList(list);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        // The server's message is shown unchanged.
                        showToast(msg);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the request callback can tell that the view is gone.
        binding = null;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onEvent(Object o) {

    }
}
