/*
 * Full-screen filter where the user picks a year and then a month from lists parsed out of a JSON
 * object, then confirms or resets the choice. Gson maps the JSON to AudioSearchBean; years fill
 * one three-column grid and the selected year's months fill a second. The choice is tracked twice:
 * as check flags on the beans that the adapters draw, and as yearsPosition and monthsPosition. The
 * months field is kept pointing at the selected year's list so the month handlers act on it.
 * Confirm sends both positions to the caller as strings and closes the popup.
 */
package com.brivonix.sass.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.brivonix.sass.R;
import com.brivonix.sass.adapter.TjzzCourseAdapter;
import com.brivonix.sass.adapter.TjzzCourseMonAdapter;
import com.brivonix.sass.callback.OnDialogListItemCallBack;
import com.brivonix.sass.callback.OnListItemCallBack;
import com.brivonix.sass.entry.AudioSearchBean;
import com.brivonix.sass.utils.DensityUtil;
import com.brivonix.sass.utils.GridSpaceItemDecoration;
import com.brivonix.sass.utils.LogUtils;
import com.lxj.xpopup.impl.FullScreenPopupView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DESC：音频的满屏搜索弹窗
 */

public class AudioFullScreenPopupView extends FullScreenPopupView {
    JsonObject jsonHomeSearch;
    /**
     * Selected indices; both start at 0 to match the first year and month checked in onCreate.
     */
    int yearsPosition = 0, monthsPosition = 0;
    /**
     * Months of the selected year, replaced whenever the year changes or the filter resets.
     */
    List<AudioSearchBean.YearsBean.MonthsBean> months;
    OnDialogListItemCallBack dialogListItemCallBack;

    public AudioFullScreenPopupView(@NonNull Context context, JsonObject jsonHomeSearch, OnDialogListItemCallBack dialogListItemCallBack) {
        super(context);
        this.jsonHomeSearch = jsonHomeSearch;
        this.dialogListItemCallBack = dialogListItemCallBack;
    }

    @Override
    protected int getImplLayoutId() {
        //返回自定义弹窗的布局
        return R.layout.custom_bottom_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LogUtils.e("TAG_弹窗数据", "jsonHomeSearch=" + jsonHomeSearch);
        // Gson returns null for JSON null input, which the check below covers; with no years the
        // grids stay empty and the reset and confirm buttons get no listeners.
        AudioSearchBean audioSearchBean = new Gson().fromJson(jsonHomeSearch, AudioSearchBean.class);
        //绑定布局上的控件
        RecyclerView rcYear = (RecyclerView) findViewById(R.id.rcYear);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        rcYear.setLayoutManager(manager);
        TjzzCourseAdapter tjzzCourseAdapter = new TjzzCourseAdapter(getContext());
        rcYear.setAdapter(tjzzCourseAdapter);
        // Passes three columns and two 10 dp gaps converted to pixels for this display.
        rcYear.addItemDecoration(new GridSpaceItemDecoration(3, DensityUtil.dp2px(getContext(), 10), DensityUtil.dp2px(getContext(), 10)));

        RecyclerView rcMonths = (RecyclerView) findViewById(R.id.rcMonths);
        GridLayoutManager manager2 = new GridLayoutManager(getContext(), 3);
        rcMonths.setLayoutManager(manager2);
        TjzzCourseMonAdapter tjzzCourseMonAdapter = new TjzzCourseMonAdapter(getContext());
        rcMonths.setAdapter(tjzzCourseMonAdapter);
        rcMonths.addItemDecoration(new GridSpaceItemDecoration(3, DensityUtil.dp2px(getContext(), 10), DensityUtil.dp2px(getContext(), 10)));


        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        if (audioSearchBean != null) {
            List<AudioSearchBean.YearsBean> list = audioSearchBean.getYears();
            if (list != null && list.size() > 0) {
                tjzzCourseAdapter.clear();
                tjzzCourseAdapter.append(list);

                // The first year is preselected, and below it its first month, so positions of 0
                // already describe a valid choice.
                AudioSearchBean.YearsBean yearsBean = list.get(0);
                yearsBean.setCheck(true);
                tjzzCourseAdapter.notifyDataSetChanged();

                tjzzCourseMonAdapter.clear();
                months = yearsBean.getMonths();
                // Each year must carry a non-null months list; an empty one leaves the month grid
                // empty with monthsPosition at 0.
                if (months.size() > 0) {
                    months.get(0).setCheck(true);
                    tjzzCourseMonAdapter.clear();
                    tjzzCourseMonAdapter.append(months);
                    tjzzCourseMonAdapter.notifyDataSetChanged();
                }


                ((TextView) findViewById(R.id.tvReset)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears every year flag and the flags of the currently shown months, then
                        // restores the opening state: first year, its first month, both positions
                        // 0.
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setCheck(false);
                            for (int j = 0; j < months.size(); j++) {
                                months.get(j).setCheck(false);
                            }
                        }
                        AudioSearchBean.YearsBean yearsBean = list.get(0);
                        yearsBean.setCheck(true);
                        yearsPosition = 0;
                        monthsPosition = 0;
                        months = yearsBean.getMonths();
                        if (months.size() > 0) {
                            months.get(0).setCheck(true);
                        }

                        tjzzCourseAdapter.notifyDataSetChanged();

                        tjzzCourseMonAdapter.clear();
                        months = yearsBean.getMonths();
                        tjzzCourseMonAdapter.append(months);
                    }
                });

