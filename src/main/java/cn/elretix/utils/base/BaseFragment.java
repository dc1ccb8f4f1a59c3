/*
 * Fragment base that reports analytics to AnalysisUtil, passing the host activity: one event named
 * by childName when created, and pause and resume notifications.
 */
package cn.elretix.utils.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.elretix.utils.analysis.AnalysisUtil;

public abstract  class BaseFragment extends Fragment {
    /**
     * Nothing in this class calls initView; subclasses invoke it from their own view setup.
     */
    protected abstract void initView(View view);
    protected abstract String childName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // childName runs during onCreate, before any view exists, so it must not depend on view
        // state.
        AnalysisUtil.onEvent(getActivity(),childName());
    }
    @Override
    public void onPause() {
        super.onPause();
        AnalysisUtil.onPause(getActivity());
    }
    @Override
    public void onResume() {
        super.onResume();
        AnalysisUtil.onResume(getActivity());
    }
    
}
