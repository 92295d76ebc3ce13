package com.brimezo.ida.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the association's member API, which can't be reached here: its webroute service
 * (applogin, getotp, saveapplicationuser_new, forgotpassword_android, updatepassword,
 * getmemberstatus, getquali_spec) and the order service's resendotp. A small working replacement
 * on loopback at a free port: it keeps the accounts in memory, seeded from stubs/members.json, and
 * computes each reply from the request and that state, as {"root":{"subroot":...}}.
 */
public class MemberApiStub {
    private final HttpServer server;
    private final JsonObject data;
    /** Accounts by email; each holds its password beside the keys that the app reads. */
    private final Map<String, JsonObject> accounts = new HashMap<>();
    /** The code that each email's mobile was last sent. */
    private final Map<String, String> otps = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int lastUserId;

    public static MemberApiStub start() throws IOException {
        return new MemberApiStub(Paths.get("stubs", "members.json"));
    }

    private MemberApiStub(Path dataFile) throws IOException {
        data = new JsonParser().parse(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement element : data.getAsJsonArray("accounts")) {
            JsonObject account = element.getAsJsonObject();
            accounts.put(account.get("emailid").getAsString(), account);
            lastUserId = Math.max(lastUserId, account.get("userid").getAsInt());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String webRouteUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/webroute/";
    }

    public String orderServiceUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/orderservice.svc/";
    }

    public synchronized JsonObject account(String email) {
        return accounts.get(email);
    }

    public synchronized String otp(String email) {
        return otps.get(email);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonElement request = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
        JsonElement subroot;
        synchronized (this) {
            subroot = reply(path.substring(path.lastIndexOf('/') + 1),
                    request.isJsonObject() ? request.getAsJsonObject() : new JsonObject());
        }
        JsonObject root = new JsonObject();
        root.add("subroot", subroot);
        JsonObject body = new JsonObject();
        body.add("root", root);
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(subroot == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement reply(String endpoint, JsonObject request) {
        String email = text(request, "email");
        switch (endpoint) {
            case "applogin": {
                JsonObject account = accounts.get(email);
                if (account == null || !text(account, "password").equals(text(request, "mempwd"))) {
                    return message("Invalid email or password");
                }
                account.addProperty("gcmid", text(request, "gcmid"));
                return view(account);
            }
            case "getotp": {
                String otp = String.format("%06d", random.nextInt(1000000));
                otps.put(email, otp);
                JsonObject reply = message("OTP sent to " + text(request, "mobile"));
                reply.addProperty("otp", otp);
                return reply;
            }
            case "resendotp":
                otps.put(email, text(request, "otp"));
                return message("OTP sent to " + text(request, "mobile"));
            case "saveapplicationuser_new": {
                JsonObject account = new JsonObject();
                account.addProperty("userid", String.valueOf(++lastUserId));
                account.addProperty("memberid", "0");
                account.addProperty("emailid", email);
                account.addProperty("name", text(request, "name"));
                account.addProperty("mMobile", text(request, "mobile"));
                account.addProperty("password", text(request, "password"));
                account.addProperty("gcmid", text(request, "gcmid"));
                account.addProperty("isdentist", text(request, "isdentist"));
                account.addProperty("qualificationids", text(request, "qualificationids"));
                account.addProperty("multispecialityids", text(request, "specialityid"));
                account.addProperty("referralcode", text(request, "referredcode"));
                account.addProperty("ReNewal", "");
                account.addProperty("IsSecretary", "0");
                accounts.put(email, account);
                return view(account);
            }
            case "forgotpassword_android":
                return accounts.containsKey(text(request, "EmailId"))
                        ? message("Your password has been sent to " + text(request, "EmailId"))
                        : message("This email is not registered");
            case "updatepassword":
                for (JsonObject account : accounts.values()) {
                    if (text(account, "userid").equals(text(request, "userid"))
                            && text(account, "memberid").equals(text(request, "memberid"))) {
                        account.addProperty("password", text(request, "password"));
                        JsonObject reply = message("Password changed");
                        reply.addProperty("userid", text(account, "userid"));
                        return reply;
                    }
                }
                return message("Member not found");
            case "getmemberstatus": {
                String memberid = text(request, "memberid");
                for (JsonObject account : accounts.values()) {
                    boolean byId = !memberid.isEmpty() && !memberid.equals("0") && text(account, "memberid").equals(memberid);
                    if (byId || text(account, "emailid").equals(text(request, "emailid"))) {
                        return view(account);
                    }
                }
                return new JsonObject();
            }
            case "getquali_spec": {
                JsonArray lists = new JsonArray();
                for (String key : new String[]{"qualification", "speciality"}) {
                    JsonObject detail = new JsonObject();
                    detail.add("detail", data.get(key));
                    JsonObject list = new JsonObject();
                    list.addProperty("keyvalue", key);
                    list.add("detail", detail);
                    lists.add(list);
                }
                return lists;
            }
            default:
                return null;
        }
    }

    /** The account as the API sends it: every key but the password. */
    private static JsonObject view(JsonObject account) {
        JsonObject view = account.deepCopy();
        view.remove("password");
        return view;
    }

    private static JsonObject message(String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("msg", msg);
        return reply;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
