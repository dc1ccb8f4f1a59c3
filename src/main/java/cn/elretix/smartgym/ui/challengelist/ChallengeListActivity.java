/*
 * Shows the challenge list for one device type. onCreate reads the "device" int extra, asks the
 * application's smart manager for the connected device of that type, takes the challenge list from
 * the data class that matches the type, and gives the view an adapter built from the type and the
 * list. onResume then sends a control command with type -1 to that device each time the screen
 * comes back to the foreground, but only if a connected device was found.
 */
package cn.elretix.smartgym.ui.challengelist;

import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.elretix.device.SmartDevice;
import cn.elretix.device.handler.CmdHandler;
import cn.elretix.device.util.TypeUtil;
import cn.elretix.smartgym.SmartGymApplication;
import cn.elretix.smartgym.base.BaseMvpActivity;
import cn.elretix.smartgym.data.Danche;
import cn.elretix.smartgym.data.Huachuanji;
import cn.elretix.smartgym.data.Jianfuji;
import cn.elretix.smartgym.data.Jianshenche;
import cn.elretix.smartgym.data.Paobuji;
import cn.elretix.smartgym.data.Paxingji;
import cn.elretix.smartgym.data.Shuaizhiji;
import cn.elretix.smartgym.data.Tabuji;
import cn.elretix.smartgym.data.Tiaosheng;
import cn.elretix.smartgym.data.Tiaozhan;
import cn.elretix.smartgym.data.Tuoyuanji;
import cn.elretix.smartgym.data.Yaobaiyaling;
import cn.elretix.smartgym.ui.challengelist.adapter.ChallengeListAdapter;

import java.util.List;

/**
 * 挑战列表
 */

public class ChallengeListActivity extends BaseMvpActivity<ChallengeListView> {
    /**
     * Stays null if the device type matched no case in onCreate.
     */
    private ChallengeListAdapter adapter;
    /**
     * Null when no device of this type is connected; onResume checks for that, and the list is
     * still built either way.
     */
    private SmartDevice smartDevice;

    @Override
    protected ChallengeListView createViewer() {
        return new ChallengeListView();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives 0, which then goes through the same switch as any other type.
        int device = getIntent().getIntExtra("device", 0);
        smartDevice = SmartGymApplication.get().getSmartManager().getConnectedDevice(device);
        List<Tiaozhan> data;
        switch (device) {
            case TypeUtil.DANCHE:
                data = new Danche().getTiaozhan();
                break;
            case TypeUtil.PAOBUJI:
                data = new Paobuji().getTiaozhan();
                break;
            case TypeUtil.YALING:
                data = new Yaobaiyaling().getTiaozhan();
                break;
            case TypeUtil.JIANFUJI:
                data = new Jianfuji().getTiaozhan();
                break;
            case TypeUtil.TUOYUANJI:
                data = new Tuoyuanji().getTiaozhan();
                break;
            case TypeUtil.TIAOSHENG:
                data = new Tiaosheng().getTiaozhan();
                break;
            case TypeUtil.TABUJI:
                data = new Tabuji().getTiaozhan();
                break;
            case TypeUtil.PAXINGJI:
                data = new Paxingji().getTiaozhan();
                break;
            case TypeUtil.SUSHENJI:
                data = new Shuaizhiji().getTiaozhan();
                break;
            case TypeUtil.HUACHUANJI:
                data = new Huachuanji().getTiaozhan();
                break;
            case TypeUtil.JIANSHENCHE:
                data = new Jianshenche().getTiaozhan();
                break;
            default:
                // An unknown type returns before any adapter is set, so the list stays empty;
                // smartDevice is already assigned by then, so onResume still sends its command.
                return;
        }
        // The adapter receives the device type as well as the list, so it can tell which device
        // the challenges belong to.
        adapter = new ChallengeListAdapter(device, data);
        getViewer().setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The command is sent on every resume, including the first one right after onCreate and
        // each return from a later screen.
        if (smartDevice != null) {
            CmdHandler.ControlCmd controlCmd = new CmdHandler.ControlCmd();
            controlCmd.type = -1;
            smartDevice.controlDeviceNow(controlCmd);
        }
    }
}
