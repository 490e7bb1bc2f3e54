/*
 * Lets the user choose the server host and the http/https scheme, stores them through PrfUtils,
 * and rebuilds the global EasyHttp client from them. onCreate fills the form from saved values, or
 * falls back to the test or production host depending on App.isDebug(). The scheme radio group
 * saves each change at once, but the host is saved only when OK runs initEasyHttp. initEasyHttp
 * then derives the H5, share and service addresses and points EasyHttp at the new base URL.
 */
package com.brivonix.sass

import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.brivonix.sass.databinding.SettingHostBinding
import com.brivonix.sass.utils.PrfUtils
import com.lxj.xpopup.XPopup
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.converter.SerializableDiskConverter
import com.zhouyou.http.cache.model.CacheMode

class HostSettingActivity:AppCompatActivity() {
    private lateinit var binding:SettingHostBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=SettingHostBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivBack.setOnClickListener { finish() }

        binding.tvOk.setOnClickListener {
            initEasyHttp()
        }

        // The chooser only fills the input box; nothing is saved until OK is tapped.
        binding.tvHost.setOnClickListener {
            XPopup.Builder(this@HostSettingActivity)
                .asCenterList(
                    "请选择环境",arrayOf("测试环境","正式环境"),
                    null,0,
                    { position, text ->
                        if (position==0) {
                            binding.etHost.setText("saas-test.portal.example/")
                        } else if (position==1) {
                            binding.etHost.setText("saas.portal.example/")
                        }
                    },
                    R.layout.xpopup_center_impl_list,
                    R.layout.xpopup_adapter_text_match
                )
                .show()
        }

        // The scheme is saved as soon as a button is checked, so initEasyHttp reads it back from
        // preferences rather than from the radio group.
        binding.rgScheme.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId) {
                R.id.rb_http -> PrfUtils.saveStrParams("scheme","http")
                R.id.rb_https -> PrfUtils.saveStrParams("scheme","https")
            }
        }

        // 根据保存或默认的环境地址设置输入框的内容
        val host = PrfUtils.getStrParams("host")
        val scheme = PrfUtils.getStrParams("scheme", "https")
        // The listener above is already attached, so checking a button here that was not checked
        // before also writes that scheme back to preferences.
        if ("https" == scheme) {
            binding.rbHttps.isChecked = true
        } else {
            binding.rbHttp.isChecked = true
        }
        if (TextUtils.isEmpty(host)) {
            // 默认的环境地址
            if (App.isDebug()) {
                binding.etHost.setText("saas-test.portal.example/")
                PrfUtils.saveStrParams("scheme","http")
            } else {
                binding.etHost.setText("saas.portal.example/")
                PrfUtils.saveStrParams("scheme","https")
            }
        } else {
            binding.etHost.setText(host)
        }
    }

    private fun initEasyHttp() {
        val input = binding.etHost.text.toString()
        PrfUtils.saveStrParams("host", input)
        // Any host text containing "test" anywhere, such as saas-test.portal.example/, selects the
        // test H5 addresses; anything else gets the production ones.
        if (input.contains("test")) {
            // 测试环境
            PrfUtils.saveStrParams("service_host_h5", "https://saas-test.portal.example/app/")
            PrfUtils.saveStrParams("service_host_h5_share", "http://share.saas-test.portal.example/")
        } else {
            // 正式环境
            PrfUtils.saveStrParams("service_host_h5", "https://saas.portal.example/app/")
            PrfUtils.saveStrParams("service_host_h5_share", "https://share.saas.portal.example/")
        }
        val sceme = PrfUtils.getStrParams("scheme","https")
        val serviceHost = "$sceme://$input/"
        PrfUtils.saveStrParams("service_host", serviceHost)

        Log.e("TAG_全局地址","serviceHost=$serviceHost")

        // Re-initialises the shared client, so later requests that set no baseUrl of their own use
        // the new address, with no retries, a 30 s read timeout and 6 s write and connect
        // timeouts.
        EasyHttp.init(App.getInstance() as Application?)
        EasyHttp.getInstance()
            .setBaseUrl(serviceHost + "api/wise/") //设置全局请求地址
            .debug("EasyHttp", true)
            .setReadTimeOut(30 * 1000.toLong())
            .setWriteTimeOut(6 * 1000.toLong())
            .setConnectTimeout(6 * 1000.toLong())
            .setRetryCount(0) //网络不好时不自动重试
            .setRetryDelay(500) //每次延时500ms重试
            .setRetryIncreaseDelay(500) //每次延时叠加500ms
            .setCacheMode(CacheMode.NO_CACHE) //全局统一设置缓存模式，不使用缓存
            .setCacheTime(-1) //全局统一设置缓存时间，永不过期
            .setCacheDiskConverter(SerializableDiskConverter()) //缓存使用序列化转化
            .setCacheMaxSize((100 * 1024 * 1024).toLong()) //设置缓存大小，100M
            .setCacheVersion(1) //全局统一设置缓存版本
            .setCertificates() //设置https证书
        // Tapping OK is the only path that saves the host, and the screen closes right after.
        finish()
    }
}
