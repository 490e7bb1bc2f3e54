/*
 * Collects a phone number and a province-city choice so a course adviser can follow up, and sends
 * them only after a verification step succeeds. The submit button checks the fields and starts
 * verification; onActivityResult takes the returned ticket and randstr and calls submitContact.
 * submitContact splits the address text on "-" and posts everything as JSON. On success a
 * confirmation popup appears that the user cannot dismiss and that closes after two seconds.
 */
package com.brivonix.sass.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.brivonix.sass.BaseCallBack
import com.brivonix.sass.R
import com.brivonix.sass.ToastUtil
import com.brivonix.sass.databinding.ActivityVipIntroBinding
import com.brivonix.sass.dialog.AddressDialog
import com.brivonix.sass.dialog.AddressSucceedDialog
import com.brivonix.sass.utils.PrfUtils
import com.brivonix.sass.utils.RegexUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.zhouyou.http.EasyHttp

class VipIntroActivity : BaseActivity() {
    internal lateinit var binding: ActivityVipIntroBinding
    /**
     * Assigned only in submitContact's success callback; baseXPopup below holds the address
     * picker.
     */
    private lateinit var popupView: BasePopupView//弹窗
    private lateinit var baseXPopup: BasePopupView//弹窗
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVipIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()


    }

    private fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        val spannable = SpannableStringBuilder()
        spannable.append("留下您的信息\n我们的课程顾问将协助您获取免费试用权限")
        // 设置颜色
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.orange)),
            spannable.length - 6, spannable.length - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tv1.setText(spannable)
        // The phone field is prefilled from PrfUtils.getNumberVisibility.
        binding.tvNumber.setText(PrfUtils.getNumberVisibility())
        //地址选择
        binding.tvAddress.setOnClickListener {
            baseXPopup = XPopup.Builder(this)
                .dismissOnBackPressed(true) //按返回键是否关闭弹窗
                .dismissOnTouchOutside(true) //点击外部是否关闭弹窗
                .asCustom(
                    AddressDialog(
                        this,
                        object : AddressDialog.SelectAddressListener {
                            override fun onSelectAddressListener(province: String, city: String) {
                                // Writes "province-city", the only format submitContact can split
                                // into two parts.
                                binding.tvAddress.setText(province + "-" + city)
                            }
                        })
                )
                .show()

        }
        binding.tvSubmit.setOnClickListener {
            // Checks run in order: empty phone, then empty address, then phone format;
            // verification opens only when all three pass.
            when {
                (binding.tvNumber.getText() == null || binding.tvNumber.getText().isEmpty()) -> {
                    ToastUtil.showToast("手机号不能为空1")
                    return@setOnClickListener
                }

                (binding.tvAddress.getText() == null || binding.tvAddress.getText().isEmpty()) -> {
                    ToastUtil.showToast("选择城市不能为空！")
                    return@setOnClickListener
                }

                // A false result from RegexUtils.ISINVALID_PHONE_NUM is treated as a bad number.
                !RegexUtils.ISINVALID_PHONE_NUM(binding.tvNumber.getText()) -> {
                    ToastUtil.showToast("请输入正确的手机号")
                }

                else -> {
                    // onActivityResult handles only requestCode 3, the same value passed here.
                    gotoVerifyPopupActivity("https://service.example/app/captcha/captcha.html", 3)
                }
            }
        }
    }
    //提交联系顾问
    private fun submitContact(ticket:String,randstr:String) {
        val origin = intent.getStringExtra("origin")
        // The address must look like "浙江-杭州", which splits into ["浙江","杭州"]; text with fewer than
        // two parts would make split.get(1) throw.
        val split = binding.tvAddress.getText().toString().split("-")
        val map = HashMap<String, String?>()
        map.put("mobile", binding.tvNumber.getText().toString())
        map.put("province", split.get(0))
        map.put("city", split.get(1))
        // A missing or empty "origin" extra is sent as "1".
        map.put("origin", if (origin?.length==0 || origin == null) "1" else origin)
        map.put("randstr", randstr)
        map.put("ticket", ticket)


        EasyHttp.post("submitContact")
            .headers("Authorization", PrfUtils.getToken())
            .headers("TopDeptId", PrfUtils.getTopDeptId().toString())
            .headers("DeptId", PrfUtils.getDeptId().toString())
            .upString(Gson().toJson(map), "application/json")
            .execute(String::class.java)
            .subscribe(object : BaseCallBack<String>() {
                override fun onSuccess(resultData: String, msg: String) {
                    super.onSuccess(resultData, msg)
                    popupView = XPopup.Builder(this@VipIntroActivity)
                        .dismissOnBackPressed(false) //按返回键是否关闭弹窗
                        .dismissOnTouchOutside(false) //点击外部是否关闭弹窗
                        .asCustom(AddressSucceedDialog(this@VipIntroActivity))
                        .show()
                    // The success popup closes after 2000 ms; the completion block does nothing.
                    popupView.delayDismissWith(2000) {
                    }
                }


                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    ToastUtil.showToast(msg)
                }
            })
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
               Log.e("TAG_验证码","verifysucc");
                // A RESULT_OK result must carry "ticket" and "randstr" extras, because the !!
                // operators throw without them.
                val ticket = data!!.getStringExtra("ticket")
                val randstr = data.getStringExtra("randstr")
                submitContact(ticket!!,randstr!!);
            } else {
                // With no result data, the fixed failure text is shown; otherwise the "msg" extra
                // is shown and must be present.
                showToast(if (data === null) "未验证成功" else data.getStringExtra("msg")!!)
            }
        }
    }

    override fun ReloadData() {
    }

    override fun onEvent(event: Any?) {
    }
}
