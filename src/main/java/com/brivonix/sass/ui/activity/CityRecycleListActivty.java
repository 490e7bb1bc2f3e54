/*
 * A screen that lists the cities of one Region and returns the tapped City to its caller. The
 * Region comes from the intent extras, or from the saved state after recreation, and it is written
 * back on save, so the list survives recreation. buildUI runs during initViews and fills the list
 * from region.getCitys(). A tap on an item sets the City as a RESULT_OK result and closes the
 * screen. A RESULT_OK result from a request made with code 100 is also passed straight back to
 * this screen's caller.
 */
package com.brivonix.sass.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonix.sass.R;
import com.brivonix.sass.adapter.CityRecycleAdapter;
import com.brivonix.sass.adapter.RecycleBaseAdapter;
import com.brivonix.sass.callback.OnListItemCallBack;
import com.brivonix.sass.databinding.ActivityCommonRecycleviewBinding;
import com.brivonix.sass.entry.City;
import com.brivonix.sass.entry.Region;
import com.brivonix.sass.utils.AutoUtils;
import com.brivonix.sass.utils.BaseUtils;

public class CityRecycleListActivty extends BaseRecycleListActivity implements View.OnClickListener, OnListItemCallBack {
    /**
     * Both constants equal 100, so onActivityResult reacts to a request made with either of them.
     */
    public static final int CODE_REQUEST_COURTLIST = 100;
    public static final int code_request_city = 100;
    ActivityCommonRecycleviewBinding binding;
    View headerView;

    Region region;

    @Override
    protected void initConfigs(Bundle savedInstanceState) {
        super.initConfigs(savedInstanceState);
        // On a first launch savedInstanceState is null, so the region comes from the intent
        // extras. After recreation it comes from the bundle written by onSaveInstanceState.
        Bundle bundle = savedInstanceState == null ? getIntent().getExtras() : savedInstanceState;
        region = bundle.getParcelable("region");
    }

    @Override
    protected View getRoot() {
        binding = ActivityCommonRecycleviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores region under the same key that initConfigs reads, so a recreated screen can
        // rebuild its list.
        outState.putParcelable("region", region);
        super.onSaveInstanceState(outState);
    }


    @Override
    public RecycleBaseAdapter getAdapter() {
        CityRecycleAdapter adapter = new CityRecycleAdapter(mContext);
        // Gives the adapter the signed-in user's city id, taken from the inherited accountManager.
        adapter.city_id = accountManager.getUserInfo().getCityId();
        return adapter;
    }


    @Override
    public View.OnClickListener getLeftClickListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        };
    }


    @Override
    public View getFooterView() {
        return null;
    }

    @Override
    public View getHeaderView() {
        return headerView;
    }


    @Override
    public OnListItemCallBack getOnListItemCallBack() {
        // Returns this activity as the list callback, so a row tap reaches onItemClick.
        return this;
    }


    @Override
    public View.OnClickListener getRightClickListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        };
    }


    @Override
    public int getTitleColorID() {
        return R.color.color_333333;
    }

    @Override
    public int getSystemStatusColor() {
        return R.color.white;
    }

    @Override
    protected void initViews() {
        super.initViews();
        AutoUtils.auto(this);
        // Depends on initConfigs having already set region; if it is null, buildUI fails.
        buildUI();
    }


    @Override
    protected void initEvents() {
        super.initEvents();
    }


    @Override
    public void onClick(View v) {
        if (BaseUtils.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.ll_back) {
            finish();
        }
    }


    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public int getLeftResID() {
        return R.drawable.icon_back_black;
    }


    @Override
    public String getLeftString() {
        return "   ";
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
    public String getRightString() {
        return "";
    }

    @Override
    public int getRightTitleColorID() {
        return R.color.color_2677e2;
    }

    @Override
    public int getTopBarBgColorID() {
        return R.color.white;
    }

    @Override
    public String getTitleString() {
        return "地区";
    }

    @Override
    public boolean isHasLeftButton() {
        return true;
    }

    @Override
    public boolean isHasRightButton() {
        return false;
    }

    @Override
    public boolean isSysytemStatusLight() {
        return true;
    }

    protected void buildUI() {
        appendListData(region.getCitys());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the returned data to this screen's caller unchanged and closes the screen.
        // Other results are ignored.
        if (requestCode == code_request_city && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }



    @Override
    public void onEvent(Object resultObj) {
    }

    @Override
    public void onListScrolled(RecyclerView rv, int dx, int dy) {
    }

    @Override
    public void onListScrollStateChange(RecyclerView view, int newState) {
    }

    @Override
    public void onLoadingMore() {
    }

    @Override
    public void onRefreshing() {
    }

    @Override
    public void ReloadData() {
    }

    @Override
    public void onItemInnerClick(View innerView, Object item, int position) {
    }

    @Override
    public void onItemLongClick(RecyclerView.ViewHolder vh, int position) {
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder vh, int position) {
        // The item at the tapped position is cast to City, since the list holds only
        // region.getCitys().
        City city = (City) getListItem(position);
        Intent intent = new Intent();
        // The caller reads the chosen City from the "city" extra.
        intent.putExtra("city", city);
        setResult(RESULT_OK, intent);
        finish();
    }


}
