/*
 * Shared steps for the club tests, with state kept in two static fields. homeWithTreadmill sets me
 * and treadmill, and the other steps assume it ran first in the same test. openClubs goes from the
 * fitness tab's fourth item to the clubs screen, and joinedTab and openClub pick a tab and a row
 * there. club builds a club on the server through Member calls, so the app sees it without any
 * taps.
 */
package cn.elretix.smartgym.ui.club;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;


import cn.elretix.smartgym.R;
import cn.elretix.smartgym.ui.fitness.FitnessFragment;
import cn.elretix.stub.device.Treadmill;

import static cn.elretix.smartgym.AppRun.*;

/** The way into the clubs for the club tests: a logged-in user with a connected treadmill. */
class ClubRun {

    /** The app's user (the same login on the server), set by homeWithTreadmill. */
    static Member me;
    /**
     * The treadmill bound by the last homeWithTreadmill. It is static, so each test overwrites it.
     */
    static Treadmill treadmill;

    /** The user logs in from Home and binds and connects a treadmill there. */
    static Activity homeWithTreadmill(String unionid, String nickname) {
        Activity home = home();
        me = new Member(unionid, nickname);
        // Logging in comes before binding, so the treadmill is bound under this user's account.
        login(home, unionid, nickname);
        treadmill = treadmill(home);
        return home;
    }

    /** Fitness tab → 私人会所 (ClubActivity), with the clubs loaded. */
    static Activity openClubs(Activity home) {
        click(home, R.id.fitness_ll);
        RecyclerView items = page(home, FitnessFragment.class).findViewById(R.id.recycler_view_item_list);
        // Item 3 of the fitness list leads to the clubs, and item() scrolls it into view first.
        click(item(items, 3).findViewById(R.id.item_fitness));
        Activity clubs = next();
        settle();
        return clubs;
    }

    /** The 好友会所 (joined) tab. */
    static void joinedTab(Activity clubs) {
        ((TabLayout) clubs.findViewById(R.id.tab_club)).getTabAt(1).select();
        // settle lets the tab's list load before rows are opened.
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
        // Scrolling first gives the row a view holder. Without it,
        // findViewHolderForAdapterPosition returns null for an off-screen row.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A club of the owner's, with the others as members; its key. */
    static String club(Member owner, String name, Member... members) {
        // clubAdd answers with the new club's key in msg. Every club gets group 2 and a
        // description made from its name.
        String key = owner.call("Club/clubAdd", "name", name, "group", "2", "abstract", name + "的简介").get("msg").getAsString();
        for (Member member : members) {
            // Each member joins by the club's name, so club names must be unique on the server.
            member.call("Club/clubJoin", "name", name);
        }
        return key;
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
