/*
 * Stands in for a second member in tests: it logs in on the stub server for a sign, calls the
 * backend with that sign, and in a club opens its own Chat connection. enter must come first. It
 * registers with EventBus, connects, sends init and waits until hear has claimed a reading thread.
 * From then on, hear keeps every event posted on that thread in heard and cancels its delivery, so
 * the app's subscriber never sees it. say, run and calories send beans that bean stamps with the
 * room enter stored, and leave releases the connection and unregisters.
 */
package cn.elretix.smartgym.ui.club;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.elretix.api.Chat;
import cn.elretix.api.bean.ChartBean;
import cn.elretix.api.event.MessageEvent;

import static cn.elretix.smartgym.AppRun.await;
import static cn.elretix.smartgym.AppRun.server;

/**
 * Another member's phone: its own login on the stub server, and in a club its own
 * cn.elretix.api.Chat connection, driven as its app would drive it.
 * <p>
 * Both connections live in this one process and post to the one EventBus; what this member's
 * connection hears is taken here and kept from the app's screen, as on two phones.
 */
public class Member {
    final String unionid, nickname, sign;
    /** What this member's connection heard, in order. */
    final List<ChartBean> heard = new CopyOnWriteArrayList<>();
    /**
     * Null until enter creates it, so say, run, calories and leave need enter first.
     */
    private Chat chat;
    private String room;
    /**
     * Set on the connection's reading thread and polled by the test thread in enter, so it is
     * volatile.
     */
    private volatile Thread reader;

    /**
     * server() runs first so the stub is up before the login request.
     */
    Member(String unionid, String nickname) {
        server();
        this.unionid = unionid;
        this.nickname = nickname;
        // openid is the unionid with an "o" in front, so unionid "u1" logs in as "ou1". sign is
        // still unassigned during this call, so its URL carries sign=null.
        sign = call("App/appLogin", "openid", "o" + unionid, "nickname", nickname, "sex", "1", "language", "zh_CN",
                "headimgurl", "http://localhost/" + unionid + ".png", "unionid", unionid)
                .getAsJsonObject("msg").get("sign").getAsString();
    }

    /** Calls a path of the backend with this member's sign, as its app's API would. */
    JsonObject call(String path, String... params) {
        try {
            // The path is appended right after the base URL read from the smartgym.api system
            // property.
            StringBuilder url = new StringBuilder(System.getProperty("smartgym.api")).append(path).append("?sign=").append(sign);
            for (int i = 0; i < params.length; i += 2) {
                // params alternate name, value. Only the values are URL-encoded, and an odd count
                // throws at params[i + 1].
                url.append('&').append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
            // A status of 400 or above reads the error stream, so a failing answer is still parsed
            // as JSON instead of throwing.
            try (InputStreamReader in = new InputStreamReader(connection.getResponseCode() < 400
                    ? connection.getInputStream() : connection.getErrorStream(), StandardCharsets.UTF_8)) {
                return new Gson().fromJson(in, JsonObject.class);
            }
        } catch (IOException e) {
            // IO failures become unchecked, so the constructor and tests need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** Opens the club's chat, as ClubChatActivity does: connects and sends init. */
    void enter(String key) {
        // Must be set before bean builds init, since every bean carries room as chamberID.
        room = key;
        // Registers before connecting, so hear is already subscribed when the init echo arrives.
        EventBus.getDefault().register(this);
        chat = new Chat();
        chat.init();
        ChartBean init = bean("init");
        init.unionID = unionid;
        chat.sendMessage(init);
        // Returns only once hear has matched this member's init, so later messages land in heard.
        await(() -> reader != null);
    }

    void say(String text) {
        ChartBean message = bean("msg");
        message.data = text;
        chat.sendMessage(message);
    }

    /** run with start, request, or vote and agree 1 or 0. */
    void run(String type, int agree) {
        ChartBean message = bean("run");
        message.type = type;
        message.agree = agree;
        chat.sendMessage(message);
    }

    /** Its treadmill's calories, as its screen sends them every second. */
    void calories(float cal) {
        ChartBean message = bean("device");
        message.data = String.valueOf(cal);
        chat.sendMessage(message);
    }

    /**
     * heard and reader are kept after leaving.
     */
    void leave() {
        chat.release();
        EventBus.getDefault().unregister(this);
    }

    private ChartBean bean(String cmd) {
        ChartBean bean = new ChartBean();
        bean.cmd = cmd;
        bean.chamberID = room;
        return bean;
    }

    /**
     * Runs on the reading thread of the connection that heard it, before the app's subscriber.
     * This member's connection is the one that hears its own init first (it enters the room
     * before the app's screen opens).
     */
    @Subscribe(threadMode = ThreadMode.POSTING, priority = 1)
    public void hear(MessageEvent event) {
        // Only the first init carrying this member's unionid claims a thread, and that thread
        // stays the reader.
        if (reader == null && "init".equals(event.chartBean.cmd) && unionid.equals(event.chartBean.unionid)) {
            reader = Thread.currentThread();
        }
        if (Thread.currentThread() == reader) {
            heard.add(event.chartBean);
            // Cancelling is allowed because the subscriber uses POSTING mode, and priority 1 runs
            // it ahead of default-priority subscribers on the same thread.
            EventBus.getDefault().cancelEventDelivery(event);
        }
    }
}
