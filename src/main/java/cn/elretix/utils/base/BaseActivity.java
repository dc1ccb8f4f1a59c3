/*
 * A base for activities that calls AnalysisUtil on every pause and resume, after the framework's
 * own handling, so subclasses get the logging just by extending it.
 */
package cn.elretix.utils.base;

import android.support.v4.app.FragmentActivity;

import cn.elretix.utils.analysis.AnalysisUtil;

/**
 * Activities report analytics on every pause and resume.
 */
public class BaseActivity extends FragmentActivity {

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
