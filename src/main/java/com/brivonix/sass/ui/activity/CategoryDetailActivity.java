/*
 * Filter screen with three levels (category, second level, third level). The selection is kept as
 * JSON lists under the preference keys "categoryList", "secondLevelList" and "thirdLevelList".
 * onCreate reads the three lists and fills the three grids. Each tap received through onEvent
 * re-reads the list for that level from preferences and selects the first entry of each level
 * below it. It then writes the lists back, so the stored JSON is the shared working state. Reset
 * selects the first entry of every level. Confirm saves the in-memory lists and returns RESULT_OK.
 */
package com.brivonix.sass.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.google.common.reflect.TypeToken;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brivonix.sass.adapter.CategoryFirstDetailAdapter;
import com.brivonix.sass.adapter.CategorySecondDetailAdapter;
import com.brivonix.sass.adapter.CategoryThirdDetailAdapter;
import com.brivonix.sass.databinding.ActivityCategoryDetailBinding;
import com.brivonix.sass.entry.Category;
import com.brivonix.sass.entry.SecondLevel;
import com.brivonix.sass.entry.ThirdLevel;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.utils.PrfUtils;
import com.brivonix.sass.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class CategoryDetailActivity extends BaseActivity implements ResponseCallback {


    ActivityCategoryDetailBinding binding;
    /**
     * These empty lists are replaced in onCreate by the deserialized ones and later by lists taken
     * from the tapped items.
     */
    List<Category> categoryList = new ArrayList<>();
    List<SecondLevel> secondLevelList = new ArrayList<>();
    List<ThirdLevel> thirdLevelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCategoryDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(binding.title.titleCenter, "筛选");
        setLeftTitle(binding.title.titleleft, "", com.brivonix.sass.R.drawable.icon_back_black);
        binding.title.titleleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });

        binding.resetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears every category and checks the first one; categoryList and that
                // category's second levels must be non-empty, or get(0) throws.
                categoryList.stream().forEach(item -> item.setChecked(false));
                Category category = categoryList.get(0);
                category.setChecked(true);
                categoryList.set(0, category);
                initFirstView(categoryList);

                // The second and third lists are taken from the first category and its first
                // child, so all three grids show one consistent path.
                secondLevelList = category.getSecondLevel();
                secondLevelList.stream().forEach(item -> item.setChecked(false));
                SecondLevel secondLevel = secondLevelList.get(0);
                secondLevel.setChecked(true);
                secondLevelList.set(0, secondLevel);
                initSecondView(secondLevelList);
                // The title is refreshed after the first entry is checked, so it shows that
                // entry's name.
                initThirdTitle(secondLevelList);

                thirdLevelList = secondLevel.getThirdLevel();
                thirdLevelList.stream().forEach(item -> item.setChecked(false));
                // Third levels may be empty, so only this step is guarded and an empty grid is
                // shown.
                if (thirdLevelList.size() > 0) {
                    ThirdLevel thirdLevel = thirdLevelList.get(0);
                    thirdLevel.setChecked(true);
                    thirdLevelList.set(0, thirdLevel);
                }
                initThirdView(thirdLevelList);


            }
        });

        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current lists are stored as they are; the screen that started this one reads
                // the result from these keys.
                PrfUtils.saveStrParams("categoryList", gson.toJson(categoryList));
                PrfUtils.saveStrParams("secondLevelList", gson.toJson(secondLevelList));
                PrfUtils.saveStrParams("thirdLevelList", gson.toJson(thirdLevelList));
                setResult(RESULT_OK);
                finish();

            }
        });
        // Each stored string must parse to a non-null list, because initThirdTitle calls size() on
        // the second one right away.
        categoryList = gson.fromJson(PrfUtils.getStrParams("categoryList"), new TypeToken<List<Category>>() {
        }.getType());
        secondLevelList = gson.fromJson(PrfUtils.getStrParams("secondLevelList"), new TypeToken<List<SecondLevel>>() {
        }.getType());
        thirdLevelList = gson.fromJson(PrfUtils.getStrParams("thirdLevelList"), new TypeToken<List<ThirdLevel>>() {
        }.getType());

        initFirstView(categoryList);
        initSecondView(secondLevelList);
        initThirdView(thirdLevelList);
        initThirdTitle(secondLevelList);

    }


    /**
     * Each call builds a new adapter over the given list and replaces the grid's adapter, then
     * adjusts the grid's height through Utility.
     */
    private void initFirstView(List<Category> categoryList) {
        CategoryFirstDetailAdapter categoryAdapter = new CategoryFirstDetailAdapter(categoryList, this);
        binding.category1.setAdapter(categoryAdapter);
        Utility.setGridViewHeightBasedOnChildren(binding.category1, 3);
    }

    private void initSecondView(List<SecondLevel> secondLevelList) {
        CategorySecondDetailAdapter secondLevelAdapter = new CategorySecondDetailAdapter(secondLevelList, this);
        binding.category2.setAdapter(secondLevelAdapter);
        Utility.setGridViewHeightBasedOnChildren(binding.category2, 3);
    }

    private void initThirdView(List<ThirdLevel> thirdLevelList) {
        CategoryThirdDetailAdapter thirdLevelAdapter = new CategoryThirdDetailAdapter(thirdLevelList, this);
        binding.category3.setAdapter(thirdLevelAdapter);
        Utility.setGridViewHeightBasedOnChildren(binding.category3, 3);
    }

    /**
     * A null entry hides the third-level title; otherwise the title shows that entry's name.
     */
    private void initThirdTitle(SecondLevel secondLevel) {
        if (secondLevel == null) {
            binding.title3.setVisibility(View.GONE);
        } else {
            binding.title3.setVisibility(View.VISIBLE);
            binding.title3.setText(secondLevel.getName());
        }
    }

    /**
     * The title shows the first checked entry. If none is checked, the title keeps its previous
     * visibility and text.
     */
    private void initThirdTitle(List<SecondLevel> secondLevelList) {
        if (secondLevelList.size() <= 0) {
            binding.title3.setVisibility(View.GONE);
            return;
        }
        for (int i = 0; i < secondLevelList.size(); i++) {
            SecondLevel secondLevel = secondLevelList.get(i);
            if (secondLevel.isChecked()) {
                binding.title3.setVisibility(View.VISIBLE);
                binding.title3.setText(secondLevel.getName());
                break;
            }
        }
    }


    @Override
    public void onEvent(Object tag) {
        if (tag instanceof Category) {
            // The category list is re-read from preferences rather than taken from memory, so it
            // reflects whatever was last saved.
            categoryList = gson.fromJson(PrfUtils.getStrParams("categoryList"), new TypeToken<List<Category>>() {
            }.getType());
            secondLevelList = ((Category) tag).getSecondLevel();
            secondLevelList.stream().forEach(item -> item.setChecked(false));
            // For example, a tapped category with children [A, B], where A holds [x, y], ends with
            // A and x checked and the title showing A's name.
            if (secondLevelList.size() > 0) {
                SecondLevel secondLevel = secondLevelList.get(0);
                secondLevel.setChecked(true);
                secondLevelList.set(0, secondLevel);
                initSecondView(secondLevelList);
                initThirdTitle(secondLevel);

                PrfUtils.saveStrParams("", gson.toJson(secondLevelList));

                thirdLevelList = secondLevel.getThirdLevel();
                if (thirdLevelList.size() > 0) {
                    thirdLevelList.stream().forEach(item -> item.setChecked(false));
                    ThirdLevel thirdLevel = thirdLevelList.get(0);
                    thirdLevel.setChecked(true);
                    thirdLevelList.set(0, thirdLevel);
                    initThirdView(thirdLevelList);
                } else {
                    thirdLevelList = new ArrayList<>();
                    initThirdView(thirdLevelList);
                }
            } else {
                // A category without children empties both lower grids; the call after this branch
                // then hides the title.
                secondLevelList = new ArrayList<>();
                thirdLevelList = new ArrayList<>();
                initSecondView(secondLevelList);
                initThirdView(thirdLevelList);
            }
            initThirdTitle(secondLevelList);
            // All three lists are saved so later taps and confirm start from this selection.
            PrfUtils.saveStrParams("categoryList", gson.toJson(categoryList));
            PrfUtils.saveStrParams("secondLevelList", gson.toJson(secondLevelList));
            PrfUtils.saveStrParams("thirdLevelList", gson.toJson(thirdLevelList));
        } else if (tag instanceof SecondLevel) {
            // The second-level list is re-read from preferences, and the third levels come from
            // the tapped entry, with the first one selected.
            secondLevelList = gson.fromJson(PrfUtils.getStrParams("secondLevelList"), new TypeToken<List<SecondLevel>>() {
            }.getType());
            thirdLevelList = ((SecondLevel) tag).getThirdLevel();
            thirdLevelList.stream().forEach(item -> item.setChecked(false));
            if (thirdLevelList.size() > 0) {
                ThirdLevel thirdLevel = thirdLevelList.get(0);
                thirdLevel.setChecked(true);
                thirdLevelList.set(0, thirdLevel);
            }
            initThirdView(thirdLevelList);
            initThirdTitle(secondLevelList);
            PrfUtils.saveStrParams("secondLevelList", gson.toJson(secondLevelList));
            PrfUtils.saveStrParams("thirdLevelList", gson.toJson(thirdLevelList));
        } else if (tag instanceof ThirdLevel) {
            // A third-level tap only reloads the stored list and saves it back; no grid or title
            // changes.
            thirdLevelList = gson.fromJson(PrfUtils.getStrParams("thirdLevelList"), new TypeToken<List<ThirdLevel>>() {
            }.getType());
            PrfUtils.saveStrParams("thirdLevelList", gson.toJson(thirdLevelList));
        }
    }


    @Override
    public void onCompleted(String tag, JsonObject data) {

    }

    @Override
    public void onCompleted(String tag, JsonArray data) {

    }

    @Override
    public void ReloadData() {

    }
}
