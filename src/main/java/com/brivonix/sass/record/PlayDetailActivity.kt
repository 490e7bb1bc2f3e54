/*
 * Shows one audio course: it loads the course by recordId through MusicViewModel, fills a
 * StarrySky playlist, and shows four tabs (an HTML text, the player controls, slide images and a
 * PDF, and related courses). onCreate registers the broadcast receiver, then initView wires the
 * tabs, listeners and player callbacks, then initData creates the view model, asks for the detail
 * and observes its LiveData. The contents-list observer picks the first song, and initDetailUI
 * starts it. Each song's position is kept as a string under "currentProgress" in its SongInfo
 * headData: pausing, switching, seeking and onPause write it, and start-up and next/previous read
 * it back. finishAct hands the player state to the floating window before finish and finishMusic.
 */
package com.brivonix.sass.record

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.SeekBar
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.androidkun.xtablayout.XTabLayout
import com.baidu.mobstat.StatService
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.brivonix.sass.App
import com.brivonix.sass.Constants
import com.brivonix.sass.R
import com.brivonix.sass.ScreenReceiver
import com.brivonix.sass.adapter.PPTJpgsAdapter
import com.brivonix.sass.adapter.RelatedCourseAdapter
import com.brivonix.sass.callback.OnDialogListItemCallBack
import com.brivonix.sass.callback.OnListItemCallBack
import com.brivonix.sass.databinding.ActivityPlayDetailBinding
import com.brivonix.sass.dialog.AudioDetailsListPopup
import com.brivonix.sass.entry.AudioJpgs
import com.brivonix.sass.entry.AudioRelatedCourse
import com.brivonix.sass.event.MiniAudioEvent
import com.brivonix.sass.filedownloader.util.FileDownloadUtils
import com.brivonix.sass.http.ResponseCallback
import com.brivonix.sass.ui.activity.BaseSaasActivity
import com.brivonix.sass.ui.activity.LoginActivity
import com.brivonix.sass.utils.ActivityUtils
import com.brivonix.sass.utils.LogUtils
import com.brivonix.sass.view.FloatWindowManager
import com.koushikdutta.ion.Ion
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lzx.starrysky.OnPlayProgressListener
import com.lzx.starrysky.SongInfo
import com.lzx.starrysky.StarrySky
import com.lzx.starrysky.utils.formatTime
import com.shockwave.pdfium.PdfDocument

import java.io.File
import java.util.ArrayList

