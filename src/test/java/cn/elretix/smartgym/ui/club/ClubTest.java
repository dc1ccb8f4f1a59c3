/*
 * Club features driven from one phone, with other users played by Member objects that call the
 * server directly. The tests cover creating a club and refusing a taken name, and finding and
 * joining a club. They cover chat in both directions, and a group activity with a live ranking
 * that ends by vote and writes a record. They also cover an activity started by another member,
 * and the owner's rename, member removal and dissolving. Other cases are a member leaving, and the
 * refusals that come from the app or the server. Each test logs in its own user, so server data do
 * not mix.
 */
package cn.elretix.smartgym.ui.club;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.elretix.api.bean.ChartBean;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.ui.clubadd.ClubAddActivity;
import cn.elretix.smartgym.ui.clubchat.ClubChatActivity;
import cn.elretix.smartgym.ui.clubcreate.ClubCreateActivity;

import static cn.elretix.smartgym.AppRun.*;
import static cn.elretix.smartgym.ui.club.ClubRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

/** A phone of its day (360×640 dp), so that the club details show their member grid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ClubTest {

    @Test
    public void aUserCreatesAClubAndATakenNameIsRefused() {
        // The refusal needs a club of that name already owned by another user on the server.
        Activity clubs = openClubs(homeWithTreadmill("unionCreate", "阿创"));
        club(new Member("unionCreateOther", "别人"), "夜跑团");
        click(clubs, R.id.create_btn);
        Activity create = next();
        assertTrue(create instanceof ClubCreateActivity);
        type(create, R.id.name_et, "夜跑团");
        type(create, R.id.schame_et, "每天早上一起跑");
        click(create, R.id.save_btn);
        // The answer arrives asynchronously, so the test waits for the exact taken-name toast
        // rather than reading the toast once.
        await(() -> "该名称已被占用，请换一个名称重试".equals(getTextOfLatestToast()));
        assertFalse(create.isFinishing());
        // A server error, then a dropped answer: both reported, the screen stays.
        server().fail("Club/clubAdd", 500);
        click(create, R.id.save_btn);
        await(() -> "创建失败,请重试".equals(getTextOfLatestToast()));
        // Reset so that the second await cannot be satisfied by the first failure toast.
        ShadowToast.reset();
        server().fail("Club/clubAdd", 0);
        click(create, R.id.save_btn);
        await(() -> "创建失败,请重试".equals(getTextOfLatestToast()));
        assertFalse(create.isFinishing());
        // With a free name the save succeeds: the screen finishes itself and its toast confirms
        // the creation.
        type(create, R.id.name_et, "晨跑团");
        click(create, R.id.save_btn);
        await(create::isFinishing);
        assertEquals("创建成功", getTextOfLatestToast());
        clubs = back();
        settle();
        // The owned list shows the new club with its machine and one member, and does not show the
        // other user's club.
        assertTrue(texts(clubs).containsAll(Arrays.asList("晨跑团", "跑步机(1人)")));
        assertFalse(texts(clubs).contains("夜跑团"));
    }

    @Test
    public void aUserFindsAClubByItsNameAndJoinsIt() {
        Activity clubs = openClubs(homeWithTreadmill("unionJoin", "阿加"));
        club(new Member("unionJoinOwner", "会长"), "湖边跑");
        // With the joined tab selected, the same create button opens the join screen, as the
        // instanceof check shows.
        joinedTab(clubs);
        click(clubs, R.id.create_btn);
        Activity add = next();
        assertTrue(add instanceof ClubAddActivity);
        type(add, R.id.name_et, "没有这个会所");
        click(add, R.id.search_tv);
        settle();
        // A name that is not found leaves the result block INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, add.findViewById(R.id.club_ll).getVisibility());
        type(add, R.id.name_et, "湖边跑");
        click(add, R.id.search_tv);
        await(() -> add.findViewById(R.id.club_ll).isShown());
        // Before joining, the club shows one member, its owner.
        assertTrue(texts(add).containsAll(Arrays.asList("湖边跑", "跑步机", "1人")));
        // A server error on the search shows no result; one on the join is reported.
        server().fail("Club/clubInfo", 500);
        // The failed search hides the earlier result, and the search after it shows the result
        // again, so each search replaces the last.
        click(add, R.id.search_tv);
        await(() -> !add.findViewById(R.id.club_ll).isShown());
        click(add, R.id.search_tv);
        await(() -> add.findViewById(R.id.club_ll).isShown());
        server().fail("Club/clubJoin", 500);
        click(add, R.id.join_tv);
        await(() -> "加入失败,请重试".equals(getTextOfLatestToast()));
        ShadowToast.reset();
        server().fail("Club/clubJoin", 0);
        click(add, R.id.join_tv);
        await(() -> "加入失败,请重试".equals(getTextOfLatestToast()));
        assertFalse(add.isFinishing());
        // A third join with no failure set succeeds, finishes the screen and toasts success.
        click(add, R.id.join_tv);
        await(add::isFinishing);
        assertEquals("加入会所成功", getTextOfLatestToast());
        clubs = back();
        settle();
        // After the join, the club shows two members on the joined tab.
        assertTrue(texts(clubs).containsAll(Arrays.asList("湖边跑", "跑步机(2人)", "加入好友会所")));
    }

    @Test
    public void aMessageReachesTheOtherMemberAndShowsAsBubbles() {
        Activity home = homeWithTreadmill("unionChat", "阿聊");
        Member bob = new Member("unionChatBob", "小波");
        // bob enters the club with its key, and from then on what he receives is kept in heard.
        bob.enter(club(me, "聊天跑", bob));
        Activity chat = openClub(openClubs(home), 0);
        // An empty message is refused on the phone with a toast, so bob receives only the real
        // one.
        type(chat, R.id.message_et, "");
        click(chat, R.id.send_tv);
        assertEquals("内容不能为空", getTextOfLatestToast());
        type(chat, R.id.message_et, "一起跑吗");
        click(chat, R.id.send_tv);
        await(() -> messages(bob).size() == 1);
        bob.say("好啊");
        RecyclerView list = chat.findViewById(R.id.chart_rv);
        // Both messages come back into the list. The user's own uses item_chart and bob's uses
        // item_chartleft.
        await(() -> list.getAdapter().getItemCount() == 2);
        assertBubble(list, 0, R.layout.item_chart, "一起跑吗");
        assertBubble(list, 1, R.layout.item_chartleft, "好啊");
        // On the other phone: the first from the app's user (left), the second its own (right).
        await(() -> messages(bob).size() == 2);
        // bob receives them in order, each carrying its sender's unionid and nickname.
        assertEquals("一起跑吗", messages(bob).get(0).data);
        assertEquals("unionChat", messages(bob).get(0).unionid);
        assertEquals("阿聊", messages(bob).get(0).nickname);
        assertEquals("unionChatBob", messages(bob).get(1).unionid);
        bob.leave();
        back();
    }

    @Test
    public void aGroupActivityRanksBothMembersAndEndsOnAMajorityWithARecord() {
        Activity home = homeWithTreadmill("unionRun", "阿跑");
        Member bob = new Member("unionRunBob", "小波");
        bob.enter(club(me, "快跑团", bob));
        Activity chat = openClub(openClubs(home), 0);
        // active_tv starts and ends the activity, and its text tells which state it is in.
        TextView button = chat.findViewById(R.id.active_tv);
        click(button);
        await(() -> "结束活动".equals(button.getText().toString()));
        assertEquals("按开始启动设备", getTextOfLatestToast());
        // Starting reaches bob as a run message of type start.
        assertTrue(heard(bob, "run", "start"));
        // The user starts the treadmill from the control panel and runs 150 s.
        click(chat, R.id.control_ll);
        click(dialog().findViewById(R.id.start_btn));
        // 150 s of running give the user at least 2 calories, more than bob's 1.5, so the user
        // ranks first.
        idleFor(150_000);
        assertTrue(treadmill.running());
        bob.calories(1.5f);
        RecyclerView ranking = chat.findViewById(R.id.ranking_rv);
        // Waits until bob's report is in the ranking and it holds two rows. Each row's texts are
        // rank, name and calories.
        await(() -> ranking.getAdapter().getItemCount() == 2 && texts(item(ranking, 1)).contains("小波"));
        List<String> first = texts(item(ranking, 0));
        assertEquals(Arrays.asList("1", "阿跑"), first.subList(0, 2));
        assertTrue(Float.parseFloat(first.get(2)) >= 2);
        assertEquals(Arrays.asList("2", "小波", "1.5"), texts(item(ranking, 1)));

        click(button);
        // Asking to end sends bob a request and opens a dialog here, and the activity keeps
        // running meanwhile.
        await(() -> heard(bob, "run", "request") && dialog().isShowing());
        bob.run("vote", 0);
        await(() -> heard(bob, "run", "vote"));
        settle();
        // bob's vote of 0 shows as none agreeing, and the button still offers to end.
        assertEquals("请求结束活动,已有0人同意", ((TextView) dialog().findViewById(R.id.message_tv)).getText().toString());
        assertEquals("结束活动", button.getText().toString());
        // Confirming ends the activity: bob hears end and the button returns to its start label.
        click(dialog().findViewById(R.id.confirm_tv));
        await(() -> heard(bob, "run", "end") && "发起活动".equals(button.getText().toString()));
        await(() -> records(me).size() == 1);
        JsonObject record = records(me).get(0).getAsJsonObject();
        // The record's calories match the ranking's figure within 1, and its time matches the
        // treadmill's seconds within 2.
        assertEquals(Float.parseFloat(first.get(2)), record.get("cal").getAsFloat(), 1);
        assertEquals(treadmill.seconds(), record.get("cost_time").getAsInt(), 2);
        // The record's device is the user's first bound device on the server.
        assertEquals(me.call("My/myDeviceList").getAsJsonArray("msg").get(0).getAsJsonObject().get("deviceID"), record.get("deviceID"));
        idleFor(1000);
        // A second after the end, the treadmill has been stopped.
        assertFalse(treadmill.running());
        bob.leave();
        back();
    }

    @Test
    public void anActivityAnotherMemberStartsReachesAMemberWhoseTreadmillWentAway() {
        Activity home = homeWithTreadmill("unionIdle", "阿闲");
        Member bob = new Member("unionIdleBob", "小波");
        // bob owns this club and the user only joined it, so it is on the joined tab.
        bob.enter(club(bob, "闲跑团", me));
        Activity clubs = openClubs(home);
        joinedTab(clubs);
        // The treadmill goes away before the chat opens. A start from bob still shows the prompt
        // and switches the button to its end label.
        treadmill.disconnect();
        idle();
        Activity chat = openClub(clubs, 0);
        bob.run("start", 0);
        await(() -> "按开始启动设备".equals(getTextOfLatestToast()));
        assertEquals("结束活动", ((TextView) chat.findViewById(R.id.active_tv)).getText().toString());
        bob.leave();
        back();
    }

    @Test
    public void theOwnerRenamesRemovesAMemberAndDissolvesAndAMemberLeaves() {
        Activity home = homeWithTreadmill("unionOwner", "阿东");
        Member bob = new Member("unionOwnerBob", "小波");
        // The user owns the first club, so it is row 0 of the owned tab. bob owns the second,
        // which is row 0 of the joined tab.
        club(me, "东湖跑", bob);
        club(bob, "西湖跑", me);
        Activity clubs = openClubs(home);
        Activity chat = openClub(clubs, 0);
        click(chat, R.id.tab_view_detail);
        // The details tab lists both members, the club's name, group and description, and the
        // leave button.
        assertTrue(texts(chat).containsAll(Arrays.asList("会所成员(2)", "阿东", "小波", "东湖跑", "跑步机组", "东湖跑的简介", "退出会所")));

        click(chat, R.id.club_name_ll);
        ((TextView) dialog().findViewById(R.id.content_et)).setText("东湖夜跑");
        click(dialog().findViewById(R.id.confirm_tv));
        await(() -> texts(chat).contains("东湖夜跑"));
        // The new name is checked on bob's side too, through his joined list on the server.
        assertEquals("东湖夜跑", bob.call("Club/clubSearch").getAsJsonObject("msg").getAsJsonArray("joins").get(0).getAsJsonObject().get("name").getAsString());

        click(chat, R.id.member_ll);
        Activity members = next();
        assertEquals("东湖夜跑(2)", ((TextView) members.findViewById(R.id.title_tv)).getText().toString());
        RecyclerView people = members.findViewById(R.id.people_rv);
        // Newest first; the owner may remove the others, not himself.
        assertEquals(Arrays.asList("小波"), texts(item(people, 0)));
        assertEquals(View.INVISIBLE, item(people, 1).findViewById(R.id.delete_iv).getVisibility());
        click(item(people, 0).findViewById(R.id.delete_iv));
        click(dialog().findViewById(R.id.confirm_tv));
        // Confirming finishes the members screen at once, before the server has answered.
        assertTrue(members.isFinishing());
        // bob's joined list empties once the server has removed him.
        await(() -> bob.call("Club/clubSearch").getAsJsonObject("msg").getAsJsonArray("joins").size() == 0);
        back();
        // Back on the chat, the details reload with one member and without bob.
        await(() -> texts(chat).contains("会所成员(1)"));
        assertFalse(texts(chat).contains("小波"));

        // The info screen shows nothing on a server error; it renames the club as the details tab does.
        server().fail("Club/clubInfo", 500);
        ((ClubChatActivity) chat).goInfo();
        click(next(), R.id.member_ll);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        back();
        ((ClubChatActivity) chat).goInfo();
        Activity info = next();
        await(() -> texts(info).contains("东湖夜跑"));
        click(info, R.id.club_name_ll);
        ((TextView) dialog().findViewById(R.id.content_et)).setText("东湖晨跑");
        click(dialog().findViewById(R.id.confirm_tv));
        await(() -> texts(info).contains("东湖晨跑"));
        click(info, R.id.member_ll);
        assertEquals("东湖晨跑(1)", ((TextView) next().findViewById(R.id.title_tv)).getText().toString());
        back();
        back();

        // The owner's button dissolves the club. The chat finishes, and the club is gone from the
        // owned list.
        click(chat, R.id.delete_btn);
        click(dialog().findViewById(R.id.confirm_tv));
        await(chat::isFinishing);
        clubs = back();
        settle();
        assertFalse(texts(clubs).contains("东湖晨跑"));

        // On the joined tab, the same button leaves bob's club, and bob's own list then counts him
        // alone.
        joinedTab(clubs);
        Activity joined = openClub(clubs, 0);
        click(joined, R.id.tab_view_detail);
        click(joined, R.id.delete_btn);
        click(dialog().findViewById(R.id.confirm_tv));
        await(joined::isFinishing);
        clubs = back();
        settle();
        assertFalse(texts(clubs).contains("西湖跑"));
        assertEquals(1, bob.call("Club/clubSearch").getAsJsonObject("msg").getAsJsonArray("owns").get(0).getAsJsonObject().get("num").getAsInt());
    }

    @Test
    public void theClubScreensRefuseWhatTheCodeOrTheServerRefuses() {
        Activity home = homeWithTreadmill("unionRefuse", "阿拒");
        Member bob = new Member("unionRefuseBob", "小波");
        // Ten owned clubs reach the limit, so create shows a toast and starts no screen.
        for (int i = 1; i <= 10; i++) {
            club(me, "拒" + i);
        }
        String bobs = club(bob, "波波跑", me);
        Activity clubs = openClubs(home);
        click(clubs, R.id.create_btn);
        assertEquals("最多创建10个会所", getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        Activity chat = openClub(clubs, 0);
        click(chat, R.id.tab_view_detail);
        click(chat, R.id.club_name_ll);
        ((TextView) dialog().findViewById(R.id.content_et)).setText("拒2");
        click(dialog().findViewById(R.id.confirm_tv));
        await(() -> "修改失败".equals(getTextOfLatestToast()));
        assertTrue(texts(chat).contains("拒1"));
        back();

        // A member may remove nobody; a club dissolved meanwhile can't be left.
        joinedTab(clubs);
        Activity joined = openClub(clubs, 0);
        click(joined, R.id.tab_view_detail);
        click(joined, R.id.member_ll);
        // This user does not own bob's club, so neither member's row offers a delete button.
        RecyclerView people = next().findViewById(R.id.people_rv);
        assertEquals(View.INVISIBLE, item(people, 0).findViewById(R.id.delete_iv).getVisibility());
        assertEquals(View.INVISIBLE, item(people, 1).findViewById(R.id.delete_iv).getVisibility());
        back();
        // bob dissolves his club behind the phone's back. Leaving then fails with a toast, both
        // from the details tab and from the info screen, and both screens stay open.
        bob.call("Club/clubDelMe", "key", bobs);
        click(joined, R.id.delete_btn);
        click(dialog().findViewById(R.id.confirm_tv));
        await(() -> "退出失败,请重试".equals(getTextOfLatestToast()));
        assertFalse(joined.isFinishing());
        // Reset so that the info screen's failure toast is the one the next await sees.
        ShadowToast.reset();
        ((ClubChatActivity) joined).goInfo();
        Activity info = next();
        click(info, R.id.delete_btn);
        click(dialog().findViewById(R.id.confirm_tv));
        await(() -> "退出失败,请重试".equals(getTextOfLatestToast()));
        assertFalse(info.isFinishing());
        back();
        back();
    }

    private static JsonArray records(Member member) {
        // Reads the member's first page of records from the server, newest first, as raw JSON.
        return member.call("Record/dataRecord", "page", "1").getAsJsonObject("msg").getAsJsonArray("list");
    }

    private static boolean heard(Member member, String cmd, String type) {
        // heard holds every ChartBean the member received, and one with both the given cmd and
        // type is enough.
        for (ChartBean bean : member.heard) {
            if (cmd.equals(bean.cmd) && type.equals(bean.type)) {
                return true;
            }
        }
        return false;
    }

    private static List<ChartBean> messages(Member member) {
        List<ChartBean> messages = new ArrayList<>();
        for (ChartBean bean : member.heard) {
            if ("msg".equals(bean.cmd)) {
                messages.add(bean);
            }
        }
        return messages;
    }

    private static void assertBubble(RecyclerView list, int position, int layout, String text) {
        // The view type equals the layout resource id, which tells the user's bubble from the
        // other member's. The row holds only the message text.
        assertEquals(layout, list.getAdapter().getItemViewType(position));
        assertEquals(Arrays.asList(text), texts(item(list, position)));
    }
}
