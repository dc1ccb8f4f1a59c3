/*
 * Replacement of the app's own backend: the in-memory data and the rules behind every path of
 * cn.elretix.api.worker (users, devices, records, ranking and praise, profile and plan, diaries,
 * travel, scenes, clubs). Each answer is a BaseResult-shaped map computed from earlier calls.
 */
package cn.elretix.stub.server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;

/**
 * Serves each request path by name in handle, holding users, devices, records, praises, diaries,
 * routes and clubs in lists and scene places and totals in maps, with user, record, memberCount
 * and handle synchronized on the instance. App/appLogin creates or updates a user by unionid and
 * returns its generated sign. Every path other than App/appLogin and App/bluetoothInfo must carry
 * a sign that matches a stored user, so a login has to come first. Refused requests throw Refusal
 * with a message, and most answers are wrapped by ok with code 1. Levels, calories, rankings,
 * praise counts and badge streaks are recomputed by scanning the lists on each call, and one
 * nextId counter numbers users, devices, records, diaries, routes and clubs alike.
 */
class Backend {
    /** Training minutes that reach each level, as in data/Xunliandengji (levels 0 to 10). */
    private static final int[] LEVEL_MINUTES = {0, 30, 60, 120, 240, 480, 1000, 2000, 5000, 10000, 20000};
    /** Device types 1 to 11 (TypeUtil, Shebeiliebiao). */
    private static final String[] DEVICE_NAMES = {"动感单车", "跑步机", "摇摆哑铃", "健腹机", "椭圆机", "智能跳绳", "踏步机", "爬行机", "塑身机", "划船机", "健身车"};
    private static final String[] DEVICE_NAMES_EN = {"danche", "paobuji", "yaling", "jianfuji", "tuoyuanji", "tiaosheng", "tabuji", "paxingji", "shuaizhiji", "huachuanji", "jianshenche"};
    /** Second MAC octet of each device type 1 to 11 (TypeUtil.getDeviceType). */
    private static final List<String> MAC_TYPES = Arrays.asList("f0", "f1", "f3", "f4", "f5", "f7", "f2", "fa", "f9", "fc", "fd");
    private static final int PAGE = 10;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static class Refusal extends RuntimeException {
        Refusal(String msg) {
            super(msg);
        }
    }

    static class User {
        int id, sex, age, plan;
        String sign, unionid, openid, nickname, headurl, city, province, country, language, about = "";
        float height, weight;
    }

    static class Record {
        int id, time, step;
        User user;
        String deviceID;
        float cal, dis;
        LocalDateTime at;
    }

    static class Praise {
        User from, to;
        LocalDate day;
    }

    static class Device {
        int id;
        User user;
        String mac, type, name;
    }

    static class Diary {
        int id;
        User user;
        String time, weather, city, content;
    }

    static class Route {
        int id;
        User user;
        float startX, startY, endX, endY, place;
    }

    static class Club {
        String key, name, about;
        int group;
        User owner;
        List<User> members = new ArrayList<>();
    }

    private final List<User> users = new ArrayList<>();
    private final List<Record> records = new ArrayList<>();
    private final List<Praise> praises = new ArrayList<>();
    private final List<Device> devices = new ArrayList<>();
    private final List<Diary> diaries = new ArrayList<>();
    private final List<Route> routes = new ArrayList<>();
    private final List<Club> clubs = new ArrayList<>();
    private final List<String[]> deviceErrors = new ArrayList<>();
    /** Scene places and the scene or route totals (cal, dis, time), keyed by user id and name. */
    private final Map<String, String> places = new HashMap<>();
    private final Map<String, float[]> totals = new HashMap<>();
    private int nextId;

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static Map<String, Object> ok(Object msg) {
        return map("code", 1, "msg", msg);
    }

    private static float number(String text) {
        return text == null || text.isEmpty() ? 0 : Float.parseFloat(text);
    }

    synchronized User user(String unionid) {
        for (User u : users) {
            if (u.unionid.equals(unionid)) {
                return u;
            }
        }
        return null;
    }

    /** Stores a record of that user's made at another time; the list stays in the order of time. */
    synchronized void record(String unionid, LocalDateTime at, int time, float cal) {
        Record r = new Record();
        r.id = ++nextId;
        r.user = user(unionid);
        r.deviceID = "0";
        r.time = time;
        r.cal = cal;
        r.at = at;
        records.add(r);
        records.sort((a, b) -> a.at.compareTo(b.at));
    }

