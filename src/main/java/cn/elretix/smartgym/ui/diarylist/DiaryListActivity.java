/*
 * Loads diaries page by page from API.diaryInfoAll and appends each page to a list shared with the
 * adapter. The view's scroll listener calls getMoreDiary. isRefresh lets only one request run at a
 * time, and isEnd stops requests once the list reaches the server's total count.
 */
package cn.elretix.smartgym.ui.diarylist;

import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.elretix.api.API;
import cn.elretix.api.bean.BaseResult;
import cn.elretix.api.bean.DiaryBean;
import cn.elretix.api.bean.DiaryInfoAllBean;
import cn.elretix.smartgym.base.BaseMvpActivity;
import cn.elretix.smartgym.ui.diarylist.adapter.DiaryListAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 运动日记
 */
public class DiaryListActivity extends BaseMvpActivity<DiaryListView> implements IDiaryListContract.IDiaryListPresenter {

    /**
     * Next page to request; it advances only after a page that leaves the list short of the total.
     */
    private int page = 1;
    private List<DiaryBean> data = new ArrayList<>();
    private DiaryListAdapter adapter =null;
    private boolean isEnd = false;
    private boolean isRefresh = false;

    @Override
    protected DiaryListView createViewer() {
        return new DiaryListView();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter must exist before the first request, because the callback calls setCount on
        // it.
        adapter=new DiaryListAdapter(data);
        getViewer().setDiaryListAdapter(adapter);
        getMoreDiary();
    }

    @Override
    public void getMoreDiary() {
        // Both guards make repeated scroll events produce a single pending call.
        if (isEnd) {
            return;
        }
        if(isRefresh){
            return;
        }
        isRefresh=true;
        API.get().diaryInfoAll(String.valueOf(page)).enqueue(new Callback<BaseResult<DiaryInfoAllBean>>() {
            @Override
            public void onResponse(Call<BaseResult<DiaryInfoAllBean>> call, Response<BaseResult<DiaryInfoAllBean>> response) {
                BaseResult<DiaryInfoAllBean> result=response.body();
                // An error status carries no body: as on failure, the next scroll retries the page.
                if (result == null) {
                    isRefresh=false;
                    return;
                }
                DiaryInfoAllBean all=result.msg;
                List<DiaryBean> diaries=all.data;
                // For an empty first page with count 0, the size stays 0, so the error panel
                // shows, and 0 >= 0 sets isEnd.
                data.addAll(diaries);
                if (data.size() <= 0) {
                    getViewer().updateError(true);
                } else {
                    getViewer().updateError(false);
                }
                adapter.setCount(all.count);
                adapter.notifyDataSetChanged();
                //到底
                if (data.size() >= all.count) {
                    isEnd = true;
                } else {
                    page++;
                }
                isRefresh=false;
            }

            @Override
            public void onFailure(Call<BaseResult<DiaryInfoAllBean>> call, Throwable t) {
                // Leaving page unchanged lets the next scroll retry the same page.
                isRefresh=false;
            }
        });



    }
}
