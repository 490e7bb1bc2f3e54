/*
 * Shows an advertising popup built from a PopAd, with the image loaded through Glide. Tapping the
 * image logs the ad, opens the target chosen by jumpKey and dismisses the popup. jumpKey can
 * select a web page, a live or recorded player, a course package screen, the course category page,
 * or a tab switch in MainNewActivity. The tab switch needs the popup's context to be a
 * MainNewActivity. NOT_TOKEN and unknown keys do nothing after logging, and permission only
 * affects the course package target.
 */
package com.brivonix.sass.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.brivonix.sass.App
import com.brivonix.sass.Constants
import com.brivonix.sass.R
import com.brivonix.sass.entry.PopAd
import com.brivonix.sass.ui.activity.HomeTop8NewActivity
import com.brivonix.sass.ui.activity.LivePlayerNewActivity
import com.brivonix.sass.ui.activity.MainNewActivity
import com.brivonix.sass.ui.activity.VodPlayerNewActivity
import com.brivonix.sass.ui.activity.WebActivity
import com.brivonix.sass.ui.activity.ZTDetailsActivity
import com.brivonix.sass.ui.activity.ZTShopActivity
import com.brivonix.sass.utils.DensityUtil
import com.brivonix.sass.utils.PrfUtils
import com.lxj.xpopup.core.CenterPopupView

class PopAdDialog(context: Context,var popAd: PopAd,var permission: Int) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_popad
    }

    /**
     * On pads the width is fixed at 280dp, converted to pixels for this context; every other
     * device gets 0.
     */
    override fun getPopupWidth(): Int {
      return if (PrfUtils.isPad())
          DensityUtil.dp2px(context,280f)
      else 0
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        findViewById<ImageView>(R.id.iv).setOnClickListener {
            startMember(popAd)
            dismiss()
        }

        val iv = findViewById<ImageView>(R.id.iv)
        // With an empty imageUrl the image is hidden, which leaves only the close button and means
        // the tap-to-jump path cannot run.
        if (!TextUtils.isEmpty(popAd.imageUrl)) {
            iv.visibility = View.VISIBLE
        } else {
            iv.visibility = View.GONE
        }
        // Both caches are bypassed, so each showing fetches the image again. FitCenter runs before
        // the 10-pixel corner rounding. RGB_565 uses 2 bytes per pixel instead of 4.
        val options = RequestOptions()
            .transforms(
                FitCenter(),
                RoundedCorners(
                    10
                )
            )
            .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
            .placeholder(R.drawable.icon_image_default)
            .error(R.drawable.icon_image_default)
            .format(DecodeFormat.PREFER_RGB_565)
            .priority(Priority.HIGH)

        Glide.with(App.getInstance()).asBitmap().apply(options)
            .load(popAd.imageUrl).into(iv)
    }
    private fun startMember(popAd: PopAd) {
        // The ad id is logged before jumpKey is checked, so NOT_TOKEN and unrecognized keys are
        // recorded too.
        PrfUtils.logAd(popAd.id)
        // Every branch that reaches startActivity assigns intent exactly once; all other branches
        // return first.
        val intent: Intent
        when(popAd.jumpKey){
            "NOT_TOKEN"->{
                return
            }
            "H5"->{
                intent = Intent(context, WebActivity::class.java).apply {
                    data = Uri.parse(popAd.jumpValue)
                }
            }
            "LIVE"->{
                intent = Intent(context, LivePlayerNewActivity::class.java).apply {
                    // For LIVE, COURSE, COURSE_NEW_HOT and COURSE_PACKAGE_DETAIL, jumpValue must
                    // hold a decimal integer; otherwise toInt() throws NumberFormatException.
                    putExtra("infoId", popAd.jumpValue.toInt())
                    putExtra("deptId", Constants.deptId)
                }
            }
            "COURSE"->{
                intent = Intent(context, VodPlayerNewActivity::class.java).apply {
                    putExtra("recordId", popAd.jumpValue.toInt())
                    putExtra("deptId", Constants.deptId)
                }
            }
            "COURSE_NEW_HOT"->{
                (context as MainNewActivity).resetViewPager(0,1,popAd.jumpValue.toInt())
                return
            }
            "COURSECATEGORY"->{
                HomeTop8NewActivity.start(context,0,"课程")
                return
            }
            "COURSE_PACKAGE_DETAIL"->{
                // permission 1 opens ZTDetailsActivity and any other value opens ZTShopActivity;
                // both receive isDialog=true, the package id and deptId.
                intent = if (permission == 1)
                    Intent(context, ZTDetailsActivity::class.java)
                else
                    Intent(context, ZTShopActivity::class.java)

                intent.putExtra("isDialog",true)
                intent.putExtra("jumpValue",popAd.jumpValue.toInt())
                intent.putExtra("deptId", Constants.deptId)
            }
            else -> {
                return
            }
        }
        // NEW_TASK allows the start from a non-activity context. CLEAR_TOP finishes any activities
        // above an existing instance of the target in its task and brings that instance forward.
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        context.startActivity(intent)
    }

}