class PlayDetailActivity : BaseSaasActivity(), ResponseCallback, OnPageChangeListener,
    OnLoadCompleteListener, OnPageErrorListener ,
    ScreenReceiver.ScreenStateListener{

    var viewModel: MusicViewModel? = null
    var catalogPosition = 0
    private var recordId: String? = ""
    private var lessonId = ""
    /**
     * Position in the same units as the player's duration that the delayed seeks restore. It comes
     * from the "progress" extra or from a song's headData.
     */
    private var progress: Long? = 0
    /**
     * True while the song was opened paused by initDetailUI. The play button and the playing
     * branch set it back to false.
     */
    var isPlayDuration = false
    /**
     * Read once, when the activity is built, so it holds the song that was playing before this
     * page opened. initDetailUI and seekTo compare against it to choose between the intent's
     * progress and the song's own stored position.
     */
    private var startBeforeSongInfo: SongInfo? = StarrySky.with().getNowPlayingSongInfo()
    private var courseList: List<AudioRelatedCourse> = ArrayList()
    var adapter: RelatedCourseAdapter? = null
    var jpgsAdapter: PPTJpgsAdapter? = null
    private var jpgsList: List<AudioJpgs> = ArrayList()
    private var dialogList: BasePopupView? = null
    var maxProgress = 0L
    /**
     * Set on PLAYING and cleared on BUFFERING. finishAct uses it to decide whether to publish this
     * page's audio to the floating window or to restore the earlier mini-player entry.
     */
    var isPlayAudio = false
    /**
     * Mirrors the permission LiveData. The add-to-study click posts only while this is 0.
     */
    var collectPermission = 0

    var binding: ActivityPlayDetailBinding? = null
    /**
     * Local cache path of the PDF built by createPath from the PDF's title and pptUrl. Both
     * displayFromFile and the download handler use it.
     */
    var pdfFIlePath: String = ""
    var pptUrl: String = ""

    //屏幕是否亮屏
    var isScreenOn = false
    var playPosition = 0
    /**
     * Starts at -1 and grows by one on every progress callback, so it counts callbacks, not time.
     */
    var studyTime = -1

    lateinit var mScreenReceiver: ScreenReceiver


    /**
     * The order matters. The binding must exist before initView touches views, and initData must
     * run after initView because its observers write into views and adapters that initView
     * creates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets repeat mode 200 before any view is bound, so the mode label read back later in
        // initView starts from this value.
        StarrySky.with().setRepeatMode(200, true)
        binding = ActivityPlayDetailBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        setResponseCallback(this)

        //注册屏幕广播
        mScreenReceiver = ScreenReceiver()
        //设置广播中的监听
        mScreenReceiver.setScreenStateListener(this)
        // All eight actions are delivered to mScreenReceiver. This activity implements only its
        // screen on and screen off callbacks.
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.intent.action.SCREEN_OFF")
        intentFilter.addAction("android.intent.action.SCREEN_ON")
        intentFilter.addAction("com.lzx.starrysky.prev")
        intentFilter.addAction("com.lzx.starrysky.next")
        intentFilter.addAction("com.lzx.starrysky.play")
        intentFilter.addAction("com.lzx.starrysky.pause")
        intentFilter.addAction("com.lzx.starrysky.stop")
        intentFilter.addAction("com.brivonix.sass.cancelDownTimer")
        registerReceiver(mScreenReceiver, intentFilter, RECEIVER_EXPORTED)

        // The launching intent must carry "recordId", because initData unwraps it with !! to build
        // the first request.
        recordId = intent.getStringExtra("recordId")
        LogUtils.e("TAG_听见真知播放", "recordId=$recordId")
        initView()
        initData()
    }

    /**
     * Binds both lists to their adapters and builds the four tabs. It also hooks the player's
     * progress and state streams and wires every control. None of these handlers run until the
     * user acts or the player reports, so viewModel, which is assigned later in initData, exists
     * by then.
     */
    private fun initView() {
        binding!!.rcRelated.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = RelatedCourseAdapter(courseList, this)
        binding!!.rcRelated.adapter = adapter
        adapter?.setOnListItemCallBack(object : OnListItemCallBack {
            // Switching to a related course reuses this activity. It pauses, resets the speed to
            // 1.0 with its label, and clears the "playing" extra so that initDetailUI takes the
            // paused branch for the new list. It then requests the new detail and selects tab 1,
            // which shows the player area.
            override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
                LogUtils.e("TAG_相关跳转", "position=$position")
                StarrySky.with().pauseMusic()
                StarrySky.with().onDerailleur(false, 1.0f)
                binding!!.tvPlayBs1.text = "1.0 X"
                recordId = adapter?.getmDataList()!![position].recordId
                intent.putExtra("playing", false)
                val jsonObject = JsonObject()
                jsonObject.addProperty("recordId", recordId!!)
                viewModel!!.getRecordList(this@PlayDetailActivity, jsonObject, Constants.getCourseDetail)
                binding?.xTablayout?.getTabAt(1)?.select()
            }

            override fun onItemInnerClick(view: View, data: Any, tag: Int) {
            }

            override fun onItemLongClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
            }

        })

        binding!!.rcPPT.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        jpgsAdapter = PPTJpgsAdapter(jpgsList, this)
        binding!!.rcPPT.adapter = jpgsAdapter

        binding?.ivBack?.setOnClickListener {
            finishAct()
        }
        binding?.ivShare?.setOnClickListener {
            ActivityUtils.shareDialog(
                1,
                binding!!.songName.text.toString(),
                recordId
            )
        }

        // The tabs are added in the order 0 text, 1 audio, 2 slides, 3 related, and tab 1 is
        // selected as it is added. The listener is attached afterwards, so that first selection
        // runs no visibility switch, and the starting visibility comes from the layout.
        binding?.xTablayout?.run {
            val tab1 = newTab().setText(getString(R.string.tab_document))
            tab1.setCustomView(R.layout.tab_layout_item_padding_0)
            val tab1CustomView = tab1.customView
            val tab1TextView: TextView? = tab1CustomView?.findViewById<View>(R.id.tab_layout_text) as TextView?
            tab1TextView?.text = getString(R.string.tab_document)
            addTab(tab1, false)

            val tab2 = newTab().setText(getString(R.string.tab_audio))
            tab2.setCustomView(R.layout.tab_layout_item_padding_0)
            val tab2CustomView = tab2.customView
            val tab2TextView: TextView? = tab2CustomView?.findViewById<View>(R.id.tab_layout_text) as TextView?
            tab2TextView?.text = getString(R.string.tab_audio)
            addTab(tab2, true)

            val tab3 = newTab().setText(getString(R.string.tab_ppt))
            tab3.setCustomView(R.layout.tab_layout_item_padding_0)
            val tab3CustomView = tab3.customView
            val tab3TextView: TextView? = tab3CustomView?.findViewById<View>(R.id.tab_layout_text) as TextView?
            tab3TextView?.text = getString(R.string.tab_ppt)

            addTab(tab3, false)
            val tab4 = newTab().setText(getString(R.string.tab_correlation))
            tab4.setCustomView(R.layout.tab_layout_item_padding_0)
            val tab4CustomView = tab4.customView
            val tab4TextView: TextView? = tab4CustomView?.findViewById<View>(R.id.tab_layout_text) as TextView?
            tab4TextView?.text = getString(R.string.tab_correlation)
            addTab(tab4, false)
            addOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: XTabLayout.Tab) {
                    when (tab.position) {
                        0 -> {
                            binding?.clTab1?.visibility = View.VISIBLE
                            binding?.clBottomAudio?.visibility = View.VISIBLE
                            binding?.clPPT?.visibility = View.GONE
                            binding?.clPlay?.visibility = View.GONE
                            binding?.clRelated?.visibility = View.GONE
                        }

                        1 -> {
                            binding?.clTab1?.visibility = View.GONE
                            binding?.clPPT?.visibility = View.GONE
                            binding?.clPlay?.visibility = View.VISIBLE
                            binding?.clBottomAudio?.visibility = View.VISIBLE
                            binding?.clRelated?.visibility = View.GONE
                        }

                        // Every visit to the slides tab asks again for the lecture notes, keyed by
                        // the lesson id currently held in the view model. The results arrive
                        // through the jpgs, pdf and empty-PDF observers.
                        2 -> {
                            binding?.clTab1?.visibility = View.GONE
                            binding?.clBottomAudio?.visibility = View.GONE
                            binding?.clPPT?.visibility = View.VISIBLE
                            binding?.clPlay?.visibility = View.GONE
                            binding?.clRelated?.visibility = View.GONE
                            val jsonObject = JsonObject()
                            jsonObject.addProperty("lessonId", viewModel?.getLessonId()?.value)
                            viewModel?.getRecordList(
                                this@PlayDetailActivity, jsonObject,
                                Constants.AUDIO_COURSELECTURENOTES
                            )
                        }

                        // Every visit to the related tab asks again for the related list of the
                        // current recordId. The results arrive in the relatedCourseList observer.
                        3 -> {
                            binding?.clTab1?.visibility = View.GONE
                            binding?.clBottomAudio?.visibility = View.GONE
                            binding?.clPPT?.visibility = View.GONE
                            binding?.clPlay?.visibility = View.GONE
                            binding?.clRelated?.visibility = View.VISIBLE

                            val jsonObject = JsonObject()
                            jsonObject.addProperty("recordId", recordId)
                            viewModel?.getRecordList(
                                this@PlayDetailActivity, jsonObject,
                                Constants.AUDIO_RELATEDCOURSELIST
                            )
                        }
                    }
                }

                override fun onTabUnselected(tab: XTabLayout.Tab) {
                }

                override fun onTabReselected(tab: XTabLayout.Tab) {
                }
            })
        }


        StarrySky.with()
            .setOnPlayProgressListener(object : OnPlayProgressListener {
                // Every callback keeps the last nonzero position on App and updates the seek bar.
                // It resets the bar's max only when the duration differs. Both values are cut to
                // Int for the SeekBar.
                override fun onPlayProgress(currPos: Long, duration: Long) {
                    studyTime += 1
                    //把进度缓存
                    if (currPos > 0) {
                        App.getInstance().currentProgress = currPos
                    }
                    if (binding!!.seekBar.max.toLong() != duration) {
                        binding!!.seekBar.max = duration.toInt()
                    }
                    binding!!.seekBar.progress = currPos.toInt()

                    binding!!.progressText.text = formatTime(currPos)
                    binding!!.timeText.text = formatTime(duration)
                }
            })


        // The player's state stream drives the play and pause icon, the toast on errors, and the
        // progress written into headData. The total time label is refreshed on every state change
        // once the duration is positive.
        val data = StarrySky.with().playbackState()
        data.observe(this)
        {
            maxProgress = StarrySky.with().getDuration()
            if (maxProgress > 0) {
                binding!!.timeText.text = formatTime(maxProgress)
            }
            when (it.stage.toString()) {
                "SWITCH" -> {
                    // A new current song updates the lesson id, and through its observer the
                    // lessonId field. It also updates the cover when the song has one.
                    val info = it.songInfo
                    if (info != null) {
                        viewModel?.getLessonId()?.value = info.songId.toInt()
                        if (!TextUtils.isEmpty(info.songCover)) {
                            loadImage(binding!!.songCover, info.songCover)
                        }
                        val lastSongInfo = it.lastSongInfo
                        LogUtils.e(
                            "TAG_听见真知-222",
                            "id=" + lastSongInfo?.songId + "；进度=" + binding!!.seekBar.progress
                        )
                        // The seek bar still shows the outgoing song's position at this point, so
                        // the previous song is tagged with its own last progress before the new
                        // one redraws the bar. A SWITCH without a previous song or its headData
                        // tags nothing.
                        val headData = lastSongInfo?.headData
                        if (headData != null) {
                            headData.put("currentProgress", binding!!.seekBar.progress.toString())
                            lastSongInfo.headData = headData
                        }
                    }
                }

                "BUFFERING" -> {
                    isPlayAudio = false
                }

                "IDLE" -> {
                    binding?.btnPlayState?.setImageResource(R.drawable.gdt_ic_play_details)
                }

                "ERROR" -> {
                    binding?.btnPlayState?.setImageResource(R.drawable.gdt_ic_play_details)
                    showToast("播放失败：" + it.errorMsg)
                }

                "PAUSE" -> {
                    // The seek bar value at the moment of pausing becomes the song's stored
                    // position. headData must not be null here, because it is unwrapped with !!.
                    ActivityUtils.logAudioPause()
                    val info = StarrySky.with().getNowPlayingSongInfo()
                    if (info != null) {
                        val headData = info.headData!!
                        headData.put("currentProgress", binding!!.seekBar.progress.toString())
                        info.headData = headData
                    }
                    binding?.btnPlayState?.setImageResource(R.drawable.gdt_ic_play_details)
                }

                "PLAYING" -> {
                    // When the page was opened with "playing" true, each PLAYING state logs a
                    // pause right after the play.
                    isPlayAudio = true
                    ActivityUtils.logAudioPlay()
                    if (intent.getBooleanExtra("playing", false)) {
                        ActivityUtils.logAudioPause()
                    }
                    binding?.btnPlayState?.setImageResource(R.drawable.gdt_ic_pause_details)
                }
            }
        }

        binding!!.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            // Seeks only when the finger lifts, then stores the released position as the current
            // song's progress. The log prints the progress field, not the bar.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                StarrySky.with().seekTo(seekBar.progress.toLong(), true)
                val info = StarrySky.with().getNowPlayingSongInfo()
                LogUtils.e("TAG_当前播放-进度条", "progress=$progress")
                if (info != null) {
                    val headData = info.headData!!
                    headData.put("currentProgress", seekBar.progress.toString())
                    info.headData = headData
                }
            }
        })


        // The speed label cycles 1.0 → 1.25 → 1.5 → 2.0 → 1.0, and each click sets the matching
        // speed. The label text itself holds the state, so any other text makes the click do
        // nothing.
        StarrySky.with().onDerailleur(false, 1.0f)
        binding!!.llPlayBs1.setOnClickListener {
            val text = binding!!.tvPlayBs1.text
            if (text == "1.5 X") {
                binding!!.tvPlayBs1.text = "2.0 X"
                StarrySky.with().onDerailleur(false, 2.0f)
            } else if (text == "2.0 X") {
                binding!!.tvPlayBs1.text = "1.0 X"
                StarrySky.with().onDerailleur(false, 1.0f)
            } else if (text == "1.0 X") {
                binding!!.tvPlayBs1.text = "1.25 X"
                StarrySky.with().onDerailleur(false, 1.25f)
            } else if (text == "1.25 X") {
                binding!!.tvPlayBs1.text = "1.5 X"
                StarrySky.with().onDerailleur(false, 1.5f)
            }
        }

        // 100：列表循环，200：单曲循环
        when (StarrySky.with().getRepeatMode().getRepeatMode()) {
            100 -> {
                binding!!.btnPlayMode?.setImageResource(R.drawable.ic_xunhuan)
                binding!!.tvPlayMode.text = "循环播放"

            }

            200 -> {
                binding!!.tvPlayMode.text = "单曲循环"
                binding!!.btnPlayMode?.setImageResource(R.drawable.ic_xunhuan_one)
            }
        }
        // Toggles between modes 100 and 200. The icon and label are updated here directly, not
        // from the player. Any other mode value leaves everything unchanged.
        binding!!.llPlayMode.setOnClickListener {
            when (StarrySky.with().getRepeatMode().getRepeatMode()) {
                100 -> {
                    StarrySky.with().setRepeatMode(200, true)
                    binding!!.btnPlayMode?.setImageResource(R.drawable.ic_xunhuan_one)
                    binding!!.tvPlayMode.text = "单曲循环"
                }

                200 -> {
                    StarrySky.with().setRepeatMode(100, true)
                    binding!!.btnPlayMode?.setImageResource(R.drawable.ic_xunhuan)
                    binding!!.tvPlayMode.text = "循环播放"
                }
            }
        }
        // Works only with more than one song. The current song's position is saved before the
        // skip, and seekTo then restores the new current song's stored position after a delay.
        binding!!.btnNextSong?.setOnClickListener {
            if (viewModel?.getContentsList()?.value != null) {
                if (viewModel?.getContentsList()?.value?.size!! > 1) {
                    saveCurProgress()
                    StarrySky.with().skipToNext()
                    seekTo()
                }
            }
        }
        binding!!.btnPreSong?.setOnClickListener {
            if (viewModel?.getContentsList()?.value != null) {
                if (viewModel?.getContentsList()?.value?.size!! > 1) {
                    saveCurProgress()
                    StarrySky.with().skipToPrevious()
                    seekTo()
                }
            }
        }
        // Finds the index of the playing song so the popup can mark it. If no id matches, the last
        // computed catalogPosition is kept.
        binding!!.llPlayList.setOnClickListener {
            val nowPlayingSongId = StarrySky.with().getNowPlayingSongId()
            viewModel?.getContentsList()?.value?.forEachIndexed { index, songInfo ->
                if (songInfo.songId == nowPlayingSongId) {
                    catalogPosition = index
                }
            }

            if (viewModel?.getContentsList()?.value != null) {
                dialogList = XPopup.Builder(this).popupPosition(PopupPosition.Bottom)
                    .hasStatusBarShadow(false)
                    .hasStatusBar(false)
                    .hasNavigationBar(false)
                    .asCustom(
                        AudioDetailsListPopup(
                            this,
                            viewModel?.getContentsList()?.value, catalogPosition,
                            object : OnDialogListItemCallBack {
                                // The popup reports the chosen row as a string "position". It is
                                // parsed to an index, and that song's id is pushed into the lesson
                                // id LiveData.
                                override fun onItemClick(data: Map<String, String?>) {
                                    var position = data["position"]
                                    if (position != null) {
                                        viewModel?.getLessonId()?.value =
                                            viewModel?.getContentsList()?.value!![position.toInt()]
                                                .songId.toInt()
                                    }

                                }
                            }
                        )
                    )
                dialogList?.show()

            }
        }
        // A user who is not logged in is sent to login. A logged-in user posts addCourse with
        // courseType "2" only while the permission is 0. On success the permission becomes 1, and
        // its observer changes the label and the icon.
        binding!!.llPlayCollect?.setOnClickListener {
            if (!isLogined()) {
                return@setOnClickListener redirect(LoginActivity::class.java)
            }
            if (collectPermission == 0) {
                val jsonObject = JsonObject()
                jsonObject.addProperty("recordId", recordId)
                jsonObject.addProperty("courseType", "2")
                execute(
                    jsonObject,
                    Constants.addCourse,
                    true,
                    object : ResponseCallback {
                        override fun onCompleted(uri: String, json: JsonObject) {
                            showToast("已加入学习")
                            viewModel?.getPermission()?.value = 1
                        }

                        override fun onCompleted(uri: String?, result: JsonArray?) {
                        }

                        fun onEvent(event: Any?) {
                        }

                        fun ReloadData() {

                        }
                    })
            }
        }
        // Pauses when playing and resumes when paused. In any other state it starts the whole
        // contents list from index 0, and does nothing if the list has not loaded yet.
        binding!!.btnPlayState.setOnClickListener {
            isPlayDuration = false
            if (StarrySky.with().isPlaying()) {
                StarrySky.with().pauseMusic()
            } else if (StarrySky.with().isPaused()) {
                StarrySky.with().restoreMusic()
            } else {
                val songs: List<SongInfo>? = viewModel?.getContentsList()?.value
                if (songs != null) {
                    StarrySky.with().playMusic(songs, 0)
                }
            }
        }
    }

    /**
     * Inflates a fresh binding and stores it in binding. onCreate inflates its own binding again
     * and makes that one the content view.
     */
    override fun getRoot(): View {
        binding = ActivityPlayDetailBinding.inflate(layoutInflater)
        return binding!!.root
    }

    /**
     * The first request for course detail goes out before the observers are attached. Its results
     * reach them through the view model's LiveData once they subscribe.
     */
    private fun initData() {
        viewModel = ViewModelProvider(this)[MusicViewModel::class.java]
        val jsonObject = JsonObject()
        jsonObject.addProperty("recordId", recordId!!)
        viewModel!!.getRecordList(this, jsonObject, Constants.getCourseDetail)

        // An empty text, or one that is only "<p><br></p>", shows the empty view. Any other text
        // replaces whatever clTab1 held with a newly inflated WebView, so a new value never stacks
        // on top of the old one.
        viewModel?.getImageTextDescription()?.observe(this)
        {
            LogUtils.e("TAG_文稿", "内容=$it")
            val content = it
            if (!TextUtils.isEmpty(content) && !content.equals("<p><br></p>")) {
                binding!!.clTab1.removeAllViews()
                val tab1WebView = LayoutInflater.from(this)
                    .inflate(R.layout.play_webview, binding!!.clTab1, false) as WebView
                binding!!.clTab1.addView(tab1WebView)
                getHtmlData(content!!, tab1WebView)
            } else {
                binding!!.clTab1.removeAllViews()
                val view = LayoutInflater.from(this)
                    .inflate(R.layout.play_view_empty, binding!!.clTab1, false)
                binding!!.clTab1.addView(view)
            }
        }
        // Only 0 and 1 change the label and the icon. Any other value just updates
        // collectPermission.
        viewModel?.getPermission()?.observe(this)
        { permission: Int ->
            collectPermission = permission
            if (permission == 0) {
                binding?.tvPlayCollect?.text = "加入学习"
                binding?.btnPlayCollect?.setBackgroundResource(R.drawable.audio_details_collect_no)
            } else if (permission == 1) {
                binding?.tvPlayCollect?.text = "已加入学习"
                binding?.btnPlayCollect?.setBackgroundResource(R.drawable.audio_details_collect)
            }
        }
        viewModel?.relatedCourseList?.observe(this)
        { it: List<AudioRelatedCourse> ->
            LogUtils.e("TAG_相关", "it=$it")
            if (it.isEmpty()) {
                binding!!.llEmpty.visibility = View.VISIBLE
                binding!!.rcRelated.visibility = View.GONE
            } else {
                binding!!.llEmpty.visibility = View.GONE
                binding!!.rcRelated.visibility = View.VISIBLE
            }
            courseList = it
            adapter?.clear()
            adapter?.append(courseList)
        }
        viewModel?.title?.observe(this)
        {
            StatService.onPageStart(this, "专题详情-$it")
            binding?.songName?.text = it
        }
        viewModel?.getLessonId()?.observe(this)
        {
            lessonId = it.toString()
        }
        // A null or empty image list hides the slide list but keeps the adapter's old items. A
        // non-empty list replaces the adapter's items.
        viewModel?.jpgs?.observe(this)
        {
            if (it == null || it.isEmpty()) {
                binding!!.rcPPT.visibility = View.GONE
            } else {
                jpgsList = it
                jpgsAdapter?.clear()
                jpgsAdapter?.append(jpgsList)
                binding!!.rcPPT.visibility = View.VISIBLE
            }
        }
        // A PDF already in the cache at the computed path is shown at once. Otherwise the retry
        // count is reset and message 100 starts a download. Either way the PDF area is made
        // visible.
        viewModel?.pdf?.observe(this)
        {
            if (it == null) {
                binding!!.remotePdfRoot.visibility = View.GONE
            } else {
                val title = it.title
                pptUrl = it.sourceUrl
                pdfFIlePath = createPath(title, pptUrl)
                if (org.apache.commons.io.FileUtils.getFile(pdfFIlePath).exists()) {
                    displayFromFile(pdfFIlePath)
                } else {
                    pdfRetries = 0
                    handler.sendEmptyMessage(100)
                }
                binding!!.remotePdfRoot.visibility = View.VISIBLE
            }
        }
        viewModel?.isShowPdfEmpty()?.observe(this)
        {
            if (!it) {
                binding!!.llPPTEmpty.visibility = View.GONE
            } else {
                binding!!.llPPTEmpty.visibility = View.VISIBLE
            }
        }
        // The song whose URL equals the "sourceUrl" extra is started first. Without a match, or
        // without the extra, the first song is started, so the list must not be empty. The
        // player's playlist is then replaced with this list.
        viewModel?.getContentsList()?.observe(this)
        {
            val sourceUrl = intent.getStringExtra("sourceUrl")
            if (!TextUtils.isEmpty(sourceUrl)) {
                val filter = it.filter { e ->
                    e.songUrl == sourceUrl
                }
                val firstOrNull = filter.getOrNull(0)
                if (firstOrNull != null) {
                    initDetailUI(firstOrNull)
                } else {
                    initDetailUI(it[0])
                }
            } else {
                initDetailUI(it[0])
            }
            StarrySky.with().clearPlayList()
            StarrySky.with().addPlayList(it)
            //只有一首时跳过媒体队列，并隐藏播放模式切换
            if (it.size == 1) {
                StarrySky.with().skipMediaQueue(true)
                binding!!.llPlayMode.visibility = View.GONE
            } else {
                StarrySky.with().skipMediaQueue(false)
                binding!!.llPlayMode.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Wraps the body in a viewport meta tag and an img rule (max-width 100%), so pictures shrink
     * to the screen width. The base URL is null.
     */
    fun getHtmlData(bodyHTML: String, webView: WebView) {
        val head =
            "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>"
        val html = """$head$bodyHTML</body></html>"""
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }

    /**
     * Starts currSong through a copy that has the same headData, id, URL and name. The "playing"
     * extra picks the path. When true, the bar is set straight from the extras "progress" and
     * "maxProgress", and the seek follows 200 later. When false, playback is paused at once and
     * the stored position is restored after 200.
     */
    private fun initDetailUI(currSong: SongInfo) {
        loadImage(binding!!.songCover, currSong.songCover)

        if (intent.getBooleanExtra("playing", false)) {
            isPlayDuration = false
            val songInfo = SongInfo()
            songInfo.headData = currSong.headData
            songInfo.songId = currSong.songId
            songInfo.songUrl = currSong.songUrl
            songInfo.songName = currSong.songName
            songInfo.tag = "tag"
            StarrySky.with().playMusicByInfo(songInfo)

            progress = intent.getLongExtra("progress", 0)
            val maxProgress = intent.getLongExtra("maxProgress", 0)
            if (progress != null) {
                val currentProgress = progress!!
                LogUtils.e("TAG_详情页", "跳转至=$currentProgress")
                binding!!.seekBar.max = maxProgress.toInt()
                binding!!.seekBar.progress = currentProgress.toInt()
                binding!!.progressText.text = formatTime(currentProgress)

                handler.postDelayed({
                    runOnUiThread {
                        StarrySky.with().seekTo(currentProgress, true)
                    }
                }, 200)
            }
        } else {
            isPlayDuration = true
            val songInfo = SongInfo()
            songInfo.headData = currSong.headData
            songInfo.songId = currSong.songId
            songInfo.songUrl = currSong.songUrl
            songInfo.songName = currSong.songName
            songInfo.tag = "tag"
            StarrySky.with().playMusicByInfo(songInfo)
            StarrySky.with().pauseMusic()

            progress = intent.getLongExtra("progress", 0)
            intent.getLongExtra("maxProgress", 0)
            // Example: another song was playing when the page opened, and currSong stored "90000".
            // Then progress becomes 90000 whatever the extra said. For the same song, the extra
            // wins unless it is 0. headData must hold "currentProgress" in either case, because it
            // is unwrapped with !!.
            if (progress != null) {
                if (currSong.songId != startBeforeSongInfo?.songId) {
                    progress = currSong.headData?.get("currentProgress")!!.toLong()
                } else if (progress == 0L) {
                    progress = currSong.headData?.get("currentProgress")!!.toLong()
                }
                handler.postDelayed({
                    runOnUiThread {
                        binding!!.seekBar.max = StarrySky.with().getDuration().toInt()
                        binding!!.seekBar.progress = progress!!.toInt()
                        binding!!.progressText.text = formatTime(progress!!.toLong())
                        LogUtils.e("TAG_详情页111", "跳转至=$progress")
                        StarrySky.with().seekTo(progress!!, true)
                    }
                }, 200)
            }
        }
    }

    /**
     * Writes the seek bar value into the playing song's headData under "currentProgress". It does
     * nothing when no song is current, and it requires a non-null headData.
     */
    fun saveCurProgress() {
        StarrySky.with().getNowPlayingSongInfo()?.let {
            LogUtils.e(
                "TAG_当前播放-切换",
                "id=" + it.songId + "；进度=" + binding!!.seekBar.progress
            )
            val headData =
                it.headData!!
            headData.put("currentProgress", binding!!.seekBar.progress.toString())
            it.headData = headData
        }
    }

    /**
     * Runs 500 after a skip, giving the player time to make the new song current. It then picks
     * the position the same way as initDetailUI. A position within 4000 of the end restarts at 0.
     * Example: duration 60000 and stored 57000 gives 61000 ≥ 60000, so the song starts again from
     * 0.
     */
    fun seekTo() {
        handler.postDelayed({
            runOnUiThread {
                val nowPlayingSongInfo = StarrySky.with().getNowPlayingSongInfo()
                if (nowPlayingSongInfo!!.songId != startBeforeSongInfo?.songId) {
                    progress = nowPlayingSongInfo.headData?.get("currentProgress")!!.toLong()
                } else if (progress == 0L) {
                    progress = nowPlayingSongInfo.headData?.get("currentProgress")!!.toLong()
                }
                binding!!.seekBar.max = StarrySky.with().getDuration().toInt()
                binding!!.seekBar.progress = progress!!.toInt()
                binding!!.progressText.text = formatTime(progress!!.toLong())
                if (progress!!.toInt() + 4000 >= StarrySky.with().getDuration().toInt()) {
                    StarrySky.with().seekTo(0, true)
                } else {
                    LogUtils.e("TAG_详情页222", "跳转至=$progress")
                    StarrySky.with().seekTo(progress!!, true)
                }
            }
        }, 500)
    }


    /**
     * An empty URL gives "". Otherwise the path comes from FileDownloadUtils for url, inside a
     * directory named by uid under the save root.
     */
    fun createPath(uid: String, url: String): String {

        return if (TextUtils.isEmpty(url)) {
            ""
        } else {
            FileDownloadUtils.getDefaultSaveFilePath(
                "${FileDownloadUtils.getSaveRootPath()}/${uid}",
                url
            )
        }
    }

    /**
     * Opens the PDF at page 0 with spacing 10 and fit policy BOTH. Page changes, load completion
     * and page errors come back to this activity's listener methods.
     */
    private fun displayFromFile(filePath: String) {
        binding!!.pdfView.fromFile(org.apache.commons.io.FileUtils.getFile(filePath))
            .defaultPage(0)
            .onPageChange(this)
            .enableAnnotationRendering(true)
            .onLoad(this)
            .scrollHandle(DefaultScrollHandle(mContext))
            .spacing(10)
            .onPageError(this)
            .pageFitPolicy(FitPolicy.BOTH)
            .load()
    }


    /**
     * Once the PDF has loaded, its table of contents is logged as a tree.
     */
    override fun loadComplete(nbPages: Int) {
        binding!!.pdfView.documentMeta
        printBookmarksTree(binding!!.pdfView.tableOfContents, "-")
    }

    /**
     * Walks the bookmarks depth-first and adds one "-" per level. Example: a top entry logs "-
     * Intro, p 0", and its child logs "-- Part, p 1".
     */
    fun printBookmarksTree(tree: List<PdfDocument.Bookmark>, sep: String) {
        for (b in tree) {
            LogUtils.e(
                TAG, String.format(
                    "%s %s, p %d", sep, b.title, b.pageIdx
                )
            )
            if (b.hasChildren()) {
                printBookmarksTree(b.children, "$sep-")
            }
        }
    }

    /**
     * When audio played on this page, a MiniAudioEvent with recordType 3 goes to the floating
     * window. A playing song is shown with isShow and className. A paused one is sent only past
     * position 1000 and without isShow. Otherwise the earlier mini-player entry for this recordId
     * is marked stopped, and its lesson id, recordId, title and non-empty URL are written back
     * onto the current song. That path requires a current song and its headData.
     */
    fun finishAct() {
        if (isPlayAudio) {
            val nowPlayingSongInfo = StarrySky.with().getNowPlayingSongInfo()
            if (nowPlayingSongInfo != null) {
                val event = MiniAudioEvent()
                if (StarrySky.with().isPlaying()) {
                    val progress = binding!!.seekBar.progress
                    event.isShow = true
                    event.className = this::class.java.getName()
                    event.recordId = recordId
                    event.sourceUrl =
                        nowPlayingSongInfo.songUrl
                    event.title =
                        nowPlayingSongInfo.songName
                    event.progress = progress.toLong()
                    event.maxProgress = maxProgress
                    event.lessonId = lessonId
                    event.recordType = 3
                    FloatWindowManager.getInstance().refresh(event)
                } else if (StarrySky.with().isPaused()) {
                    event.recordType = 3
                    val progress = binding!!.seekBar.progress
                    if (progress > 1000) {
                        event.recordId = recordId
                        event.sourceUrl =
                            nowPlayingSongInfo.songUrl
                        event.title =
                            nowPlayingSongInfo.songName
                        event.progress = progress.toLong()
                        event.maxProgress = maxProgress
                        event.lessonId = lessonId
                        FloatWindowManager.getInstance().refresh(event)
                    }
                }
            }
        } else {
            val previousMiniAudio =
                FloatWindowManager.getInstance().getPreviousMiniAudio(recordId)
            if (previousMiniAudio != null) {
                previousMiniAudio.isPlay = false
                FloatWindowManager.getInstance().refresh(previousMiniAudio)
                val nowPlayingSongInfo = StarrySky.with().getNowPlayingSongInfo()!!
                nowPlayingSongInfo.songId = previousMiniAudio.lessonId
                val headData = nowPlayingSongInfo.headData!!
                headData["recordId"] = previousMiniAudio.recordId
                if (!TextUtils.isEmpty(previousMiniAudio.sourceUrl)) {
                    nowPlayingSongInfo.songUrl = previousMiniAudio.sourceUrl
                }
                nowPlayingSongInfo.songName = previousMiniAudio.title
                nowPlayingSongInfo.headData = headData
            }
        }
        // finish runs before finishMusic, so the result and the exit animation are set up before
        // the notification closes and the receiver is unregistered.
        finish()
        finishMusic()
    }


    /**
     * Closes the player notification and unregisters the receiver that onCreate registered.
     */
    fun finishMusic() {
        StarrySky.closeNotification()
        //解绑广播
        unregisterReceiver(mScreenReceiver)
    }

    /**
     * Returns the current intent, with all its extras, as a RESULT_OK result, then plays the exit
     * animation.
     */
    override fun finish() {
        intent.getStringExtra("shareType")
        intent.getBooleanExtra("isOpenNotifyMessaged", false)
        //用setResult方法回传数据
        setResult(RESULT_OK, intent)
        super.finish()
        overridePendingTransition(R.anim.play_top_in, R.anim.play_top_out)
    }

    /**
     * While audio plays, leaving the foreground stores the seek bar position in the current song's
     * headData, which must be present.
     */
    override fun onPause() {
        super.onPause()

        if (StarrySky.with().isPlaying()) {
            val info = StarrySky.with().getNowPlayingSongInfo()!!
            val headData = info.headData!!
            headData.put("currentProgress", binding!!.seekBar.progress.toString())
            info.headData = headData
        }

        StatService.onPageEnd(this, "听见真知-" + binding?.songName?.text)
    }

    override fun onScreenOff() {
        isScreenOn = false
    }

    override fun onScreenOn() {
        isScreenOn = true
    }

    /**
     * Replaces the stored intent, so later reads of "playing", "progress" and "sourceUrl" see the
     * new extras.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onPageChanged(page: Int, pageCount: Int) {
    }

    override fun onPageError(page: Int, t: Throwable?) {
    }

    override fun ReloadData() {
    }

    override fun onCompleted(uri: String, result: JsonObject) {
    }

    override fun onCompleted(uri: String?, result: JsonArray?) {
    }

    override fun onEvent(event: Any?) {
    }

    /**
     * Because super is not called, the back key does not close the page. Leaving goes through the
     * back icon and finishAct.
     */
    override fun onBackPressed() {
    }

    /**
     * what 0 shows the cached PDF, and what 100 downloads pptUrl to pdfFIlePath and then shows it.
     * A failed download re-sends 100 while the page is open, at most twice, so an unreachable URL
     * is tried three times.
     */
    private var pdfRetries = 0
    /**
     * Runs on the thread that built the activity. Every message shows the loading indicator first.
     * Only the download callback dismisses it.
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            showLoading()
            if (msg.what == 0) {
                displayFromFile(pdfFIlePath)
            } else if (msg.what == 100) {
                // The download goes to its own part file, renamed to pdfFIlePath once whole, so an
                // unfinished or failed one is never taken for the cached PDF.
                val target = File(pdfFIlePath)
                // The part name ends in System.nanoTime(), so each retry writes to a different
                // file.
                val part = File(pdfFIlePath + "." + System.nanoTime())
                Ion.with(mContext)
                    .load(pptUrl)
                    .progress { _, _ -> }
                    .write(part)
                    .setCallback { e, file ->
                        dismissLoading()
                        // The part file is used only if Ion returned it and the rename onto the
                        // target worked. Otherwise the part file is deleted before any retry.
                        if (file != null && file.renameTo(target)) {
                            displayFromFile(target.getAbsolutePath())
                        } else {
                            part.delete()
                            if (!isFinishing && ++pdfRetries < 3) {
                                //下载失败，重新下载
                                sendEmptyMessage(100)
                            }
                        }
                    }
            }
        }
    }

    /**
     * Hands the URL and the view to GlideUtils.load, so both cover updates go through one path.
     */
    private fun loadImage(view: android.widget.ImageView, url: String?) {
        com.brivonix.sass.utils.GlideUtils.load(url, view)
    }
}
