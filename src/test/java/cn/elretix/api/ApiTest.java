/*
 * Tests the API against the stub server. Logging in returns a sign per user, and calls made with
 * API.SIGN set answer for that user. Chat messages sent into a room come back through EventBus to
 * every member, carrying the sender's identity.
 */
package cn.elretix.api;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.elretix.api.bean.ChartBean;
import cn.elretix.api.bean.MyInfoBean;
import cn.elretix.api.event.MessageEvent;

import static cn.elretix.smartgym.AppRun.await;
import static cn.elretix.smartgym.AppRun.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {

    /**
     * Copy-on-write because onMessage may add from whatever thread posts the event while the test
     * iterates over the list.
     */
    private final List<ChartBean> heard = new CopyOnWriteArrayList<>();

    private String login(String unionid, String nickname) throws Exception {
        // The first argument is the unionid with o in front; the sign is taken from the answer's
        // msg.
        return API.get().appLogin("o" + unionid, nickname, 1, "zh_CN", "杭州", "浙江", "中国", "http://localhost/" + unionid + ".png", unionid)
                .execute().body().msg.sign;
    }

    @Test
    public void aSignedCallAnswersWithThatUsersOwnData() throws Exception {
        // Starts the stub server once, before API makes its first call.
        server();
        String alice = login("unionAlice", "Alice");
        String bob = login("unionBob", "Bob");
        // Each user gets a distinct sign, and logging in again yields the same one.
        assertNotEquals(alice, bob);
        assertEquals(alice, login("unionAlice", "Alice"));
        API.SIGN = bob;
        MyInfoBean me = API.get().myInfo().execute().body().msg;
        assertEquals("Bob", me.nickname);
        API.SIGN = alice;
        assertEquals("Alice", API.get().myInfo().execute().body().msg.nickname);
    }

    @Subscribe
    public void onMessage(MessageEvent event) {
        // Only msg events are kept, so the answers to the two joins are not counted.
        if ("msg".equals(event.chartBean.cmd)) {
            heard.add(event.chartBean);
        }
    }

    private Chat join(String unionid) {
        Chat chat = new Chat();
        chat.init();
        ChartBean init = new ChartBean();
        init.cmd = "init";
        init.unionID = unionid;
        init.chamberID = "room1";
        // Joining is an init message naming the user and room1; nothing here waits for its answer.
        chat.sendMessage(init);
        return chat;
    }

    @Test
    public void aMessageInARoomReachesEveryoneInIt() throws Exception {
        server();
        login("unionCarol", "Carol");
        login("unionDave", "Dave");
        EventBus.getDefault().register(this);
        Chat carol = join("unionCarol");
        Chat dave = join("unionDave");
        // Gives both joins time to take effect before the message goes out.
        Thread.sleep(300);
        ChartBean message = new ChartBean();
        message.cmd = "msg";
        message.chamberID = "room1";
        message.data = "你好";
        carol.sendMessage(message);
        await(() -> heard.size() >= 2);
        for (ChartBean bean : heard) {
            assertEquals("你好", bean.data);
            // The message was sent without a sender, so the unionid and nickname that each copy
            // shows must have been filled in on the way back.
            assertEquals("unionCarol", bean.unionid);
            assertEquals("Carol", bean.nickname);
        }
        // Exactly two: Carol's own copy and Dave's. await stops at two, and this check catches any
        // extra copy that arrived by then.
        assertEquals(2, heard.size());
        carol.release();
        dave.release();
        EventBus.getDefault().unregister(this);
    }
}
