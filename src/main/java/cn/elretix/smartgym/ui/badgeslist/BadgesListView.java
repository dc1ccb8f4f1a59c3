/*
 * View half of the badge screen. It binds the RecyclerView and the count label and lays the badges
 * out in a three-column vertical grid. Back and share clicks call into the BadgesListActivity
 * presenter or WeiXinModel. The activity drives it only through setAdapter and setMyBadges.
 */
package cn.elretix.smartgym.ui.badgeslist;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.elretix.smartgym.R;
import cn.elretix.smartgym.base.BaseView;
import cn.elretix.smartgym.data.BadgeListGetter;
import cn.elretix.smartgym.ui.home.HomeView;
import cn.elretix.smartgym.weixin.WeiXinModel;

import com.zhy.adapter.recyclerview.CommonAdapter;

public class BadgesListView extends BaseView<BadgesListActivity> implements IBadgesListContract.IBadgesListView {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_badgeslist;
    }

    @BindView(R.id.badges_rv)
    RecyclerView badges_rv;
    @BindView(R.id.has_tv)
    TextView has_tv;

    @Override
    protected void initView() {
        super.initView();
        // Three columns; the decoration gives every item, first row included, a top offset of
        // dimen30 pixels as row spacing.
        GridLayoutManager glm = new GridLayoutManager(getContext(),3);
        glm.setOrientation(GridLayoutManager.VERTICAL);
        badges_rv.setLayoutManager(glm);
        badges_rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = getContext().getResources().getDimensionPixelOffset(R.dimen.dimen30);
            }
        });
    }

    @OnClick(R.id.back_iv)
    void back_iv(){
        // The presenter is the activity itself, so back closes the screen.
        getPresenter().finish();
    }

    @OnClick(R.id.share_iv)
    void share_iv(){
        // Shares HomeView.URL with the app logo, the app name as title and an empty description.
        WeiXinModel.getInstance(getPresenter()).shareWeb(R.mipmap.logo_app, HomeView.URL,getContext().getString(R.string.app_name),"");
    }


    @Override
    public void setMyBadges(int count) {
        // Example: count 3 shows "(已获得3枚徽章)".
        has_tv.setText("(已获得"+count+"枚徽章)");
    }

    @Override
    public void setAdapter(CommonAdapter<BadgeListGetter.Badge> adapter) {
        badges_rv.setAdapter(adapter);
    }
}
