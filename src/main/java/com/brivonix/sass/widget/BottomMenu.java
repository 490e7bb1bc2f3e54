/*
 * Shows a Dialog anchored to the bottom edge, listing text options under an optional title and
 * above a cancel row. Callers set the title and the option list and then call show. Show builds a
 * fresh Dialog, adds one row per Option tagged with that Option, and reports taps through
 * OptionCallback. Dismiss closes the Dialog from the latest show call. Option carries a display
 * name, an int id and an arbitrary payload.
 */
package com.brivonix.sass.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivonix.sass.R;

import java.util.List;

/**
 * 底部弹出窗口
 */
public class BottomMenu {

  LinearLayout ll_operation;
  /**
   * Holds the Dialog from the latest show call and stays null until show runs, which is why
   * dismiss checks it.
   */
  Dialog dialog;
  Context mContext;
  String title;
  private List<Option> operationList;

  public BottomMenu(Context context) {
    mContext = context;
  }

  public List<Option> getOperationList() {
    return operationList;
  }

  public void setOperationList(
      List<Option> operationList) {
    this.operationList = operationList;
  }

  public void dismiss() {
    if (dialog != null) {
      dialog.dismiss();
    }
  }

  public void setTitle(String msg) {
    this.title = msg;
  }

  /**
   * Each call inflates a new layout and replaces the dialog field, so the title and options are
   * read at this moment.
   */
  public void show(final OptionCallback callback) {
    dialog = new Dialog(mContext, R.style.BottomMenuDialog);
    dialog.setCanceledOnTouchOutside(true);
    View mView = LayoutInflater.from(mContext).inflate(R.layout.bottommenu, null);
    dialog.setContentView(mView);

    LinearLayout operationLayout = (LinearLayout) mView.findViewById(R.id.ll_operation);
    TextView btn_cancel = (TextView) mView.findViewById(R.id.btn_cancel);
    TextView tv_title = (TextView) mView.findViewById(R.id.tv_title);
    
    // TextUtils.isEmpty treats both a null title and an empty title as absent, and either one
    // hides the header row.
    if(TextUtils.isEmpty(title)){
    	tv_title.setVisibility(View.GONE);
    }else {
    	tv_title.setVisibility(View.VISIBLE);
    	tv_title.setText(title);
	}
    
    // With a null or empty list, only the title and the cancel row appear.
    if(operationList != null && operationList.size() > 0){
      for (int i = 0; i < operationList.size(); i++) {
        final Option opt = operationList.get(i);
        View mItemView = LayoutInflater.from(mContext).inflate(R.layout.item_bottommenu, null);
        TextView btn_opt = (TextView) mItemView.findViewById(R.id.btn_option);
        // The row carries its Option as its tag, and the click handler reads the Option back from
        // the clicked view.
        mItemView.setTag(opt);
        btn_opt.setText(opt.getOptName());

        btn_opt.setBackground(null);
        btn_opt.setTextColor(mContext.getResources().getColor(R.color.black_50_percent));

        mItemView.setOnClickListener(new View.OnClickListener() {

          @Override
          public void onClick(View v) {
            Option o = (Option) v.getTag();

            // A null callback makes the rows inert. Tapping a row never closes the dialog by
            // itself, so the callback must call dismiss if the menu should close.
            if (callback != null) {
              callback.onOptionClick(o);
            }
          }
        });
        operationLayout.addView(mItemView);

        // A 1-pixel divider follows every row and is transparent only after the last one, so three
        // options give two visible lines.
        View view = new View(mContext);
        if(i == operationList.size()-1){
          view.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
          view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

        } else {
          view.setBackgroundColor(mContext.getResources().getColor(R.color.color_line));
          view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        operationLayout.addView(view);
      }
    }
    btn_cancel.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });

    // These window settings are applied after setContentView and before show: full width, height
    // that wraps the content, a white background, and the window pinned to the bottom edge.
    Window window = dialog.getWindow();
    window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    window.setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.white)));
    window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
    window.setWindowAnimations(R.style.BottomDialog_Animation); // 添加动画
    dialog.show();
  }
  
  /**
   * Holds one menu entry. This class never reads id or object, so they are left for the callback
   * to use.
   */
  public static class Option {

    String optName;
    int id;
    
    Object object;
    
    public Option(String optName, int id) {
      this.optName = optName;
      this.id = id;
    }
    public Option(String optName, int id, Object object) {
        this.optName = optName;
        this.id = id;
        this.object = object;
      }
    
    
    public Object getObject() {
      return object;
    }
    public void setObject(Object object) {
      this.object = object;
    }
    public String getOptName() {
      return optName;
    }
    
    public void setOptName(String optName) {
      this.optName = optName;
    }
    
    public int getId() {
      return id;
    }
    
    public void setId(int id) {
      this.id = id;
    }
  }

  /**
   * 回调接口
   */
  public interface OptionCallback {

    public void onOptionClick(Option o);
  }
}
