/*
 * Shows a vertically scrolling list of provinces loaded by the regionList request, and returns the
 * chosen province to the activity that started this screen. initViews registers this activity as
 * the response callback and sends the request. onCompleted keeps the parsed regions in regionList
 * and appends them as rows. A tap either returns the region at once when it has no cities, or
 * opens CityRecycleListActivty. That screen's OK result is passed on from onActivityResult with
 * the province added, so the tapped row is held in the region field until the result arrives.
 */
package com.brivonix.sass.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.adapter.ProvinceRecycleAdapter;
import com.brivonix.sass.adapter.RecycleBaseAdapter;
import com.brivonix.sass.callback.OnListItemCallBack;
import com.brivonix.sass.databinding.ActivityCommonRecycleviewBinding;
import com.brivonix.sass.entry.City;
import com.brivonix.sass.entry.CityBean;
import com.brivonix.sass.entry.Region;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.utils.AutoUtils;
import com.brivonix.sass.utils.BaseUtils;

import java.util.List;

public class ProvinceRecycleListActivty extends BaseRecycleListActivity implements View.OnClickListener, OnListItemCallBack, ResponseCallback {
    ActivityCommonRecycleviewBinding binding;
    String city;
    int city_id;
    String province;
    int province_id;
    public static final int CODE_REQUEST_COURTLIST = 100;
    /**
     * Request code for launching the city screen; onActivityResult accepts only results carrying
     * this value.
     */
    public static final int code_request_city = 100;
    /**
     * Row last tapped in onItemClick; onActivityResult reads it, so it must be set before the city
     * screen returns its result.
     */
    Region region;
    public List<City> cities;
    TextView tv_city;
    /**
     * Full region list from the latest regionList response; getCityInfo searches it and does
     * nothing while it is still null.
     */
    List<Region> regionList;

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
    public View.OnClickListener getRightClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };
    }

    @Override
    protected void initConfigs(Bundle savedInstanceState) {
        super.initConfigs(savedInstanceState);
    }

    @Override
    protected View getRoot() {
        binding = ActivityCommonRecycleviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public RecycleBaseAdapter getAdapter() {
        ProvinceRecycleAdapter provinceRecycleAdapter = new ProvinceRecycleAdapter(mContext);
        // Reads the province id straight from getUserInfo(), so a signed-in user must exist when
        // the adapter is created.
        provinceRecycleAdapter.city_id = accountManager.getUserInfo().getProvinceId();
        return provinceRecycleAdapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
    }

    @Override
    protected void initViews() {
        super.initViews();
        AutoUtils.auto(this);
        // The callback has to be registered before execute, or the regionList response would not
        // reach onCompleted here.
        setResponseCallback(this);
        execute(Constants.regionList);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
    }

    @Override
    public void onClick(View v) {
        // Taps that arrive too soon after an earlier one are dropped.
        if (BaseUtils.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.ll_back) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The city screen is started with code_request_city, so its
        // OK result lands here. The city screen's returned intent is reused and the chosen
        // province is added to it under "province".
        if (requestCode == code_request_city && resultCode == Activity.RESULT_OK) {
            data.putExtra("province", region);
            setResult(Activity.RESULT_OK, data);
            finish();

        }
    }


    @Override
    public void onEvent(Object data) {

    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder vh, int postion) {
        // postion indexes the rows appended in onCompleted, each of which is a Region.
        region = (Region) getListItem(postion);
        // A province with a null or empty city list is returned at once under "region", and the
        // list is closed.
        if (region.getCitys()==null || region.getCitys().size() == 0) {
            Intent intent = new Intent();
            // The region is put under both "region" and "province", so a caller finds "province"
            // whether or not a city screen was shown.
            intent.putExtra("region", region);
            intent.putExtra("province", region);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            // The region itself is passed under "region" to the city screen, and its cities are
            // kept in the cities field.
            cities = region.getCitys();
            Intent intent = new Intent(mContext, CityRecycleListActivty.class);
            intent.putExtra("region", region);
            startActivityForResult(intent, code_request_city);
        }
    }

    @Override
    public void onItemLongClick(RecyclerView.ViewHolder vh, int postion) {

    }

    @Override
    public void onItemInnerClick(View v, Object data, int postion) {

    }


    @Override
    public void onListScrollStateChange(RecyclerView recyclerView, int newState) {

    }

    @Override
    public void onListScrolled(RecyclerView recyclerView, int dx, int dy) {

    }

    @Override
    public boolean getRefreshEnabled() {
        // The list loads once, so pull-to-refresh and load-more are switched off and their
        // handlers are left empty.
        return false;
    }

    @Override
    public boolean getLoadMoreEnabled() {
        return false;
    }

    @Override
    public void onRefreshing() {

    }

    @Override
    public void onLoadingMore() {

    }

    @Override
    public OnListItemCallBack getOnListItemCallBack() {
        // Returning this activity routes row taps to onItemClick and the other row handlers above.
        return this;
    }


    /**
     * Reads the secure LOCATION_MODE setting. A missing setting counts as off, and any mode other
     * than LOCATION_MODE_OFF counts as on.
     */
    public boolean isLocationEnabled() {
        int locationMode = 0;
        try {
            locationMode = Settings.Secure.getInt(
                    getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException ex) {
            ex.printStackTrace();
            return false;
        }
        return locationMode != Settings.Secure.LOCATION_MODE_OFF;
    }


    private final int SDK_PERMISSION_REQUEST = 127;

    @Override
    public int getSystemStatusColor() {
        return R.color.white;
    }

    @Override
    public boolean isSysytemStatusLight() {
        return true;
    }


    /**
     * Matches free-text names against regionList by substring. Each region whose name is contained
     * in province overwrites province_id and province. The first of that region's cities whose
     * name is contained in city sets city_id and city and ends the search. For example, province
     * "X Province" matches region "X". If no city matches, the loop goes on, so the province
     * fields end up holding the last matching region.
     */
    protected void getCityInfo(String province, String city) {
        if (city.contains("市"))  city.replaceAll("市", "");
        if (regionList != null) {
            for (Region region : regionList) {
                if (province.contains(region.getProvinceName())) {
                    province_id = region.getProvinceId();
                    this.province = region.getProvinceName();
                    for (City cityTemp : region.getCitys()) {
                        if (city.contains(cityTemp.getCityName())) {
                            city_id = cityTemp.getCityId();
                            this.city = cityTemp.getCityName();
                            return;
                        }
                    }
                }
            }
        }
    }


    @Override
    public String getTitleString() {
        return "地区";
    }

    @Override
    public String getLeftString() {
        return "   ";
    }

    @Override
    public int getLeftResID() {
        return R.drawable.icon_back_black;
    }

    @Override
    public String getRightString() {
        return "";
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
    public int getTitleColorID() {
        return R.color.black_title;
    }

    @Override
    public int getTopBarBgColorID() {
        return R.color.white;
    }

    @Override
    public int getRightTitleColorID() {
        return R.color.color_2677e2;
    }

    @Override
    public void ReloadData() {

    }

    @Override
    public void onCompleted(String key, JsonObject jsonObject) {

        if (key.equals(Constants.regionList)) {
            // The reply is parsed as a CityBean; its regions are kept in regionList for
            // getCityInfo and also appended as list rows.
            CityBean cityBeans = gson.fromJson(jsonObject, CityBean.class);

            regionList = cityBeans.getRegion();
            appendListData(cityBeans.getRegion());

        }
    }

    @Override
    public void onCompleted(String key, JsonArray jsonArray) {

    }

    @Override
    public View getHeaderView() {
        return null;
    }

    @Override
    public View getFooterView() {
        return null;
    }

    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
