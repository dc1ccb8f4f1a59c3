/*
 * Shows a list of DiaryBean items in a RecyclerView and handles taps and long presses on each row.
 * onCreateViewHolder inflates item_diarylist into a Holder, whose views ButterKnife binds.
 * onBindViewHolder fills in city, content and creation time and picks a weather image. A tap opens
 * the diary detail with a number taken from count, which callers supply through setCount. A long
 * press asks for confirmation, calls the delete API, and on a response with a body removes the
 * bean from the list and decrements count.
 */
package cn.elretix.smartgym.ui.diarylist.adapter;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import cn.elretix.api.API;
import cn.elretix.api.bean.BaseResult;
import cn.elretix.api.bean.DiaryBean;
import cn.elretix.smartgym.ActivityManager;
import cn.elretix.smartgym.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DiaryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the very list object passed to the constructor, so removals made here also show in
     * the caller's reference.
     */
    private List<DiaryBean> data;
    /**
     * count is separate from data.size() and stays 0 until setCount is called; it only feeds the
     * diary numbers computed in diary_ll.
     */
    private int count = 0;


    public DiaryListAdapter(List<DiaryBean> data) {
        this.data = data;
    }

    /**
     * deleteDiary lowers this value after each successful delete, so the numbers of the remaining
     * rows stay in step.
     */
    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_diarylist, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Holder h = (Holder) holder;
        DiaryBean bean = data.get(position);
        h.city_tv.setText(bean.city);
        h.content_tv.setText(bean.content);
        h.tvCreateTime.setText(bean.creat_time);
        // A null weather throws NullPointerException, as any switch on a String does. Any other
        // unmatched value sets no image, so a recycled view keeps the background from its earlier
        // bind.
        switch (bean.weather) {
            case "晴天":
                h.weather_iv.setBackgroundResource(R.drawable.qingcai);
                break;
            case "阴天":
                h.weather_iv.setBackgroundResource(R.drawable.yingcaii);
                break;
            case "雨天":
                h.weather_iv.setBackgroundResource(R.drawable.yucai);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, not count.
        return data.size();
    }

    /**
     * Holder is an inner class, not static, so its handlers read the adapter's data and count
     * directly.
     */
    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.city_tv)
        TextView city_tv;
        @BindView(R.id.content_tv)
        TextView content_tv;
        @BindView(R.id.weather_iv)
        ImageView weather_iv;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;


        public Holder(View itemView) {
            super(itemView);
            // This creates DiaryListAdapter$Holder_ViewBinding, which fills the four fields and
            // routes taps and long presses on diary_ll here.
            ButterKnife.bind(this, itemView);

        }

        /**
         * Opens the diary with its number: the list runs newest first, and the newest of count
         * diaries is No.count.
         */
        @OnClick(R.id.diary_ll)
        void diary_ll(LinearLayout ll) {
            // A holder has no position while its row is being removed or laid out, so there is no
            // item to read.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // With count 10, the row at position 0 opens as number 10 and the row at position 3 as
            // number 7.
            ActivityManager.showDiaryDetail(ll.getContext(), data.get(getAdapterPosition()), count - getAdapterPosition());
        }

        /**
         * Shows a confirm dialog. On confirm, deletes the diary of this row as long pressed, then
         * removes it locally once the call returns.
         */
        @OnLongClick(R.id.diary_ll)
        boolean deleteDiary(LinearLayout ll) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                // The press is still consumed when there is no position, so the release does not
                // fall through to a tap.
                return true;
            }
            final DiaryBean bean = data.get(getAdapterPosition());
            // The dialog_message layout supplies the message_tv, cancel_tv and confirm_tv views
            // used below.
            final Dialog dialog = new Dialog(ll.getContext(), R.style.CustomDialog);
            View view = View.inflate(ll.getContext(), R.layout.dialog_message, null);
            TextView tv = view.findViewById(R.id.message_tv);
            tv.setText("确认删除日记?");
            view.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            view.findViewById(R.id.confirm_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The diary is the one long pressed, whatever its row is by now.
                    API.get().diaryDel(bean.id).enqueue(new Callback<BaseResult<String>>() {
                        @Override
                        public void onResponse(Call<BaseResult<String>> call, Response<BaseResult<String>> response) {
                            // An error status carries no body: the diary was not deleted.
                            if (response.body() == null) {
                                return;
                            }
                            // Removed by identity, so rows rebound while the request was in flight
                            // do not matter.
                            DiaryListAdapter.this.data.remove(bean);
                            // With 10 diaries, one delete leaves count at 9, so the new top row
                            // opens as number 9.
                            count--;
                            // Every row is rebound, which also refreshes the positions the tap
                            // numbering depends on.
                            DiaryListAdapter.this.notifyDataSetChanged();
                        }

                        @Override
                        public void onFailure(Call<BaseResult<String>> call, Throwable t) {

                        }
                    });
                    // The dialog closes as soon as the request is queued, not when the response
                    // arrives.
                    dialog.dismiss();
                }
            });
            dialog.setContentView(view);
            dialog.show();
            // Consumed, so that the release does not also tap the diary open.
            return true;
        }
    }
}
