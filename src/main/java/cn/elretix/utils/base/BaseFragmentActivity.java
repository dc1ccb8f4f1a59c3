/*
 * Activity base that reports analytics to AnalysisUtil: one event named by childName at creation,
 * then pause and resume notifications. Each creation also runs a network check that toasts when
 * offline.
 */
package cn.elretix.utils.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import cn.elretix.utils.analysis.AnalysisUtil;
import cn.elretix.utils.android.NetCheckUtil;

public abstract class BaseFragmentActivity extends FragmentActivity {

    protected abstract void initView();
    protected abstract String childName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalysisUtil.onEvent(this,childName());
        // The check only shows a toast through the application context; startup continues even
        // when no network is connected.
        NetCheckUtil.checkNet(getApplication());
    }

    @Override
    protected void onPause() {
        super.onPause();
        AnalysisUtil.onPause(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        AnalysisUtil.onResume(this);
    }
}
