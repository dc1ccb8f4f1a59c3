package cn.elretix.smartgym.ui.club;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.elretix.device.service.SmartService;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.SmartGymApplication;
import cn.elretix.smartgym.ui.fitness.FitnessFragment;
import cn.elretix.stub.device.Treadmill;

import static cn.elretix.smartgym.AppRun.*;
import static org.robolectric.Shadows.shadowOf;

/** The way into the clubs for the club tests: a logged-in user with a connected treadmill. */
class ClubRun {

    private static int treadmills;

    /** The app's user (the same login on the server), set by homeWithTreadmill. */
    static Member me;
    static Treadmill treadmill;

    /**
     * A user whose treadmill was bound earlier: Bluetooth is on, the app starts and the user logs
     * in (which saves the bound devices as the app does), and the treadmill in range is connected
     * by the app's own scan (SmartGymApplication.onResultChanged).
     */
    static Activity homeWithTreadmill(String unionid, String nickname) {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Activity home = home();
        // The system runs SmartService for the application's bindService and connects it.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).getBoundServiceConnections().get(0).onServiceConnected(new ComponentName(app, SmartService.class),
                Robolectric.setupService(SmartService.class).onBind(new Intent(app, SmartService.class)));
        String address = String.format("00:F1:00:00:12:%02X", ++treadmills);
        me = new Member(unionid, nickname);
        me.call("My/deviceBinding", "nameEn", "paobuji", "mac", address, "deviceType", "2", "deviceName", "跑步机");
        login(home, unionid, nickname);
        treadmill = new Treadmill(address, "跑步机");
        treadmill.advertise();
        await(() -> SmartGymApplication.get().getSmartManager().getConnectedDevice(2) != null);
        return home;
    }

    /** Fitness tab → 私人会所 (ClubActivity), with the clubs loaded. */
    static Activity openClubs(Activity home) {
        click(home, R.id.fitness_ll);
        RecyclerView items = page(home, FitnessFragment.class).findViewById(R.id.recycler_view_item_list);
        click(item(items, 3).findViewById(R.id.item_fitness));
        Activity clubs = next();
        settle();
        return clubs;
    }

    /** The 好友会所 (joined) tab. */
    static void joinedTab(Activity clubs) {
        ((TabLayout) clubs.findViewById(R.id.tab_club)).getTabAt(1).select();
        settle();
    }

    /** Opens the club shown at that row of the list (ClubChatActivity). */
    static Activity openClub(Activity clubs, int row) {
        click(item(clubs.findViewById(R.id.club_rv), row).findViewById(R.id.rl_item_club));
        Activity chat = next();
        settle();
        return chat;
    }

    static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A club of the owner's, with the others as members; its key. */
    static String club(Member owner, String name, Member... members) {
        String key = owner.call("Club/clubAdd", "name", name, "group", "2", "abstract", name + "的简介").get("msg").getAsString();
        for (Member member : members) {
            member.call("Club/clubJoin", "name", name);
        }
        return key;
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
