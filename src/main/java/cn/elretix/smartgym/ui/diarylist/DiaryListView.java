/*
 * Shows the diary list in a vertical RecyclerView with the same spacing below every item, and asks
 * the activity for the next page as the user scrolls near the end. The activity supplies the
 * adapter through setDiaryListAdapter and toggles the error panel through updateError. The back
 * and share buttons also route to the activity.
 */
package cn.elretix.smartgym.ui.diarylist;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.elretix.smartgym.R;
import cn.elretix.smartgym.base.BaseView;
import cn.elretix.smartgym.ui.diarylist.adapter.DiaryListAdapter;
import cn.elretix.smartgym.ui.home.HomeView;
import cn.elretix.smartgym.weixin.WeiXinModel;

public class DiaryListView extends BaseView<DiaryListActivity> implements IDiaryListContract.IDiaryListView {

    @BindView(R.id.diary_rv)
    RecyclerView diary_rv;
    @BindView(R.id.error_ll)
    LinearLayout error_ll;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_diarylist;
    }

    @Override
    protected void initView() {
        super.initView();
        final LinearLayoutManager llm = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        diary_rv.setLayoutManager(llm);
        // Every item, the last one included, gets a bottom offset read from dimen30; the value is
        // read from resources again for each item on every layout pass.
        diary_rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                       RecyclerView.State state) {
                outRect.bottom = getContext().getResources().getDimensionPixelSize(
                        R.dimen.dimen30);
            }
        });
        diary_rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // With 10 items, a last visible position of 8 satisfies 8 >= 10 - 2, so a downward
                // scroll requests more. This can fire on many scroll events in a row, so it relies
                // on the activity's guards to send only one request.
                int lastVisibleItem = llm.findLastVisibleItemPosition();
                int totalItemCount = llm.getItemCount();
                //当倒数第二个可见时触发加载更多 当dy>0表示是向下滑动
                if (lastVisibleItem >= totalItemCount - 2 && dy > 0) {
                    getPresenter().getMoreDiary();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    @OnClick(R.id.back_iv)
    void back_iv() {
        getPresenter().finish();
    }

    @OnClick(R.id.share_iv)
    void share_iv() {
        WeiXinModel.getInstance(getPresenter()).shareWeb(R.mipmap.logo_app,
                HomeView.URL, getResources().getString(R.string.app_name), "");
    }

    @Override
    public void setDiaryListAdapter(DiaryListAdapter adapter) {
        diary_rv.setAdapter(adapter);
    }

    @Override
    public void updateError(boolean error) {
        if (error) {
            error_ll.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the panel's space in the layout, where GONE would remove it.
            error_ll.setVisibility(View.INVISIBLE);
        }
    }
}
