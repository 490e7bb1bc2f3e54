/*
 * Lets the user check whether the installed client supports subscribe messages, and send a
 * subscribe-message request built from three text fields, reporting each result in a toast.
 */
package com.brivonix.sass.uikit;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.brivonix.sass.R;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class SubscribeMessageActivity extends Activity {
	
	/**
	 * Created during construction and shared by both button handlers.
	 */
	private final IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.subscribe_message);
		
		Button checkBtn = (Button) findViewById(R.id.check_subscribe_message_btn);
		checkBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
                // Support is decided by comparing the client's reported API level against a fixed
                // threshold; values equal to or above it count as supported.
                final boolean supportSubscribeMsg = api.getWXAppSupportAPI() >= 620756998;
				Toast.makeText(SubscribeMessageActivity.this, supportSubscribeMsg ? "supported" : "unsupported", Toast.LENGTH_SHORT).show();			
			}
		});
		
		Button subscribeMsgBtn = (Button) findViewById(R.id.subscribe_message_btn);
		subscribeMsgBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
                EditText sceneEt = (EditText) findViewById(R.id.scene_et);
                EditText templateIdEt = (EditText) findViewById(R.id.templateid_et);
                EditText reservedEt = (EditText) findViewById(R.id.reserved_et);
                SubscribeMessage.Req req = new SubscribeMessage.Req();
                // The scene field goes through Util.parseInt with 0 as its second argument; the
                // template id and reserved text are trimmed and sent as typed.
                req.scene = Util.parseInt(sceneEt.getText().toString().trim(), 0);
                req.templateID = templateIdEt.getText().toString().trim();
                req.reserved = reservedEt.getText().toString().trim();
                // The toast shows only sendReq's boolean result, and the activity closes right
                // after, whatever that result is.
                final boolean ret = api.sendReq(req);
				Toast.makeText(SubscribeMessageActivity.this, "sendReq result = " + ret, Toast.LENGTH_SHORT).show();
				finish();
			}
		});		
	}
}
