// Stand-in for danikula AndroidVideoCache's HttpProxyCacheServer (not served): a media cache. The
// first request for an http(s) URL starts its download into the app's cache folder in the
// background and hands back the URL itself to stream from meanwhile; once the file is complete,
// the cached local file's URI is handed back instead. Listeners registered for a URL hear the
// download's progress on the main thread until they unregister. (The original streams through a
// local proxy server; this one serves the local file directly.)
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Unlike the library, where caching starts only when a player reads the proxy address, the
 * download here starts on the getProxyUrl call itself and runs to the end whether or not anything
 * plays. A failed download leaves no file behind, and the next getProxyUrl call for that URL
 * starts it again.
 */
public class HttpProxyCacheServer {
    private final File cacheDir;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, List<CacheListener>> listeners = new HashMap<>();
    private final Set<String> downloading = new HashSet<>();

    public HttpProxyCacheServer(Context context) {
        File base = context.getExternalCacheDir();
        cacheDir = new File(base != null ? base : context.getCacheDir(), "video-cache");
    }

    public String getProxyUrl(String url) {
        return getProxyUrl(url, true);
    }

    public String getProxyUrl(String url, boolean allowCachedFileUri) {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) return url;
        File file = cacheFile(url);
        if (file.isFile()) {
            return allowCachedFileUri ? Uri.fromFile(file).toString() : url;
        }
        startDownload(url, file);
        return url;
    }

    /**
     * Unlike the library, which throws on a null listener or URL, this stub quietly ignores the
     * call. When the file is already cached, it also reports 100 at once; the library reports only
     * as a download goes on.
     */
    public void registerCacheListener(CacheListener cacheListener, String url) {
        if (cacheListener == null || url == null) return;
        List<CacheListener> forUrl = listeners.get(url);
        if (forUrl == null) {
            forUrl = new CopyOnWriteArrayList<>();
            listeners.put(url, forUrl);
        }
        forUrl.add(cacheListener);
        File file = cacheFile(url);
        if (file.isFile()) report(file, url, 100);
    }

    public void unregisterCacheListener(CacheListener cacheListener) {
        for (List<CacheListener> forUrl : listeners.values()) forUrl.remove(cacheListener);
    }

    private File cacheFile(String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        return new File(cacheDir, md5(url) + (extension == null || extension.isEmpty() ? "" : "." + extension));
    }

    private void startDownload(String url, File file) {
        synchronized (downloading) {
            if (!downloading.add(url)) return;
        }
        Thread thread = new Thread(() -> {
            File part = new File(file.getPath() + ".download");
            try {
                download(url, part, file);
                if (!part.renameTo(file)) throw new IOException("Cannot rename " + part);
                report(file, url, 100);
            } catch (IOException e) {
                part.delete();
            } finally {
                synchronized (downloading) {
                    downloading.remove(url);
                }
            }
        }, "videocache-download");
        thread.setDaemon(true);
        thread.start();
    }

    private void download(String url, File part, File file) throws IOException {
        if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) throw new IOException("Cannot create " + cacheDir);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            long length = connection.getContentLength();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int reported = -1;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    int percent = length > 0 ? (int) (done * 100 / length) : 0;
                    if (percent != reported && percent < 100) {
                        reported = percent;
                        report(file, url, percent);
                    }
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    private void report(File file, String url, int percent) {
        mainHandler.post(() -> {
            List<CacheListener> forUrl = listeners.get(url);
            if (forUrl != null) for (CacheListener listener : forUrl) listener.onCacheAvailable(file, url, percent);
        });
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
