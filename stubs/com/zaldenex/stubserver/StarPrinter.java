// Stands in for Star network receipt printers (devices): on the address that the setting "star.printers" names,
// the ports that the served StarIO library's TCP port talks to (9100 takes the job, 9101 answers status reads,
// UDP 22222 answers its probe with the model the setting gives). It answers the status reads of beginCheckedBlock and
// endCheckedBlock with the count of ETB marks received since the last reset, and keeps each job's marks in
// JOURNAL. Nothing is printed or rendered.
package com.zaldenex.stubserver;

import com.google.gson.JsonObject;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.BindException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public final class StarPrinter {
    /** "model,address;...": a loopback address for each printer (the library's ports are fixed) and its model. */
    public static final String PROPERTY = "star.printers";
    /** Each job received, in order: the address, then "[raster n]" for n dot lines of image, "[cut]" and "[drawer]". */
    public static final List<String> JOURNAL = Collections.synchronizedList(new ArrayList<>());

    private static final int DATA_PORT = 9100, STATUS_PORT = 9101, PROBE_PORT = 22222;
    private static final int ETB = 0x17, ESC = 0x1b, BEL = 0x07, FF = 0x0c, GS = 0x1d, RS = 0x1e;

    private final String model, address;
    private final ServerSocket data, status;
    private final DatagramSocket probe;
    /** ETB marks received since the last ESC RS E. */
    private final AtomicInteger etb = new AtomicInteger();

    private StarPrinter(String model, String address) throws IOException {
        this.model = model;
        this.address = address;
        InetAddress host = InetAddress.getByName(address);
        try {
            data = new ServerSocket(DATA_PORT, 50, host);
            status = new ServerSocket(STATUS_PORT, 50, host);
            probe = new DatagramSocket(new InetSocketAddress(host, PROBE_PORT));
        } catch (BindException e) {
            throw new IllegalStateException("The Star printer stand-in can't bind " + address + " on ports " + DATA_PORT + ", "
                    + STATUS_PORT + " and UDP " + PROBE_PORT + " (the ports the StarIO library uses): one is taken", e);
        }
        thread(() -> { while (true) { Socket s = data.accept(); thread(() -> receive(s)); } });
        thread(() -> { while (true) { Socket s = status.accept(); thread(() -> answerStatus(s)); } });
        thread(this::answerProbes);
    }

    /** Starts the printers that the setting names, each a receipt printer of the seed's first site. */
    static List<StarPrinter> start(DataStore store) throws IOException {
        List<StarPrinter> printers = new ArrayList<>();
        JsonObject site = store.select("sites", null, r -> true).get(0);
        for (String entry : System.getProperty(PROPERTY, "").split(";")) {
            if (entry.isBlank()) continue;
            String model = entry.split(",")[0].trim(), address = entry.split(",")[1].trim();
            printers.add(new StarPrinter(model, address));
            JsonObject row = new JsonObject();
            row.addProperty("id", UUID.nameUUIDFromBytes(("star " + address).getBytes(StandardCharsets.UTF_8)).toString());
            row.addProperty("site_id", DataStore.string(site, "id"));
            row.addProperty("store_id", DataStore.string(site, "id"));
            row.addProperty("make", "Star");
            row.addProperty("model", model);
            row.addProperty("description", "Star " + model);
            row.addProperty("type", "ip");
            row.addProperty("address", address);
            row.addProperty("serial_number", address);
            row.addProperty("status", "online");
            store.upsert("receipt-printers", row, DataStore.string(site, "company_id"));
        }
        return printers;
    }

    void stop() {
        try {
            data.close();
            status.close();
        } catch (IOException ignored) {
            // closing only
        }
        probe.close();
    }

    private interface Loop {
        void run() throws IOException;
    }

    private static void thread(Loop loop) {
        Thread t = new Thread(() -> {
            try {
                loop.run();
            } catch (IOException closed) {
                // the socket was closed: the printer is off
            }
        }, "star-printer");
        t.setDaemon(true);
        t.start();
    }

    /** Reads a job as the printer does, skipping raster data and counting ETB marks; the job goes to the journal at the end. */
    private void receive(Socket socket) throws IOException {
        Job job = new Job();
        boolean raster = false;
        try (Socket s = socket; InputStream in = new BufferedInputStream(s.getInputStream())) {
            for (int c = in.read(); c >= 0; c = in.read()) {
                if (raster && c == 'b') {  // b n1 n2 and n1 + 256 * n2 bytes: one dot line of the image
                    in.skipNBytes(in.read() | in.read() << 8);
                    job.dots++;
                } else if (c == ETB) etb.incrementAndGet();
                else if (c == BEL) job.mark("[drawer]");
                else if (c == ESC) {
                    int command = in.read();
                    if (command == '*' && in.read() == 'r') {  // ESC * r X, with a NUL-ended parameter unless X is A or B
                        int x = in.read();
                        StringBuilder parameter = new StringBuilder();
                        if (x != 'A' && x != 'B') for (int p = in.read(); p > 0; p = in.read()) parameter.append((char) p);
                        if (x == 'Y') job.dots += Integer.parseInt(parameter.toString());  // blank dot lines
                        raster = x == 'A' || raster && x != 'B';
                    } else if (command == RS && in.read() == 'E') {  // ESC RS E n: the ETB count starts again
                        in.read();
                        etb.set(0);
                    } else if (command == BEL) in.skipNBytes(2);  // ESC BEL n1 n2: the drawer's pulse
                    else if (command == FF && in.read() == 0) job.mark("[cut]");  // ESC FF NUL: feed and cut
                    else if (command == GS && in.read() == 3) in.skipNBytes(3);  // ESC GS 3 n1 n2 n3
                }
            }
        }
        job.mark(null);
        if (job.marks.length() > 0) JOURNAL.add(address + job.marks);
    }

    /** What a job did: "[raster n]" for n dot lines of image, "[cut]", "[drawer]". */
    private static final class Job {
        final StringBuilder marks = new StringBuilder();
        int dots;

        void mark(String mark) {
            if (dots > 0) marks.append(" [raster ").append(dots).append(']');
            dots = 0;
            if (mark != null) marks.append(' ').append(mark);
        }
    }

    /** A status read on the status port: online, no error, and the ETB count in byte 7. */
    private void answerStatus(Socket socket) throws IOException {
        try (Socket s = socket) {
            s.getInputStream().readNBytes(51);
            int n = etb.get();
            byte counter = (byte) ((n & 1) << 1 | (n & 2) << 1 | (n & 4) << 1 | (n & 8) << 2 | (n & 16) << 2);
            s.getOutputStream().write(new byte[]{0x23, (byte) 0x80, 0, 0, 0, 0, 0, counter, 0});
        }
    }

    /** The library's probe before it connects: the reply carries the model from byte 36, NUL-ended. */
    private void answerProbes() throws IOException {
        byte[] buffer = new byte[512];
        while (true) {
            DatagramPacket request = new DatagramPacket(buffer, buffer.length);
            probe.receive(request);
            byte[] name = model.getBytes(StandardCharsets.US_ASCII);
            byte[] reply = new byte[36 + name.length + 1];
            System.arraycopy(name, 0, reply, 36, name.length);
            probe.send(new DatagramPacket(reply, reply.length, request.getSocketAddress()));
        }
    }
}
