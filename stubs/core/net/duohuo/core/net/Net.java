// Stand-in for the maker's library: one HTTP request built by chained calls, run on a background
// thread with HttpURLConnection, its Result handed to the Task on the main looper.
package net.duohuo.core.net;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public class Net {

    /**
     * Supplies the User-Agent header of every request; read on the calling thread when the request
     * starts. Null (or a null value) sends no header.
     */
    public static Supplier<String> userAgent;

    private final String url;
    private final Map<String, Object> params = new LinkedHashMap<>();

    private Net(String url) {
        this.url = url;
    }

    public static Net url(String url) {
        return new Net(url);
    }

    /** A java.io.File value makes a POST multipart; null is sent as "". */
    public Net param(String key, Object value) {
        params.put(key, value);
        return this;
    }

    /** Without a context there is no progress dialog to show, so the choice changes nothing here. */
    public Net showProgress(boolean showProgress) {
        return this;
    }

    public void get(Task<Result> task) {
        start("GET", task);
    }

    public void post(Task<Result> task) {
        start("POST", task);
    }

    private void start(final String method, final Task<Result> task) {
        Supplier<String> supplier = userAgent;
        final String agent = supplier == null ? null : supplier.get();
        final Map<String, Object> sent = new LinkedHashMap<>(params);
        final Handler main = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                final Result result = request(method, agent, sent);
                if (task != null) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            task.onResult(result);
                        }
                    });
                }
            }
        }, "net " + method);
        thread.setDaemon(true);
        thread.start();
    }

    private Result request(String method, String agent, Map<String, Object> sent) {
        HttpURLConnection conn = null;
        try {
            String target = rewrite(url);
            byte[] body = null;
            String contentType = null;
            if ("GET".equals(method)) {
                if (!sent.isEmpty()) {
                    target += (target.contains("?") ? "&" : "?") + encode(sent);
                }
            } else if (hasFile(sent)) {
                String boundary = "----net" + System.nanoTime();
                body = multipart(sent, boundary);
                contentType = "multipart/form-data; boundary=" + boundary;
            } else {
                body = encode(sent).getBytes("UTF-8");
                contentType = "application/x-www-form-urlencoded; charset=UTF-8";
            }
            conn = (HttpURLConnection) new URL(target).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            conn.setRequestMethod(method);
            if (agent != null) {
                conn.setRequestProperty("User-Agent", agent);
            }
            if (body != null) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", contentType);
                conn.setFixedLengthStreamingMode(body.length);
                OutputStream out = conn.getOutputStream();
                out.write(body);
                out.close();
            }
            int code = conn.getResponseCode();
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            String text = in == null ? "" : new String(readAll(in), "UTF-8");
            JSONObject json;
            try {
                json = JSON.parseObject(text);
            } catch (RuntimeException e) {
                json = null;
            }
            if (json == null) {
                return Result.fail(code >= 400 ? "服务器错误(" + code + ")" : "数据解析失败");
            }
            return new Result(json);
        } catch (IOException | RuntimeException e) {
            return Result.fail("网络连接失败");
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * With the system property "net.base" (else the environment variable NET_BASE) set, an http(s)
     * URL keeps only its path and query, put after that base. Unset: the URL as given.
     */
    public static String rewrite(String url) {
        String base = System.getProperty("net.base");
        if (base == null || base.isEmpty()) {
            base = System.getenv("NET_BASE");
        }
        if (base == null || base.isEmpty() || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return url;
        }
        int hostStart = url.indexOf("://") + 3;
        int slash = url.indexOf('/', hostStart);
        int query = url.indexOf('?', hostStart);
        int cut = slash < 0 ? query : (query < 0 ? slash : Math.min(slash, query));
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base + (cut < 0 ? "" : url.substring(cut));
    }

    private static boolean hasFile(Map<String, Object> sent) {
        for (Object value : sent.values()) {
            if (value instanceof File) {
                return true;
            }
        }
        return false;
    }

    private static String encode(Map<String, Object> sent) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : sent.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            Object value = entry.getValue();
            sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(value == null ? "" : String.valueOf(value), "UTF-8"));
        }
        return sb.toString();
    }

    private static byte[] multipart(Map<String, Object> sent, String boundary) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Map.Entry<String, Object> entry : sent.entrySet()) {
            Object value = entry.getValue();
            StringBuilder head = new StringBuilder("--").append(boundary).append("\r\n")
                    .append("Content-Disposition: form-data; name=\"").append(entry.getKey()).append('"');
            if (value instanceof File) {
                File file = (File) value;
                String type = URLConnection.guessContentTypeFromName(file.getName());
                head.append("; filename=\"").append(file.getName()).append("\"\r\n")
                        .append("Content-Type: ").append(type == null ? "application/octet-stream" : type)
                        .append("\r\n\r\n");
                out.write(head.toString().getBytes("UTF-8"));
                out.write(readAll(new FileInputStream(file)));
            } else {
                head.append("\r\n\r\n").append(value == null ? "" : String.valueOf(value));
                out.write(head.toString().getBytes("UTF-8"));
            }
            out.write("\r\n".getBytes("UTF-8"));
        }
        out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
        return out.toByteArray();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
