package com.lv.downloadvideo;

import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads m3u8 streams, one at a time: the play list, then each segment it names, into the app's
 * storage (getSaveDir). The local play list index.m3u8, naming the saved segments, is written last,
 * so a stream is complete when it is there.
 */
public class M3U8Downloader {
    private static final M3U8Downloader INSTANCE = new M3U8Downloader();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Set<String> queued = Collections.synchronizedSet(new HashSet<>());

    public static M3U8Downloader getInstance() {
        return INSTANCE;
    }

    /** Queues the stream at url; one already queued is not queued twice. */
    public void download(String url) {
        if (!queued.add(url)) return;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    save(url);
                } catch (IOException e) {
                    // a failed download leaves no play list, so it counts as not downloaded
                } finally {
                    queued.remove(url);
                }
            }
        });
    }

    public boolean isDownloading() {
        return !queued.isEmpty();
    }

    /** Where the stream at url is saved. */
    public File getSaveDir(String url) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            return new File(OkGo.getInstance().getContext().getFilesDir(), "m3u8/" + String.format("%032x", new BigInteger(1, md5)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void save(String url) throws IOException {
        String list = new String(get(url), StandardCharsets.UTF_8);
        if (!list.startsWith("#EXTM3U")) throw new IOException("not a play list: " + url);
        File dir = getSaveDir(url);
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("can't make " + dir);
        StringBuilder local = new StringBuilder();
        int n = 0;
        for (String line : list.split("\n")) {
            line = line.trim();
            if (!line.isEmpty() && !line.startsWith("#")) {
                String name = n++ + ".ts";
                write(new File(dir, name), get(HttpUrl.get(url).resolve(line).toString()));
                line = name;
            }
            local.append(line).append('\n');
        }
        write(new File(dir, "index.m3u8"), local.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] get(String url) throws IOException {
        try (Response response = OkGo.getInstance().getOkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) throw new IOException(response.code() + " " + url);
            return response.body().bytes();
        }
    }

    private static void write(File file, byte[] bytes) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }
}
