/*
 * Stand-in for uuzuche lib_zxing (com.uuzuche.lib_zxing), which no registry here serves: the QR
 * capture fragment. It shows the layout given through CodeUtils.setFragmentArgs; there is no camera,
 * so a run hands it the decoded text through handleDecode, which reports it as a scan would.
 */
package com.uuzuche.lib_zxing.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class CaptureFragment extends Fragment {

    private CodeUtils.AnalyzeCallback analyzeCallback;

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needs arguments from CodeUtils.setFragmentArgs, where lib_zxing falls back to its own
        // layout.
        return inflater.inflate(getArguments().getInt(CodeUtils.LAYOUT_ID), container, false);
    }

    /** What the camera's decoder would report: the text read from a code (empty: nothing read). */
    public void handleDecode(String text) {
        if (TextUtils.isEmpty(text)) {
            analyzeCallback.onAnalyzeFailed();
        } else {
            // The bitmap is always null.
            analyzeCallback.onAnalyzeSuccess(null, text);
        }
    }
}
