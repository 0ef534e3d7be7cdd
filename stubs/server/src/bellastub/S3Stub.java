package bellastub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for Amazon S3 and Cognito Identity, for the real AWS Android SDK that Utils/AmazonUtil
 * drives (settings: stubs/server/tls.sh). One HTTPS port on 127.0.0.1 answers Cognito GetId and
 * GetCredentialsForIdentity (JSON, dispatched on X-Amz-Target) and S3 path-style PutObject and
 * multipart uploads (aws-chunked bodies decoded, ETag = MD5). Only the bucket of master/getaws
 * accepts writes (others: 403 AccessDenied). Stored objects are served over the API server at
 * /files/name, the URL the API hands out for a media name.
 */
final class S3Stub {
    private static final Pattern PART = Pattern.compile("<PartNumber>(\\d+)</PartNumber>");
    private final BellaServer srv;
    private final HttpsServer https;
    private final Map<String, Map<Integer, byte[]>> uploads = new ConcurrentHashMap<>();
    private final Map<String, String> uploadTypes = new ConcurrentHashMap<>();

    S3Stub(BellaServer srv, int port, String keystore) throws Exception {
        this.srv = srv;
        char[] pass = System.getProperty("bella.stub.keystore.password", "changeit").toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ctx));
        https.createContext("/", this::handle);
        https.setExecutor(srv.executor);
        https.start();
    }

    int port() {
        return https.getAddress().getPort();
    }

    void stop() {
        https.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String target = ex.getRequestHeaders().getFirst("X-Amz-Target");
            if (target != null) cognito(ex, target, body);
            else s3(ex, body);
        } catch (Exception e) {
            e.printStackTrace();
            error(ex, 500, "InternalError", e.toString());
        }
    }

    private void cognito(HttpExchange ex, String target, byte[] body) throws IOException {
        JsonObject in = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject out = new JsonObject();
        if (target.endsWith(".GetId")) {
            String pool = in.has("IdentityPoolId") ? in.get("IdentityPoolId").getAsString() : "";
            if (!pool.equals(srv.aws.get("pool_id").getAsString())) {
                out.addProperty("__type", "ResourceNotFoundException");
                out.addProperty("message", "IdentityPool '" + pool + "' not found.");
                json(ex, 400, out);
                return;
            }
            out.addProperty("IdentityId", srv.aws.get("region").getAsString() + ":" + UUID.randomUUID());
        } else if (target.endsWith(".GetCredentialsForIdentity")) {
            // Credentials are made up for any IdentityId, even one GetId never returned, and the
            // key pair is random text. Real Cognito rejects an unknown identity.
            JsonObject creds = new JsonObject();
            creds.addProperty("AccessKeyId", "ASIA" + UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase());
            creds.addProperty("SecretKey", UUID.randomUUID().toString());
            creds.addProperty("SessionToken", UUID.randomUUID().toString());
            creds.addProperty("Expiration", BellaServer.now() + 3600);
            out.addProperty("IdentityId", in.get("IdentityId").getAsString());
            out.add("Credentials", creds);
        } else {
            out.addProperty("__type", "UnknownOperationException");
            json(ex, 400, out);
            return;
        }
        json(ex, 200, out);
    }

    /**
     * No request signature is checked, so any credentials or none reach the bucket, unlike S3,
     * which rejects a bad or missing SigV4 signature.
     */
    private void s3(HttpExchange ex, byte[] body) throws IOException {
        String raw = ex.getRequestURI().getRawPath();
        int slash = raw.indexOf('/', 1);
        String bucket = decode(slash < 0 ? raw.substring(1) : raw.substring(1, slash));
        String key = slash < 0 ? "" : decode(raw.substring(slash + 1));
        Map<String, String> q = BellaServer.form(ex.getRequestURI().getRawQuery());
        String method = ex.getRequestMethod();
        if (!bucket.equals(srv.aws.get("bucket_name").getAsString())) {
            error(ex, 403, "AccessDenied", "Access Denied");
            return;
        }
        if (key.isEmpty()) {
            error(ex, 400, "InvalidRequest", "An object key is required");
            return;
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (method.equals("PUT") && !q.containsKey("uploadId")) {
            byte[] data = decoded(ex, body);
            store(key, data, type);
            etag(ex, md5(data));
        } else if (method.equals("POST") && q.containsKey("uploads")) {
            String id = UUID.randomUUID().toString().replace("-", "");
            uploads.put(id, new ConcurrentHashMap<>());
            uploadTypes.put(id, type == null ? BellaServer.guessType(key) : type);
            xml(ex, "<InitiateMultipartUploadResult><Bucket>" + bucket + "</Bucket><Key>" + key + "</Key><UploadId>"
                    + id + "</UploadId></InitiateMultipartUploadResult>");
        } else if (method.equals("PUT")) {
            Map<Integer, byte[]> parts = uploads.get(q.get("uploadId"));
            if (parts == null) {
                error(ex, 404, "NoSuchUpload", "The specified upload does not exist");
                return;
            }
            byte[] data = decoded(ex, body);
            parts.put(Integer.parseInt(q.get("partNumber")), data);
            etag(ex, md5(data));
        } else if (method.equals("POST") && q.containsKey("uploadId")) {
            Map<Integer, byte[]> parts = uploads.remove(q.get("uploadId"));
            if (parts == null) {
                error(ex, 404, "NoSuchUpload", "The specified upload does not exist");
                return;
            }
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            ByteArrayOutputStream md5s = new ByteArrayOutputStream();
            // Only the PartNumber values in the request body are read. S3 also matches each listed
            // ETag, requires ascending order and a 5 MB minimum for every part but the last; none
            // of that happens here, and an empty list stores an empty object.
            Matcher m = PART.matcher(new String(body, StandardCharsets.UTF_8));
            int count = 0;
            while (m.find()) {
                byte[] part = parts.get(Integer.parseInt(m.group(1)));
                if (part == null) {
                    error(ex, 400, "InvalidPart", "Part " + m.group(1) + " was not uploaded");
                    return;
                }
                all.write(part);
                md5s.write(md5(part));
                count++;
            }
            store(key, all.toByteArray(), uploadTypes.remove(q.get("uploadId")));
            String tag = BellaServer.hex(md5(md5s.toByteArray())) + "-" + count;
            xml(ex, "<CompleteMultipartUploadResult><Location>" + srv.url(name(key)) + "</Location><Bucket>" + bucket
                    + "</Bucket><Key>" + key + "</Key><ETag>\"" + tag + "\"</ETag></CompleteMultipartUploadResult>");
        } else if (method.equals("DELETE") && q.containsKey("uploadId")) {
            // Any uploadId, known or not, gets 204 here, while S3 answers NoSuchUpload for an
            // unknown one.
            uploads.remove(q.get("uploadId"));
            BellaServer.send(ex, 204, null, new byte[0]);
        } else if (method.equals("GET") && srv.files.containsKey(name(key))) {
            // Objects are found by the last part of the key, so keys that differ only in their
            // folders share one file; a Range header is ignored and the whole object is always
            // sent.
            BellaServer.send(ex, 200, srv.types.getOrDefault(name(key), BellaServer.guessType(key)), srv.files.get(name(key)));
        } else {
            error(ex, 404, "NoSuchKey", "The specified key does not exist.");
        }
    }

    private void store(String key, byte[] data, String type) {
        String name = name(key);
        srv.files.put(name, data);
        srv.types.put(name, type == null ? BellaServer.guessType(name) : type);
        synchronized (srv) {
            srv.rows("s3_objects").removeIf(o -> o.get("key").getAsString().equals(key));
            srv.rows("s3_objects").add(Api.obj("key", key, "name", name, "size", data.length, "etag", BellaServer.hex(md5(data)),
                    "url", srv.url(name)));
        }
    }

    private static String name(String key) {
        return key.substring(key.lastIndexOf('/') + 1);
    }

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    /** The payload of an aws-chunked body ("hexlen;chunk-signature=...\r\n data \r\n" ... "0;...\r\n\r\n"). */
    private static byte[] decoded(HttpExchange ex, byte[] body) {
        // Chunk signatures in aws-chunked bodies are skipped, not verified, and a trailing
        // checksum after the zero chunk is ignored.
        String sha = ex.getRequestHeaders().getFirst("x-amz-content-sha256");
        if (sha == null || !sha.startsWith("STREAMING-")) return body;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int pos = 0;
        while (pos < body.length) {
            int eol = pos;
            while (eol + 1 < body.length && !(body[eol] == '\r' && body[eol + 1] == '\n')) eol++;
            String head = new String(body, pos, eol - pos, StandardCharsets.US_ASCII);
            int len = Integer.parseInt(head.split(";")[0].trim(), 16);
            if (len == 0) break;
            out.write(body, eol + 2, len);
            pos = eol + 2 + len + 2;
        }
        return out.toByteArray();
    }

    private static byte[] md5(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void etag(HttpExchange ex, byte[] md5) throws IOException {
        ex.getResponseHeaders().set("ETag", "\"" + BellaServer.hex(md5) + "\"");
        BellaServer.send(ex, 200, null, new byte[0]);
    }

    private static void xml(HttpExchange ex, String body) throws IOException {
        BellaServer.send(ex, 200, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + body).getBytes(StandardCharsets.UTF_8));
    }

    private static void error(HttpExchange ex, int code, String error, String message) throws IOException {
        BellaServer.send(ex, code, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + error
                + "</Code><Message>" + message + "</Message><RequestId>" + UUID.randomUUID() + "</RequestId></Error>")
                .getBytes(StandardCharsets.UTF_8));
    }

    private static void json(HttpExchange ex, int code, JsonObject out) throws IOException {
        BellaServer.send(ex, code, "application/x-amz-json-1.1", BellaServer.GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }
}
