/*
 * Base activity that routes third-party login results to their SDK handlers. QQ and Weibo results
 * arrive through onActivityResult and go to the QQModel listener or the WeiBoModel SSO handler.
 * The WeiXin outcome is instead read from a stored int flag each time the activity resumes, acted
 * on through WeiXinModel, and then reset.
 */
package cn.elretix.smartgym.otherlogin;

import android.content.Intent;
import android.os.Bundle;

import cn.elretix.smartgym.qq.QQModel;
import cn.elretix.smartgym.weibo.WeiBoModel;
import cn.elretix.smartgym.weixin.WeiXinModel;
import cn.elretix.utils.base.BaseActivity;
import cn.elretix.utils.file.SaveUtil;

import com.tencent.tauth.Tencent;

/**
 * 用于第三方登陆activity对QQ,weibo的登陆或分享处理回调
 */
public abstract class BaseOtherLoginActivity extends BaseActivity   {

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        // Clears the flag on creation, so a value left from an earlier run is not acted on in the
        // first onResume.
        SaveUtil.putInt(this,"weixin",0);

    }

    @Override
    protected void onActivityResult( int requestCode,  int resultCode,  Intent data) {
        // QQ登陆回调
        if(requestCode== 11101 || requestCode == 10102){
            // This is the listener QQModel.login handed its callback to, so the QQ result ends in
            // that ILoginCallBack.
            Tencent.onActivityResultData(requestCode, resultCode, data, QQModel.getInstance(this).getListener());
        }else if(requestCode==32973){
            //WeiBo登陆回调
            WeiBoModel.getInstance(this).getSsoHandler().authorizeCallBack(requestCode, resultCode, data);
        }
        super.onActivityResult( requestCode, resultCode, data );
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Flag values: 1 fetches user info with the stored code, 2 reports cancel, 3 reports
        // error; 0 and any other value do nothing.
        int type = SaveUtil.getInt(this,"weixin");
        switch (type){
            case 0:

                break;
            case 1:

                String code = SaveUtil.getString(this,"code");
                WeiXinModel.getInstance(this).getUserInfo(code);
                break;
            case 2:
                WeiXinModel.getInstance(this).cancel();
                break;
            case 3:
                WeiXinModel.getInstance(this).error();
                break;
            default:

        }
        // Reset after handling so the same outcome is not replayed on the next resume.
        SaveUtil.putInt(this,"weixin",0);

    }
}