                ((TextView) findViewById(R.id.tvConfirm)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtils.e("TAG_更多查看", "yearsP=" + yearsPosition + "；monthsPosition=" + monthsPosition);
                        Map<String, String> map = new HashMap<>();
                        map.put("yearsPosition", yearsPosition + "");
                        map.put("monthsPosition", monthsPosition + "");
                        // The caller receives the indices as decimal strings, e.g. "1" and "2" for
                        // the third month of the second year.
                        dialogListItemCallBack.onItemClick(map);
                        dialog.dismiss();
                    }
                });

                tjzzCourseAdapter.setOnListItemCallBack(new OnListItemCallBack() {
                    @Override
                    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                        // Changing year resets monthsPosition and pre-checks the first month of
                        // the new year, matching the initial state.
                        yearsPosition = position;
                        monthsPosition = 0;
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setCheck(false);
                        }
                        AudioSearchBean.YearsBean yearsBean = list.get(position);
                        yearsBean.setCheck(true);
                        tjzzCourseAdapter.notifyDataSetChanged();

                        tjzzCourseMonAdapter.clear();
                        months = yearsBean.getMonths();
                        // Flags left from an earlier visit to this year are cleared before the
                        // first month is checked, so only one month shows as selected.
                        for (int j = 0; j < months.size(); j++) {
                            months.get(j).setCheck(false);
                        }
                        if (months.size() > 0) {
                            months.get(0).setCheck(true);
                        }
                        tjzzCourseMonAdapter.append(months);
                    }

                    @Override
                    public void onItemLongClick(RecyclerView.ViewHolder holder, int position) {

                    }

                    @Override
                    public void onItemInnerClick(View v, Object data, int position) {

                    }
                });

                tjzzCourseMonAdapter.setOnListItemCallBack(new OnListItemCallBack() {
                    @Override
                    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                        // Only the month selection changes; the year index and its flag stay as
                        // they are.
                        monthsPosition = position;
                        for (int i = 0; i < months.size(); i++) {
                            months.get(i).setCheck(false);
                        }
                        months.get(position).setCheck(true);
                        tjzzCourseMonAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onItemLongClick(RecyclerView.ViewHolder holder, int position) {

                    }

                    @Override
                    public void onItemInnerClick(View v, Object data, int position) {

                    }
                });
            }
        }


    }

}