    synchronized int memberCount(String key) {
        Club club = club(key, null);
        return club == null ? 0 : club.members.size();
    }

    synchronized Map<String, Object> handle(String path, Map<String, String> q) {
        if (path.equals("App/appLogin")) {
            return ok(map("sign", login(q).sign));
        }
        if (path.equals("App/bluetoothInfo")) {
            int type = MAC_TYPES.indexOf(q.get("mac").split(":")[1].toLowerCase()) + 1;
            if (type == 0) {
                throw new Refusal("未知设备");
            }
            if (device(q.get("mac")) != null) {
                return map("code", 0);
            }
            return ok(map("device_type", String.valueOf(type), "name", DEVICE_NAMES[type - 1], "nameEn", DEVICE_NAMES_EN[type - 1],
                    "icon", "http://images.example/uploads/images/" + DEVICE_NAMES_EN[type - 1] + ".png"));
        }
        User me = null;
        for (User u : users) {
            if (u.sign.equals(q.get("sign"))) {
                me = u;
            }
        }
        if (me == null) {
            throw new Refusal("请先登录");
        }
        LocalDate today = LocalDate.now();
        String name = q.get("name");
        switch (path) {
            case "My/deviceBinding": {
                if (device(q.get("mac")) != null) {
                    throw new Refusal("该设备已被绑定");
                }
                Device d = new Device();
                d.id = ++nextId;
                d.user = me;
                d.mac = q.get("mac");
                d.type = q.get("deviceType");
                d.name = q.get("deviceName");
                devices.add(d);
                return ok("绑定成功");
            }
            case "My/myDeviceList": {
                List<Object> list = new ArrayList<>();
                for (Device d : devices) {
                    if (d.user == me) {
                        list.add(map("deviceID", String.valueOf(d.id), "deviceType", d.type, "deviceName", d.name, "mac", d.mac));
                    }
                }
                return ok(list);
            }
            case "My/myDeviceUpdate": {
                Device d = myDevice(me, q.get("deviceID"));
                d.name = q.get("deviceName");
                d.type = q.get("deviceType");
                return ok("修改成功");
            }
            case "My/equipmentBinding":
                devices.remove(myDevice(me, q.get("deviceID")));
                return ok("解绑成功");
            case "My/myInfo":
                return ok(myInfo(me));
            case "My/myInfoUpdate":
                me.age = (int) number(q.get("age"));
                me.height = number(q.get("height"));
                me.weight = number(q.get("weight"));
                me.about = q.containsKey("abstract") ? q.get("abstract") : "";
                return ok("保存成功");
            case "My/myPlan":
                return ok(map("plan", me.plan));
            case "My/myPlanUpdate":
                me.plan = (int) number(q.get("plan"));
                return ok("保存成功");
            case "My/myWeekInfo": {
                int[] time = new int[7];
                int[] cal = new int[7];
                for (int i = 0; i < 7; i++) {
                    LocalDate day = today.minusDays(6 - i);
                    cal[i] = Math.round(cal(me, day, day));
                    for (Record r : records) {
                        time[i] += r.user == me && r.at.toLocalDate().equals(day) ? r.time : 0;
                    }
                }
                return ok(map("time", time, "cal", cal));
            }
            case "My/myTrainLevel":
                return ok(map("headurl", me.headurl, "nickname", me.nickname, "train_level", level(me), "train_time", trainTime(me)));
            case "My/myBadge": {
                TreeSet<LocalDate> days = new TreeSet<>();
                for (Record r : records) {
                    if (r.user == me) {
                        days.add(r.at.toLocalDate());
                    }
                }
                int run = 0, highest = 0;
                LocalDate previous = null;
                for (LocalDate day : days) {
                    run = previous != null && previous.plusDays(1).equals(day) ? run + 1 : 1;
                    highest = Math.max(highest, run);
                    previous = day;
                }
                int current = previous != null && !previous.isBefore(today.minusDays(1)) ? run : 0;
                return ok(map("last_running", previous == null ? null : previous.toString(), "count_days", current, "highest_days", highest));
            }
            case "Record/recordAdd": {
                Record r = new Record();
                r.id = ++nextId;
                r.user = me;
                r.deviceID = q.get("deviceID");
                r.time = (int) number(q.get("time"));
                r.cal = number(q.get("cal"));
                r.dis = number(q.get("dis"));
                r.step = (int) number(q.get("step"));
                r.at = LocalDateTime.now().withNano(0);
                records.add(r);
                return ok("添加成功");
            }
            case "Record/dataRecord": {
                List<Object> list = new ArrayList<>();
                for (int i = records.size() - 1; i >= 0; i--) {
                    Record r = records.get(i);
                    if (r.user == me) {
                        list.add(map("id", String.valueOf(r.id), "deviceID", r.deviceID, "cal", r.cal, "cost_time", r.time, "dis", r.dis,
                                "step", r.step, "creat_time", r.at.format(TIME), "date", r.at.toLocalDate().toString()));
                    }
                }
                return ok(map("list", page(list, (int) number(q.get("page")))));
            }
            case "Record/iubuRank": {
                final boolean month = number(q.get("type")) == 1;
                final LocalDate from = month ? today.withDayOfMonth(1) : today;
                List<User> ranked = ranked(from, today);
                List<Object> rows = new ArrayList<>();
                for (User u : ranked) {
                    rows.add(month
                            ? map("id", String.valueOf(u.id), "nickname", u.nickname, "headurl", u.headurl, "is_praise", praised(me, u) ? 1 : 0,
                                    "month_praise", praiseCount(u, from, today), "month_cal", cal(u, from, today))
                            : map("id", String.valueOf(u.id), "nickname", u.nickname, "headurl", u.headurl, "is_praise", praised(me, u) ? 1 : 0,
                                    "day_praise", praiseCount(u, from, today), "day_cal", cal(u, from, today)));
                }
                return ok(map("running", 0, "count", users.size(), "myInfo", myInfo(me),
                        month ? "monthRank" : "dayRank", page(rows, (int) number(q.get("page")))));
            }
            case "Record/praiseUpdate": {
                User to = null;
                for (User u : users) {
                    if (String.valueOf(u.id).equals(q.get("id"))) {
                        to = u;
                    }
                }
                if (to == null) {
                    throw new Refusal("用户不存在");
                }
                for (Praise p : praises) {
                    if (p.from == me && p.to == to && p.day.equals(today)) {
                        praises.remove(p);
                        return ok("已取消点赞");
                    }
                }
                Praise p = new Praise();
                p.from = me;
                p.to = to;
                p.day = today;
                praises.add(p);
                return ok("点赞成功");
            }
            case "Diary/diaryAdd": {
                Diary d = new Diary();
                d.id = ++nextId;
                d.user = me;
                d.time = LocalDateTime.now().format(TIME);
                d.content = q.get("content");
                d.city = q.containsKey("city") ? q.get("city") : "北京";
                d.weather = q.get("weather");
                diaries.add(d);
                return ok("添加成功");
            }
            case "Diary/diaryInfoAll":
            case "Diary/diaryInfo": {
                List<Object> list = new ArrayList<>();
                for (int i = diaries.size() - 1; i >= 0; i--) {
                    Diary d = diaries.get(i);
                    if (d.user == me && (!q.containsKey("id") || String.valueOf(d.id).equals(q.get("id")))) {
                        list.add(map("id", String.valueOf(d.id), "creat_time", d.time, "weather", d.weather, "city", d.city, "content", d.content));
                    }
                }
                return ok(path.equals("Diary/diaryInfo") ? list : map("count", list.size(), "data", page(list, (int) number(q.get("page")))));
            }
            case "Diary/diaryDel":
                for (Diary d : diaries) {
                    if (d.user == me && String.valueOf(d.id).equals(q.get("chooseId"))) {
                        diaries.remove(d);
                        return ok("删除成功");
                    }
                }
                throw new Refusal("日记不存在");
            case "Diary/deviceErrorAdd":
                deviceErrors.add(new String[]{String.valueOf(me.id), q.get("deviceID"), q.get("error_code")});
                return ok("添加成功");
            case "Travel/travelRouteAdd": {
                Route r = new Route();
                r.id = ++nextId;
                r.user = me;
                r.startX = number(q.get("startX"));
                r.startY = number(q.get("startY"));
                r.endX = number(q.get("endX"));
                r.endY = number(q.get("endY"));
                routes.add(r);
                return ok(route(r));
            }
            case "Travel/travelRouteLast": {
                Object last = null;
                for (Route r : routes) {
                    if (r.user == me) {
                        last = route(r);
                    }
                }
                return ok(last);
            }
            case "Travel/travelRouteAll": {
                List<Object> list = new ArrayList<>();
                for (Route r : routes) {
                    if (r.user == me) {
                        list.add(route(r));
                    }
                }
                return ok(list);
            }
            case "Travel/travelPlaceUpdate":
                for (Route r : routes) {
                    if (r.user == me && String.valueOf(r.id).equals(q.get("id"))) {
                        r.place = number(q.get("place"));
                    }
                }
                return ok("修改成功");
            case "Travel/travelReset":
                for (Route r : new ArrayList<>(routes)) {
                    if (r.user == me) {
                        routes.remove(r);
                    }
                }
                return ok("重置成功");
            case "Travel/travelInfoAdd":
                addTotals(me.id + "/route " + q.get("id"), q);
                return ok("添加成功");
            case "Scene/scenePlace":
                return ok(places.containsKey(me.id + "/" + name) ? map("place", places.get(me.id + "/" + name)) : null);
            case "Scene/scenePlaceUpdate":
                if (name != null) {
                    places.put(me.id + "/" + name, q.get("place"));
                }
                return ok("修改成功");
            case "Scene/sceneInfo": {
                float[] t = totals.get(me.id + "/" + name);
                return ok(t == null ? null : map("cal", String.valueOf(t[0]), "dis", String.valueOf(t[1]), "cost_time", String.valueOf((int) t[2])));
            }
            case "Scene/sceneInfoAdd":
                addTotals(me.id + "/" + name, q);
                return ok("添加成功");
            case "Scene/sceneInfoReset":
                totals.remove(me.id + "/" + name);
                return ok("重置成功");
            case "Club/clubAdd": {
                if (name == null || name.isEmpty() || club(null, name) != null) {
                    throw new Refusal("该名称已被占用");
                }
                Club c = new Club();
                c.key = "club" + ++nextId;
                c.name = name;
                c.group = (int) number(q.get("group"));
                c.about = q.containsKey("abstract") ? q.get("abstract") : "";
                c.owner = me;
                c.members.add(me);
                clubs.add(c);
                return ok(c.key);
            }
            case "Club/clubSearch": {
                List<Object> owns = new ArrayList<>();
                List<Object> joins = new ArrayList<>();
                for (Club c : clubs) {
                    if (c.members.contains(me)) {
                        (c.owner == me ? owns : joins).add(clubBean(c));
                    }
                }
                return ok(map("owns", owns, "joins", joins));
            }
            case "Club/clubInfo": {
                Club c = existing(club(q.get("key"), name));
                List<Object> members = new ArrayList<>();
                for (User u : c.members) {
                    members.add(map("headurl", u.headurl, "nickname", u.nickname, "id", u.id));
                }
                Map<String, Object> info = clubBean(c);
                info.putAll(map("owner", c.owner == me ? 1 : 0, "abstract", c.about, "unionid", c.owner.unionid, "member", members));
                return ok(info);
            }
            case "Club/clubJoin": {
                Club c = existing(club(null, name));
                if (!c.members.contains(me)) {
                    c.members.add(me);
                }
                return ok("加入成功");
            }
            case "Club/clubDelMe": {
                Club c = member(me, club(q.get("key"), null));
                if (c.owner == me) {
                    clubs.remove(c);
                    return ok("已解散");
                }
                c.members.remove(me);
                return ok("已退出");
            }
            case "Club/clubDelOther": {
                Club c = member(me, club(q.get("key"), null));
                for (User u : c.members) {
                    if (c.owner == me && u != me && String.valueOf(u.id).equals(q.get("id"))) {
                        c.members.remove(u);
                        return ok("删除成功");
                    }
                }
                throw new Refusal("无法删除该成员");
            }
            case "Club/updateClubName": {
                Club c = member(me, club(q.get("key"), null));
                Club other = club(null, name);
                if (name == null || name.isEmpty() || (other != null && other != c)) {
                    throw new Refusal("该名称已被占用");
                }
                c.name = name;
                return ok("修改成功");
            }
        }
        throw new Refusal("未知接口 " + path);
    }

