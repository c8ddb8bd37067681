// Stand-in for the app's backend, which cannot be had: one request to it, as its endpoints read it.
package com.lornerel.stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Its JSON body, or its multipart parts for an upload, the user of its session and the centre the
 * app names. An endpoint that logs a user in sets newSessionUserId, and the server then sets the
 * session cookie.
 */
public final class StubCall {

    /** The JSON body; empty for a multipart upload. */
    public final JsonObject body;
    /** Multipart text parts by name. */
    public final Map<String, String> textParts = new HashMap<>();
    /** Multipart file parts by name. */
    public final Map<String, byte[]> fileParts = new HashMap<>();
    /** The user id of the caller's session, or null without one. */
    public final Long sessionUserId;
    /** The centre the app names in its Franchise-Id header (the one a director works on), or 0. */
    public final long franchiseId;
    /** Base address for files this server serves back, e.g. http://127.0.0.1:8089/lornerel/files/ */
    public final String filesUrl;

    Long newSessionUserId;

    StubCall(HttpExchange exchange, byte[] raw, String appPath, Long sessionUserId) {
        this.sessionUserId = sessionUserId;
        String franchise = exchange.getRequestHeaders().getFirst("Franchise-Id");
        this.franchiseId = franchise == null ? 0 : Long.parseLong(franchise);
        this.filesUrl = "http://" + exchange.getRequestHeaders().getFirst("Host") + appPath + "files/";
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            this.body = new JsonObject();
            parseMultipart(raw, type.substring(type.indexOf("boundary=") + "boundary=".length()));
        } else {
            this.body = LorneRelStubServer.parse(raw);
        }
    }

    /** Logs the given user in: the reply carries a new session cookie for them. */
    public void startSession(long userId) {
        newSessionUserId = userId;
    }

    private void parseMultipart(byte[] raw, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(raw, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length + 2;
            int next = indexOf(raw, delimiter, partStart);
            if (next < 0 || partStart >= raw.length) {
                break;
            }
            int headersEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            String headers = new String(raw, partStart, headersEnd - partStart, StandardCharsets.ISO_8859_1);
            byte[] content = new byte[next - 2 - (headersEnd + 4)];
            System.arraycopy(raw, headersEnd + 4, content, 0, content.length);
            String name = attribute(headers, "name");
            if (attribute(headers, "filename") != null) {
                fileParts.put(name, content);
            } else {
                textParts.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static String attribute(String headers, String key) {
        String marker = "; " + key + "=\"";
        int at = headers.indexOf(marker);
        if (at < 0) {
            return null;
        }
        int from = at + marker.length();
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
