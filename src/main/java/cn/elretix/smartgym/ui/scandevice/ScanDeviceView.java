/*
 * Builds the scan screen by placing a zxing CaptureFragment, with a custom camera layout, into a
 * container. Each successful decode is forwarded to the owning activity's handleResult. The back
 * button only finishes the activity.
 */
package cn.elretix.smartgym.ui.scandevice;

import android.graphics.Bitmap;

import butterknife.OnClick;

import cn.elretix.smartgym.R;
import cn.elretix.smartgym.base.BaseView;

import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class ScanDeviceView extends BaseView<ScanDeviceActivity> implements IScanDeviceContract.IScanDeviceView {

    @OnClick(R.id.back_iv)
    void back_iv() {
        getPresenter().finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scandevice;
    }

    /**
     * Failed decodes are ignored, so scanning goes on until a success arrives.
     */
    private CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            getPresenter().handleResult(result);
        }

        @Override
        public void onAnalyzeFailed() {
        }
    };

    @Override
    protected void initView() {
        super.initView();
        // Arguments and the callback are set before the fragment is committed, so the custom
        // layout and result handling are in place when it starts.
        CaptureFragment captureFragment = new CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
        captureFragment.setAnalyzeCallback(analyzeCallback);
        /**
         * 替换我们的扫描控件
         */
        getPresenter().getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();


    }
}