    private User login(Map<String, String> q) {
        if (q.get("unionid") == null) {
            throw new Refusal("缺少unionid");
        }
        User u = user(q.get("unionid"));
        if (u == null) {
            u = new User();
            u.id = ++nextId;
            u.unionid = q.get("unionid");
            u.sign = UUID.randomUUID().toString().replace("-", "");
            users.add(u);
        }
        u.openid = q.get("openid");
        u.nickname = q.get("nickname");
        u.sex = (int) number(q.get("sex"));
        u.language = q.get("language");
        u.city = q.get("city");
        u.province = q.get("province");
        u.country = q.get("country");
        u.headurl = q.get("headimgurl");
        return u;
    }

    private Device device(String mac) {
        for (Device d : devices) {
            if (d.mac.equals(mac)) {
                return d;
            }
        }
        return null;
    }

    private Device myDevice(User me, String deviceID) {
        for (Device d : devices) {
            if (d.user == me && String.valueOf(d.id).equals(deviceID)) {
                return d;
            }
        }
        throw new Refusal("设备不存在");
    }

    private Map<String, Object> myInfo(User u) {
        LocalDate today = LocalDate.now();
        LocalDate monthStart = today.withDayOfMonth(1);
        return map("id", String.valueOf(u.id), "nickname", u.nickname, "headurl", u.headurl, "prov", u.province, "city", u.city,
                "sex", u.sex, "age", u.age, "weight", u.weight, "height", u.height, "train_level", String.valueOf(level(u)),
                "train_time", (float) trainTime(u), "abstract", u.about, "is_praise", praised(u, u) ? 1 : 0,
                "day_praise", praiseCount(u, today, today), "month_praise", praiseCount(u, monthStart, today),
                "day_cal", cal(u, today, today), "month_cal", cal(u, monthStart, today),
                "my_rank_day", ranked(today, today).indexOf(u) + 1, "my_rank_month", ranked(monthStart, today).indexOf(u) + 1);
    }

