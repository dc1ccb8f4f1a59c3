/*
 * Opens the detail screen for one diary entry: the Intent's "diary" extra is parsed from JSON into
 * a DiaryBean and handed to the view along with the "no" extra.
 */
package cn.elretix.smartgym.ui.diarydetail;

import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.elretix.api.bean.DiaryBean;
import cn.elretix.smartgym.base.BaseMvpActivity;

import com.google.gson.Gson;

/**
 * 运动详情页面
 */
public class DiaryDetailActivity extends BaseMvpActivity<DiaryDetailView> implements IDiaryDetailContract.IDiaryDetailPresenter {
    @Override
    protected DiaryDetailView createViewer() {
        return new DiaryDetailView();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String json = this.getIntent().getStringExtra("diary");
        // A missing "no" extra yields 0, which the view shows as "No.0".
        int no = this.getIntent().getIntExtra("no", 0);
        DiaryBean diary = new Gson().fromJson(json, DiaryBean.class);
        getViewer().setDiary(diary, no);
    }
}
