/*
 * Shows the latest laws as a paged list with a search box; tapping an item opens its URL in a web
 * activity. initEvents, pull-to-refresh, the clear button and every search trigger call loadDatas,
 * which always asks for page 1 with the current search text. Scrolling to the end calls
 * loadMoreDatas for page getListPage()+1. Both send the same request, and onCompleted tells them
 * apart through isLoadMore, set true in onLoadingMore and false in onRefreshing. A page-1 response
 * clears the list before appending; a load-more response appends, and any page with fewer than 10
 * items ends paging.
 */
package com.brivonix.sass.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.githang.statusbar.StatusBarCompat;
import com.google.common.reflect.TypeToken;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.adapter.HomeZNFGAdapterBacks;
import com.brivonix.sass.adapter.RecycleBaseAdapter;
import com.brivonix.sass.callback.OnListItemCallBack;
import com.brivonix.sass.databinding.ActivityLayerListBinding;
import com.brivonix.sass.entry.Laws;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.utils.BaseUtils;
import com.brivonix.sass.widget.footer.LoadMoreFooterView;

import java.util.ArrayList;
import java.util.List;

public class LawerListActivity extends BaseRecycleListActivity implements ResponseCallback{
  /**
   * Read by onCompleted to choose between appending and replacing, and to decide whether to update
   * the load-more footer.
   */
  private boolean isLoadMore;
  public List<?> dataList;
  public List<?> moreDataList;
  int deptId;
  ActivityLayerListBinding binding;
  /**
   * The list handed to the adapter in getAdapter; onCompleted later assigns each parsed page to
   * this field.
   */
  private List<Laws> laws=new ArrayList<>();
  private boolean fromHome;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    setResponseCallback(this);
    resetStyle();
  }

  @Override
  protected View getRoot(){
    binding=ActivityLayerListBinding.inflate(getLayoutInflater());
    return binding.getRoot();
  }

  @Override
  public String getLeftString(){
    return "   ";
  }

  @Override
  public int  getLeftBtnResID(){

    return R.drawable.icon_back_black;
  }

  @Override
  public int getLeftResID(){
    return R.drawable.icon_back_black;
  }

  @Override
  public int getTopBarBgColorID(){
    return R.color.white;
  }

  @Override
  public int getTitleColorID(){
    return R.color.black_title;
  }

  @Override
  public View.OnClickListener getLeftClickListener(){
    return v->finish();
  }

  @Override
  public boolean isHasLeftButton(){
    return true;
  }

  @Override
  public void ReloadData(){
  }

  @Override
  public void onListScrollStateChange(RecyclerView recyclerView,int newState){

  }

  @Override
  public void onListScrolled(RecyclerView recyclerView,int dx,int dy){

  }

  @Override
  public void onEvent(Object event){

  }

  @Override
  public void onRefresh(){
    super.onRefresh();
    loadDatas(true);
  }

  @Override
  public void onRefreshing(){
    isLoadMore=false;
  }

  @Override
  protected void loadDatas(boolean isClear){
    super.loadDatas(isClear);
    JsonObject params=new JsonObject();
    params.addProperty("pageIndex",1);
    params.addProperty("searchText",binding.includeSearch.etInput.getText().toString());
    // The page size of 10 must match the thresholds in onCompleted, which treat a shorter page as
    // the last one.
    params.addProperty("pageSize",10);
    execute(params,Constants.getLatestLawList);
  }

  @Override
  public void onLoadingMore(){
    isLoadMore=true;
    loadMoreDatas();
  }

  protected void loadMoreDatas(){
    JsonObject params=new JsonObject();
    // Pages are counted from 1: if two pages are shown, getListPage() is expected to return 2 and
    // this asks for page 3.
    params.addProperty("pageIndex",getListPage()+1);
    params.addProperty("searchText",binding.includeSearch.etInput.getText().toString());
    params.addProperty("pageSize",10);
    execute(params,Constants.getLatestLawList);
  }

  private void buildLoadmoreUI(){
    if(moreDataList!=null&&moreDataList.size()!=0){
      if(moreDataList.size()<10){
        onLoadMoreFinish(LoadMoreFooterView.Status.THE_END);
      }else{
        onLoadMoreFinish(LoadMoreFooterView.Status.GONE);
      }
      appendListData(moreDataList);

    }else{
      onLoadMoreFinish(LoadMoreFooterView.Status.THE_END);
    }
  }

  @Override
  public View getFooterView(){

    return null;
  }

  @Override
  public View getHeaderView(){
    return null;
  }

  @Override
  public RecycleBaseAdapter getAdapter(){
    return new HomeZNFGAdapterBacks(laws,mApp);
  }

  @Override
  public boolean getRefreshEnabled(){
    return true;
  }

  @Override
  public boolean getLoadMoreEnabled(){
    return true;
  }

  @Override
  public RecyclerView.LayoutManager getLayoutManager(){
    // Horizontal scrolling is turned off so the list only moves vertically.
    LinearLayoutManager layoutManager=new LinearLayoutManager(this){
      @Override
      public boolean canScrollHorizontally(){
        return false;
      }

      @Override
      public boolean canScrollVertically(){
        return true;
      }
    };

    layoutManager.setOrientation(RecyclerView.VERTICAL);
    return layoutManager;
  }

  @Override
  public OnListItemCallBack getOnListItemCallBack(){
    return new OnListItemCallBack(){
      @Override
      public void onItemClick(RecyclerView.ViewHolder holder,int pos){
        // Reads the item from the adapter's own data list rather than the laws field, so the index
        // matches the row that was tapped.
        openInWebActivity(((Laws)recycleBaseAdapter.getmDataList().get(pos)).getUrl(),"title","智能法规");
      }

      @Override
      public void onItemLongClick(RecyclerView.ViewHolder holder,int pos){

      }

      @Override
      public void onItemInnerClick(View v,Object data,int pos){

      }
    };
  }

  @Override
  public String getTitleString(){
    return "智能法规";
  }

  @Override
  protected void initEvents(){
    // The first load happens here, with an empty search box, so the screen starts with the
    // unfiltered latest list.
    loadDatas(true);
  }

  @Override
  protected void initViews(){
    super.initViews();
    binding.includeSearch.etInput.setHint("请输入法规标题");
    binding.includeSearch.llClear.setOnClickListener(new View.OnClickListener(){
      @Override
      public void onClick(View v){
        // Clearing the box hides the button itself and reloads with an empty searchText, bringing
        // back the full list.
        binding.includeSearch.llClear.setVisibility(View.GONE);
        binding.includeSearch.etInput.setText("");
        binding.includeSearch.etInput.setHint("请输入法规标题");
        loadDatas(true);
      }
    });
    binding.includeSearch.tvCancel.setOnClickListener(v->{
      // This button runs the search; with an empty box it only shows a toast and sends no request.
      if(TextUtils.isEmpty(binding.includeSearch.etInput.getText())){
        showToast("输入内容为空");
        return;
      }
      BaseUtils.hideInputMethod(mContext);
      // The reload is posted 200 ms after the keyboard is hidden rather than run at once.
      new Handler().postDelayed(new Runnable(){
        public void run(){
          loadDatas(true);
        }
      },200);
    });
    binding.includeSearch.etInput.setOnFocusChangeListener((v,hasFocus)->{
      if(hasFocus&&binding.includeSearch.etInput.getText().toString().length()>0){
        // Puts the cursor at length minus one: for "abc" it lands at 2, before the last character.
        binding.includeSearch.etInput.setSelection(binding.includeSearch.etInput.getText().toString().length()-1);
      }
    });
    binding.includeSearch.etInput.addTextChangedListener(new TextWatcher(){
      @Override
      public void beforeTextChanged(CharSequence s,int i,int i1,int i2){
      }

      @Override
      public void onTextChanged(CharSequence s,int i,int i1,int i2){
      }

      @Override
      public void afterTextChanged(Editable s){
        // Keeps the clear button visible only while the box has text, so it never shows for an
        // empty search.
        if(s.toString().length()>0){
          binding.includeSearch.llClear.setVisibility(View.VISIBLE);
        }else{
          binding.includeSearch.llClear.setVisibility(View.GONE);
        }
      }
    });
    binding.includeSearch.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener(){
      @Override
      public boolean onEditorAction(TextView v,int actionId,KeyEvent event){
        if(actionId==EditorInfo.IME_ACTION_SEARCH){
          BaseUtils.hideInputMethod(mContext);
          new Handler().postDelayed(new Runnable(){
            public void run(){
              loadDatas(true);
            }
          },200);
        }
        // Returning false leaves the editor action to the default handling after the search has
        // been scheduled.
        return false;
      }
    });
    binding.includeSearch.etInput.setOnKeyListener(new View.OnKeyListener(){
      @Override
      public boolean onKey(View v,int keyCode,KeyEvent event){
        // Only ACTION_DOWN of the hardware search key reacts, so one press schedules one reload
        // and not two.
        if(keyCode==KeyEvent.KEYCODE_SEARCH&&event.getAction()==KeyEvent.ACTION_DOWN){
          BaseUtils.hideInputMethod(mContext);
          new Handler().postDelayed(new Runnable(){
            public void run(){
              loadDatas(true);
            }
          },200);
        }
        return false;
      }
    });
  }

  //重置状态栏颜色
  protected void resetStyle(){
    //设置改变状态栏
    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    // White status bar, used together with the layout flags set just above so the page draws under
    // it.
    StatusBarCompat.setStatusBarColor(this,getResources().getColor(R.color.white),true);//状态栏颜色，不加半透明效果

  }

  @Override
  public void onCompleted(String result,JsonObject rootObject){
    setRefreshing(false);
    onDataArrived();
    // Responses for other request names are ignored here.
    if(result.equals(Constants.getLatestLawList)){
      // Parses the "lawsList" array of the response into Laws objects.
      laws=gson.fromJson(rootObject.get("lawsList"),new TypeToken<List<Laws>>(){}.getType());
      setRefreshing(false);
      onDataArrived();
      if(isLoadMore){
        // Example: a load-more page of 7 items sets the footer to THE_END; a page of exactly 10
        // hides the footer so another page can be requested.
        if(laws.size()<10){
          onLoadMoreFinish(LoadMoreFooterView.Status.THE_END);
        }else{
          onLoadMoreFinish(LoadMoreFooterView.Status.GONE);
        }
      }else{
        // A non-load-more response is a fresh page 1, so old rows are cleared before the new ones
        // are appended.
        clearListDat();
      }
      if(laws.size()==0){
        // Any page with 0 items shows the empty-state message and icon, including a load-more
        // page.
        onDataArrivedEmpty("这里暂时什么都没有额",R.mipmap.icon_relevant_bank);
      }else{
        appendListData(laws);
      }
    }
  }

  @Override
  public void onCompleted(String result,JsonArray rootArray){

  }
}
