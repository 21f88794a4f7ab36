/*
 * Stand-in for the game's server, which is not rebuilt: a plain HTTP server on 127.0.0.1 that
 * answers every path the app calls from small in-memory state, computed from each request. It
 * checks the bearer token, the request signatures and the AES ad report as the app builds them.
 * Tests and the run command start it in-process.
 */
package com.taltatia.sail.game.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.taltatia.sail.game.utils.AESUtil;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public class GameServer {
    /** The key the app encrypts its ad reports with. */
    static final String REPORT_KEY = "YOUR_AES_KEY_16B";
    static final String[] CITIES = {"Lisbon", "Madeira", "Canary Islands", "Cape Verde", "Salvador", "Rio de Janeiro"};
    static final int[] SLOT_MINUTES = {5, 10, 15, 20, 30, 60};
    static final double BOX_STEP = 0.15;
    static final int SPINS = 3;
    static final int SPIN_ADDS = 2;
    static final int PAGE = 10;

    private final HttpServer http;
    private final Map<String, String> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Map<String, Player> players = new HashMap<>();
    private final Set<String> blockedUsers = new HashSet<>();

    /** Reports the server decrypted, in the order they came. */
    public final List<JSONObject> reports = Collections.synchronizedList(new ArrayList<>());
    /** Each /api request's path and the Authorization and User-Agent headers it carried ("" for none). */
    public final List<String[]> requests = Collections.synchronizedList(new ArrayList<>());
    /** The advertiser type get_advertv2 answers with (-1 for none). */
    public volatile int advertiser = 2;
    /** How many rows the ships ranking and the income list hold. */
    public volatile int rankingRows = 25;
    public volatile int incomeRows = 23;
    /** When set, the next /api request is answered with a 308 to the same path under this base. */
    public volatile String movedTo;
    /** How many reward boxes a city has, and the amounts of the withdraw cards. */
    public volatile int boxes = 5;
    public volatile double[] cards = {0.3, 1, 5, 10, 20, 50};
    /** Paths refused once each, as a server in trouble answers, then served again. */
    public final Set<String> refuseOnce = ConcurrentHashMap.newKeySet();
    private int events;

    public GameServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The user is refused at login, as a banned account is. */
    public synchronized void blockUser(String userId) {
        blockedUsers.add(userId);
    }

    /** Forgets every access token, as when they expire; refresh tokens stay valid. */
    public synchronized void expireAccessTokens() {
        accessTokens.clear();
    }

    public synchronized Player player(String userId) {
        return players.computeIfAbsent(userId, Player::new);
    }

    /** One player's game state. */
    public static class Player {
        public final String userId;
        public double gold = 5000;
        public int gems;
        public int city;
        public double progress = 0.45;
        public final Set<Integer> claimedBoxes = new HashSet<>();
        public int spins = SPINS;
        public int spinAdds = SPIN_ADDS;
        public int draws;
        public String itemId = UUID.randomUUID().toString();
        public boolean sound = true;
        public boolean music = true;
        public boolean shock = true;
        public double balance = 5;

        Player(String userId) {
            this.userId = userId;
        }

        int index() {
            return draws % 6;
        }

        Long multiplyOffer() {
            return index() == 1 ? Long.valueOf(5) : index() == 4 ? Long.valueOf(10) : null;
        }

        double needGold() {
            return 1000.0 * (city + 1);
        }

        int needGems() {
            return 20;
        }

        boolean portReached() {
            return progress >= 1 - 1e-9;
        }

        boolean canUnlock() {
            return portReached() && gold >= needGold() && gems >= needGems() && city + 1 < CITIES.length;
        }

        int boxId(int i) {
            return city * 10 + i + 1;
        }

        int boxStatus(int i) {
            if (claimedBoxes.contains(boxId(i))) {
                return 2;
            }
            return progress >= (i + 1) / 5.0 - 1e-9 ? 1 : 0;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (path.startsWith("/img/")) {
                image(exchange, path);
            } else if (path.startsWith("/help/")) {
                send(exchange, 200, "text/html", ("<html><body><h1>" + path.substring(6) + "</h1><p>Help page.</p></body></html>").getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/api/")) {
                String auth = exchange.getRequestHeaders().getFirst("Authorization");
                String agent = exchange.getRequestHeaders().getFirst("User-Agent");
                requests.add(new String[]{path, auth == null ? "" : auth, agent == null ? "" : agent});
                if (movedTo != null) {
                    exchange.getResponseHeaders().add("Location", movedTo + path);
                    movedTo = null;
                    send(exchange, 308, "text/plain", new byte[0]);
                    return;
                }
                JSONObject reply = api(path, auth, exchange.getRequestHeaders().getFirst("Content-Type"), body);
                if (reply == null) {
                    send(exchange, 401, "application/json", "{\"success\":false,\"rtnMsg\":\"unauthorized\"}".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "application/json", reply.toJSONString().getBytes(StandardCharsets.UTF_8));
                }
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> params(String contentType, String body) {
        Map<String, String> params = new HashMap<>();
        if (contentType != null && contentType.startsWith("application/json")) {
            JSONObject json = JSON.parseObject(body);
            for (String key : json.keySet()) {
                params.put(key, json.getString(key));
            }
        } else if (!body.isEmpty()) {
            for (String pair : body.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }

    private static JSONObject ok() {
        JSONObject reply = new JSONObject();
        reply.put("success", true);
        reply.put("rtnMsg", "ok");
        return reply;
    }

    private static JSONObject refused(String message) {
        JSONObject reply = new JSONObject();
        reply.put("success", false);
        reply.put("rtnMsg", message);
        return reply;
    }

    private JSONObject tokens(String userId) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, userId);
        refreshTokens.put(refresh, userId);
        JSONObject reply = ok();
        reply.put("access_token", access);
        reply.put("refresh_token", refresh);
        return reply;
    }

    /** The reply to an /api call, or null for 401. */
    private synchronized JSONObject api(String path, String auth, String contentType, String body) {
        Map<String, String> p = params(contentType, body);
        if (path.equals("/api/user/login")) {
            String userId = p.get("userId");
            if (!"password".equals(p.get("grant_type")) || userId == null || userId.isEmpty() || blockedUsers.contains(userId)) {
                return refused("login refused");
            }
            return tokens(userId);
        }
        if (path.equals("/api/oauth/refresh_token")) {
            String userId = refreshTokens.remove(p.get("refresh_token"));
            return userId == null ? null : tokens(userId);
        }
        String userId = auth != null && auth.startsWith("Bearer ") ? accessTokens.get(auth.substring(7)) : null;
        if (userId == null) {
            return null;
        }
        Player player = player(userId);
        if (refuseOnce.remove(path)) {
            return refused("try again later");
        }
        switch (path) {
            case "/api/user/test_login":
            case "/api/user/currentUser":
                JSONObject user = ok();
                user.put("userid", userId);
                return user;
            case "/api/user/device_report":
            case "/api/product/public/public_main":
                return ok();
            case "/api/user/setup":
                return setup(player);
            case "/api/user/alterSound":
                String entity = p.get("entity");
                if ("sound".equals(entity)) {
                    player.sound = !player.sound;
                } else if ("music".equals(entity)) {
                    player.music = !player.music;
                } else if ("shock".equals(entity)) {
                    player.shock = !player.shock;
                } else {
                    return refused("unknown setting");
                }
                return ok();
            case "/api/product/lotterdraw/getlist":
                return lottery(player, null);
            case "/api/product/lotterdraw/get_new_draw":
                if (player.spins <= 0) {
                    return refused("no spins");
                }
                player.spins--;
                player.draws++;
                player.itemId = UUID.randomUUID().toString();
                return lottery(player, null);
            case "/api/product/lotterdraw/ruck_drawa_add":
                if (player.spins > 0 || player.spinAdds <= 0) {
                    return refused("no spins to add");
                }
                player.spinAdds--;
                player.spins += SPINS;
                JSONObject added = ok();
                added.put("rucknum", player.spins);
                added.put("start", true);
                return added;
            case "/api/product/lotterdraw/ruck_draw":
                return draw(player, p);
            case "/api/product/task/public_main":
            case "/api/product/flop/public_main":
            case "/api/product/achievement/public_main":
                return p.get("sign") != null && p.get("sign").equals(AESUtil.sign(p.get("extra"), p.get("timestamp"), p.get("nonce")))
                        ? ok() : refused("bad sign");
            case "/api/product/city/progress/getlist":
                return city(player);
            case "/api/product/city/progress/getreward":
                return boxReward(player, p.get("id"));
            case "/api/product/city/progress/next_city":
                if (!player.canUnlock()) {
                    return refused("the port is not reached");
                }
                player.gold -= player.needGold();
                player.gems -= player.needGems();
                player.city++;
                player.progress = 0;
                return ok();
            case "/api/product/ranking/list":
                return ranking(Integer.parseInt(p.getOrDefault("p", "0")));
            case "/api/product/ranking/money_list":
                return income(Integer.parseInt(p.getOrDefault("p", "0")));
            case "/api/product/shipsbonus/data":
                return shipBonus(player);
            case "/api/cash/card":
                JSONObject cards = ok();
                cards.put("active_money", player.balance);
                JSONArray list = new JSONArray();
                for (double money : this.cards) {
                    JSONObject card = new JSONObject();
                    card.put("cash_money", money);
                    list.add(card);
                }
                cards.put("list", list);
                return cards;
            case "/api/advert/get_advertv2":
                JSONObject advert = ok();
                advert.put("advert", advertiser);
                advert.put("advert_id", p.get("adview"));
                advert.put("eventid", "ev" + (++events));
                return advert;
            case "/api/advert/reports":
                return report(p.get("report"));
            default:
                return refused("unknown path " + path);
        }
    }

    private JSONObject setup(Player player) {
        JSONObject reply = ok();
        reply.put("email", "support@sailhost.example");
        JSONObject setUp = new JSONObject();
        setUp.put("userid", player.userId);
        setUp.put("sound", player.sound);
        setUp.put("music", player.music);
        setUp.put("shock", player.shock);
        reply.put("setUp", setUp);
        return reply;
    }

    private JSONObject lottery(Player player, Integer wonMinutes) {
        JSONObject reply = ok();
        reply.put("itemId", player.itemId);
        reply.put("index", player.index());
        reply.put("times", String.valueOf(wonMinutes != null ? wonMinutes : SLOT_MINUTES[player.index()]));
        reply.put("current_gold_str", String.valueOf((long) player.gold));
        reply.put("rucknum", player.spins);
        reply.put("start", player.spins > 0);
        reply.put("add_ruck_num", player.spins <= 0 && player.spinAdds > 0);
        reply.put("multiply_type", player.multiplyOffer() != null);
        reply.put("multiply", player.multiplyOffer());
        return reply;
    }

    private JSONObject draw(Player player, Map<String, String> p) {
        String sign = AESUtil.sign(p.get("itemid"), p.get("advert"), String.valueOf(p.get("multiply")), p.get("timestamp"), p.get("nonce"));
        if (!sign.equals(p.get("sign"))) {
            return refused("bad sign");
        }
        if (!player.itemId.equals(p.get("itemid")) || player.spins <= 0) {
            return refused("no such draw");
        }
        long multiply = p.get("multiply") == null ? 0 : Long.parseLong(p.get("multiply"));
        int minutes = SLOT_MINUTES[player.index()] * ("true".equals(p.get("advert")) && multiply > 0 ? (int) multiply : 1);
        player.gold += minutes * 10;
        player.spins--;
        player.draws++;
        player.itemId = UUID.randomUUID().toString();
        return lottery(player, minutes);
    }

    private JSONObject city(Player player) {
        JSONObject reply = ok();
        reply.put("gemstone", player.gems);
        reply.put("progress_str", (int) Math.round(player.progress * 100) + "%");
        reply.put("route_pic", baseUrl() + "/img/route_" + player.city + ".png");
        reply.put("coordinates", player.city * 0.3 + player.progress * 0.3);
        reply.put("next", player.canUnlock());
        reply.put("gold_enough", player.gold >= player.needGold());
        reply.put("gold_str", String.valueOf((long) player.gold));
        reply.put("gemstone_enough", player.gems >= player.needGems());
        JSONObject city = new JSONObject();
        city.put("current_city_str", CITIES[player.city]);
        city.put("target_city_str", CITIES[Math.min(player.city + 1, CITIES.length - 1)]);
        city.put("current_progress", player.progress);
        city.put("need_gold_str", String.valueOf((long) player.needGold()));
        city.put("profit", player.needGems());
        reply.put("city", city);
        JSONArray boxes = new JSONArray();
        for (int i = 0; i < this.boxes; i++) {
            JSONObject box = new JSONObject();
            box.put("id", player.boxId(i));
            box.put("status", player.boxStatus(i));
            boxes.add(box);
        }
        reply.put("list", boxes);
        return reply;
    }

    private JSONObject boxReward(Player player, String id) {
        for (int i = 0; i < 5; i++) {
            if (String.valueOf(player.boxId(i)).equals(id) && player.boxStatus(i) == 1) {
                player.claimedBoxes.add(player.boxId(i));
                player.gems += 5 + i;
                player.progress = Math.min(1, player.progress + BOX_STEP);
                JSONObject reply = ok();
                reply.put("gemstone", 5 + i);
                return reply;
            }
        }
        return refused("the box cannot be claimed");
    }

    private JSONObject ranking(int page) {
        JSONObject reply = ok();
        JSONArray list = new JSONArray();
        for (int n = page * PAGE; n < Math.min(rankingRows, (page + 1) * PAGE); n++) {
            JSONObject row = new JSONObject();
            row.put("id", 100000 + n);
            row.put("nickname", "Captain " + (n + 1));
            row.put("channel", "google");
            row.put("bonus_ship", 30 - n % 30);
            row.put("money", String.format("%.2f", 500.0 / (n + 1)));
            list.add(row);
        }
        reply.put("list", list);
        reply.put("more", (page + 1) * PAGE < rankingRows);
        return reply;
    }

    private JSONObject income(int page) {
        JSONObject reply = ok();
        JSONArray money = new JSONArray();
        for (int n = page * PAGE; n < Math.min(incomeRows, (page + 1) * PAGE); n++) {
            JSONObject row = new JSONObject();
            row.put("userId", "U" + (20480000 + n * 7919));
            row.put("city", CITIES[n % CITIES.length]);
            row.put("money", String.format("%.2f", 100.0 / (n + 1)));
            money.add(row);
        }
        reply.put("money", money);
        reply.put("more", (page + 1) * PAGE < incomeRows);
        return reply;
    }

    private JSONObject shipBonus(Player player) {
        JSONObject reply = ok();
        JSONArray ships = new JSONArray();
        for (int i = 0; i <= player.city + 2; i++) {
            ships.add(baseUrl() + "/img/ship_" + i + ".png");
        }
        reply.put("ships", ships);
        reply.put("today_profit", String.format("%.2f", player.gold / 1000));
        reply.put("all_sum", String.valueOf(player.claimedBoxes.size() + player.draws));
        reply.put("day_sum", String.valueOf(player.draws));
        reply.put("flop_num", player.draws);
        reply.put("flop_sum", 10);
        reply.put("progress", player.progress);
        JSONArray notices = new JSONArray();
        notices.add("Captain 1 withdrew $50.00");
        notices.add(player.userId + " reached " + CITIES[player.city]);
        reply.put("list", notices);
        return reply;
    }

    private JSONObject report(String report) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(REPORT_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            reports.add(JSON.parseObject(new String(cipher.doFinal(Base64.getMimeDecoder().decode(report)), StandardCharsets.UTF_8)));
            return ok();
        } catch (Exception e) {
            return refused("the report cannot be read");
        }
    }

    private void image(HttpExchange exchange, String path) throws IOException {
        boolean route = path.startsWith("/img/route_");
        int n = Integer.parseInt(path.replaceAll("\\D", ""));
        BufferedImage image = new BufferedImage(route ? 1600 : 64, route ? 300 : 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(21, 101, 192));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(route ? new Color(255, 236, 179) : Color.getHSBColor(n / 6f, 0.7f, 0.9f));
        if (route) {
            for (int x = 0; x < 1600; x += 200) {
                g.fillOval(x + 60, 120 + (x / 200 % 2) * 60, 80, 50);
            }
        } else {
            g.fillRect(8, 24, 48, 24);
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, 200, "image/png", png.toByteArray());
    }
}
