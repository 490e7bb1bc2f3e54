/*
 * Shows an alert dialog built from the "showmsg_title" and "showmsg_message" intent extras. The
 * thumbnail bytes in "showmsg_thumb_data" are decoded into an image view only when present.
 */
package com.brivonix.sass.uikit;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import com.brivonix.sass.R;

public class ShowFromWXActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_from_wx);
        initView();
    }

    private void initView() {
        String title = getIntent().getStringExtra("showmsg_title");
        String message = getIntent().getStringExtra("showmsg_message");
        byte[] thumbData = getIntent().getByteArrayExtra("showmsg_thumb_data");

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        // A null or zero-length byte array leaves the dialog with only its title and message.
        if (thumbData != null && thumbData.length > 0) {
            ImageView iv = new ImageView(this);
            iv.setImageBitmap(BitmapFactory.decodeByteArray(thumbData, 0, thumbData.length));
            builder.setView(iv);
        }
        builder.show();
    }
}
