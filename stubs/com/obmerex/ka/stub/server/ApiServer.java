package com.obmerex.ka.stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.obmerex.ka.util.DesUtil;
import com.obmerex.ka.util.RSAUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.crypto.Cipher;

/**
 * Stand-in for the app's API server (not the real service): answers {@code POST /appApiRoute?method=NAME}
 * in the app's wire format ({"data": hex of RSA}) with its own key pair, and does the work in memory:
 * users, sessions, verification codes, passwords, profiles, real-name checks, phone changes, third-party
 * bindings, saved accounts and phone numbers with their subscriptions, the catalogue of
 * catalog.json, orders, wallet, coupons, messages, sign-in and tasks. Outside payers (Alipay, WeChat)
 * leave orders unpaid. Methods with nothing to do answer a plain success. The app's own image hosts
 * (http://NAME.example/res/FILE) are routed here too and answer the uploaded avatars and the files beside this class.
 */
public class ApiServer {
    public static final String OK = "1000000";
    private static final int PAGE = 20;
    private static HttpServer server;
    private static KeyPair keys;
    private static volatile String lastCode;
    static final JSONObject CATALOG = JSON.parseObject(read(catalog()));
    static final Map<String, JSONObject> users = new HashMap<>();
    static final Map<String, String> sessions = new HashMap<>();
    static final Map<String, String> codes = new HashMap<>();
    /** Uploaded avatars (JPEG) by the name user.updinfo gives them (faceimgurl, "face/FILE"). */
    static final Map<String, byte[]> faces = new HashMap<>();
    /** Third-party identities (see thirdKey) and the users they were bound to. */
    static final Map<String, JSONObject> thirdParty = new HashMap<>();
    static final Map<String, JSONObject> orders = new HashMap<>();
    /** Reports the app sends (ad stats, task-ad events, app events, starts, clicks, shares), in arrival order. */
    public static final List<JSONObject> reports = new ArrayList<>();
    private static final Random random = new Random();
    private static int seq = 1000;

    /** Failure answer: a retcode other than {@link #OK} and its message. */
    static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /**
     * Starts the server on 127.0.0.1 (port 0: any free port) with the novel API beside it, points the app
     * at it through the system properties api.base.url, api.rsa.public.key and novelsdk.url.Official, and
     * returns the base URL.
     */
    public static synchronized String start(int port) throws Exception {
        if (server == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            keys = generator.generateKeyPair();
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/appApiRoute", ApiServer::handle);
            server.createContext("/", NovelServer::handle);
            server.createContext("/res/", ApiServer::image);
            server.start();
            java.net.ProxySelector.setDefault(appHosts(java.net.ProxySelector.getDefault(), server.getAddress()));
            addUser("13800000000", md5(md5("123456")), md5(md5("123456")), 100);
        }
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("api.base.url", base);
        System.setProperty("api.rsa.public.key", publicKey());
        System.setProperty("novelsdk.url.Official", base + "/");
        return base;
    }

    /** Stops answering; the lock is let go first, as stop waits for a request that may be waiting for it. */
    public static void stop() {
        HttpServer running;
        synchronized (ApiServer.class) {
            running = server;
            server = null;
        }
        if (running != null) running.stop(0);
    }

    public static String publicKey() {
        return Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
    }

    /** The verification code issued last (what the SMS would carry). */
    public static String lastCode() {
        return lastCode;
    }

