/*
 * Lists workout records grouped by month, with a title row before each month that holds the total
 * calories of that month's records. At start and on pull-to-refresh, pages 1 and 2 are loaded one
 * after the other, because each reply asks for the next page while page is below allPage.
 * Load-more asks for one further page. addListBeans puts titles and records into newListBean, the
 * adapter's list. Because curDate and titleBean carry over between pages, a month that spans two
 * pages keeps a single title. Refresh resets page, curDate and titleBean together.
 */
package cn.elretix.smartgym.ui.datarecord.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.elretix.api.API;
import cn.elretix.api.bean.BaseResult;
import cn.elretix.api.bean.DataRecordBean;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.SmartGymApplication;
import cn.elretix.utils.base.BaseFragment;
import cn.elretix.utils.log.ToastUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DataListFragment extends BaseFragment {
    @BindView(R.id.rv_data_list)
    RecyclerView rvDataList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;

    private MultiItemTypeAdapter<DataRecordBean.ListBean> multiItemTypeAdapter;
    private List<DataRecordBean.ListBean> listBeans = new ArrayList<>();
    /**
     * The adapter's own list, so changes to it appear once notifyDataSetChanged is called. It
     * interleaves title rows (viewType 1) and record rows (viewType 0).
     */
    private List<DataRecordBean.ListBean> newListBean = new ArrayList<>();
    /**
     * Last page requested, stepped back when its request fails. Requests always use this field, not
     * the argument of getDataRecord.
     */
    private int page = 1;
    /**
     * The first seven characters of the date of the month now being grouped; empty means the next
     * record starts a new title.
     */
    private String curDate = "";
    /**
     * Title row of the current month; its calories grow as more records of that month arrive.
     */
    private DataRecordBean.ListBean titleBean;
    /**
     * Position of the most recently added title within newListBean.
     */
    private int lastTitleIndex = -1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_data_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        // With allPage 2 and no load-more flag, page 1 is requested, then page 2.
        getDataRecord(2, false);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 初始化布局
     */
    @Override
    protected void initView(View view) {

        rvDataList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is given newListBean itself rather than a copy of its contents.
        multiItemTypeAdapter = new MultiItemTypeAdapter<>(getContext(), newListBean);
        //月份总计
        multiItemTypeAdapter.addItemViewDelegate(new ItemViewDelegate<DataRecordBean.ListBean>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_title_data;
            }

            @Override
            public boolean isForViewType(DataRecordBean.ListBean item, int position) {
                return item.getViewType() == 1;
            }

            @Override
            public void convert(ViewHolder holder, DataRecordBean.ListBean listBean, int position) {
                // Replaces the dash in the year-month text with 年 and appends 月.
                holder.setText(R.id.tv_date, listBean.getDate().replace("-", "年")+"月");
                holder.setText(R.id.tv_all_cal, "总消耗" + listBean.getCal() + "cal");
            }
        })
                .addItemViewDelegate(new ItemViewDelegate<DataRecordBean.ListBean>() {
                    @Override
                    public int getItemViewLayoutId() {
                        return R.layout.item_data_record;
                    }

                    @Override
                    public boolean isForViewType(DataRecordBean.ListBean item, int position) {
                        return item.getViewType() == 0;
                    }

                    @Override
                    public void convert(ViewHolder holder, DataRecordBean.ListBean listBean, int position) {
                        // Drops the first five characters of the creation time, so the string must
                        // have at least five.
                        holder.setText(R.id.tv_create_time, listBean.getCreat_time().substring(5));
                        holder.setText(R.id.tv_cal, String.valueOf(listBean.getCal() + "cal"));

                    }
                });
        rvDataList.setAdapter(multiItemTypeAdapter);

        initRefreshLayout();
    }


    private void initRefreshLayout() {
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number is raised before the request so the field points at the next
                // page; onFailure steps it back.
                getDataRecord(++page, true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing the month state makes the first record after refresh open a new title.
                // The list is cleared and the adapter notified before the request, so old rows
                // disappear at once.
                titleBean = null;
                page = 1;
                curDate = "";
                newListBean.clear();
                multiItemTypeAdapter.notifyDataSetChanged();
                getDataRecord(2, false);

            }
        });
    }

    @Override
    protected String childName() {
        return DataListFragment.class.getSimpleName();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void getDataRecord(final int allPage, final boolean isLoadMore) {
        API.get().dataRecord(page).enqueue(new Callback<BaseResult<DataRecordBean>>() {
            @Override
            public void onResponse(Call<BaseResult<DataRecordBean>> call, Response<BaseResult<DataRecordBean>> response) {
                // The fragment may be detached, or its view destroyed, when the reply arrives. In
                // that case no view is touched.
                if (getView() == null) {
                    return;
                }
                // An empty list ends loading at once, even in the middle of the initial two-page
                // chain. An unsuccessful reply or a null list adds nothing, but the chain below
                // still goes on.
                if (response.isSuccessful() && response.body().msg != null && response.body().msg.getList() != null) {
                    if (response.body().msg.getList().size() == 0) {
                        ToastUtil.toastShort(SmartGymApplication.get(), "没有更多了");
                        hideRefresh();
                        return;
                    }
                    addListBeans(response.body().msg.getList());
                }
                if (!isLoadMore) {
                    // For example, with allPage 2: the page 1 reply raises page to 2 and requests
                    // it; at the page 2 reply, 2 < 2 is false, so the spinner stops.
                    if (page < allPage) {
                        getDataRecord(++page, false);
                    } else {
                        hideRefresh();
                    }
                } else {
                    hideRefresh();
                }
            }

            @Override
            public void onFailure(Call<BaseResult<DataRecordBean>> call, Throwable t) {
                // The failed page is asked for again by the next load.
                page--;
                if (getView() == null) {
                    return;
                }
                ToastUtil.toastShort(SmartGymApplication.get(), "加载失败");
                hideRefresh();
            }
        });
    }

    private void hideRefresh() {
        // Both are finished, so the spinner stops whether refresh or load-more started it.
        refreshLayout.finishLoadmore();
        refreshLayout.finishRefresh();
    }

    /**
     * The parameter hides the field of the same name; only the reply's list is read.
     */
    private void addListBeans(List<DataRecordBean.ListBean> listBeans) {

        for (DataRecordBean.ListBean listBean : listBeans) {
            // Each date must have at least seven characters. For example, two records of one month
            // with 100 and 50 cal give that month's title 100, then 150. A record from another
            // month adds a new title before itself.
            if (!TextUtils.isEmpty(curDate) && listBean.getDate().substring(0, 7).equals(curDate)) {
                if (titleBean != null) {
                    titleBean.setCal(listBean.getCal() + titleBean.getCal());
                }
            } else {
                curDate = listBean.getDate().substring(0, 7);
                titleBean = new DataRecordBean.ListBean();
                newListBean.add(titleBean);
                lastTitleIndex = newListBean.indexOf(titleBean);
                titleBean.setDate(curDate);
                titleBean.setViewType(1);
                titleBean.setCal(listBean.getCal());
            }
            newListBean.add(listBean);
        }
        // A single notify after the whole page is added.
        multiItemTypeAdapter.notifyDataSetChanged();

    }


}
