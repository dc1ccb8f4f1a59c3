/*
 * Replacement of the club chat server that cn.elretix.api.Chat talks to: one ChartBean JSON object
 * a line over a plain socket on localhost. Rooms are keyed by chamberID; cmd "init" ties the
 * connection to its unionID. Every message goes to everyone in the room, the sender included, with
 * a unique time and the sender's unionid, headurl and nickname; run/vote answers are counted and
 * enough agreement ends the activity with run/end ret 1.
 */
package cn.elretix.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class ChatServer {
    private final Backend backend;
    private final ServerSocket serverSocket;
    private final Gson gson = new Gson();
    private final List<Connection> connections = new ArrayList<>();
    /** Per room, the unionids that agreed to end the running activity. */
    private final Map<String, Set<String>> agreed = new HashMap<>();
    private long lastTime;

    private class Connection {
        final Socket socket;
        final PrintWriter out;
        String room, unionid;

        Connection(Socket socket) throws IOException {
            this.socket = socket;
            out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), true);
        }
    }

    ChatServer(Backend backend) throws IOException {
        this.backend = backend;
        serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        daemon(this::accept);
    }

    int port() {
        return serverSocket.getLocalPort();
    }

    void stop() {
        try {
            serverSocket.close();
            synchronized (this) {
                for (Connection c : connections) {
                    c.socket.close();
                }
            }
        } catch (IOException ignored) {
        }
    }

    private static void daemon(Runnable job) {
        Thread thread = new Thread(job, "chat-server");
        thread.setDaemon(true);
        thread.start();
    }

    private void accept() {
        try {
            while (true) {
                final Socket socket = serverSocket.accept();
                daemon(() -> read(socket));
            }
        } catch (IOException closed) {
        }
    }

    private void read(Socket socket) {
        Connection c = null;
        try {
            c = new Connection(socket);
            synchronized (this) {
                connections.add(c);
            }
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            String line;
            while ((line = in.readLine()) != null) {
                receive(c, gson.fromJson(line, JsonObject.class));
            }
        } catch (IOException closed) {
        } finally {
            synchronized (this) {
                connections.remove(c);
            }
        }
    }

    private synchronized void receive(Connection from, JsonObject message) {
        String cmd = message.get("cmd").getAsString();
        String room = message.get("chamberID").getAsString();
        if (cmd.equals("init")) {
            from.room = room;
            from.unionid = message.get("unionID").getAsString();
        }
        if (cmd.equals("run")) {
            String type = message.get("type").getAsString();
            if (!agreed.containsKey(room) || type.equals("start") || type.equals("request")) {
                agreed.put(room, new HashSet<String>());
            }
            if (type.equals("vote") && message.has("agree") && message.get("agree").getAsInt() == 1) {
                agreed.get(room).add(from.unionid);
            }
            message.addProperty("agree", agreed.get(room).size());
        }
        broadcast(from, room, message);
        // The client ends at agree >= num / 2 (ClubChatActivity), so the server ends there too.
        if (cmd.equals("run") && message.get("type").getAsString().equals("vote")
                && agreed.get(room).size() >= Math.max(1, backend.memberCount(room) / 2)) {
            agreed.remove(room);
            JsonObject end = new JsonObject();
            end.addProperty("cmd", "run");
            end.addProperty("type", "end");
            end.addProperty("chamberID", room);
            end.addProperty("ret", 1);
            broadcast(from, room, end);
        }
    }

    private void broadcast(Connection from, String room, JsonObject message) {
        lastTime = Math.max(lastTime + 1, System.currentTimeMillis());
        message.addProperty("time", String.valueOf(lastTime));
        message.addProperty("unionid", from.unionid);
        Backend.User user = backend.user(from.unionid);
        if (user != null) {
            message.addProperty("headurl", user.headurl);
            message.addProperty("nickname", user.nickname);
        }
        String line = gson.toJson(message);
        for (Connection c : connections) {
            if (room.equals(c.room)) {
                c.out.println(line);
            }
        }
    }
}
