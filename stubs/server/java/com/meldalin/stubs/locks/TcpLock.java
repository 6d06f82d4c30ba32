// Stand-in for a TCP (OGG) lock, for tests and local runs: listens on a free port of this machine's
// loopback address and answers the app's text commands, one line each ("*JYR,lockType,cmd,rideToken,
// accessToken,platform,appVersion,osVersion,build,deviceID,lat,lon,timestamp"), with
// "*JYR,lockType,cmd,code,message": 200 and the state after the command (0 open, 1 locked), 400 for a
// malformed line or another lock type, 401 when the rider's access token is not one the backend issued.
package com.meldalin.stubs.locks;

import com.meldalin.stubs.server.UserStore;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TcpLock implements AutoCloseable {
    private final String lockType;
    private final UserStore riders;
    private final ServerSocket server;
    private volatile boolean locked = true;
    /** Each command line taken, in order. */
    public final List<String> commands = new CopyOnWriteArrayList<>();
    private final List<Socket> connections = new CopyOnWriteArrayList<>();

    public TcpLock(String lockType, UserStore riders) {
        this.lockType = lockType;
        this.riders = riders;
        try {
            server = new ServerSocket(0, 10, InetAddress.getLoopbackAddress());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Thread accept = new Thread(this::accept, "tcp-lock");
        accept.setDaemon(true);
        accept.start();
    }

    public String host() {
        return server.getInetAddress().getHostAddress();
    }

    public int port() {
        return server.getLocalPort();
    }

    public boolean isLocked() {
        return locked;
    }

    @Override
    public void close() throws IOException {
        server.close();
        for (Socket connection : connections) connection.close();
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                connections.add(socket);
                Thread connection = new Thread(() -> serve(socket), "tcp-lock-connection");
                connection.setDaemon(true);
                connection.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (socket;
             BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
             PrintWriter out = new PrintWriter(socket.getOutputStream(), true, StandardCharsets.UTF_8)) {
            String line;
            while ((line = in.readLine()) != null) {
                if (line.isBlank()) continue;
                commands.add(line);
                out.println(answer(line.split(",", -1)));
            }
        } catch (IOException ignored) {
            // the app went away
        }
    }

    private String answer(String[] fields) {
        String cmd = fields.length > 2 ? fields[2] : "";
        if (fields.length != 13 || !fields[0].equals("*JYR") || !fields[1].equals(lockType) || fields[3].isEmpty()) {
            return reply(cmd, 400, "bad request");
        }
        if (riders.findByToken(fields[4]) == null) return reply(cmd, 401, "unauthorized");
        switch (cmd) {
            case "unlock", "resume" -> locked = false;
            case "lock", "pause" -> locked = true;
            case "notify", "alive" -> { }
            default -> {
                return reply(cmd, 400, "unknown command");
            }
        }
        return reply(cmd, 200, locked ? "1" : "0");
    }

    private String reply(String cmd, int code, String message) {
        return "*JYR," + lockType + "," + cmd + "," + code + "," + message;
    }
}
