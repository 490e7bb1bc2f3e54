/*
 * Acts as the web view's chrome client. It moves the page's fullscreen video view into videoLayout
 * while hiding nonVideoLayout, and reverses that on hide, completion or back press. On entry,
 * fullScreenStrategy chooses the screen orientation; in the fit-to-video mode the first video
 * element is measured through evaluateJavascript and the result is stored in videoOrientation,
 * which exit reads to choose the portrait lock. videoFullscreen, fullscreenContainer and
 * customViewCallback are set together on show and cleared together on hide. Camera and microphone
 * requests from the page go through a runtime-permission helper, with a dialog when only some are
 * granted.
 */
package net.pelrinex.android.webview.modules.floatablewebview.web.webviewconfig.client;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Message;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.pelrinex.android.webview.modules.floatablewebview.web.PLVWebView;
import net.pelrinex.android.webview.modules.floatablewebview.web.webviewconfig.config.PLVWebChromeClientInitParam;
import net.pelrinex.android.webview.utils.permission.PLVFastPermission;
import net.pelrinex.android.webview.utils.permission.PLVOnPermissionCallback;
import net.pelrinex.android.webview.utils.rotation.PLVOrientationDetector;

import org.json.JSONException;
import org.json.JSONObject;

public class PLVVideoEnabledWebChromeClient extends WebChromeClient
        implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

  public static final int ORIENT_SMALL = -30;

  public static final int ORIENT_FULL_LANDSCAPE = 1;

  public static final int ORIENT_FULL_PORTRAIT = 2;

  /**
   * Defaults to 3, FULLSCREEN_FIT_VIDEO_RECT.
   */
  private int fullScreenStrategy = 3;

  /**
   * Updated only after a successful fit-to-video measurement; onHideCustomView reads it to choose
   * the orientation it restores.
   */
  private int videoOrientation = ORIENT_FULL_LANDSCAPE; // 默认值

  // 以横屏的方式进行全屏
  public static final int FULLSCREEN_LANDSCAPE = 1;

  // 以竖屏的方式进行全屏
  public static final int FULLSCREEN_PORTRAIT = 2;

  // 以视频的目标大小进行全屏
  public static final int FULLSCREEN_FIT_VIDEO_RECT = 3;

  /**
   * Hidden while a video is fullscreen and shown again on exit.
   */
  private View nonVideoLayout;

  /**
   * 视频窗口（原生播放器放在这里面）
   */
  private ViewGroup videoLayout;

  private View loadingView;

  /**
   * body里面放置的webview
   */
  private PLVWebView webView;

  /**
   * The FrameLayout passed to onShowCustomView; it is non-null only while videoFullscreen is true.
   */
  private FrameLayout fullscreenContainer;

  private boolean videoFullscreen;

  private CustomViewCallback customViewCallback;

  private View.OnSystemUiVisibilityChangeListener systemUiVisibilityListener;

  private PLVOrientationDetector orientationDetector;

  /**
   * Both permissions are requested whenever the page asks for audio or video capture, whichever of
   * the two it named.
   */
  private ArrayList<String> mediaPermissions;

  /**
   * 入参对象
   */
  public PLVVideoEnabledWebChromeClient(PLVWebChromeClientInitParam plvWebChromeClientInitParam) {
    this(plvWebChromeClientInitParam.nonVideoLayout, plvWebChromeClientInitParam.videoLayout,
            plvWebChromeClientInitParam.loadingView, plvWebChromeClientInitParam.webView,
            plvWebChromeClientInitParam.orientationDetector);
  }

  private PLVVideoEnabledWebChromeClient(View nonVideoLayout, ViewGroup videoLayout, View loadingView,
                                         PLVWebView webView, PLVOrientationDetector orientationDetector) {
    mediaPermissions = new ArrayList<>(Arrays.asList(new String[]{"android.permission.RECORD_AUDIO", "android.permission.CAMERA"}));

    this.nonVideoLayout = nonVideoLayout;
    this.videoLayout = videoLayout;
    this.loadingView = loadingView;

    this.webView = webView;
    this.videoFullscreen = false;

    this.orientationDetector = orientationDetector;
    // Initial state
    setFullScreenStrategy(fullScreenStrategy);
  }

  /**
   * 设置系统UI可见性变化监听器
   */
  public void setOnSystemUiVisibilityChanged(View.OnSystemUiVisibilityChangeListener listener) {
    systemUiVisibilityListener = listener;
  }

  public void setOnToggledFullscreen(ToggledFullscreenCallback callback) {
  }

  @Override
  public Bitmap getDefaultVideoPoster() {
    // 返回一张很小的透明图片作为视频的默认封面
    return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
  }

  @Override
  public View getVideoLoadingProgressView() {
    // Made visible here and hidden again in onPrepared, which runs only when the fullscreen child
    // is a native VideoView.
    if (loadingView != null) {
      loadingView.setVisibility(View.VISIBLE);
      return loadingView;
    } else {
      return super.getVideoLoadingProgressView();
    }
  }

  /**
   * 播放结束回调
   */
  @Override
  public void onCompletion(MediaPlayer mediaPlayer) {
    // A native VideoView finishing playback leaves fullscreen automatically.
    onHideCustomView();
  }

  /**
   * 关闭窗口
   */
  @Override
  public void onCloseWindow(WebView window) {
    super.onCloseWindow(window);
  }

  @Override
  public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
    // A bare WebView is created for each popup and handed back through the transport message; it
    // is not added to any layout here. True is returned even when resultMsg carries no transport.
    WebView newWebView = new WebView(view.getContext());
    if (resultMsg != null && resultMsg.obj instanceof WebView.WebViewTransport) {
      ((WebView.WebViewTransport) resultMsg.obj).setWebView(newWebView);
      resultMsg.sendToTarget();
    }
    return true;
  }

  /**
   * 播放器退出全屏
   */
  @Override
  public void onHideCustomView() {

    // 1. 检查全屏状态下的播放器是否存在
    if (!this.videoFullscreen) {
      // Makes a repeated hide harmless, for example back press followed by completion.
      return;
    }

    // 2. 从窗口中移除全屏模式下的播放器视图
    videoLayout.setVisibility(View.INVISIBLE);
    videoLayout.removeView(fullscreenContainer);

    // 3. 恢复webview等内容显示区域的显示
    nonVideoLayout.setVisibility(View.VISIBLE);

    // 4. 移除客户端设置的回调
    if (customViewCallback != null && !customViewCallback.getClass().getName().contains(".chromium.")) {
      customViewCallback.onCustomViewHidden();
    }

    // State is reset after the callback so a re-entrant hide returns at the guard above.
    videoFullscreen = false;
    fullscreenContainer = null;
    customViewCallback = null;

    // 5. 恢复为竖屏模式
    getActivity().getWindow().getDecorView().setKeepScreenOn(false);
    // Clears the LOW_PROFILE and FULLSCREEN flags that lockLandscape set, then tells the listener.
    int flags = getActivity().getWindow().getDecorView().getSystemUiVisibility();
    flags = flags & ~View.SYSTEM_UI_FLAG_LOW_PROFILE;
    flags = flags & ~View.SYSTEM_UI_FLAG_FULLSCREEN;
    getActivity().getWindow().getDecorView().setSystemUiVisibility(flags);

    if (systemUiVisibilityListener != null) {
      systemUiVisibilityListener.onSystemUiVisibilityChange(flags);
    }

    // Portrait strategy or a last measured portrait video gives the fixed PORTRAIT orientation;
    // otherwise SENSOR_PORTRAIT lets the sensor flip the screen upside down. Example: strategy 3
    // with a measured 720x1280 video makes videoOrientation 2, so the orientation is PORTRAIT.
    boolean protraitRunnable = videoOrientation == ORIENT_FULL_PORTRAIT || fullScreenStrategy == FULLSCREEN_PORTRAIT;
    getActivity().setRequestedOrientation(protraitRunnable ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
    // 6. 清除webview的焦点
    if (webView != null) {
      webView.clearFocus();
    }

    // 7. 重新关闭sensor切屏限制
    if (orientationDetector != null) {
      // The detector stays locked under the same portrait condition and is unlocked otherwise.
      boolean lockRunnable = videoOrientation == ORIENT_FULL_PORTRAIT || fullScreenStrategy == FULLSCREEN_PORTRAIT;
      orientationDetector.setLocked(lockRunnable);
    }
  }

  @Override
  public void onPermissionRequestCanceled(PermissionRequest request) {
    super.onPermissionRequestCanceled(request);
  }

  @Override
  public void onPrepared(MediaPlayer mediaPlayer) {
    if (loadingView != null) {
      loadingView.setVisibility(View.GONE);
    }
  }

  /**
   * 播放器进入全屏
   */
  @Override
  public void onShowCustomView(View view, CustomViewCallback callback) {
    // 1. 检查全屏模式的播放器是否已经被创建
    if (videoFullscreen) {
      return;
    }
    // 2. 获取播放器视图
    if (view instanceof FrameLayout) {
      FrameLayout frameLayout = (FrameLayout) view;
      View focusedChild = frameLayout.getFocusedChild();

      // 3. 保存视图相关信息，并记录全屏模式下的播放器已被创建
      this.videoFullscreen = true;
      this.fullscreenContainer = frameLayout;
      this.customViewCallback = callback;

      // 4. 隐藏webview等视图
      nonVideoLayout.setVisibility(View.INVISIBLE);

      // 5. 在我们放置videoLayout的窗口上添加全屏播放器
      videoLayout.addView(this.fullscreenContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      videoLayout.setVisibility(View.VISIBLE);

      // 添加监听器以知道视频何时准备好或完成
      if (focusedChild instanceof android.widget.VideoView) {

        android.widget.VideoView videoView = (android.widget.VideoView) focusedChild;

        videoView.setOnPreparedListener(this);
        videoView.setOnCompletionListener(this);
        videoView.setOnErrorListener(this);

      } else {
        // 针对每个播放器监听播放状态
        if (this.webView != null && this.webView.getSettings().getJavaScriptEnabled() && focusedChild instanceof SurfaceView) {
          // The injected script adds an 'ended' listener to the first video element.
          // _ytrp_html5_video_last is page-global and a var redeclaration without a value keeps
          // its old value, so entering fullscreen again for the same element adds no second
          // listener.
          String js = "javascript:";
          js += "var _ytrp_html5_video_last;";
          js += "var _ytrp_html5_video = document.getElementsByTagName('video')[0];";
          js += "if (_ytrp_html5_video != undefined && _ytrp_html5_video != _ytrp_html5_video_last) {";
          {
            js += "_ytrp_html5_video_last = _ytrp_html5_video;";
            js += "function _ytrp_html5_video_ended() {";
            {
              js += "_VideoEnabledWebView.notifyVideoEnd();"; // 通知所有视频播放完毕
            }
            js += "}";
            js += "_ytrp_html5_video.addEventListener('ended', _ytrp_html5_video_ended);";
          }
          js += "}";

          this.webView.loadUrl(js);

        }
      }

      // 6. 获取视频的宽高（仅安卓原生播放器在使用）
      String js = "";
      js += "function getVideoRect() {";
      {
        js += "let tags = document.getElementsByTagName('video');";
        js += "if (tags.length > 0) {";
        {
          js += "let video = tags[0];";
          js += "return {";
          {
            js += "'width': video.videoWidth,";
            js += "'height': video.videoHeight";
          }
          js += "};";
        }
        js += "}";

        // 这里返回一个空对象，代表没有获取到宽高信息
        js += "return {};";
      }
      js += "}";
      js += "getVideoRect();";
      // Measurement happens only in fit-to-video mode; the result arrives asynchronously, after
      // the view is already shown.
      if (webView != null && fullScreenStrategy == FULLSCREEN_FIT_VIDEO_RECT) {
        webView.evaluateJavascript(js, new ValueCallback<String>() {
          @Override
          public void onReceiveValue(String value) {
            try {
              // An empty {} result makes getInt throw, so no orientation is applied and
              // videoOrientation keeps its previous value.
              JSONObject jsonObject = new JSONObject(value);
              int width = jsonObject.getInt("width");
              int height = jsonObject.getInt("height");

              // fullScreenStrategy is read when the value arrives, so a strategy set in the
              // meantime is used. Example: 1920x1080 locks landscape and records
              // ORIENT_FULL_LANDSCAPE. A 1000x1000 video locks landscape here but records
              // ORIENT_FULL_PORTRAIT, so exit then locks portrait.
              applyVideoOrientation(fullScreenStrategy, width, height);

              if (fullScreenStrategy != FULLSCREEN_FIT_VIDEO_RECT) {
                videoOrientation = fullScreenStrategy;
              } else {
                videoOrientation = (width > height) ? ORIENT_FULL_LANDSCAPE : ORIENT_FULL_PORTRAIT;
              }

            } catch (JSONException e) {
              e.printStackTrace();
            }
          }
        });
      } else {
        // In fit-to-video mode without a web view, no orientation change is made at all.
        if (fullScreenStrategy != FULLSCREEN_FIT_VIDEO_RECT) {
          applyOrientation(fullScreenStrategy);
        }
      }

      // Keeps the screen awake until onHideCustomView turns this off.
      getActivity().getWindow().getDecorView().setKeepScreenOn(true);
      if (webView != null) {
        webView.clearFocus();
      }

      // 7. 关闭sensor传感器的切屏
      if (orientationDetector != null) {
        // Stops sensor-driven rotation while fullscreen; exit decides whether it stays locked.
        orientationDetector.setLocked(true);
      }
    }
  }

  /**
   * Unlike lockLandscape, this leaves the system UI flags unchanged.
   */
  private void lockPortrait() {
    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
  }

  /**
   * Hides the status bar and dims the navigation bar, then allows either landscape direction
   * through the sensor.
   */
  private void lockLandscape() {
    int flags = getActivity().getWindow().getDecorView().getSystemUiVisibility();
    flags = flags | View.SYSTEM_UI_FLAG_LOW_PROFILE;
    flags = flags | View.SYSTEM_UI_FLAG_FULLSCREEN;
    getActivity().getWindow().getDecorView().setSystemUiVisibility(flags);
    if (systemUiVisibilityListener != null) {
      systemUiVisibilityListener.onSystemUiVisibilityChange(flags);
    }
    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
  }

  /**
   * Any value other than FULLSCREEN_PORTRAIT, including ORIENT constants, selects landscape.
   */
  private void applyOrientation(int orientation) {
    if (orientation == FULLSCREEN_PORTRAIT) {
      lockPortrait();
    } else {
      lockLandscape();
    }
  }

  /**
   * Strategies outside 1 to 3 change nothing. In fit mode a tie goes to landscape, because only
   * width < height picks portrait.
   */
  private void applyVideoOrientation(int strategy, int width, int height) {
    // 强制竖屏
    if (strategy == FULLSCREEN_PORTRAIT) {
      applyOrientation(FULLSCREEN_PORTRAIT);
    }
    // 强制横屏
    if (strategy == FULLSCREEN_LANDSCAPE) {
      applyOrientation(FULLSCREEN_LANDSCAPE);
    }

    // 采用video大小进行切屏
    if (strategy == FULLSCREEN_FIT_VIDEO_RECT) {
      if (width < height) {
        applyOrientation(FULLSCREEN_PORTRAIT);
      } else {
        applyOrientation(FULLSCREEN_LANDSCAPE);
      }
    }
  }

  @Override
  public void onPermissionRequest(final PermissionRequest request) {

    List<String> mWantPermissions = new ArrayList<>();
    mWantPermissions.addAll(Arrays.asList(request.getResources()));
    // Requests for other resources get neither grant nor deny from this method.
    if (mWantPermissions.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE)
            || mWantPermissions.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {


      // Requires the web view's context to be an Activity. On full consent, every resource the
      // page listed is granted, not only the media ones.
      PLVFastPermission.getInstance()
              .start((Activity)webView.getContext(), mediaPermissions, new PLVOnPermissionCallback() {
        @Override
        public void onAllGranted() {
          // 授予全部权限
          request.grant(request.getResources());
        }

        @Override
        public void onPartialGranted(ArrayList<String> grantedPermissions, ArrayList<String> deniedPermissions, ArrayList<String> notFoundPermissions) {
          // 授予部分权限
          String toastMessage = "请允许麦克风和相机权限后再连麦";
          // The request stays pending until the user answers the dialog.
          showPermissionDialog(toastMessage, request);
        }
      });
    }
  }

  @Override
  public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
    // The requested orientation is ignored; fullScreenStrategy decides instead.
    onShowCustomView(view, callback);
  }

  public boolean isVideoFullscreen() {
    return videoFullscreen;
  }

  @Override
  public boolean onError(MediaPlayer mp, int what, int extra) {
    // Returning false lets MediaPlayer call the completion listener, which leaves fullscreen on a
    // playback error.
    return false;
  }

  /**
   * 用于通知打开或关闭全屏的回调的接口。
   */
  public interface ToggledFullscreenCallback {
  }

  /**
   * 全屏状态下退出全屏
   *
   * @return 是否已处理返回事件
   */
  public boolean onBackPressed() {
    // Returns true only when it consumed the back press by leaving fullscreen.
    if (videoFullscreen) {
      onHideCustomView();
      return true;
    } else {
      return false;
    }
  }

  public void setFullScreenStrategy(int strategy) {
    // Changing the strategy during fullscreen does not reorient the current screen; it only
    // affects the detector lock and later entries.
    fullScreenStrategy = strategy;

    if (orientationDetector != null) {
      orientationDetector.setLocked(fullScreenStrategy == FULLSCREEN_PORTRAIT);
    }
  }

  /**
   * 从videoLayout向上取第三级父视图所在的Activity，取不到时使用videoLayout自身的Context。
   */
  private Activity getActivity() {
    // The casts require the chosen context to be an Activity, and videoLayout must be non-null.
    ViewParent parent = videoLayout.getParent();
    if (parent != null) {
      parent = parent.getParent();
    }
    if (parent != null) {
      parent = parent.getParent();
    }
    if (parent instanceof View) {
      return (Activity) ((View)parent).getContext();
    }

    return (Activity) videoLayout.getContext();
  }

  private void showPermissionDialog(String toastMessage, PermissionRequest permissionRequest) {
    // The dialog cannot be dismissed without a choice. Choosing settings leaves the request
    // pending, and only cancel denies it.
    new AlertDialog.Builder(webView.getContext())
            .setTitle("提示")
            .setMessage(toastMessage)
            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                PLVFastPermission.getInstance().jump2Settings(webView.getContext());
              }
            })
            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                permissionRequest.deny();
              }
            })
            .setCancelable(false)
            .show();
  }

}
