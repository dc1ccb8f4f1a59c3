/*
 * Receives WeChat SDK callbacks and records the result in shared storage. onCreate and onNewIntent
 * hand the launching intent to the shared IWXAPI from WeiXinModel, which calls back onReq or
 * onResp on this activity. onResp stores a status under "weixin" (1 success, 2 user cancel, 3 any
 * other error) and, for a successful auth response, the auth code under "code", then closes the
 * activity.
 */
package cn.elretix.smartgym.youbu.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.elretix.smartgym.weixin.WeiXinModel;
import cn.elretix.utils.file.SaveUtil;
import cn.elretix.utils.log.LogUtil;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {


    @Override
    public void onReq(BaseReq baseReq) {
        LogUtil.i("onReq***"+new Gson().toJson(baseReq));
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // The response may carry the auth code, so only the result code is logged
        LogUtil.i("onResp***"+baseResp.errCode);
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                SaveUtil.putInt(this,"weixin",2);
                break;
            case BaseResp.ErrCode.ERR_OK:
                if (baseResp instanceof SendAuth.Resp) {
                    SendAuth.Resp response = (SendAuth.Resp) baseResp;
                    String authCode = response.code;
                    SaveUtil.putString(this,"code",authCode);
                }
                // The status becomes 1 for any successful response, so "code" is only rewritten
                // when the response is a SendAuth.Resp and may otherwise still hold an earlier
                // value.
                SaveUtil.putInt(this,"weixin",1);
                break;
            default:
                SaveUtil.putInt(this,"weixin",3);
                break;
        }
        // Finishing here closes this screen once the SDK has delivered its result.
        finish();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this new intent rather than the one that
        // first started the activity.
        setIntent(intent);
        WeiXinModel.getInstance(this).getIwxapi().handleIntent(intent, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception from handleIntent is ignored, in which case neither callback runs and this
        // method does not call finish.
        try {
            WeiXinModel.getInstance(this).getIwxapi().handleIntent(getIntent(), this);
        } catch (Exception e) {

        }
    }
}
