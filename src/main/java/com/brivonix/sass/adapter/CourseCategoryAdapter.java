/*
 * Drives a collapsible course outline in a RecyclerView: rows are Content nodes at levels 1 to 4,
 * styled by level, with study progress, a highlight for the current lesson, trial-listen icons,
 * and play or in-class-test buttons chosen from the purchase and test flags. Tapping a folder row
 * inserts its children right after it or removes its descendants, so mDataList holds only the
 * expanded part of the tree. Tapping a playable row reports the previous lesson's position through
 * OnSwitchReportingProgress, makes the row lastContent and announces the switch. setLastContent
 * must be called before the first bind, since binding reads lastContent's id.
 */
package com.brivonix.sass.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonix.sass.R;
import com.brivonix.sass.ToastUtil;
import com.brivonix.sass.callback.OnListItemCallBack;
import com.brivonix.sass.callback.OnSwitchReportingProgress;
import com.brivonix.sass.entry.Content;
import com.brivonix.sass.entry.RecordContentsFileInfo;
import com.brivonix.sass.ui.activity.VodPlayerNewActivity;
import com.brivonix.sass.utils.DensityUtil;
import com.brivonix.sass.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

//课程目录
public class CourseCategoryAdapter extends RecycleBaseAdapter<Content> {
    Context mContext;
    List<Content> childrenList;
    /**
     * Purchase flag read on every bind and tap; with any value other than 1 only trial lessons can
     * be played and no play or test button is shown.
     */
    int permission;
    /**
     * Course-wide switches: lecturesDownload and lecturesShowStatus are copied onto a lesson when
     * it starts playing, and whetherOpenTest gates every test button.
     */
    int lecturesDownload, whetherOpenTest, lecturesShowStatus;

    /**
     * Call this before items are bound, because binding and taps read these fields directly; the
     * argument order differs from the order the fields are declared in.
     */
    public void setStcShow(int permission, int whetherOpenTest, int lecturesDownload, int lecturesShowStatus) {
        this.whetherOpenTest = whetherOpenTest;
        this.permission = permission;
        this.lecturesDownload = lecturesDownload;
        this.lecturesShowStatus = lecturesShowStatus;
    }

    public CourseCategoryAdapter(Context context) {
        this.mContext = context;
    }

    public CourseCategoryAdapter(Context context, List<Content> list) {
        this.mContext = context;
        this.childrenList = list;
    }

    private OnSwitchReportingProgress switchReportingProgress;//切换章节，上传上一个章节的学习进度

    public void setLastContent(Content lastContent) {
        this.lastContent = lastContent;
    }

