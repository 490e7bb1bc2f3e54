/*
 * Shows a consent dialog that blocks use until a button is pressed; its two texts carry tappable
 * links that open the agreement and privacy pages in WebActivity. onCreateView turns parts of the
 * layout text into ClickableSpans and blocks every way of closing except the two buttons; onStart
 * then sizes the window relative to the screen. Agreeing starts JPush with MAC, SSID, BSSID and
 * Wi-Fi collection off and records privacy consent. Both buttons store the agreement flag, dismiss
 * the dialog and call the CloseDialogFragment callback if one is set.
 */
package com.brivonix.sass.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.data.JPushCollectControl;

import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.ui.activity.WebActivity;
import com.brivonix.sass.utils.PrfUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * 注册或登录服务协议
 */
public class AgreementDialogFragment extends DialogFragment implements View.OnClickListener {
    private TextView tvLoginAgreement;
    /**
     * Optional callback run after either button closes the dialog; stays null unless
     * setCloseDialogFragment is called.
     */
    public CloseDialogFragment closeDialogFragment;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View viewDia = inflater.inflate(R.layout.dialog_fragment_agreement, container);
        tvLoginAgreement = (TextView) viewDia.findViewById(R.id.tv_LoginAgreement);
        // The span offsets below index into this layout text, so changing the string resource's
        // wording means updating them.
        String string = tvLoginAgreement.getText().toString();

        SpannableString spannableString = new SpannableString(string);
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                // Each link passes isBack=true and type="3"; openInWebActivity turns these into a
                // boolean and a string extra.
                openInWebActivity(Constants.YHSYXY_URL,
                        "isBack", true,
                        "type", "3");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // super runs first and applies the default link styling, then the text colour is
                // replaced with blue.
                ds.setColor(ContextCompat.getColor(getActivity(), R.color.blue));
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                openInWebActivity(Constants.YSZC_URL,
                        "isBack", true,
                        "type", "3");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getActivity(), R.color.blue));
            }
        };

        // The first link covers characters 4 to 11 (end 12 is exclusive) and the second runs from
        // 13 to the end; a text shorter than 13 characters would make setSpan throw.
        spannableString.setSpan(clickableSpan, 4, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan2, 13, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvLoginAgreement.setText(spannableString);
        // LinkMovementMethod routes taps to the spans' onClick; without it the links render but do
        // nothing. The transparent highlight hides the tap flash.
        tvLoginAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvLoginAgreement.setHighlightColor(Color.TRANSPARENT);

        //隐私政策
        TextView tvPrivacy = (TextView) viewDia.findViewById(R.id.tv_Privacy);
        String string2 = tvPrivacy.getText().toString();

        SpannableString spannableString2 = new SpannableString(string2);
        ClickableSpan clickableSpanPrivacy = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                openInWebActivity(Constants.YSZC_URL,
                        "isBack", true,
                        "type", "3");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getActivity(), R.color.blue));
            }
        };
        // Only characters 5 to 10 of the privacy text are clickable.
        spannableString2.setSpan(clickableSpanPrivacy, 5, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPrivacy.setText(spannableString2);
        tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrivacy.setHighlightColor(Color.TRANSPARENT);

        viewDia.findViewById(R.id.tv_agreement).setOnClickListener(this);
        viewDia.findViewById(R.id.tv_cancel).setOnClickListener(this);
        // Together with the key listener below, this leaves the two buttons as the only way to
        // close the dialog.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true for BACK consumes the key so back presses never close the dialog;
                // other keys return false and are handled normally.
                return keyCode == KeyEvent.KEYCODE_BACK;//不响应返回键按键事件
            }
        });
        //去除原来的dialog自带的标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        //把DialogFragment自带的背景给去掉，这样就只剩下我们自己写的背景了！
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return viewDia;
    }


    /**
     * 重新调整弹窗的位置以及大小
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        //去除白色方形背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //调整参数
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Dims the activity behind to half brightness; the MATCH_PARENT size set here is then
        // replaced by setLayout below.
        layoutParams.dimAmount = 0.5f;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        if (getDialog() != null) {
            DisplayMetrics d = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(d); // 获取屏幕宽、高用
            // The window is 75% of the screen width and 63% of its height; a 1080×2340 display
            // gives 810×1474 pixels after the int casts truncate.
            window.setLayout((int) (d.widthPixels * 0.75), (int) (d.heightPixels * 0.63)); // 宽度为屏幕75%
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_agreement:
                // Collection options are set before init, so MAC, SSID, BSSID and Wi-Fi collection
                // are already off when the SDK starts.
                JPushCollectControl.Builder builder = new JPushCollectControl.Builder();
                builder.mac(false);
                builder.ssid(false);
                builder.bssid(false);
                builder.wifi(false);
                JPushInterface.setCollectControl(getActivity(), builder.build());
                JPushInterface.init(getActivity());
                // Privacy consent is stored only on this path; the cancel path records the
                // agreement flag but not consent.
                PrfUtils.setPrivacy(true);
                dismiss();
                PrfUtils.setAgreementFlag();
                if (closeDialogFragment != null) {
                    closeDialogFragment.close();
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                PrfUtils.setAgreementFlag();
                if (closeDialogFragment != null) {
                    closeDialogFragment.close();
                }
                break;
        }
    }


    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        try {
            Class dialogFragmentClass = Class.forName("androidx.fragment.app.DialogFragment");
            Object owner = dialogFragmentClass.getConstructor().newInstance();
            Field dismissedFiled = dialogFragmentClass.getDeclaredField("mDismissed");
            dismissedFiled.setAccessible(true);
            dismissedFiled.set(owner, false);
            Field shownByMeFiled = dialogFragmentClass.getDeclaredField("mShownByMe");
            shownByMeFiled.setAccessible(true);
            shownByMeFiled.set(owner, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // commitAllowingStateLoss lets the dialog be added even after the host has saved its
        // state; if that saved state is later restored, the addition is not part of it.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    public interface CloseDialogFragment {
        void close();
    }

    public void setCloseDialogFragment(CloseDialogFragment closeDialogFragment) {
        this.closeDialogFragment = closeDialogFragment;
    }

    /**
     * Starts WebActivity with url as the intent data. extras are alternating key, value pairs:
     * ("isBack", true, "type", "3") gives a boolean isBack and a string type extra.
     */
    public void openInWebActivity(String url, Object... extras) {
        Intent intent = new Intent(getActivity(), WebActivity.class);
        if (extras != null) {
            // Keys must be Strings and the length even, since each step reads extras[i + 1]. A
            // value that is not Integer, String, Boolean or ArrayList is cast to Parcelable and
            // throws ClassCastException if it is not one.
            for (int i = 0; i < extras.length; i = i + 2) {
                if (extras[i + 1] instanceof Integer) {
                    intent.putExtra((String) extras[i], (Integer) extras[i + 1]);
                } else if (extras[i + 1] instanceof String) {
                    intent.putExtra((String) extras[i], (String) extras[i + 1]);
                } else if (extras[i + 1] instanceof Boolean) {
                    intent.putExtra((String) extras[i], (Boolean) extras[i + 1]);
                } else if (extras[i + 1] instanceof ArrayList) {
                    intent.putParcelableArrayListExtra((String) extras[i], (ArrayList) extras[i + 1]);
                } else {
                    intent.putExtra((String) extras[i], (Parcelable) extras[i + 1]);
                }
            }
        }

        Uri uri = Uri.parse(url);
        intent.setData(uri);
        startActivity(intent);
    }


}