    private int trainTime(User u) {
        int seconds = 0;
        for (Record r : records) {
            if (r.user == u) {
                seconds += r.time;
            }
        }
        return seconds;
    }

    private int level(User u) {
        int level = 0;
        while (level < LEVEL_MINUTES.length - 1 && trainTime(u) / 60 >= LEVEL_MINUTES[level + 1]) {
            level++;
        }
        return level;
    }

    private float cal(User u, LocalDate from, LocalDate to) {
        float cal = 0;
        for (Record r : records) {
            LocalDate day = r.at.toLocalDate();
            if (r.user == u && !day.isBefore(from) && !day.isAfter(to)) {
                cal += r.cal;
            }
        }
        return cal;
    }

    /** Users by calories in the period, most first; ties keep the order of sign-up. */
    private List<User> ranked(final LocalDate from, final LocalDate to) {
        List<User> ranked = new ArrayList<>(users);
        Collections.sort(ranked, (a, b) -> Float.compare(cal(b, from, to), cal(a, from, to)));
        return ranked;
    }

    private boolean praised(User from, User to) {
        for (Praise p : praises) {
            if (p.from == from && p.to == to && p.day.equals(LocalDate.now())) {
                return true;
            }
        }
        return false;
    }

    private int praiseCount(User to, LocalDate from, LocalDate until) {
        int count = 0;
        for (Praise p : praises) {
            if (p.to == to && !p.day.isBefore(from) && !p.day.isAfter(until)) {
                count++;
            }
        }
        return count;
    }

