/*
 * Binds the search screen's list and bind button, lays the list out vertically, and routes back
 * and bind clicks to the activity. The activity supplies the adapter through setAdapter and calls
 * setButtonEnable once a row is selected.
 */
package cn.elretix.smartgym.ui.searchdevice;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import cn.elretix.smartgym.R;
import cn.elretix.smartgym.base.BaseView;
import cn.elretix.smartgym.ui.searchdevice.adapter.SearchDeviceAdapter;

public class SearchDeviceView extends BaseView<SearchDeviceActivity> implements ISearchDeviceContract.ISearchDeviceView {

    @BindView(R.id.devicelist_rv)
    RecyclerView devicelist_rv;

    @BindView(R.id.bind_btn)
    Button bind_btn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_searchdevice;
    }

    @Override
    protected void initView() {
        super.initView();
        // Vertical and not reversed, so rows run top to bottom in list order.
        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        devicelist_rv.setLayoutManager(llm);
    }


    @OnClick(R.id.back_iv)
    void back_iv() {
        getPresenter().finish();
    }

    @OnClick(R.id.bind_btn)
    void bind_btn() {
        getPresenter().bind();
    }

    @Override
    public void setAdapter(SearchDeviceAdapter adapter) {
        // Called from the activity's onCreate once the adapter is built.
        devicelist_rv.setAdapter(adapter);
    }

    @Override
    public void setButtonEnable() {
        // The background changes together with the enabled state, so the button looks active when
        // it can be pressed.
        bind_btn.setBackgroundResource(R.drawable.button);
        bind_btn.setEnabled(true);
    }
}
