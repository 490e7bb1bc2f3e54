/*
 * Lets the user choose a course category for a department from a two-level tree. onCreate requests
 * the tree, and onCompleted builds the first-level list, marking the entry whose children include
 * the current category. The children of the marked entry are shown in a
 * CategoryChildFragmentRecycle. When onEvent receives a SecondLevel, its ccid becomes the current
 * category and is sent to the server. When that request completes, the activity closes. The
 * response tag decides which branch of onCompleted runs.
 */
package com.brivonix.sass.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.adapter.RecordCategoryListAdapter;
import com.brivonix.sass.callback.OnListItemCallBack;
import com.brivonix.sass.databinding.ActivityCategorySelectBinding;
import com.brivonix.sass.entry.Category;
import com.brivonix.sass.entry.CompanyCourseCategory;
import com.brivonix.sass.entry.SecondLevel;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.manager.AccountManager;
import com.brivonix.sass.ui.fragment.CategoryChildFragmentRecycle;
import com.brivonix.sass.utils.PrfUtils;

import java.util.List;

/**
 * 课程选择
 */
public class CategoryActivity extends BaseActivity implements View.OnClickListener, ResponseCallback {


    ActivityCategorySelectBinding binding;
    /**
     * currentCategory holds the selected second-level ccid and deptId the department id sent with
     * both requests.
     */
    int currentCategory, deptId;
    CompanyCourseCategory companyCourseCategory;
    CategoryChildFragmentRecycle fragment;
    SecondLevel currentSecondLevel;
    AccountManager accountManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCategorySelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setResponseCallback(this);

        accountManager = getManager(AccountManager.class);
        // getExtras() must not be null here; if the extras lack the key, getInt returns 0 and no
        // entry starts checked.
        currentCategory = getIntent().getExtras().getInt("currentCategory");
        deptId = getIntent().getIntExtra("deptId", 0);
        // Any id other than Constants.deptId is replaced by the stored top department id,
        // including the default 0 used when the extra is missing.
        if (deptId != Constants.deptId) {
            deptId = PrfUtils.getTopDeptId();
        }
        setTitle(binding.title.titleCenter, "课程选择");
        setLeftTitle(binding.title.titleleft, "", R.drawable.icon_back_black);
        binding.title.titleleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });

        JsonObject params = new JsonObject();
        params.addProperty("deptId", deptId);
        // The request tag makes the response come back through the first branch of onCompleted.
        execute(params, Constants.getCompanyCourseCategory);
    }

    @Override
    public void onClick(View view) {

    }


    @Override
    public void onEvent(Object tag) {
        if (tag instanceof SecondLevel) {
            currentSecondLevel = (SecondLevel) tag;
            // currentCategory is updated before the request, so the request and any fragment built
            // afterwards use the new ccid.
            currentCategory = currentSecondLevel.getCcid();
            JsonObject params = new JsonObject();
            params.addProperty("deptId", deptId);
            params.addProperty("recordCategory", currentCategory);
            execute(params, Constants.chooseCompanyCourseCategory);
        }
    }


    @Override
    public void onCompleted(String tag, JsonObject data) {
        // The response is parsed into the category tree, which stays in companyCourseCategory for
        // the item-click handler below.
        if (Constants.getCompanyCourseCategory.equals(tag)) {
            companyCourseCategory = gson.fromJson(data, CompanyCourseCategory.class);
            RecordCategoryListAdapter adapter = new RecordCategoryListAdapter(mApp);
            List<Category> categoryList = companyCourseCategory.getCategoryList();
            // The break leaves only the inner loop, so every first-level entry that contains the
            // ccid is checked and rebuilds the fragment. The last such entry is the one left
            // shown. For example, with currentCategory 12 and ccid 12 under the second entry, only
            // that entry is checked and its children are shown. If no ccid matches, no entry is
            // checked and no child fragment is added.
            for (int i = 0; i < categoryList.size(); i++) {
                Category c = categoryList.get(i);
                List<SecondLevel> secondLevel = c.getSecondLevel();
                for (int j = 0; j < secondLevel.size(); j++) {
                    SecondLevel sl = secondLevel.get(j);
                    if (currentCategory == sl.getCcid()) {
                        c.setChecked(true);
                        categoryList.set(i, c);
                        updateChildCategoryListView(c);
                        break;
                    }
                }
            }

            adapter.setList(companyCourseCategory.getCategoryList());
            adapter.setOnListItemCallBack(new OnListItemCallBack() {
                @Override
                public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                    // Exactly the tapped position ends up checked and every other entry is
                    // cleared. The child fragment is rebuilt for the tapped category.
                    List<Category> list = companyCourseCategory.getCategoryList();
                    for (int i = 0; i < list.size(); i++) {
                        Category item = list.get(i);
                        if (i == position) {
                            item.setChecked(true);
                            updateChildCategoryListView(item);
                        } else {
                            item.setChecked(false);
                        }
                    }
                    // The list is set again and the adapter re-attached so the grid redraws with
                    // the new checked states.
                    adapter.setList(companyCourseCategory.getCategoryList());
                    binding.lvCategory.setAdapter(adapter);

                }

                @Override
                public void onItemLongClick(RecyclerView.ViewHolder holder, int position) {

                }

                @Override
                public void onItemInnerClick(View view, Object obj, int position) {

                }
            });
            binding.lvCategory.setAdapter(adapter);

        } else if (tag.equals(Constants.chooseCompanyCourseCategory)) {
            finish();
        }
    }


    /**
     * Each call builds a new child fragment for the given category and passes the current ccid, so
     * the fragment can show which child is selected. The "child" tag is how the previous fragment
     * is found. The old fragment is removed only if one was created and is still attached.
     */
    protected void updateChildCategoryListView(Category category) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (fragment != null && getSupportFragmentManager().findFragmentByTag("child") != null) {
            fragmentTransaction.remove(fragment);
        }
        fragment = new CategoryChildFragmentRecycle();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", category);
        bundle.putInt("recordCategory", currentCategory);
        fragment.setArguments(bundle);
        // commitAllowingStateLoss lets this run from a network callback that arrives after the
        // state was saved, without throwing. In that case the change may be lost.
        fragmentTransaction.replace(R.id.fl_category_child, fragment, "child").commitAllowingStateLoss();
    }

    /**
     * Array responses are only logged.
     */
    @Override
    public void onCompleted(String tag, JsonArray data) {
        Log.d(TAG, "onCompleted: ");
    }

    @Override
    public void ReloadData() {

    }
}
