/*
 * Delivers web view configs to observers through LiveData, taking them from the request object
 * given to setRequestRep. Mode 0 refreshes on the calling thread and resets the shared page
 * counter; any other mode loads the current page on a new background thread and advances the
 * counter when data comes back.
 */
package net.pelrinex.android.webview.modules.feed.mock;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import net.pelrinex.android.webview.modules.feed.resource.FeedResourceProvider;
import net.pelrinex.android.webview.modules.floatablewebview.web.webviewconfig.config.PLVWebViewConfig;

public class PLVMockFeedWebViewModel implements FeedResourceProvider {
    private MutableLiveData<List<PLVWebViewConfig>> resourceLiveData = new MutableLiveData<>();
    private IPLVNewResourceRequest resourceRequest;

    public PLVMockFeedWebViewModel() {
        super();
    }

    /**
     * 监听资源有没有更新
     *
     * @return
     */
    @Override
    public LiveData<List<PLVWebViewConfig>> getOnReceiveResource() {
        return resourceLiveData;
    }

    /**
     * 刷新资源或者是请求更多资源
     *
     * @param mode 0: 刷新  其他值: 拉取新资源
     */
    @Override
    public void requireMoreUrlOrRefreshResource(final int mode) {
        // Until setRequestRep has been called, every request is ignored and nothing is posted.
        if (resourceRequest == null) {
            return;
        }
        if ((mode == 0)) {
            //刷新逻辑
            //刷新完了之后向外抛出
            List<PLVWebViewConfig> newResourceList = resourceRequest.refreshResource();
            PLVFeedDataManager.getInstance().resetPage();
            // postValue rather than setValue, so observers get the result on the main thread
            // whichever thread made the call.
            resourceLiveData.postValue(newResourceList);
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //通过接口给什么就通过LiveData抛出去什么
                    List<PLVWebViewConfig> newResourceList = resourceRequest.requestNewResource(PLVFeedDataManager.getInstance().getPage());
                    // The page only moves on after a non-empty result: at page 1 with five items
                    // returned, the next call asks for page 2, while an empty or null result keeps
                    // page 1 so it is asked for again.
                    if (newResourceList!=null && newResourceList.size()>0){
                        PLVFeedDataManager.getInstance().setPage(PLVFeedDataManager.getInstance().getPage()+1);
                    }
                    resourceLiveData.postValue(newResourceList);
                }
            }).start();
        }
    }

    @Override
    public void setRequestRep(IPLVNewResourceRequest req) {
        this.resourceRequest = req;
    }

}
