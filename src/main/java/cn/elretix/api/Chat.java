/*
 * init must come first and release last. init queues the connect, which starts the reader thread
 * only on success. sendMessage and release queue behind it, so they wait for the connect attempt
 * to end. The socket and writer fields are set and used only on the writer thread; the reader
 * thread gets the socket as an argument.
 */
package cn.elretix.api;

import android.util.Log;

import cn.elretix.api.bean.ChartBean;
import cn.elretix.api.event.MessageEvent;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

/**
 * Club chat connection: one ChartBean as JSON a line over a plain socket to the chat server named
 * by the setting "smartgym.chat" ("host:port"). Connecting, writing and closing run in order on
 * one background thread, reading on another; each incoming ChartBean is posted as a MessageEvent.
 */
public class Chat {
    private final ExecutorService writer = Executors.newSingleThreadExecutor();
    private final Gson gson = new Gson();
    private Socket socket;
    private Writer out;

    public void init() {
        // The split happens here, but indexing runs inside the task. A value without ":" throws
        // ArrayIndexOutOfBoundsException there, and the catch logs it as a connect failure. A port
        // that is not a number is handled the same way.
        final String[] address = System.getProperty("smartgym.chat", "localhost:8282").split(":");
        writer.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    socket = new Socket(address[0], Integer.parseInt(address[1]));
                    out = new OutputStreamWriter(socket.getOutputStream(), "UTF-8");
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            read(socket);
                        }
                    }, "chat-read").start();
                } catch (Exception e) {
                    Log.w("Chat", "connect failed", e);
                }
            }
        });
    }

    public void sendMessage(ChartBean chartBean) {
        // The bean is serialized on the caller's thread, so later changes to chartBean do not
        // alter the queued line. The trailing newline is what lets the reader's readLine split
        // messages.
        final String line = gson.toJson(chartBean) + "\n";
        writer.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // If the connect failed, out is still null here; the NullPointerException is
                    // caught and logged like any other send error.
                    out.write(line);
                    out.flush();
                } catch (Exception e) {
                    Log.w("Chat", "send failed", e);
                }
            }
        });
    }

    public void release() {
        writer.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    socket.close();
                } catch (Exception e) {
                    Log.w("Chat", "close failed", e);
                }
            }
        });
        // shutdown still lets the queued close run, but later execute calls throw
        // RejectedExecutionException, so no send may follow release.
        writer.shutdown();
    }

    private void read(Socket socket) {
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
            String line;
            // readLine returns null when the server closes the stream, which ends the loop without
            // a log. Closing the socket in release instead makes readLine throw, which lands in
            // the catch below.
            while ((line = in.readLine()) != null) {
                MessageEvent event = new MessageEvent();
                event.chartBean = gson.fromJson(line, ChartBean.class);
                // The event is posted on this reader thread, so subscribers that touch views must
                // ask EventBus for the main thread.
                EventBus.getDefault().post(event);
            }
        } catch (Exception e) {
            Log.i("Chat", "connection closed");
        }
    }
}