    /** Page 1 is the first; a page past the end is empty. */
    private static List<Object> page(List<Object> all, int page) {
        int from = Math.min(all.size(), Math.max(0, (page - 1) * PAGE));
        return all.subList(from, Math.min(all.size(), from + PAGE));
    }

    private static Map<String, Object> route(Route r) {
        return map("startX", r.startX, "startY", r.startY, "endX", r.endX, "endY", r.endY, "id", r.id, "place", r.place);
    }

    private void addTotals(String key, Map<String, String> q) {
        float[] t = totals.containsKey(key) ? totals.get(key) : new float[3];
        t[0] += number(q.get("cal"));
        t[1] += number(q.get("dis"));
        t[2] += number(q.get("time"));
        totals.put(key, t);
    }

    private Club club(String key, String name) {
        for (Club c : clubs) {
            if ((key != null && c.key.equals(key)) || (key == null && name != null && c.name.equals(name))) {
                return c;
            }
        }
        return null;
    }

    private static Club existing(Club c) {
        if (c == null) {
            throw new Refusal("会所不存在");
        }
        return c;
    }

    private static Club member(User me, Club c) {
        if (existing(c).members.contains(me)) {
            return c;
        }
        throw new Refusal("不是该会所成员");
    }

    private static Map<String, Object> clubBean(Club c) {
        return map("key", c.key, "group", c.group, "name", c.name, "num", c.members.size());
    }
}
