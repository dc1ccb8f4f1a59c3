/*
 * Shows a chat thread in a RecyclerView, laying out each ChartBean by sender. getItemViewType
 * compares the bean's unionid with the unionID given to the constructor and returns a layout id.
 * onCreateViewHolder inflates that id directly, and onBindViewHolder uses it again to pick the
 * holder cast. Matching messages use item_chart with the avatar of the stored WeChat user. All
 * others use item_chartleft with the avatar URL carried in the bean.
 */
package cn.elretix.smartgym.ui.clubchat.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.elretix.api.bean.ChartBean;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.weixin.WXUserInfo;
import cn.elretix.utils.file.SaveUtil;
import cn.elretix.utils.img.GlideCircleTransform;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.List;

public class ChartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held as given; the adapter reads it by position but never changes it.
     */
    private List<ChartBean> list = null;
    /**
     * Avatar URL for own messages. It is read lazily from stored WeChat data on the first bind of
     * an item_chart row and reused after that.
     */
    private String headurl = null;
    private String unionID = null;

    public ChartAdapter(String unionID, List<ChartBean> list) {
        this.list = list;
        this.unionID = unionID;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            // The view type is the layout resource id itself, so it can be passed straight to
            // inflate.
            case R.layout.item_chart:
                holder = new Holder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
                break;
            case R.layout.item_chartleft:
                holder = new HolderLeft(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
                break;
            // Any other type still inflates the given id into a Holder.
            default:
                holder = new Holder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChartBean chartBean = list.get(position);
        // Recomputes the view type instead of reading it from the holder, so it must match what
        // getItemViewType returned when this holder was created.
        switch (getItemViewType(position)) {
            case R.layout.item_chart:
                Holder hold = (Holder) holder;
                hold.message_tv.setText(chartBean.data);
                // Own messages use the avatar of the locally stored WeChat user, loaded once
                if (headurl == null) {
                    // If nothing is stored under "wx", headurl stays null and this lookup runs
                    // again on the next own-message bind.
                    String wx = SaveUtil.getString(hold.head_iv.getContext(), "wx");
                    if (!TextUtils.isEmpty(wx)) {
                        // The stored value is JSON, which is parsed into WXUserInfo to get
                        // headimgurl.
                        WXUserInfo wxUserInfo = new Gson().fromJson(wx, WXUserInfo.class);
                        headurl = wxUserInfo.headimgurl;
                    }
                }
                Glide.with(hold.head_iv.getContext()).load(headurl).transform(new GlideCircleTransform(hold.head_iv.getContext())).into(hold.head_iv);
                break;
            case R.layout.item_chartleft:
                HolderLeft chart = (HolderLeft) holder;
                chart.message_tv.setText(chartBean.data);
                Glide.with(chart.head_iv.getContext()).load(chartBean.headurl).transform(new GlideCircleTransform(chart.head_iv.getContext())).into(chart.head_iv);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        ChartBean chartBean = list.get(position);
        Log.i("sodatest", "1***" + chartBean.unionid);
        Log.i("sodatest", "2***" + unionID);
        // Example: with unionID "abc", a bean whose unionid is "abc" gets item_chart, while a null
        // or different unionid gets item_chartleft.
        if (chartBean != null && chartBean.unionid != null && chartBean.unionid.equals(unionID)) {
            return R.layout.item_chart;
        } else {
            return R.layout.item_chartleft;
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.message_tv)
        TextView message_tv;
        @BindView(R.id.head_iv)
        ImageView head_iv;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class HolderLeft extends RecyclerView.ViewHolder {
        @BindView(R.id.message_tv)
        TextView message_tv;
        @BindView(R.id.head_iv)
        ImageView head_iv;

        public HolderLeft(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
