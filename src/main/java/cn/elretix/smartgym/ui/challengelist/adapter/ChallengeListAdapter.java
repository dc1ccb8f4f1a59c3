/*
 * Lists the Tiaozhan entries for one device type plus one extra last row for a self-set challenge,
 * and handles a tap on any row. A tap first checks that a device of that type is connected. If it
 * is running, the tap only asks the user to stop and sends stop commands. Otherwise it opens the
 * self-set screen, the device challenge screen or the navigation map screen.
 */
package cn.elretix.smartgym.ui.challengelist.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.elretix.device.SmartDevice;
import cn.elretix.device.handler.CmdHandler;
import cn.elretix.device.util.TypeUtil;
import cn.elretix.smartgym.ActivityManager;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.SmartGymApplication;
import cn.elretix.smartgym.data.Tiaozhan;
import cn.elretix.utils.log.ToastUtil;

import com.bumptech.glide.Glide;

import java.util.List;

public class ChallengeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must not be null: getItemCount and onBindViewHolder call size() on it.
     */
    private List<Tiaozhan> data=null;
    /**
     * TypeUtil device type, compared with both the connected device's address type and the
     * TypeUtil constants.
     */
    private int device;

    public ChallengeListAdapter(int device, List<Tiaozhan> data){
        this.data=data;
        this.device=device;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_challengelist
        , parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Holder h=(Holder)holder;
        // The row one past the last entry is the extra self-set row; with 3 entries, positions 0
        // to 2 show entries and 3 shows it.
        if(position==data.size()){
            h.name_tv.setText(h.name_tv.getResources().getString(R.string.diy));
            h.bg_iv.setImageResource(R.drawable.zidingyi);
            h.des_tv.setText(h.des_tv.getResources().getString(R.string.settingnow));
        }else {
            Tiaozhan tj=data.get(position);
            h.name_tv.setText(tj.name);
            // Glide loads the image asynchronously, so a recycled row can briefly show its
            // previous picture.
            Glide.with(h.bg_iv.getContext()).load(tj.imgResId).into(h.bg_iv);
            h.des_tv.setText(tj.des);
        }
    }

    @Override
    public int getItemCount() {
        // One more than the entries, so an empty list still shows the self-set row.
        return data.size()+1;
    }

    class Holder extends RecyclerView.ViewHolder{
        @BindView(R.id.bg_iv)ImageView bg_iv;
        @BindView(R.id.name_tv)TextView name_tv;
        @BindView(R.id.des_tv)TextView des_tv;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Runs on a debounced tap of the row's challenge_ll frame.
         */
        @OnClick(R.id.challenge_ll) void challenge_ll(FrameLayout ll){
            SmartDevice smartDevice=SmartGymApplication.get().getSmartManager().getConnectedDevice(device);
            // The device must be connected and its address must map to the same type this list was
            // built for.
            if(smartDevice==null||(device!= TypeUtil.getDeviceType(smartDevice.getAddress()))){
                ToastUtil.toastShort(ll.getContext(),"设备未连接");
                return;
            }
            // A running device opens nothing; the user is asked to stop, and must tap again once
            // it has stopped.
            if(smartDevice.isRunning()){
                // Types other than PAOBUJI, SUSHENJI and JIANSHENCHE also get MODEL with value 0
                // right after STOP.
                if(device!=TypeUtil.PAOBUJI&&device!=TypeUtil.SUSHENJI&&device!=TypeUtil.JIANSHENCHE){
                    ToastUtil.toastShort(ll.getContext(),"请停止设备");
                    CmdHandler.ControlCmd controlCmd=new CmdHandler.ControlCmd();
                    controlCmd.type= TypeUtil.STOP;
                    smartDevice.controlDeviceNow(controlCmd);
                    CmdHandler.ControlCmd controlCmd1=new CmdHandler.ControlCmd();
                    controlCmd1.type= TypeUtil.MODEL;
                    controlCmd1.value=0f;
                    smartDevice.controlDeviceNow(controlCmd1);
                }else{
                    ToastUtil.toastShort(ll.getContext(),"请停止设备");
                    CmdHandler.ControlCmd controlCmd=new CmdHandler.ControlCmd();
                    controlCmd.type= TypeUtil.STOP;
                    smartDevice.controlDeviceNow(controlCmd);
                }
            }else {
                // getAdapterPosition() equal to data.size() is the extra self-set row.
                if(getAdapterPosition()==data.size()){
                    //self
                    ActivityManager.showChallengeDiy(ll.getContext(),device);
                }else{
                    Tiaozhan tj=data.get(getAdapterPosition());
                    // DANCHE, PAOBUJI and JIANSHENCHE open the map screen; every other type opens
                    // the device challenge screen.
                    if(device!=TypeUtil.DANCHE&&device!=TypeUtil.PAOBUJI&&device!=TypeUtil.JIANSHENCHE){
                        ActivityManager.showChallengeDevice(ll.getContext(),tj,device);
                    }else{
                        ActivityManager.showChallengeNaviMap(ll.getContext(),tj, device);
                    }
                }
            }
        }
    }
}
