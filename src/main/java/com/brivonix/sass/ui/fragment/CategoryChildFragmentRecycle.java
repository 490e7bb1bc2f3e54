/*
 * Shows the second-level entries of one Category in a two-column grid, with refresh, load-more,
 * header, footer and item callback all turned off. initConfigs reads the category and the selected
 * id from the arguments. initViews lets the base class build the list, and buildUI then marks the
 * entry whose ccid matches the selected id before appending the entries to the adapter. A missing
 * category, or one with neither a name nor entries, shows the blank alert instead.
 */
package com.brivonix.sass.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.brivonix.sass.R;
import com.brivonix.sass.adapter.CourseCategoryChildAdapter;
import com.brivonix.sass.adapter.RecycleBaseAdapter;
import com.brivonix.sass.callback.OnListItemCallBack;
import com.brivonix.sass.entry.Category;
import com.brivonix.sass.entry.SecondLevel;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CategoryChildFragmentRecycle extends BaseRecycleListFragment implements View.OnClickListener {
    Category category;
    int recordCategory;
    RoundedCornersTransformation roundedCornersTransformation;
    public RequestOptions options;


    /**
     * Glide options built once per fragment: center-crop, the default icon as placeholder and on
     * error, corners rounded with radius 10 and margin 10, and high priority.
     */
    public CategoryChildFragmentRecycle() {
        roundedCornersTransformation = new RoundedCornersTransformation(10, 10);
        options = new RequestOptions().centerCrop() .placeholder(R.mipmap.icon_image_default)
                .error(R.mipmap.icon_image_default).transform(roundedCornersTransformation).priority(Priority.HIGH);
    }


    @Override
    public OnListItemCallBack getOnListItemCallBack() {
        return null;
    }

    @Override
    public void onClick(View view) {

    }
    @Override
    protected void initConfigs() {
        super.initConfigs();
        // recordCategory is read only when "data" is present; otherwise category stays null and
        // recordCategory stays 0.
        if(getArguments()!=null&& getArguments().containsKey("data")){
            category = getArguments().getParcelable("data");
            recordCategory = getArguments().getInt("recordCategory");
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // buildUI must follow super.initViews, because appendListData needs the adapter created
        // there; without an adapter nothing is appended.
        buildUI();
    }
    @Override
    public void onListScrolled(RecyclerView recyclerView, int dx, int dy) {

    }

    @Override
    public void onRefreshing() {

    }

    @Override
    public void onLoadingMore() {

    }


    @Override
    public void onListScrollStateChange(RecyclerView recyclerView, int newState) {

    }

    @Override
    public RecycleBaseAdapter getAdapter() {
        // The base initViews calls this once and keeps the result as recycleBaseAdapter.
        return new CourseCategoryChildAdapter(mContext);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(mContext,2);
    }

    @Override
    public View getHeaderView() {
        return null;
    }

    @Override
    public View getFooterView() {
        return null;
    }

    @Override
    public boolean getLoadMoreEnabled() {
        return false;
    }

    @Override
    public boolean getRefreshEnabled() {
        return false;
    }

    @Override
    protected void initEvents() {
        super.initEvents();
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void buildUI(){
        if(category==null){
            onDataArrivedEmpty(getString(R.string.alert_blank));
            return;
        }
        // A category that has a name but no entries passes this check and simply appends nothing.
        if(category.getName()==null&&(category.getSecondLevel()==null||category.getSecondLevel().size()==0)){
            onDataArrivedEmpty(getString(R.string.alert_blank));
            return;
        }
        TextUtils.isEmpty(category.getName());
        if(category.getSecondLevel()!=null&&category.getSecondLevel().size()>0){
            List<SecondLevel> data = category.getSecondLevel();
            for (int i = 0 ; i <data.size(); i++){
                SecondLevel dat = data.get(i);
                // Every entry is set explicitly, so earlier checked states are cleared. With
                // recordCategory 5, only entries whose ccid is 5 end up checked.
                dat.setChecked(dat.getCcid()==recordCategory);
                data.set(i,dat);
            }
            appendListData(data);
        }
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_category_child;
    }

}