    private static void handle(HttpExchange exchange) {
        try {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) query.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
            String hex = JSON.parseObject(read(exchange.getRequestBody())).getString("data");
            JSONObject p = JSON.parseObject(new String(RSAUtils.doFinal(Cipher.DECRYPT_MODE, keys.getPrivate(),
                    DesUtil.hexStringToByte(hex)), StandardCharsets.UTF_8));
            String method = query.containsKey("method") ? query.get("method") : p.getString("method");
            JSONObject r;
            synchronized (ApiServer.class) {
                try {
                    r = answer(method, p, query.get("sessionId"));
                    if (!r.containsKey("retcode")) r.put("retcode", OK);
                    if (!r.containsKey("retMsg")) r.put("retMsg", "");
                } catch (Fail f) {
                    r = o("retcode", f.code, "retMsg", f.getMessage());
                } catch (RuntimeException e) {
                    r = o("retcode", "0000", "retMsg", "参数错误");
                }
            }
            byte[] data = RSAUtils.doFinal(Cipher.ENCRYPT_MODE, keys.getPrivate(), JSON.toJSONString(r, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8));
            byte[] out = o("data", DesUtil.byte2HexStr(data)).toJSONString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        } catch (Exception e) {
            try {
                exchange.sendResponseHeaders(500, -1);
            } catch (Exception ignored) {
            }
        } finally {
            exchange.close();
        }
    }

    static JSONObject answer(String method, JSONObject p, String sid) {
        JSONObject u = users.get(sessions.get(sid));
        String phone;
        JSONObject game, order;
        switch (method) {
            // ---------- codes, login, passwords ----------
            case "user.phonevcoder":
                lastCode = String.valueOf(1000 + random.nextInt(9000));
                codes.put(p.getString("phone"), lastCode);
                return o();
            case "user.checkphonecode":
                checkCode(p.getString("phone"), p.getString("vcoder"), false);
                return o();
            case "user.checkuser":
                if (users.containsKey(p.getString("phone"))) throw new Fail("2001", "该手机号已注册");
                return o();
            case "user.register":
                phone = p.getString("phone");
                if (users.containsKey(phone)) throw new Fail("2001", "该手机号已注册");
                checkCode(phone, p.getString("vcoder"), true);
                return session(addUser(phone, p.getString("password"), null, 0), true);
            case "user.login":
            case "user.thirdPartyChangeMobile":
            case "user.thirdPartyRegiste":
                phone = first(p.getString("loginname"), p.getString("mobilePhone"), p.getString("mobiePhone"));
                u = users.get(phone);
                if (p.getString("vcoder") != null && !p.getString("vcoder").isEmpty()) {
                    checkCode(phone, p.getString("vcoder"), true);
                    boolean first = u == null;
                    if (first) u = addUser(phone, null, null, 0);
                    if ("user.thirdPartyRegiste".equals(method)) thirdParty.put(thirdKey(p), u);
                    return session(u, first);
                }
                if (u == null || u.getString("password") == null || !u.getString("password").equals(p.getString("password")))
                    throw new Fail("2001", "账号或密码错误");
                return session(u, false);
            case "user.thirdPartyLogin":
                if (!thirdParty.containsKey(thirdKey(p))) throw new Fail("2006", "请绑定手机号");
                return session(thirdParty.get(thirdKey(p)), false);
            case "user.retpwd":
                phone = p.getString("loginname");
                if (!users.containsKey(phone)) throw new Fail("2002", "该手机号未注册");
                checkCode(phone, p.getString("vcoder"), true);
                users.get(phone).put("2".equals(p.getString("type")) ? "payPassword" : "password", p.getString("password"));
                return o();
            case "user.setpwd":
                user(u).put("2".equals(p.getString("type")) ? "payPassword" : "password", p.getString("password"));
                return o("checkpaypwd", checkpaypwd(u));
            case "user.updpwd":
                String key = "2".equals(p.getString("type")) ? "payPassword" : "password";
                if (!matches(p.getString("old_password"), user(u).getString(key))) throw new Fail("2004", "原密码错误");
                u.put(key, p.getString("password"));
                return o();
            case "user.checkpwd":
            case "user.checkPayPwd":
                if (!matches(p.getString("password"), user(u).getString("2".equals(p.getString("type"))
                        || method.endsWith("PayPwd") ? "payPassword" : "password")))
                    throw new Fail("2004", "密码错误");
                return o();
            case "user.getInterestLabelList":
                // the labels, those the user picked selected
                JSONArray labels = new JSONArray();
                for (Object l : CATALOG.getJSONArray("labels")) {
                    JSONObject label = ((JSONObject) l).clone();
                    label.put("select", u != null && u.getString("labels") != null && java.util.Arrays.asList(u.getString("labels").split(",")).contains(label.getString("labelID")));
                    labels.add(label);
                }
                return o("labelList", labels);
            case "user.addInterestLabel":
                user(u).put("labels", p.getString("labelID"));
                return o();
            case "user.checkRealName":
                if (!first(p.getString("idCardNo"), "").matches("\\d{17}[\\dXx]")) throw new Fail("2010", "身份证号码不正确");
                user(u).put("realname", p.get("realName"));
                u.put("idcard", p.get("idCardNo"));
                u.put("idcardstatus", "1");
                return o();
            case "user.getRealNameCheck":
                return o("realName", user(u).get("realname"), "idCardNo", u.get("idcard"), "checkStatus", first(u.getString("idcardstatus"), "0"),
                        "statusMsg", "1".equals(u.getString("idcardstatus")) ? "审核中" : "未认证");
            case "user.checkSponsorPhone":
                checkCode(user(u).getString("phone"), p.getString("vcoder"), true);
                u.put("sponsorChecked", true);
                return o();
            case "user.checkTargetPhone":
                phone = p.getString("targetPhone");
                if (!user(u).getBooleanValue("sponsorChecked")) throw new Fail("2011", "请先验证原手机号");
                if (users.containsKey(phone)) throw new Fail("2001", "该手机号已注册");
                checkCode(phone, p.getString("vcoder"), true);
                users.remove(u.getString("phone"));
                sessions.values().removeIf(u.getString("phone")::equals);
                u.remove("sponsorChecked");
                u.put("phone", phone);
                users.put(phone, u);
                return o("activeDay", 0);
            case "user.exit":
                sessions.remove(sid);
                return o();
            case "user.getinfo":
                user(u);
                return o("mobilephone", u.get("phone"), "nickname", u.get("nickname"), "faceimgurl", u.get("faceimgurl"), "gender", u.get("gender"),
                        "birthday", u.get("birthday"), "address", u.get("address"), "realname", u.get("realname"),
                        "checkpaypwd", checkpaypwd(u), "contactEmail", u.get("contactEmail"), "idcard", u.get("idcard"),
                        "lockPayStatus", "0", "idcardstatus", first(u.getString("idcardstatus"), "0"),
                        "income", 0, "rewardSum", 0, "accountBoxUpdated", "0").fluentPutAll(level(u));
            case "user.updinfo":
                for (String f : new String[]{"nickname", "gender", "birthday", "address", "realname", "idcard", "contactEmail"})
                    if (p.get(f) != null) user(u).put(f, p.get(f));
                if (p.get("baseImage") != null) {
                    user(u).put("faceimgurl", "face/" + u.get("phone") + "-" + (++seq) + ".jpg");
                    faces.put(u.getString("faceimgurl"), Base64.getMimeDecoder().decode(p.getString("baseImage")));
                }
                complete(user(u), "1");
                return o();
            // ---------- wallet, points, sign-in, tasks ----------
            case "user.finance":
            case "user.getUserCPBanlance":
                user(u);
                // the card package balance (getUserCPBanlance) is what the bound cards still hold
                return o("balance", money(u), "money", money(u), "generalBalance", "user.getUserCPBanlance".equals(method) ? cardBalance(u) : money(u), "integral", u.get("points"),
                        "cardnum", u.getJSONArray("cards").size(), "couponCount", couponsOf(u, "0").size(),
                        "couponUsedCount", couponsOf(u, "1").size(), "limitBalance", 0, "phoneBalance", 0);
            case "order.walletinfo":
                return page(user(u).getJSONArray("records"), p);
            case "order.appthirdstored":
                user(u);
                order = newOrder(u, o("cpName", "钱包充值", "payAmount", p.getDoubleValue("paymoney"), "catalogType", "wallet"));
                return payAnswer(order, p);
            case "user.checkIn":
                if (today().equals(user(u).getString("checkInDate"))) throw new Fail("3001", "今日已签到");
                u.put("checkInDate", today());
                u.put("checkInTimes", u.getIntValue("checkInTimes") + 1);
                grow(u, CATALOG.getIntValue("checkInPoint"), "每日签到");
                return o("checkInPoint", CATALOG.getIntValue("checkInPoint"));
            case "user.getUserCheckInStatus":
                return o("checkInPoint", CATALOG.getIntValue("checkInPoint"), "checkInTimes", user(u).getIntValue("checkInTimes"),
                        "userPointCheckin", today().equals(u.getString("checkInDate")) ? "1" : "0");
            case "user.getMissionStatus":
                JSONArray missions = new JSONArray();
                for (Object m : CATALOG.getJSONArray("missions")) {
                    JSONObject mission = ((JSONObject) m).clone();
                    // 0 not done, 1 done and its reward waiting, 2 reward taken
                    mission.put("status", first(user(u).getJSONObject("missions").getString(mission.getString("missionID")), "0"));
                    missions.add(mission);
                }
                return o("list", missions);
            case "user.completeMission":
                JSONObject done = find(CATALOG.getJSONArray("missions"), "missionID", p.getString("messionID"));
                if (done == null || !"1".equals(user(u).getJSONObject("missions").getString(done.getString("missionID"))))
                    throw new Fail("3007", "任务尚未完成");
                u.getJSONObject("missions").put(done.getString("missionID"), "2");
                grow(u, done.getIntValue("missionPoint"), done.getString("missionName"));
                return o("reward", done.getIntValue("missionPoint"));
            case "user.getUserGrowthLogList":
                return o("userGrowthLogList", page(user(u).getJSONArray("growth"), p).get("list"));
            // ---------- coupons ----------
            case "game.getCouponCenterList":
                JSONArray center = new JSONArray();
                for (Object c : CATALOG.getJSONArray("coupons")) {
                    JSONObject coupon = ((JSONObject) c).clone();
                    coupon.put("receiveStatus", u != null && u.getJSONObject("received").containsKey(coupon.getString("receiveCouponID")) ? "1" : "0");
                    JSONObject mine = u == null ? null : find(u.getJSONArray("coupons"), "receiveCouponID", coupon.getString("receiveCouponID"));
                    coupon.put("isUsed", mine != null && "1".equals(mine.getString("useState")) ? "1" : "0");
                    center.add(coupon);
                }
                return o("couponList", center, "list", center, "couponBannerImage", "");
            case "game.getCouponListByProduct":
                JSONArray offers = new JSONArray();
                for (Object c : CATALOG.getJSONArray("coupons"))
                    if (((JSONObject) c).getIntValue("catalogID") == 0 || ((JSONObject) c).getString("catalogID").equals(p.getString("catalogID"))) offers.add(c);
                return o("couponList", offers);
            case "game.receiveCouponByID":
                JSONObject offer = find(CATALOG.getJSONArray("coupons"), "receiveCouponID", p.getString("receiveCouponID"));
                if (offer == null) throw new Fail("3002", "优惠券不存在");
                if (user(u).getJSONObject("received").containsKey(offer.getString("receiveCouponID"))) throw new Fail("3003", "已领取");
                u.getJSONObject("received").put(offer.getString("receiveCouponID"), true);
                u.getJSONArray("coupons").add(o("couponID", "U" + (++seq), "receiveCouponID", offer.get("receiveCouponID"), "couponName", offer.get("receiveCouponName"),
                        "couponFacevalue", offer.get("couponFaceValue"), "minAmount", offer.get("minAmount"),
                        "catalogID", offer.get("catalogID"), "couponType", offer.get("couponType"), "startTime", today(),
                        "endTime", offer.get("expiryDate"), "explanation", "满" + offer.get("minAmount") + "元可用", "useState", "0"));
                return o("retMsg", "领取成功");
            case "user.exchangeCode":
                String couponOfCode = CATALOG.getJSONObject("redeemCodes").getString(p.getString("exchangeCode"));
                if (couponOfCode == null || user(u).getJSONObject("received").containsKey(p.getString("exchangeCode")))
                    throw new Fail("3006", "兑换码无效或已使用");
                u.getJSONObject("received").put(p.getString("exchangeCode"), true);
                p.put("receiveCouponID", couponOfCode);
                u.getJSONObject("received").remove(couponOfCode);
                return answer("game.receiveCouponByID", p, sid);
            case "user.getUserCoupon":
                // The app asks by tab: useState 1 = not used yet, 2 = used.
                return page(couponsOf(user(u), "2".equals(p.getString("useState")) ? "1" : "0"), p);
            case "game.userCouponList":
            case "game.defaultCoupon":
                JSONArray useful = new JSONArray(), useless = new JSONArray();
                for (Object c : couponsOf(user(u), "0"))
                    (usable((JSONObject) c, p) ? useful : useless).add(c);
                JSONObject best = useful.isEmpty() ? null : useful.getJSONObject(0);
                return o("usefulCouponList", useful, "uselessCouponList", useless, "status", best == null ? "0" : "1",
                        "couponID", best == null ? null : best.get("couponID"), "couponFacevalue", best == null ? null : best.get("couponFacevalue"));
            // ---------- saved game accounts and phone numbers ----------
            case "user.addTotalBox":
                game = find(CATALOG.getJSONArray("games"), "gameID", p.getString("catalogID"));
                if (game == null) game = game(p.getString("gameID"));
                // number box sections: 1 games, 2 QQ services, 3 phone numbers, 5 fuel cards
                String sup = "3".equals(game.getString("catalogtype")) ? "3" : "4".equals(game.getString("catalogtype")) ? "2"
                        : "10".equals(game.getString("catalogtype")) ? "5" : "1";
                // the user's numbers (user.getUserCase) read the same store: type 1 phone, 2 中石油 and 3 中石化 cards
                String caseType = "3".equals(sup) ? "1" : "ZSY".equals(game.getString("operator")) ? "2" : "ZSH".equals(game.getString("operator")) ? "3" : null;
                String[] owner = "3".equals(sup) ? attribution(p.getString("playerAccount")) : new String[]{"", "", game.getString("operator")};
                String boxID = String.valueOf(++seq);
                user(u).getJSONArray("boxes").add(o("boxID", boxID, "playerAccount", p.get("playerAccount"),
                        "supType", sup, "supTypeName", new String[]{"", "游戏账号", "QQ业务", "手机号", "", "加油卡"}[Integer.parseInt(sup)],
                        "nickName", p.get("nickName"), "shortName", first(p.getString("nickName"), "").isEmpty() ? game.getString("gameName") : p.getString("nickName"), "phoneCaseType", p.get("phoneCaseType"),
                        "productID", p.get("productID"), "gameID", p.get("gameID"), "catalogID", p.get("catalogID"),
                        "catalogType", game.get("catalogtype"), "catalogName", game.get("gameName"), "catalogImg", game.get("imgurl"), "jumpType", game.get("jumpType"),
                        "ID", boxID, "type", caseType, "account", caseType == null ? null : p.get("playerAccount"), "remindDate", p.get("remindDate"), "token", "",
                        "operator", owner[2], "operatorName", owner[1]));
                return o();
            case "user.editTotalBox":
                JSONObject box = find(user(u).getJSONArray("boxes"), "boxID", p.getString("boxID"));
                if (box == null) throw new Fail("3004", "账号不存在");
                for (String f : new String[]{"nickName", "playerAccount", "phoneCaseType"}) if (p.get(f) != null) box.put(f, p.get(f));
                return o();
            case "game.getAppSubscribedStatus":
            case "game.setAppSubscribedStatus":
                box = find(user(u).getJSONArray("boxes"), "boxID", p.getString("boxID"));
                if (box == null) throw new Fail("3004", "账号不存在");
                if (method.startsWith("game.set")) box.put("subscribed" + p.getString("subscribedType"), p.getString("subscribedStatus"));
                return o("specialStatus", first(box.getString("subscribed1"), "0"), "receiveCouponStatus", first(box.getString("subscribed2"), "0"),
                        "activityStatus", first(box.getString("subscribed3"), "0"));
            case "user.deleteTotalBox":
                user(u).getJSONArray("boxes").remove(find(u.getJSONArray("boxes"), "boxID", p.getString("boxID")));
                return o();
            case "user.getAccountBoxList":
            case "user.chooseAccountList":
                JSONArray boxes = new JSONArray();
                for (Object b : user(u).getJSONArray("boxes"))
                    if (p.get("gameID") == null || p.getString("gameID").equals(((JSONObject) b).getString("gameID"))) boxes.add(b);
                boxes.sort(java.util.Comparator.comparing(b -> ((JSONObject) b).getString("supType")));
                return o("rechargeBoxes", boxes, "list", boxes);
            case "user.bindPhoneCase":
                checkCode(p.getString("phoneNum"), p.getString("verifyCode"), true);
                return o();
            case "user.addUserCase":
                // a box of the number's catalogue entry: phone bill, or the fuel card of its company
                game = "1".equals(p.getString("type")) ? find(CATALOG.getJSONArray("games"), "catalogtype", "3")
                        : find(CATALOG.getJSONArray("games"), "operator", "2".equals(p.getString("type")) ? "ZSY" : "ZSH");
                p.put("catalogID", game.getString("gameID"));
                p.put("gameID", game.getJSONArray("products").getJSONObject(0).get("defaultGID"));
                p.put("productID", game.get("cpID"));
                p.put("playerAccount", p.get("account"));
                // the same number again overwrites it
                user(u).getJSONArray("boxes").remove(find(u.getJSONArray("boxes"), "account", p.getString("account")));
                return answer("user.addTotalBox", p, sid);
            case "user.getUserCase":
                JSONArray cases = new JSONArray();
                for (Object c : user(u).getJSONArray("boxes"))
                    if (((JSONObject) c).get("type") != null && (p.get("type") == null || p.getString("type").equals(((JSONObject) c).getString("type")))) cases.add(c);
                return o("list", cases);
            case "user.delUsercaseInfo":
                user(u).getJSONArray("boxes").remove(find(u.getJSONArray("boxes"), "ID", p.getString("id")));
                return o();
            case "user.gameaccount":
                // game_id is the template's game; orders keep the catalogue entry of their product
                game = gameOfProduct(p.getString("product_id"));
                order = last(u, game == null ? p.getString("game_id") : game.getString("gameID"));
                return o("account", order == null ? "" : order.get("playerAccount"));
            case "user.checkUserCase":
                JSONObject saved = find(user(u).getJSONArray("boxes"), "account", p.getString("account"));
                return o("saved", saved != null ? "1" : "0");
            case "comm.phoneattribution":
                String[] at = attribution(p.getString("phone"));
                return o("attribution", at[0], "operator", at[1], "operatorEn", at[2], "saved",
                        u != null && find(u.getJSONArray("boxes"), "account", p.getString("phone")) != null ? "1" : "0");
            case "comm.getPhoneDataInfo":
                JSONArray phones = new JSONArray(), fuels = new JSONArray();
                for (Object g : gamesAndPhones()) {
                    JSONObject gj = (JSONObject) g;
                    if ("3".equals(gj.getString("catalogtype")) || "6".equals(gj.getString("catalogtype")) || "10".equals(gj.getString("catalogtype")))
                        ("10".equals(gj.getString("catalogtype")) ? fuels : phones).add(o("catalogID", gj.getString("gameID"),
                                "catalogType", gj.get("catalogtype"), "operator", gj.get("operator"), "status", "1"));
                }
                return o("list", phones, "fuleCardList", fuels);
            // ---------- catalogue ----------
            case "game.getRecommGames":
                JSONArray picks = new JSONArray();
                for (Object g : CATALOG.getJSONArray("games")) {
                    JSONObject gj = (JSONObject) g, pj = price(gj, gj.getJSONArray("faceValues").getDoubleValue(0));
                    if ("1".equals(gj.getString("catalogtype")) && !"101".equals(gj.getString("jumpType"))) picks.add(o("catalogID", gj.get("gameID"), "gameID", gj.get("gameID"),
                            "appImage", gj.get("imgurl"), "jumpType", gj.get("jumpType"), "gameText", gj.get("gameName"),
                            "faceText", pj.get("faceValueText"), "faceValue", pj.get("faceValue"), "userPrice", pj.get("userPrice")));
                }
                return o("list", new JSONArray(java.util.Collections.singletonList(o("title", "热门游戏", "jumpClassifyID", 1,
                        "banner", o("imgurl", "", "jumpType", "0"), "gameList", picks))));
            case "game.getAppClassifyList":
                return o("list", JSON.parseArray("[{\"classifyID\":1,\"classifyName\":\"游戏\"},{\"classifyID\":2,\"classifyName\":\"生活\"}]"));
            case "game.getAppClassifyGameList":
                JSONArray inClass = new JSONArray();
                for (Object g : CATALOG.getJSONArray("games"))
                    if ("1".equals(((JSONObject) g).getString("catalogtype")) == (p.getIntValue("classifyID") == 1)) inClass.add(gameBean((JSONObject) g));
                return o("gamesList", inClass, "bannerList", new JSONArray(), "recommendList", new JSONArray(), "classifyType", 1);
            case "game.gamelist":
            case "game.gamecatalog":
                JSONArray games = new JSONArray();
                for (Object g : CATALOG.getJSONArray("games")) games.add(gameBean((JSONObject) g));
                return o("gamesList", games, "list", games);
            case "game.gameDirInfo":
                return gameBean(game(p.getString("gameID")));
            case "game.products":
                return o("productlist", game(p.getString("gameID")).getJSONArray("products"));
            case "game.template":
                game = gameOfProduct(p.getString("product_id"));
                JSONArray fields = new JSONArray();
                if (!game.getJSONArray("areas").isEmpty()) {
                    fields.add(o("id", "1", "name", "area_id", "type", "ajax", "text", "区服"));
                    fields.add(o("id", "2", "name", "server_id", "type", "ajax", "text", "服务器"));
                }
                JSONArray values = new JSONArray();
                for (Object v : game.getJSONArray("faceValues")) values.add(o("id", v, "value", v));
                fields.add(o("id", "3", "name", "num", "type", "select", "text", "充值面值", "data", values));
                return o("template", o("game_list", new JSONArray(java.util.Collections.singletonList(
                                o("game_id", find(game.getJSONArray("products"), "cpID", p.getString("product_id")).getString("defaultGID"), "name", game.get("gameName"), "fields", fields))),
                        "accout_list", new JSONArray(java.util.Collections.singletonList(
                                o("name", "user_account", "type", "input", "text", "充值账号", "data", "")))));
            case "game.gameserver":
                game = game(p.getString("game_id"));
                JSONArray areas = game.getJSONArray("areas");
                if ("0".equals(first(p.getString("area_id"), "0"))) return o("area_list", strip(areas, "servers"));
                JSONObject area = find(areas, "id", p.getString("area_id"));
                return o("area_list", area == null ? new JSONArray() : area.getJSONArray("servers"));
            case "game.gamerole":
                String account = first(p.getString("gameaccount"), "");
                return o("gameroles", account.isEmpty() ? new JSONArray() : JSON.parseArray("[{\"id\":\"" + account.hashCode() + "\",\"value\":\"" + account + "\"}]"));
            case "game.paymoney":
            case "game.getPopularPrice":
                game = game(first(p.getString("catalogID"), p.getString("gameID")));
                double face = p.getDoubleValue("orderAmount") > 0 ? p.getDoubleValue("orderAmount") : p.getDoubleValue("faceValue");
                JSONObject price = price(game, face);
                if ((offer = offer(u, game, face, p.getString("type"))) != null) {
                    double offered = offerPrice(offer);
                    price.fluentPut("activityPrice", offered).put("saveMoney", Math.round((face - offered) * 100) / 100.0);
                }
                price.put("productPrice", face);
                price.put("cardStockCount", game.getJSONArray("products").getJSONObject(0).getIntValue("cardStock"));
                return price;
            case "game.getOptimizePrice":
            case "phone.faceValue":
            case "phone.getVipData":
            case "game.getPayPhonePrice":
                game = "game.getOptimizePrice".equals(method) ? game(first(p.getString("catalogID"), p.getString("gameID")))
                        : phoneGame(p.getString("catalogID"), p.getString("phoneNum"), "phone.getVipData".equals(method) ? "6" : "3");
                JSONArray prices = new JSONArray();
                for (Object v : game.getJSONArray("faceValues")) prices.add(price(game, ((Number) v).doubleValue()));
                // the first face value is the one picked when the page opens
                prices.getJSONObject(0).put("defaultSelect", "1");
                // a data package shows its size
                for (int i = 0; game.containsKey("dataValues") && i < prices.size(); i++)
                    prices.getJSONObject(i).put("faceValueText", game.getJSONArray("dataValues").get(i));
                return o("list", prices, "phoneValuesList", prices, "vipDataList", prices);
            case "game.getKingGlorySkinInfo":
            case "game.getSkinInfoByHeroID":
                // the hero that has the skin asked for (its id comes as gameID), or the hero asked for; the skin asked for first
                JSONArray skins = new JSONArray();
                for (Object h : CATALOG.getJSONObject("answers").getJSONObject("game.getKingGloryInfo").getJSONArray("androidList")) {
                    JSONObject hero = (JSONObject) h, asked = find(hero.getJSONArray("skinList"), "skinID", p.getString("gameID"));
                    if (asked == null && !hero.getString("heroID").equals(p.getString("heroID"))) continue;
                    skins.addAll(hero.getJSONArray("skinList"));
                    if (asked != null) skins.add(0, skins.remove(skins.indexOf(asked)));
                }
                return o("skinList", skins, "exchangeImageList", "[]");
            case "game.CampaignInfo":
                // the catalogue's events by their days from today: running, coming, ended; time left in seconds
                JSONArray ongoing = new JSONArray(), coming = new JSONArray(), ended = new JSONArray();
                for (Object e : CATALOG.getJSONArray("events")) {
                    JSONObject event = ((JSONObject) e).clone();
                    int begin = event.getIntValue("beginDays"), end = event.getIntValue("endDays");
                    event.put("beginTime", day(begin));
                    event.put("endTime", day(end));
                    event.put("timeLeft", String.valueOf(Math.max(0, (DAY * (begin > 0 ? begin : end) - (System.currentTimeMillis() - day0())) / 1000)));
                    (begin > 0 ? coming : end <= 0 ? ended : ongoing).add(event);
                }
                return o("ongoingList", ongoing, "notStartList", coming, "endList", ended);
            case "game.getSpecialLists":
                // today's limited offers: catalogue face values at the offer's discount
                JSONObject limited = CATALOG.getJSONObject("limited");
                JSONArray specials = new JSONArray();
                for (Object x : limited.getJSONArray("items")) {
                    JSONObject item = (JSONObject) x, gj = game(item.getString("gameID"));
                    specials.add(o("id", "L" + gj.get("gameID"), "catalogID", gj.get("gameID"), "catalogName", gj.get("gameName"), "catalogIcon", gj.get("imgurl"),
                            "gameID", gj.getJSONArray("products").getJSONObject(0).get("defaultGID"), "faceValue", item.get("faceValue"),
                            "price", String.valueOf(offerPrice(item)),
                            "productTitle", gj.get("gameName") + " " + item.get("faceValue") + "元", "title", limited.get("paperWork"), "tips", gj.get("displayInfo"),
                            "operator", gj.get("operator"), "jumpType", gj.get("jumpType"), "selfOnly", "0", "warnStatus", "0", "beginTime", day(0),
                            "endTime", day(1), "stocks", item.get("stocks"), "startStock", item.get("stocks"), "sellNum", 0));
                }
                JSONObject session = o("list", specials, "beginTime", day(0), "endTime", day(1), "nextTime", day(1), "paperWork", limited.get("paperWork"));
                // the home reads today's session, the offers page the sessions
                return o("specialLists", new JSONArray(java.util.Collections.singletonList(session)), "banner", "").fluentPutAll(session);
            case "user.getNewUserGiftInfo":
                // the images are files beside this class (http://NAME.example/res/FILE)
                return o("giftStatus", u != null && u.getBooleanValue("newUserGift") ? "0" : "1",
                        "beforeImage", CATALOG.getJSONObject("newUserGift").get("beforeImage"), "smallIcon", CATALOG.getJSONObject("newUserGift").get("smallIcon"));
            case "user.giveNewUserGift":
                // the gift's coupons, once
                if (user(u).getBooleanValue("newUserGift")) throw new Fail("3008", "新人礼包已领取");
                JSONObject gift = CATALOG.getJSONObject("newUserGift");
                for (Object id : gift.getJSONArray("coupons")) {
                    if (u.getJSONObject("received").containsKey(id)) continue;
                    p.put("receiveCouponID", id);
                    answer("game.receiveCouponByID", p, sid);
                }
                u.put("newUserGift", true);
                return o("afterImage", gift.get("afterImage"), "couponType", gift.get("couponType"), "catalogID", gift.get("catalogID"), "gameID", gift.get("gameID"));
            case "game.getHotSearch":
                JSONArray hot = new JSONArray();
                for (Object w : CATALOG.getJSONArray("hotWords")) hot.add(gameBean(find(CATALOG.getJSONArray("games"), "gameName", (String) w)));
                return o("gamesList", hot, "defaultLabelName", hot.getJSONObject(0).get("gameName"), "ongoingList", answer("game.CampaignInfo", p, sid).get("ongoingList"));
            case "user.getColumnList":
                JSONArray columns = new JSONArray(), home = new JSONArray();
                for (Object g : CATALOG.getJSONArray("games")) {
                    JSONObject gj = (JSONObject) g;
                    // homeJump's screens by catalogue kind: 2 phone bill, 4 Q coins, 7 fuel cards, 102 the product list of
                    // the entry's sort, else 101 by the entry's own jump type
                    String kind = gj.getString("catalogtype"), type = "3".equals(kind) ? "2" : "4".equals(kind) ? "4"
                            : "10".equals(kind) ? "7" : gj.get("gameSort") != null ? "102" : "101";
                    columns.add(o("columnTypeID", gj.getString("gameID"), "title", gj.get("gameName"), "secTitle", gj.get("displayInfo"),
                            "openState", "1", "type", type, "customCatalogID", gj.getString("gameID"), "customCatalogType", gj.get("catalogtype"),
                            "customJumpType", gj.get("jumpType"), "customListType", gj.get("gameSort"), "icon", "", "smallIcon", ""));
                    home.add(gj.getString("gameID"));
                }
                if (u != null && u.get("columns") != null) home = new JSONArray(new ArrayList<Object>(java.util.Arrays.asList(u.getString("columns").split(","))));
                return o("list", columns, "homeList", home);
            case "user.setColumn":
                user(u).put("columns", p.getString("columnTypeID"));
                return o();
            case "game.gameSearchList":
            case "game.homePageSearch":
            case "game.getgameKeyWordsByCataLogID":
                String word = first(p.getString("keyWord"), "");
                JSONArray found = new JSONArray();
                for (Object g : CATALOG.getJSONArray("games")) {
                    JSONObject gj = (JSONObject) g;
                    if (gj.getString("gameID").equals(p.getString("gameCataLogID")) || !word.isEmpty()
                            && (gj.getString("gameName").contains(word) || gj.getString("keyWord").contains(word) || gj.getString("pinYin").startsWith(word)))
                        found.add(o("gameID", gj.get("gameID"), "gameName", gj.get("gameName"), "showName", gj.get("gameName"),
                                "gameCataLogID", gj.get("gameID"), "cataLogType", gj.get("catalogtype"), "jumpType", gj.get("jumpType"), "keyWords", gj.get("keyWord"),
                                "firstLetter", gj.get("firstLetter"), "appImage", gj.get("imgurl"), "cpID", gj.get("cpID")));
                }
                return o("list", found, "games", found, "activitys", new JSONArray(), "pointProducts", new JSONArray());
            case "comm.getPayTypeList":
                return o("payTypeList", CATALOG.getJSONArray("payTypes"));
            case "order.cancelReasonList":
                JSONArray reasons = new JSONArray();
                for (Object r : CATALOG.getJSONArray("cancelReasons")) reasons.add(o("reasonID", String.valueOf(reasons.size() + 1), "reasonName", r));
                return o("list", reasons);
            // ---------- orders ----------
            case "order.apprecharge":
            case "order.appphonerecharge":
            case "order.cardPassWordRecharge":
                user(u);
                // the catalogue price of what is bought (a phone order by its catalogue and amount, cards by face value and
                // number); a coupon comes off it once, below
                double bought = p.getDoubleValue("recharge_amout");
                if ("order.appphonerecharge".equals(method)) {
                    game = phoneGame(p.getString("gameCatalogID"), p.getString("phone"), "2".equals(p.getString("rechargeType")) ? "6" : "3");
                    bought = p.getDoubleValue("rechargeAmount");
                    if (!game.getJSONArray("faceValues").contains((int) bought)) throw new Fail("6001", "商品不存在");
                } else {
                    game = gameOfProduct(p.getString("product_id"));
                    if (game == null) game = game(p.getString("game_id"));
                    if ("order.cardPassWordRecharge".equals(method)) bought = p.getDoubleValue("faceValue") * Math.max(1, p.getIntValue("num"));
                }
                // a refused pay password (wallet, card package) keeps no order
                if ("2".equals(p.getString("pay_type")) || "1".equals(p.getString("pay_type")) && p.get("payInfo") == null && p.get("cardNum") == null)
                    checkPayPassword(u, p.getString("paypassword"));
                // from a limited offer's entry (type "2") its price, once
                offer = offer(u, game, bought, p.getString("type"));
                JSONObject priced = price(game, bought);
                order = newOrder(u, o("cpID", p.get("product_id"), "cpName", game.getJSONArray("products").getJSONObject(0).get("cpName"),
                        "catalogID", game.get("gameID"), "gameID", game.get("gameID"), "catalogName", game.get("gameName"),
                        "catalogImage", game.get("imgurl"), "catalogType", game.get("catalogtype"), "playerAccount",
                        first(p.getString("user_account"), p.getString("game_account"), p.getString("phone")),
                        "faceValue", java.math.BigDecimal.valueOf(bought).stripTrailingZeros().toPlainString(), "payAmount", offer != null ? offerPrice(offer) : priced.getDouble("userPrice"), "orderSnap", p.get("snapshot"), "payType", p.get("pay_type")));
                order.put("fields", templateFields(p));
                // the growth the order gives once paid
                order.put("points", priced.get("pointValue"));
                // a card-password product (recharge way 10) hands over its cards, numbers and passwords, with the order
                if ("order.cardPassWordRecharge".equals(method)) {
                    JSONArray issued = new JSONArray();
                    for (int i = 0; i < Math.max(1, p.getIntValue("num")); i++)
                        issued.add(o("cardNo", order.getString("orderNo") + i, "cardPwd", String.format("%08d", random.nextInt(100000000)), "cardStatus", "1"));
                    order.putAll(o("rechargeWay", "10", "retailNum", String.valueOf(issued.size()), "userPrice", order.get("payAmount"), "cardList", issued));
                }
                if (offer != null) order.put("offer", "L" + game.get("gameID"));
                if (p.get("couponID") != null) useCoupon(u, p.getString("couponID"), order);
                if ("2".equals(p.getString("pay_type"))) payByWallet(u, order);
                if ("1".equals(p.getString("pay_type"))) payByCards(u, order, p);
                return payAnswer(order, p);
            case "order.mergeOrderRecharge":
                user(u);
                throw new Fail("4001", "暂不支持合并下单");
            case "order.apprerecharge":
                order = orderOf(user(u), p.getString("orderno"));
                return payAnswer(order, p);
            case "order.checkPayPassWord":
                order = orderOf(user(u), p.getString("orderNo"));
                // the pay password shows the cards of the order
                checkPayPassword(u, p.getString("payPassWord"));
                return o("cardList", first(order.getJSONArray("cardList"), new JSONArray()), "orderNo", order.get("orderNo"));
            case "order.status":
            case "order.getOrderPayState":
                order = orderOf(user(u), first(p.getString("order_no"), p.getString("orderno")));
                return o("order_status", order.get("orderStatus"), "order_no", order.get("orderNo"), "orderNo", order.get("orderNo"),
                        "state", "1".equals(order.getString("orderStatus")) ? "1" : "0");
            case "order.rechargerecord":
            case "order.rechargePhonerecord":
            case "order.accountRecords":
            case "order.exchargeRecord":
                JSONArray list = new JSONArray();
                for (Object x : user(u).getJSONArray("orders")) {
                    JSONObject ox = orders.get(x);
                    if (!ox.getBooleanValue("deleted") && !"wallet".equals(ox.getString("catalogType")) && !"cardTransfer".equals(ox.getString("catalogType"))
                            && (!method.equals("order.rechargePhonerecord") || "3".equals(ox.getString("catalogType")) || "6".equals(ox.getString("catalogType")))
                            && (p.get("catalogType") == null || p.getString("catalogType").equals(ox.getString("catalogType")))
                            && (p.get("playerAccount") == null || p.getString("playerAccount").equals(ox.getString("playerAccount"))))
                        list.add(0, ox);
                }
                return page(list, p);
            case "order.rechargerecordinfo":
            case "order.cardorderinfo":
                order = orderOf(user(u), p.getString("orderno"));
                JSONObject info = order.clone();
                // 商品金额 less the coupon is 实付款 (finalPrice, what was paid)
                info.put("payMoney", Math.round((order.getDoubleValue("payAmount") + order.getDoubleValue("couponFacevalue")) * 100) / 100.0);
                info.put("finalPrice", order.get("payAmount"));
                info.put("returnTime", order.get("addTime"));
                info.put("userAccount", order.get("playerAccount"));
                info.put("rechargeWay", first(order.getString("rechargeWay"), "1"));
                info.put("newUserCSDExchangeState", "0");
                info.put("faceValueText", order.get("faceValue") + "元");
                info.put("userOrderStageList", order.getJSONArray("stages"));
                return info;
            case "order.getReRechargeInfo":
            case "user.getRecentRecharge":
            case "order.getLastRechargeInfo":
                order = p.get("orderNo") != null ? orderOf(user(u), p.getString("orderNo")) : last(u, p.getString("gameID"));
                if (order == null) throw new Fail("2020", "会员未充值过该游戏");
                // only the fields of the order's template, as the order was placed
                JSONObject again = o("gamecatalogID", order.get("catalogID"), "gamecatalogName", order.get("catalogName"), "gameID", order.get("gameID"),
                        "gameName", order.get("catalogName"), "cpID", order.get("cpID"), "cpName", order.get("cpName"),
                        "catalogType", order.get("catalogType"), "orderAmount", order.get("faceValue"), "jumpType", "1");
                again.putAll(first(order.getJSONObject("fields"), new JSONObject()));
                return again;
            case "order.cancel":
                order = orderOf(user(u), p.getString("orderNo"));
                if ("2".equals(p.getString("operateType"))) {
                    order.put("deleted", true);
                } else {
                    if (!"0".equals(order.getString("orderStatus"))) throw new Fail("4002", "订单不可取消");
                    stage(order, "2", "c", "订单已取消");
                    // the coupon it was placed with can be used again
                    JSONObject coupon = find(u.getJSONArray("coupons"), "couponID", order.getString("couponID"));
                    if (coupon != null) coupon.put("useState", "0");
                }
                return o();
            case "user.getUserMMConsume":
                double spent = 0, spared = 0;
                for (Object x : user(u).getJSONArray("orders")) {
                    JSONObject ox = orders.get(x);
                    if ("1".equals(ox.getString("orderStatus")) && ox.getString("addTime").startsWith(today().substring(0, 7))) {
                        spent += ox.getDoubleValue("payAmount");
                        spared += Math.max(0, ox.getDoubleValue("faceValue") - ox.getDoubleValue("payAmount"));
                    }
                }
                return o("monthID", today().substring(0, 7), "totalConsume", String.format("%.2f", spent),
                        "saveAmount", String.format("%.2f", spared), "moreSave", "0.00");
            // ---------- card package ----------
            case "user.cardpack":
            case "user.cardsBound":
            case "user.cardsBalance":
                JSONArray bound = new JSONArray();
                for (String entry : first(p.getString("cardNumPwd"), "").split("@")) if (!entry.isEmpty()) bound.add(bindCard(user(u), entry));
                return o("list", "user.cardpack".equals(method) ? user(u).getJSONArray("cards") : bound);
            case "order.cardinfo":
            case "order.card2walletinfo":
            case "order.cardpack2walletinfo":
                JSONObject card = card(p.getString("cardNum"), p.getString("cardPwd"));
                JSONObject packed = u == null ? null : find(u.getJSONArray("cards"), "cardNo", p.getString("cardNum"));
                // a card of the package holds what is left of it; another card its whole worth until it is used
                double left = "order.cardpack2walletinfo".equals(method) && packed != null ? packed.getDoubleValue("cardBalance")
                        : card.getBooleanValue("used") ? 0 : card.getIntValue("cardWorth");
                return o("cardnum", card.get("cardNo"), "cardType", card.get("cardType"), "cardWorth", card.get("cardWorth"),
                        "balance", left, "actualmoney", left, "fee", 0, "isFlag", "1", "expiredTime", "2099-12-31",
                        "bandStatus", card.getBooleanValue("used") ? "1" : "0");
            case "order.card2wallet":
                packed = find(user(u).getJSONArray("cards"), "cardNo", p.getString("cardNum"));
                if (packed != null && "1".equals(p.getString("cardPwd"))) { // from the card package (no password): its balance moves to the wallet
                    user(u).getJSONArray("cards").remove(packed);
                    credit(user(u), packed.getDoubleValue("cardBalance"), "卡转钱包", "0");
                    return o("status", "1");
                }
                card = card(p.getString("cardNum"), p.getString("cardPwd"));
                if (card.getBooleanValue("used")) return o("status", "2", "errMsg", "该卡已使用");
                card.put("used", true);
                credit(user(u), card.getDoubleValue("cardWorth"), "卡转钱包", "0");
                return o("status", "1");
            case "game.getSubjectList":
            case "game.getClassifyList":
            case "game.getGameInfoByCatalogID":
                JSONArray subjects = new JSONArray();
                for (Object g : CATALOG.getJSONArray("games")) {
                    JSONObject gj = (JSONObject) g;
                    if (p.containsKey("catalogID") ? gj.getString("gameID").equals(p.getString("catalogID"))
                            : gj.getString("gameSort") != null && gj.getString("gameSort").equals(p.getString("gameSort")))
                        // displayInfo: "face|元|period|price" (FunctionPostAdapter shows price元/period and 原价:face元/period)
                        subjects.add(o("catalogID", gj.get("gameID"), "catalogName", gj.get("gameName"), "displayInfo", gj.getJSONArray("faceValues").get(0)
                                + "|元|" + first(gj.getString("period"), "次") + "|" + price(gj, gj.getJSONArray("faceValues").getDoubleValue(0)).get("userPrice"),
                                "appImage", gj.get("imgurl"), "cpID", gj.get("cpID"), "gpName", gj.get("gameName"), "appGameSubjectList", new JSONArray(),
                                "appProductBannerList", new JSONArray().fluentAdd(o("subjectImage", gj.get("imgurl"))),
                                "faceValue", gj.getJSONArray("faceValues").get(0), "described", gj.get("displayInfo"),
                                "payMoney", price(gj, gj.getJSONArray("faceValues").getDoubleValue(0)).get("userPrice")));
                }
                return o("list", subjects);
            case "order.thirdcardtype":
                return o("list", CATALOG.getJSONArray("cardKinds"));
            case "order.thirdcardstord":
                JSONObject kind = find(CATALOG.getJSONArray("cardKinds"), "cardkindId", p.getString("cardType"));
                if (kind == null) throw new Fail("5002", "不支持该卡类型");
                // the card is checked by the card's issuer, which this stand-in is not: the order stays in process
                order = newOrder(user(u), o("cpName", kind.get("cardKindName"), "cardKind", kind.get("cardkindId"), "catalogType", "cardTransfer", "playerAccount",
                        p.get("cardNum"), "faceValue", p.get("payMoney"), "payAmount", p.getDoubleValue("payMoney") * kind.getDoubleValue("exchange")));
                stage(order, "0", "20", "卡密验证中");
                return o("orderNo", order.get("orderNo"));
            case "order.thirdcardorderlist":
                JSONArray cardOrders = new JSONArray();
                for (Object x : user(u).getJSONArray("orders"))
                    if ("cardTransfer".equals(orders.get(x).getString("catalogType"))) cardOrders.add(0, cardOrder(orders.get(x)));
                return page(cardOrders, p);
            case "order.thirdcardorderinfo":
                order = orderOf(user(u), p.getString("orderno"));
                if (!"cardTransfer".equals(order.getString("catalogType"))) throw new Fail("4000", "订单不存在");
                return cardOrder(order);
            // ---------- messages ----------
            case "appMsg.getList":
                return page(user(u).getJSONArray("messages"), p);
            case "appMsg.delete":
                user(u).getJSONArray("messages").remove(find(u.getJSONArray("messages"), "id", p.getString("msgID")));
                return o();
            case "appMsg.empty":
                user(u).getJSONArray("messages").clear();
                return o();
            case "appMsg.getHomePageMsg":
            case "appMsg.getUnread":
                JSONArray msgs = u == null ? new JSONArray() : u.getJSONArray("messages");
                return o("homePageMsg", msgs.isEmpty() ? "" : msgs.getJSONObject(0).get("title"), "imgUrl", "",
                        "unReadMark", msgs.isEmpty() ? "0" : "1");
            case "comm.newBanner":
                JSONArray banners = CATALOG.getJSONObject("banners").getJSONArray(p.getString("bannerType"));
                return o("list", banners == null ? new JSONArray() : banners);
            // ---------- reports ----------
            case "comm.adStat":
            case "user.event":
            case "user.startApp":
            case "game.campaignClick":
            case "user.addUserShareLog":
            case "game.uploadCurrentAdShowStatus":
            case "game.grantRewardNotify":
                p.put("sessionPhone", u == null ? null : u.get("phone"));
                reports.add(p);
                return o();
            default:
                // Fixed answers of the data file (start page, switches, empty home blocks), else a plain success.
                JSONObject fixed = CATALOG.getJSONObject("answers").getJSONObject(method);
                return fixed != null ? fixed.clone() : o("list", new JSONArray());
        }
    }

    // ---------- users and sessions ----------

    static JSONObject addUser(String phone, String password, String payPassword, double balance) {
        JSONObject u = o("phone", phone, "password", password, "payPassword", payPassword, "nickname", "用户" + phone.substring(phone.length() - 4),
                "balance", balance, "points", 0, "growth", new JSONArray(), "boxes", new JSONArray(), "coupons", new JSONArray(),
                "received", new JSONObject(), "missions", new JSONObject(), "orders", new JSONArray(), "records", new JSONArray(),
                "cards", new JSONArray(), "messages", new JSONArray());
        for (Object m : CATALOG.getJSONArray("messages")) {
            JSONObject msg = ((JSONObject) m).clone();
            msg.put("id", String.valueOf(++seq));
            msg.put("adddate", now());
            msg.put("status", "0");
            u.getJSONArray("messages").add(msg);
        }
        users.put(phone, u);
        return u;
    }

    private static JSONObject session(JSONObject u, boolean first) {
        String sid = Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
        sessions.put(sid, u.getString("phone"));
        return o("sessionId", sid, "firstLogin", first, "showInvitationView", false);
    }

    /** A third-party identity: the type and the openID, else the token. */
    private static String thirdKey(JSONObject p) {
        return p.getString("thirdPartyType") + ":" + first(p.getString("openID"), p.getString("userToken"));
    }

    private static JSONObject user(JSONObject u) {
        if (u == null) throw new Fail("1010", "登录已失效，请重新登录");
        return u;
    }

    private static void checkCode(String phone, String code, boolean consume) {
        if (code == null || !code.equals(codes.get(phone))) throw new Fail("2003", "验证码错误");
        if (consume) codes.remove(phone);
    }

    private static String checkpaypwd(JSONObject u) {
        return String.valueOf((u.get("password") != null ? 2 : 0) + (u.get("payPassword") != null ? 1 : 0));
    }

    /** The app sends a password as md5(md5(text)), in places as md5(text): both match the stored md5(md5(text)). */
    private static boolean matches(String sent, String stored) {
        return sent != null && stored != null && (sent.equals(stored) || md5(sent).equals(stored));
    }

    /** Marks a mission done; its points are given when the user takes the reward (user.completeMission). */
    private static void complete(JSONObject u, String missionID) {
        if (find(CATALOG.getJSONArray("missions"), "missionID", missionID) != null && !u.getJSONObject("missions").containsKey(missionID))
            u.getJSONObject("missions").put(missionID, "1");
    }

    /** Adds points to the user's growth (user.getinfo's totalPoint) and logs them, newest first, for 成长值明细 (remark "0": a gain). */
    private static void grow(JSONObject u, int points, String source) {
        u.put("points", u.getIntValue("points") + points);
        u.getJSONArray("growth").add(0, o("pointSource", source, "addTime", now(), "remark", "0", "pointActually", String.valueOf(points)));
    }

    /**
     * The member level of the user's growth: the levels of the member rights list (user.getUserBenefitsList, levelOrdinal
     * counting them from 1), each reached at its levelPoint; the next level's name, the points still needed to it
     * (nextLevelPoint) and the points from this level to it (levelUpPoint, 0 at the top level).
     */
    private static JSONObject level(JSONObject u) {
        JSONArray levels = CATALOG.getJSONObject("answers").getJSONObject("user.getUserBenefitsList").getJSONArray("list");
        int points = u.getIntValue("points"), i = 0;
        while (i + 1 < levels.size() && points >= levels.getJSONObject(i + 1).getIntValue("levelPoint")) i++;
        JSONObject level = levels.getJSONObject(i), next = i + 1 < levels.size() ? levels.getJSONObject(i + 1) : null;
        int from = level.getIntValue("levelPoint"), to = next == null ? points : next.getIntValue("levelPoint");
        return o("userLevel", i + 1, "levelName", level.get("levelName"), "nextLevelName", next == null ? null : next.get("levelName"),
                "totalPoint", points, "pointSchedule", points - from, "fullSchedule", to - from, "nextLevelPoint", to - points,
                "levelUpPoint", next == null ? 0 : to - from);
    }

    // ---------- money, coupons, cards ----------

    private static double money(JSONObject u) {
        return u.getDoubleValue("balance");
    }

    /** Books an amount on the wallet: flow "1" takes it out, "0" puts it in. */
    private static void credit(JSONObject u, double amount, String type, String flow) {
        double before = money(u);
        u.put("balance", Math.round((before + ("1".equals(flow) ? -amount : amount)) * 100) / 100.0);
        u.getJSONArray("records").add(0, o("money", amount, "agoMoney", before, "fundTypeName", type, "fundFlow", flow, "addTime", now()));
    }

    /** Pays a new order from the wallet; its pay password was checked before the order was kept. */
    private static void payByWallet(JSONObject u, JSONObject order) {
        if (!"0".equals(order.getString("orderStatus"))) throw new Fail("4003", "订单状态不可支付");
        if (money(u) < order.getDoubleValue("payAmount")) throw new Fail("4006", "钱包余额不足");
        credit(u, order.getDoubleValue("payAmount"), "订单支付", "1");
        order.put("payType", "2");
        stage(order, "1", "40", "充值成功");
        grow(u, order.getIntValue("points"), "充值" + order.get("catalogName"));
        complete(u, "2");
    }

    private static void checkPayPassword(JSONObject u, String password) {
        if (u.get("payPassword") == null) throw new Fail("4004", "账号未设置支付密码");
        if (!matches(password, u.getString("payPassword"))) throw new Fail("500", "支付密码不正确");
    }

    private static double cardBalance(JSONObject u) {
        double sum = 0;
        for (Object c : u.getJSONArray("cards")) sum += ((JSONObject) c).getDoubleValue("cardBalance");
        return Math.round(sum * 100) / 100.0;
    }

    /**
     * Pays from the bound cards (card package, whose pay password the order checked), oldest card first; or, from the card payment
     * screen, from the cards it names with their passwords (payInfo "no@pwd#no@pwd", else cardNum and cardPwd "a@b").
     */
    private static void payByCards(JSONObject u, JSONObject order, JSONObject p) {
        JSONArray cards = u.getJSONArray("cards");
        if (p.get("payInfo") != null || p.get("cardNum") != null) {
            String info = first(p.getString("payInfo"), "");
            String[] numbers = (p.get("cardNum") != null ? p.getString("cardNum") : info.replaceAll("@[^#]*", "").replace('#', '@')).split("@");
            String[] passwords = (p.get("cardPwd") != null ? p.getString("cardPwd") : info.replaceAll("[^@#]*@", "").replace('#', '@')).split("@");
            cards = new JSONArray();
            for (int i = 0; i < numbers.length; i++) {
                card(numbers[i], passwords[i]);
                cards.add(bindCard(u, numbers[i] + "#" + passwords[i]));
            }
        }
        // the amount the pay screens showed for cards and send (payCardAmount), else the order's
        double charge = p.get("payCardAmount") != null ? p.getDoubleValue("payCardAmount") : order.getDoubleValue("payAmount"), due = charge, held = 0;
        for (Object c : cards) held += ((JSONObject) c).getDoubleValue("cardBalance");
        if (held < due) throw new Fail("4007", "卡包余额不足");
        for (Object c : cards) {
            JSONObject card = (JSONObject) c;
            double take = Math.min(due, card.getDoubleValue("cardBalance"));
            card.put("cardBalance", Math.round((card.getDoubleValue("cardBalance") - take) * 100) / 100.0);
            due -= take;
        }
        order.put("payAmount", charge);
        order.put("payType", "1");
        stage(order, "1", "40", "充值成功");
        grow(u, order.getIntValue("points"), "充值" + order.get("catalogName"));
    }

    private static JSONObject payAnswer(JSONObject order, JSONObject p) {
        boolean paid = "1".equals(order.getString("orderStatus"));
        return o("order_no", order.get("orderNo"), "status", "1", "pay_type", p.getString("pay_type"), "processType", paid ? null : "0",
                "payString", paid ? null : "8".equals(p.getString("pay_type")) ? wxPayString(order, p.getString("weChatAppId")) : "", "msg", paid ? "支付成功" : "待支付");
    }

    /** WeChat's pay request for the order, as the app hands it to WeChat; signed with this stand-in's own key, as it is no WeChat merchant. */
    private static String wxPayString(JSONObject order, String appId) {
        JSONObject req = o("appid", first(appId, ""), "partnerid", "stand-in", "prepayid", "wx" + order.get("orderNo"), "noncestr", Long.toHexString(random.nextLong()),
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "package", "Sign=WXPay");
        req.put("sign", md5(req.toJSONString() + publicKey()).toUpperCase());
        return req.toJSONString();
    }

    private static JSONArray couponsOf(JSONObject u, String state) {
        JSONArray list = new JSONArray();
        for (Object c : u.getJSONArray("coupons")) if (state.equals(((JSONObject) c).getString("useState"))) list.add(c);
        return list;
    }

    private static boolean usable(JSONObject coupon, JSONObject p) {
        return p.getDoubleValue("payAmount") >= coupon.getDoubleValue("minAmount")
                && (coupon.getIntValue("catalogID") == 0 || coupon.getString("catalogID").equals(p.getString("catalogID")));
    }

    private static void useCoupon(JSONObject u, String couponID, JSONObject order) {
        JSONObject coupon = find(u.getJSONArray("coupons"), "couponID", couponID);
        if (coupon == null || !"0".equals(coupon.getString("useState"))) throw new Fail("3005", "优惠券不可用");
        coupon.put("useState", "1");
        order.put("couponID", couponID);
        order.put("couponFacevalue", coupon.get("couponFacevalue"));
        order.put("payAmount", Math.max(0, order.getDoubleValue("payAmount") - coupon.getDoubleValue("couponFacevalue")));
    }

    private static JSONObject card(String number, String password) {
        JSONObject card = find(CATALOG.getJSONArray("cards"), "cardNo", number);
        if (card == null || password != null && !password.equals(card.getString("cardPwd"))
                && !password.equals(md5(md5(card.getString("cardPwd"))))) throw new Fail("5001", "卡号或卡密错误");
        return card;
    }

    /** Binds one "cardNo#md5(md5(pwd))" entry to the user; answers the bound card or its error. */
    private static JSONObject bindCard(JSONObject u, String numPwd) {
        String[] parts = numPwd.split("#");
        try {
            JSONObject card = card(parts[0], parts.length > 1 ? parts[1] : "");
            JSONObject mine = find(u.getJSONArray("cards"), "cardNo", parts[0]);
            if (mine == null) u.getJSONArray("cards").add(mine = o("cardNo", card.get("cardNo"), "cardType", card.get("cardType"),
                    "cardWorth", card.get("cardWorth"), "cardBalance", card.get("cardWorth"), "bindDate", today(), "expiredDate", "2099-12-31", "status", "1"));
            return mine;
        } catch (Fail f) {
            return o("cardNo", parts[0], "status", "0", "errorMsg", f.getMessage());
        }
    }

    // ---------- catalogue and orders ----------

    private static JSONObject game(String gameID) {
        JSONObject game = find(CATALOG.getJSONArray("games"), "gameID", gameID);
        if (game == null) throw new Fail("6001", "商品不存在");
        return game;
    }

    private static JSONObject gameOfProduct(String cpID) {
        for (Object g : CATALOG.getJSONArray("games"))
            if (find(((JSONObject) g).getJSONArray("products"), "cpID", cpID) != null) return (JSONObject) g;
        return null;
    }

    private static JSONObject gameBean(JSONObject game) {
        JSONObject bean = strip(new JSONArray(java.util.Collections.singletonList(game)), "products", "areas", "faceValues").getJSONObject(0);
        bean.put("game_id", game.get("gameID"));
        bean.put("appImage", game.get("imgurl"));
        return bean;
    }

    private static final long DAY = 86400000L;

    /** Today's start, in milliseconds. */
    private static long day0() {
        java.util.Calendar today = java.util.Calendar.getInstance();
        today.set(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH), today.get(java.util.Calendar.DATE), 0, 0, 0);
        return today.getTimeInMillis() / 1000 * 1000;
    }

    /** The start of the day that many days from today, as the app's times are written. */
    private static String day(int days) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(day0() + days * DAY));
    }

    /** The app's image hosts (http://NAME.example/res/FILE): an uploaded avatar (res/face/FILE), else the file beside this class. */
    private static void image(HttpExchange exchange) throws java.io.IOException {
        java.io.File file = new java.io.File("stubs/com/obmerex/ka/stub/server", new java.io.File(exchange.getRequestURI().getPath()).getName());
        byte[] data = faces.get(exchange.getRequestURI().getPath().replaceFirst("^/res/", ""));
        if (data == null && file.isFile()) data = java.nio.file.Files.readAllBytes(file.toPath());
        exchange.sendResponseHeaders(data == null ? 404 : 200, data == null ? -1 : data.length);
        if (data != null) try (OutputStream os = exchange.getResponseBody()) {
            os.write(data);
        }
        exchange.close();
    }

    /** Sends the requests for the app's hosts (http://NAME.example) through this server, as an HTTP proxy; the others go on as before. */
    private static java.net.ProxySelector appHosts(java.net.ProxySelector before, InetSocketAddress self) {
        return new java.net.ProxySelector() {
            @Override
            public List<java.net.Proxy> select(java.net.URI uri) {
                return "http".equals(uri.getScheme()) && uri.getHost() != null && uri.getHost().endsWith(".example")
                        ? java.util.Collections.singletonList(new java.net.Proxy(java.net.Proxy.Type.HTTP, self)) : before.select(uri);
            }

            @Override
            public void connectFailed(java.net.URI uri, java.net.SocketAddress address, java.io.IOException e) {
                before.connectFailed(uri, address, e);
            }
        };
    }

    /** Prices of one face value: discount from the data file, points at one per yuan; no offer price (activityPrice). */
    private static JSONObject price(JSONObject game, double face) {
        double discount = game.getJSONArray("products").getJSONObject(0).getDoubleValue("discount");
        double user = Math.round(face * discount * 100) / 100.0;
        return o("faceValue", (int) face, "faveValue", (int) face, "faceValueText", (int) face + "元", "userPrice", user,
                "cardPrice", face, "vipPrice", user, "saveMoney", Math.round((face - user) * 100) / 100.0,
                "pointValue", (int) user, "priceText", "售价" + user + "元", "defaultSelect", "0", "csdUnitValue", 0,
                "couponUserPrice", user, "couponSaveMoney", Math.round((face - user) * 100) / 100.0, "couponPointValue", (int) user);
    }

    /**
     * The limited offer of the game's face value when asked from the offer's entry (type "2"), while it has stock and the
     * user has no order of it that was not cancelled; else null.
     */
    private static JSONObject offer(JSONObject u, JSONObject game, double face, String entry) {
        for (Object x : "2".equals(entry) ? CATALOG.getJSONObject("limited").getJSONArray("items") : new JSONArray()) {
            JSONObject item = (JSONObject) x;
            if (!item.getString("gameID").equals(game.getString("gameID")) || item.getDoubleValue("faceValue") != face || item.getIntValue("stocks") <= 0) continue;
            for (Object no : u == null ? new JSONArray() : u.getJSONArray("orders"))
                if (("L" + game.get("gameID")).equals(orders.get(no).getString("offer")) && !"2".equals(orders.get(no).getString("orderStatus"))) return null;
            return item;
        }
        return null;
    }

    private static double offerPrice(JSONObject item) {
        return Math.round(item.getDoubleValue("faceValue") * item.getDoubleValue("discount") * 100) / 100.0;
    }

    /** The number's area, operator and operator code, from its prefix; a number of no network is refused. */
    private static String[] attribution(String phone) {
        JSONArray a = phone == null || phone.length() < 3 ? null : CATALOG.getJSONObject("phonePrefixes").getJSONArray(phone.substring(0, 3));
        if (a == null) throw new Fail("2012", "该号码不属于任何运营商，请核对");
        return a.toArray(new String[0]);
    }

    private static JSONObject newOrder(JSONObject u, JSONObject order) {
        String no = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (++seq);
        order.put("orderNo", no);
        order.put("addTime", now());
        order.put("stages", new JSONArray());
        order.put("expireTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 1800000)));
        stage(order, "0", "0", "订单已提交");
        orders.put(no, order);
        u.getJSONArray("orders").add(no);
        return order;
    }

    /**
     * The phone catalogue entry (手机话费 among the games, the others in "phones") of the catalogue id, else the one of
     * the number's operator and the kind: 3 phone bill, 6 data.
     */
    private static JSONObject phoneGame(String catalogID, String phone, String kind) {
        JSONArray all = gamesAndPhones();
        JSONObject game = find(all, "gameID", catalogID);
        if (game != null) return game;
        for (Object g : all)
            if (kind.equals(((JSONObject) g).getString("catalogtype")) && attribution(phone)[2].equals(((JSONObject) g).getString("operator")))
                return (JSONObject) g;
        throw new Fail("6001", "商品不存在");
    }

    /** The games together with the phone catalogue ("phones"). */
    private static JSONArray gamesAndPhones() {
        JSONArray all = new JSONArray(new ArrayList<Object>(CATALOG.getJSONArray("games")));
        all.addAll(CATALOG.getJSONArray("phones"));
        return all;
    }

    /**
     * A card-transfer order as its list and details read it: oStatus 1 cashed, 2 failed, else in process (while the card is
     * checked); nothing has reached the wallet before it is cashed.
     */
    private static JSONObject cardOrder(JSONObject order) {
        JSONObject kind = find(CATALOG.getJSONArray("cardKinds"), "cardkindId", order.getString("cardKind"));
        JSONArray stages = order.getJSONArray("stages");
        return o("orderNo", order.get("orderNo"), "addTime", order.get("addTime"), "oStatus", order.get("orderStatus"), "cardNo", order.get("playerAccount"),
                "cardKind", kind.get("cardkindId"), "cardKindName", kind.get("cardKindName"), "cardkindName", kind.get("cardKindName"),
                "faceValue", order.get("faceValue"), "exchange", kind.get("exchange"), "exchangeAmount", "1".equals(order.getString("orderStatus")) ? order.get("payAmount") : 0,
                "returnmsg", stages.getJSONObject(stages.size() - 1).get("OrderStageMsg"));
    }

    /** The template fields an order was placed with, under the names the re-order answer gives them. */
    private static JSONObject templateFields(JSONObject p) {
        JSONObject fields = new JSONObject();
        String[][] names = {{"user_account", "userAccount"}, {"game_account", "gameAccount"}, {"area_id", "areaID"}, {"areaName", "areaName"},
                {"server_id", "serverID"}, {"serverName", "serverName"}, {"role_id", "roleID"}, {"roleName", "roleName"},
                {"account_type", "accountTypeCode"}, {"accountTypeName", "accountTypeName"}, {"recharge_type", "rechargeTypeCode"}};
        for (String[] name : names) if (p.get(name[0]) != null) fields.put(name[1], p.get(name[0]));
        JSONObject game = find(CATALOG.getJSONArray("games"), "gameID", p.getString("game_id"));
        JSONObject area = game == null ? null : find(game.getJSONArray("areas"), "id", p.getString("area_id"));
        JSONObject server = area == null ? null : find(area.getJSONArray("servers"), "id", p.getString("server_id"));
        if (area != null) fields.put("areaName", area.get("name"));
        if (server != null) fields.put("serverName", server.get("name"));
        return fields;
    }

    private static void stage(JSONObject order, String status, String stage, String text) {
        order.put("orderStatus", status);
        order.put("orderStage", stage);
        order.getJSONArray("stages").add(o("OrderStageCode", stage, "OrderStageMsg", text, "OrderStageTime", now()));
    }

    private static JSONObject orderOf(JSONObject u, String no) {
        if (no == null || !u.getJSONArray("orders").contains(no)) throw new Fail("4000", "订单不存在");
        return orders.get(no);
    }

    private static JSONObject last(JSONObject u, String gameID) {
        JSONArray list = user(u).getJSONArray("orders");
        for (int i = list.size() - 1; i >= 0; i--) {
            JSONObject order = orders.get(list.getString(i));
            if (order.getString("gameID") != null && order.getString("gameID").equals(gameID)) return order;
        }
        return null;
    }

    // ---------- helpers ----------

    private static JSONObject page(JSONArray all, JSONObject p) {
        int from = (Math.max(1, p.getIntValue("currentPage")) - 1) * PAGE;
        return o("list", new JSONArray(all.subList(Math.min(from, all.size()), Math.min(from + PAGE, all.size()))), "total", all.size());
    }

    private static JSONObject find(JSONArray list, String key, String value) {
        for (Object x : list) if (value != null && value.equals(((JSONObject) x).getString(key))) return (JSONObject) x;
        return null;
    }

    private static JSONArray strip(JSONArray list, String... keys) {
        JSONArray out = new JSONArray();
        for (Object x : list) {
            JSONObject copy = ((JSONObject) x).clone();
            for (String k : keys) copy.remove(k);
            out.add(copy);
        }
        return out;
    }

    @SafeVarargs
    private static <T> T first(T... values) {
        for (T v : values) if (v != null) return v;
        return null;
    }

    static JSONObject o(Object... kv) {
        JSONObject json = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) json.put((String) kv[i], kv[i + 1]);
        return json;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** catalog.json beside this class: from the class path, else from the source tree. */
    private static InputStream catalog() {
        InputStream in = ApiServer.class.getResourceAsStream("catalog.json");
        try {
            return in != null ? in : new FileInputStream("stubs/com/obmerex/ka/stub/server/catalog.json");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String read(InputStream in) {
        try (InputStream is = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = is.read(buf)) > 0; ) out.write(buf, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