    /**
     * The lesson currently playing or last tapped; its pkId drives the highlight, and its position
     * is reported when another lesson is chosen.
     */
    Content lastContent;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        LogUtils.e("TAG_实例化", "onCreateViewHolder=");
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_course_category, parent, false);
        Holder holder = new Holder(rootView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        LogUtils.e("TAG_实例化", "onBindViewHolder=");
        Content item = getItem(position);
        Holder itemHolder = (Holder) holder;
        itemHolder.tv_category_name.setText(item.getTitle());
        // Level 1 rows are bold at 20sp and levels 2 to 4 are normal at 18sp; any other level
        // keeps the typeface and size the recycled view already had.
        if (item.getLevel() == 1) {
            itemHolder.tv_category_name.setTypeface(null, Typeface.BOLD);
            itemHolder.tv_category_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        } else if (item.getLevel() == 2) {
            itemHolder.tv_category_name.setTypeface(null, Typeface.NORMAL);
            itemHolder.tv_category_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        } else if (item.getLevel() == 3) {
            itemHolder.tv_category_name.setTypeface(null, Typeface.NORMAL);
            itemHolder.tv_category_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        } else if (item.getLevel() == 4) {
            itemHolder.tv_category_name.setTypeface(null, Typeface.NORMAL);
            itemHolder.tv_category_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        }
        //播放百分比
        if (item.getExistVideoOrAudio()) {
            itemHolder.studyPercent.setVisibility(View.VISIBLE);
            // Writes back into the item, so 98 is both shown and kept as 100.
            if (item.getStudyProgress() >= 98) {
                item.setStudyProgress(100);//百分比大于等于98，设为百分百
            }

            if (item.getStudyProgress() == 0) {
                // Formats the lesson length in seconds as mm:ss, e.g. 125 gives 125/60=2 → "02"
                // and 125%60=5 → "05", shown as "02:05  未开始".
                String minutesStr = String.format("%02d", item.getLessonTime() / 60).replace(".0", "");
                String secondsStr = String.format("%02d", item.getLessonTime() % 60).replace(".0", "");
                itemHolder.studyPercent.setText(minutesStr + ":" + secondsStr + "  未开始");
            } else {
                String minutesStr = String.format("%02d", item.getLessonTime() / 60).replace(".0", "");
                String secondsStr = String.format("%02d", item.getLessonTime() % 60).replace(".0", "");

                itemHolder.studyPercent.setText(minutesStr + ":" + secondsStr + "  已完成" + item.getStudyProgress() + "%");
            }
        } else
            itemHolder.studyPercent.setVisibility(View.GONE);

        //课程和章节 选中的样式
        LogUtils.e("TAG_目录", "列表ID == " + item.getPkId() + "；选中ID=" + lastContent.getPkId());

        // Only a row with media can be highlighted, and only when its pkId matches lastContent's.
        if (item.getPkId() == lastContent.getPkId() && item.getExistVideoOrAudio()) {
            itemHolder.tv_category_name.setTextColor(mContext.getColor(R.color.color_ff0f6cf5));
        } else {
            itemHolder.tv_category_name.setTextColor(mContext.getColor(R.color.color_666666));
        }

        //试听样式
        //permission：0未购买；1已购买
        //tryToLearn：1/2 可试听
        if (permission == 0 && (item.getTryToLearn() == 1 || item.getTryToLearn() == 2) && item.getExistVideoOrAudio()) {
            itemHolder.tv_category_name.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_try_listen), null, null, null);
            itemHolder.tv_category_name.setCompoundDrawablePadding(DensityUtil.dp2px(mContext, 8));
        } else {
            itemHolder.tv_category_name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            itemHolder.tv_category_name.setCompoundDrawablePadding(0);
        }

        // getChildren must return a list even for leaves, because its size decides whether the row
        // is a folder or a leaf.
        int count = item.getChildren().size();//子集
        if (count > 0) {//当前数据有孩子，有孩子就说明 不是最末层 就不显示 播放 与 随堂测
            itemHolder.ivPlay.setVisibility(View.GONE);
            itemHolder.ivStc.setVisibility(View.GONE);

            itemHolder.checkBox.setVisibility(View.VISIBLE);
            if (item.isOpen()) {
                itemHolder.checkBox.setBackgroundResource(R.mipmap.icon_up_triangle);
            } else {
                itemHolder.checkBox.setBackgroundResource(R.mipmap.icon_down_triangle);
            }
        } else {

            itemHolder.checkBox.setVisibility(View.GONE);
            //显示 播放 与 随堂测
            //权限（permission 是否购买）：0：未购买，1：已购买
            //whetherOpenTest：是否开关随堂测，0：关闭随堂测，1：打开随堂测
            //getWhetherOpenTest：是否开启随堂测，0，不开，1：开启。（每个课程开启的状态）

            if (permission == 1 && whetherOpenTest == 1) {
                if (item.getWhetherOpenTest() == 1) {
                    //开关打开，显示随堂测
                    itemHolder.ivStc.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.ivStc.setVisibility(View.GONE);
                }
            } else {
                itemHolder.ivStc.setVisibility(View.GONE);
            }

            if (permission != 1) {//没有权限，就不显示播放条件了
                itemHolder.ivPlay.setVisibility(View.GONE);
            } else {//已购买课程
                // The play icon appears only on purchased leaves whose file info has a non-null
                // video; missing file info also hides it.
                if (item.getRecordContentsFileInfo() != null) {
                    //如果没有视频资源，不显示播放/ 有视频就显示播放
                    if (item.getRecordContentsFileInfo().getVideo() != null) {
                        itemHolder.ivPlay.setVisibility(View.VISIBLE);
                    } else {
                        itemHolder.ivPlay.setVisibility(View.GONE);
                    }
                } else {
                    itemHolder.ivPlay.setVisibility(View.GONE);
                }

            }
        }

        // The test-button tap goes to the listener stored by setOnListItemCallBack, along with the
        // bound item and its position.
        itemHolder.ivStc.setOnClickListener(v -> {
            LogUtils.e("TAG_课程", "点击随堂测");
            if (listItemCallBack != null) {
                listItemCallBack.onItemInnerClick(v, item, position);
            } else LogUtils.e("TAG_课程", "随堂测监听为空");
        });

        // Each tap changes mDataList in place and then refreshes the whole list; the branches
        // close a folder, open a folder or record a media-less leaf, or play a media row.
        itemHolder.itemView.setOnClickListener(view -> {
            List<Content> tempsList = new ArrayList<>();

            // Only open rows without media collapse; an open row that has media goes straight to
            // the refresh with nothing changed.
            if (item.isOpen() && !item.getExistVideoOrAudio()) {//目录打开状态，关闭目录
                removeLevel1(item);
                item.setOpen(false);
                mDataList.set(position, item);
            } else if (!item.isOpen()) {
                if (!item.getExistVideoOrAudio()) {      //没有视频资源
                    if (item.getChildren().size() > 0) {//有子集，打开
                        List<Content> childList = item.getChildren();

                        // Children are unselected and inserted right after the parent, e.g. a
                        // parent at 3 with two children puts them at 4 and 5 and shifts later rows
                        // down by two.
                        childList.stream().forEach(m -> {
                            m.setSelect(false);
                        });
                        item.setOpen(true);
                        mDataList.set(position, item);
                        mDataList.addAll(position + 1, childList);
                    } else {
                        // A leaf without media only becomes lastContent; nothing plays and no
                        // progress is reported.
                        lastContent = item;//设成当前点击的数据
                    }
                } else if (item.getExistVideoOrAudio()) {//存在视频，播放
                    // Trial lessons (tryToLearn 1 or 2) play for anyone; other lessons need
                    // permission 1, otherwise a toast is shown.
                    if (item.getTryToLearn() == 1 || item.getTryToLearn() == 2 || permission == 1) {

                        if (switchReportingProgress != null) {
                            // mContext must be a VodPlayerNewActivity whenever a progress listener
                            // is set; the millisecond position becomes seconds, e.g. 125400 → 125,
                            // and is stored on the outgoing lastContent before it is reported.
                            long lastVideoPosition = ((VodPlayerNewActivity) mContext).getCurrentPosition();
                            lastContent.setLastStudyPosition((int) (lastVideoPosition / 1000));
                            //上传上一个播放的学习进度
                            switchReportingProgress.onItemOldDataClick(lastContent, position);
                        } else {
                            LogUtils.e("TAG_章节", "上传进度监听为空");
                        }

                        // The swap happens after reporting, so the old lesson is reported with its
                        // own position and the new one is announced below.
                        lastContent = item;//设成当前点击的数据

                        lastContent.setAutoPlay(true);
                        // Clears every row's select flag so only the tapped lesson is selected,
                        // then copies the course-wide flags onto it for the player.
                        mDataList.stream().forEach(x -> {
                            x.setSelect(false);
                        });
                        item.setSelect(true);
                        item.setLecturesDownload(lecturesDownload);
                        item.setLecturesShowStatus(lecturesShowStatus);
                        item.setPermission(permission);
                        item.setSwitchState(1);

                        mDataList.set(position, item);

                        lastContent.setAutoPlay(true);
                        if (switchReportingProgress != null) {
                            //通知切换新的播放视频播放
                            switchReportingProgress.onItemNewDataClick(lastContent, position);
                        }
                        LogUtils.e("TAG_章节-切换2222", "章节ID=" + item.getPkId());

                        // Passes the item as a payload to redraw this row; the full refresh below
                        // still follows.
                        notifyItemChanged(position, item);

                    } else
                        ToastUtil.showToast("购买课程后才可观看哦~");
                }
            }
            // The snapshot is taken before clear() so the rows handed to append() do not depend on
            // what clear() does to mDataList.
            tempsList.addAll(mDataList);

            clear();
            append(tempsList);
        });
    }

    /**
     * Stored in this class; in the shown code only the test-button tap reads it.
     */
    private OnListItemCallBack listItemCallBack;

    @Override
    public void setOnListItemCallBack(OnListItemCallBack onItemCallBack) {
        listItemCallBack = onItemCallBack;
    }

    /**
     * Receives the old lesson's progress and the new lesson on each permitted play tap; without
     * it, rows still switch but nothing is reported.
     */
    public void setOnSwitchReportingProgress(OnSwitchReportingProgress onItemCallBack) {
        switchReportingProgress = onItemCallBack;
    }

    /**
     * Recursively removes everything beneath item from mDataList: levels 1 and 2 first recurse
     * into each child and then drop their direct children, level 3 drops its children, and other
     * levels remove nothing. Removal is by equality with the child objects, so it relies on the
     * same instances that were inserted when the folder opened.
     */
    private void removeLevel1(Content item) {//删除 子类
        if (item.getLevel() == 1) {
            for (int m = 0; m < item.getChildren().size(); m++) {
                Content item1 = (Content) item.getChildren().get(m);
                removeLevel1(item1);
            }
            mDataList.removeAll(item.getChildren());
        } else if (item.getLevel() == 2) {
            for (int m = 0; m < item.getChildren().size(); m++) {
                Content item1 = (Content) item.getChildren().get(m);
                removeLevel1(item1);
            }
            mDataList.removeAll(item.getChildren());
        } else if (item.getLevel() == 3) {
            for (int m = 0; m < item.getChildren().size(); m++) {
                mDataList.removeAll(item.getChildren());
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDataList != null ? mDataList.size() : 0;
    }

    /**
     * Linear search by pkId; returns 0 both for a match in the first row and when no row matches.
     */
    private int getIndex(Content node) {
        for (int i = 0; i < mDataList.size(); i++) {
            if (node.getPkId() == mDataList.get(i).getPkId()) {
                return i;
            }
        }
        return 0;
    }

    class Holder extends RecyclerView.ViewHolder {

        TextView tv_category_name;
        TextView studyPercent;
        ImageView checkBox;
        ImageView ivPlay;
        ImageView ivStc;

        public Holder(@NonNull View itemView) {
            super(itemView);
            tv_category_name = itemView.findViewById(R.id.tv_category_name);
            checkBox = itemView.findViewById(R.id.checkbox);
            ivPlay = itemView.findViewById(R.id.ivPlay);
            ivStc = itemView.findViewById(R.id.ivStc);
            studyPercent = itemView.findViewById(R.id.study_percent);
        }
    }
}
