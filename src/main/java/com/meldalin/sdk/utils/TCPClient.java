package com.meldalin.sdk.utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

/**
 * Line-based TCP client. run() blocks: it connects, reports the socket, then hands every line
 * read to the listener until the server closes the connection or an error occurs.
 * sendMessage writes on a single background thread, in call order, so it may be called from the
 * main thread; it does nothing before the connection is up or after it has ended.
 */
public class TCPClient {

    private final String ip;
    private final int port;
    private final OnMessageReceived listener;
    private final ExecutorService writer = Executors.newSingleThreadExecutor();
    private volatile PrintWriter out;

    public TCPClient(String ip, int port, OnMessageReceived listener) {
        this.ip = ip;
        this.port = port;
        this.listener = listener;
    }

    public void sendMessage(final String message) {
        final PrintWriter printWriter = out;
        if (printWriter == null) {
            return;
        }
        try {
            writer.execute(() -> {
                printWriter.print(message + "\n");
                printWriter.flush();
            });
        } catch (RejectedExecutionException ignored) {
            // the connection has already ended
        }
    }

    public void run() {
        listener.connecting();
        try (Socket socket = new Socket(ip, port);
             BufferedReader in = new BufferedReader(
                     new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8))) {
            out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8));
            listener.connected(socket);
            String line;
            while ((line = in.readLine()) != null) {
                listener.messageReceived(line);
            }
            listener.disConnected();
        } catch (Exception e) {
            listener.disConnected(e);
        } finally {
            out = null;
            writer.shutdown();
        }
    }

    public interface OnMessageReceived {
        void connecting();

        void connected(Socket socket);

        void messageReceived(String message);

        void disConnected();

        void disConnected(Exception e);
    }
}
