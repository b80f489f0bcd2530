/*
 * The app server's paths, for PoeServer (stand-in for the app's own server): state in memory,
 * seeded from seed.json. Callers hold the lock; every reply is {code, msg, data}.
 */
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

class PoeApi {

    /** Rows per page; num is the 1-based page number, num <= 1 the first page (the message lists count from 0). */
    static final int PAGE = 10;
    /** Rows of a ranking list. */
    static final int RANK = 20;
    static final String WX_APPID = "YOUR_WX_APPID";
    static final String WX_MCHID = "0000000000";
    static final String WX_KEY = "poestubpaykey0000000000000000000";
    static final String ALI_APPID = "2021000000000000";

    /** A failed job: code 1 with this message. */
    static class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    static class User {
        String id, phone, pwd, nick, pic = "", sex = "0", code = "";
        Set<String> favs = new LinkedHashSet<>(), follows = new LinkedHashSet<>();
    }

    static class Comment {
        String id, from, fromId, parentId, title, content, pic, audio, userId, time;
        int views;
        /** liker id -> time of the like */
        Map<String, String> likers = new LinkedHashMap<>();
    }

    static class Team {
        String id, title, pic, userId, time;
        int views;
        Set<String> followers = new LinkedHashSet<>();
    }

    static class Order {
        String id, comId, payerId, receiverId, from, appid, mchid, created, paid = "", state = "0";
        long cents;
    }

    static class Tx {
        String id, userId, zfb, name, time, state = "0";
        long cents;
    }

    private final PoeServer server;
    private final String promotion;
    private final JSONArray pics, categories;
    private final Map<String, JSONObject> poems = new LinkedHashMap<>(), authors = new LinkedHashMap<>();
    private final Map<String, Integer> poemViews = new LinkedHashMap<>();
    private final Set<String> cateNames = new LinkedHashSet<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new LinkedHashMap<>();
    private final Map<String, Comment> comments = new LinkedHashMap<>();
    private final Map<String, Team> teams = new LinkedHashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<Tx> txs = new ArrayList<>();
    /** Signs Alipay order strings; made on the first Alipay order. */
    private KeyPair aliKeys;
    private int seq = 100;

    PoeApi(PoeServer server, JSONObject seed) throws Exception {
        this.server = server;
        promotion = seed.getString("promotionStatus");
        pics = seed.getJSONArray("pics");
        categories = seed.getJSONArray("categories");
        for (int i = 0; i < categories.length(); i++) {
            JSONArray subs = categories.getJSONObject(i).getJSONArray("catelList");
            for (int j = 0; j < subs.length(); j++) {
                cateNames.add(subs.getJSONObject(j).getString("cateName"));
            }
        }
        JSONArray a = seed.getJSONArray("authors");
        for (int i = 0; i < a.length(); i++) {
            authors.put(a.getJSONObject(i).getString("authorId"), a.getJSONObject(i));
        }
        a = seed.getJSONArray("poems");
        for (int i = 0; i < a.length(); i++) {
            poems.put(a.getJSONObject(i).getString("poeId"), a.getJSONObject(i));
            poemViews.put(a.getJSONObject(i).getString("poeId"), 0);
        }
        a = seed.getJSONArray("files");
        for (int i = 0; i < a.length(); i++) {
            JSONObject f = a.getJSONObject(i);
            server.putObject(f.getString("key"), f.has("text") ? f.getString("text").getBytes(StandardCharsets.UTF_8)
                    : Base64.getDecoder().decode(f.getString("base64")), null);
        }
    }

    JSONObject call(String path, Map<String, String> p, PoeServer.Upload file) {
        User me = users.get(tokens.get(p.get("userToken")));
        try {
            return reply(0, "成功", route(path, p, file, me));
        } catch (Fail f) {
            return reply(1, f.getMessage(), "");
        } catch (Exception e) {
            e.printStackTrace();
            return reply(1, "服务器错误", "");
        }
    }

    /** A reply whose message comes with its data; route() returns it whole. */
    private static class Done {
        final String msg;
        final Object data;

        Done(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    private JSONObject reply(int code, String msg, Object data) {
        if (data instanceof Done) {
            msg = ((Done) data).msg;
            data = ((Done) data).data;
        }
        return obj("code", code, "msg", msg, "data", data);
    }

    private Object route(String path, Map<String, String> p, PoeServer.Upload file, User me) throws Exception {
        switch (path) {
            // ---- users
            case "user/zc": {
                String phone = need(p, "userPhone", "请输入手机号"), pwd = need(p, "userPwd", "请输入密码");
                if (byPhone(phone) != null) {
                    throw new Fail("该手机号已注册");
                }
                User u = newUser(phone, pwd, "诗友" + phone.substring(Math.max(0, phone.length() - 4)));
                return new Done("注册成功", obj("user_id", u.id));
            }
            case "user/login": {
                User u = byPhone(need(p, "userPhone", "请输入手机号"));
                if (u == null || !u.pwd.equals(need(p, "userPwd", "请输入密码"))) {
                    throw new Fail("手机号或密码错误");
                }
                return new Done("登录成功", session(u));
            }
            case "user/wx": {
                String code = need(p, "code", "微信授权失败");
                // WeChat hands out a new code at each sign-in and identifies the account by the
                // openid that code is exchanged for. Here the code itself is the key, so a new
                // code makes a new user.
                User u = users.values().stream().filter(x -> code.equals(x.code)).findFirst().orElse(null);
                if (u == null) {
                    u = newUser("", "", "微信用户" + (seq + 1));
                    u.code = code;
                }
                return new Done("登录成功", session(u));
            }
            case "user/updatePwd": {
                User u = byPhone(need(p, "userPhone", "请输入手机号"));
                if (u == null) {
                    throw new Fail("该手机号未注册");
                }
                u.pwd = need(p, "userPwd", "请输入密码");
                return new Done("密码修改成功", "");
            }
            case "user/": {
                User u = login(me);
                return obj("userId", u.id, "userNick", u.nick, "userPic", u.pic, "userPhone", u.phone, "userCode", u.code,
                        "userSex", u.sex, "userAllprice", money(received(u.id)), "userGetice", money(requested(u.id)));
            }
            case "user/updateUser": {
                User u = login(me);
                if (empty(p.get("nickname")) && empty(p.get("pic")) && empty(p.get("sex"))) {
                    throw new Fail("没有要修改的内容");
                }
                if (!empty(p.get("nickname"))) {
                    u.nick = p.get("nickname").trim();
                }
                if (!empty(p.get("pic"))) {
                    u.pic = server.media(p.get("pic"));
                }
                if (!empty(p.get("sex"))) {
                    u.sex = p.get("sex");
                }
                return new Done("修改成功", "");
            }
            case "user/logoff": {
                User u = login(me);
                users.remove(u.id);
                tokens.values().removeIf(u.id::equals);
                return new Done("账号已注销", "");
            }
            case "user/uploadHeadImage": {
                if (file == null || file.bytes.length == 0) {
                    throw new Fail("请选择图片");
                }
                String name = file.name == null ? "" : file.name;
                String key = "poe/head/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/"
                        + System.currentTimeMillis() + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".png");
                server.putObject(key, file.bytes, file.type);
                return new Done("上传成功", obj("filepath", server.objectUrl(key)));
            }
            case "user/gz":
            case "user/unGz": {
                User u = login(me);
                String id = need(p, "id", "请选择用户");
                if (!users.containsKey(id)) {
                    throw new Fail("用户不存在");
                }
                if (path.equals("user/gz")) {
                    u.follows.add(id);
                    return new Done("关注成功", "");
                }
                u.follows.remove(id);
                return new Done("已取消关注", "");
            }
            // ---- poems
            case "poetry/hot": {
                List<JSONObject> rows = poemRows(po -> !po.optBoolean("wenyan"), me);
                rows.sort(Comparator.comparingInt((JSONObject o) -> -o.optInt("likeCount"))
                        .thenComparingInt(o -> -o.optInt("poeLookcount")));
                return new JSONArray(rows);
            }
            case "poetry/wyw":
                return page(poemRows(po -> po.optBoolean("wenyan"), me), p);
            case "poetry/search": {
                for (String key : new String[]{"poeTitle", "poeAuthorName", "poeTag", "poeDynasty", "poeContent"}) {
                    final String q = p.get(key);
                    if (!empty(q)) {
                        return page(poemRows(po -> poemRow(po, null).optString(key).contains(q.trim()), me), p);
                    }
                }
                throw new Fail("请输入搜索内容");
            }
            case "poetry/": {
                JSONObject po = poem(need(p, "poeId", "请选择诗词"));
                poemViews.merge(po.getString("poeId"), 1, Integer::sum);
                return poemRow(po, me);
            }
            case "poetry/sc":
            case "poetry/unsc": {
                User u = login(me);
                String id = poem(need(p, "poeId", "请选择诗词")).getString("poeId");
                if (path.equals("poetry/sc")) {
                    u.favs.remove(id);
                    u.favs.add(id);
                    return new Done("收藏成功", "");
                }
                u.favs.remove(id);
                return new Done("已取消收藏", "");
            }
            case "poetry/scList": {
                User u = login(me);
                List<JSONObject> rows = new ArrayList<>();
                for (String id : u.favs) {
                    rows.add(0, poemRow(poems.get(id), u));
                }
                return page(rows, p);
            }
            case "cate/cat": {
                JSONArray out = new JSONArray();
                for (int i = 0; i < categories.length(); i++) {
                    JSONObject g = categories.getJSONObject(i);
                    JSONArray subs = new JSONArray();
                    for (int j = 0; j < g.getJSONArray("catelList").length(); j++) {
                        JSONObject c = g.getJSONArray("catelList").getJSONObject(j);
                        subs.put(obj("cateName", c.getString("cateName"), "cateXh", c.getString("cateXh"),
                                "cateNum", poemRows(inCate(c.getString("cateName")), null).size()));
                    }
                    out.put(obj("cateType", g.getString("cateType"), "catelList", subs));
                }
                return out;
            }
            case "cate/catList": {
                String name = need(p, "cateType", "请选择分类");
                if (!cateNames.contains(name)) {
                    throw new Fail("分类不存在");
                }
                return page(poemRows(inCate(name), me), p);
            }
            case "author/All": {
                JSONArray out = new JSONArray();
                for (JSONObject a : authors.values()) {
                    out.put(authorRow(a));
                }
                return out;
            }
            case "author/": {
                JSONObject a = authors.get(need(p, "poeAuthor", "请选择作者"));
                if (a == null) {
                    throw new Fail("作者不存在");
                }
                return put(authorRow(a), "authorDetailList", new JSONArray().put(obj("audetailId", a.getString("authorId"),
                        "audetailTitle", "简介", "audetailCont", "<p>" + a.getString("authorIntro") + "</p>")));
            }
            // ---- comments
            case "comment/comList": {
                String from = empty(p.get("com_from")) ? "1" : p.get("com_from"), id = need(p, "id", "参数错误");
                return page(comRows(c -> c.from.equals(from) && c.fromId.equals(id) && c.parentId.equals("0"), me, true), p);
            }
            case "comment/comChildList": {
                Comment parent = comment(need(p, "parentid", "参数错误"));
                if (pageNum(p) == 1) {
                    parent.views++;
                }
                return page(comRows(c -> c.parentId.equals(parent.id), me, true), p);
            }
            case "comment/audioPH": {
                String id = need(p, "id", "参数错误");
                List<JSONObject> rows = comRows(c -> c.from.equals("1") && c.fromId.equals(id) && !c.audio.isEmpty(), me, true);
                rows.sort(Comparator.comparingInt(o -> -o.optInt("comZan")));
                return page(rows, p);
            }
            case "comment/input": {
                User u = login(me);
                String from = empty(p.get("com_from")) ? "1" : p.get("com_from"), id = need(p, "id", "参数错误");
                String parent = empty(p.get("parentid")) ? "0" : p.get("parentid");
                String content = need(p, "content", "请输入评论内容");
                if (!parent.equals("0")) {
                    comment(parent);
                } else if (from.equals("1")) {
                    poem(id);
                } else if (from.equals("2")) {
                    team(id);
                }
                newComment(u, from, id, parent, "", content, p);
                return new Done("评论成功", "");
            }
            case "comment/zan":
            case "comment/unZan": {
                User u = login(me);
                Comment c = comment(need(p, "id", "参数错误"));
                if (path.equals("comment/zan")) {
                    if (c.likers.containsKey(u.id)) {
                        throw new Fail("已经赞过了");
                    }
                    c.likers.put(u.id, now());
                    return new Done("点赞成功", "");
                }
                if (c.likers.remove(u.id) == null) {
                    throw new Fail("还没有赞过");
                }
                return new Done("已取消点赞", "");
            }
            case "comment/note":
                return page(comRows(PoeApi::isNote, me, true), p);
            case "comment/inSB": {
                User u = login(me);
                String content = need(p, "content", "请输入内容");
                newComment(u, "3", "0", "0", empty(p.get("title")) ? "" : p.get("title").trim(), content, p);
                return new Done("发布成功", "");
            }
            case "comment/mynote": {
                User u = login(me);
                return page(comRows(c -> isNote(c) && c.userId.equals(u.id), u, true), p);
            }
            case "comment/myaudioList": {
                User u = login(me);
                return page(comRows(c -> c.userId.equals(u.id) && !c.audio.isEmpty(), u, true), p);
            }
            case "comment/myCom": {
                User u = login(me);
                return pageFromZero(comRows(c -> !c.userId.equals(u.id) && !c.parentId.equals("0")
                        && u.id.equals(comment(c.parentId).userId), u, true), p);
            }
            case "comment/myZan": {
                User u = login(me);
                List<JSONObject> rows = new ArrayList<>();
                for (Comment c : comments.values()) {
                    if (!c.userId.equals(u.id)) {
                        continue;
                    }
                    for (Map.Entry<String, String> like : c.likers.entrySet()) {
                        if (!like.getKey().equals(u.id)) {
                            rows.add(0, put(comRow(c, u), "zanUserid", like.getKey(), "zanUserNick", nick(like.getKey()),
                                    "zanUserPic", pic(like.getKey()), "zanTime", like.getValue()));
                        }
                    }
                }
                rows.sort(Comparator.comparing((JSONObject o) -> o.optString("zanTime")).reversed());
                return pageFromZero(rows, p);
            }
            // ---- rankings
            case "ph/poeXH": {
                List<JSONObject> rows = poemRows(po -> true, me);
                rows.sort(Comparator.comparingInt((JSONObject o) -> -o.optInt("likeCount"))
                        .thenComparingInt(o -> -o.optInt("poeComcount")).thenComparingInt(o -> -o.optInt("poeLookcount")));
                return top(rows);
            }
            case "ph/audioPH": {
                List<JSONObject> rows = comRows(c -> c.parentId.equals("0") && !c.audio.isEmpty(), me, true);
                rows.sort(Comparator.comparingInt((JSONObject o) -> -o.optInt("comLookcount"))
                        .thenComparingInt(o -> -o.optInt("comZan")));
                return top(rows);
            }
            case "ph/axsPH": {
                List<JSONObject> rows = comRows(c -> c.parentId.equals("0"), me, true);
                rows.sort(Comparator.comparingInt((JSONObject o) -> -o.optInt("comZan"))
                        .thenComparingInt(o -> -o.optInt("comComnum")).thenComparingInt(o -> -o.optInt("comLookcount")));
                return top(rows);
            }
            // ---- 诗集
            case "poeteam/inSJ": {
                User u = login(me);
                Team t = new Team();
                t.title = need(p, "title", "请输入诗集名称").trim();
                t.id = String.valueOf(++seq);
                t.pic = server.media(p.get("pic"));
                t.userId = u.id;
                t.time = now();
                teams.put(t.id, t);
                return new Done("创建成功", t.id);
            }
            case "poeteam/SJcontent": {
                User u = login(me);
                Team t = team(need(p, "teamId", "请选择诗集"));
                newComment(u, "2", t.id, "0", "", need(p, "content", "请输入内容"), p);
                return new Done("发布成功", "");
            }
            case "poeteam/gzSJ": {
                team(need(p, "teamId", "请选择诗集")).followers.add(login(me).id);
                return new Done("关注成功", "");
            }
            case "poeteam/sjList":
                return page(teamRows(t -> true), p);
            case "poeteam/mySjList": {
                User u = login(me);
                return page(teamRows(t -> t.followers.contains(u.id)), p);
            }
            case "poeteam/mySJ": {
                User u = login(me);
                return page(teamRows(t -> t.userId.equals(u.id)), p);
            }
            case "poeteam/getSJcontent": {
                Team t = team(need(p, "teamId", "请选择诗集"));
                if (pageNum(p) == 1) {
                    t.views++;
                }
                return page(comRows(c -> c.from.equals("2") && c.fromId.equals(t.id) && c.parentId.equals("0"), me, false), p);
            }
            // ---- rewards, cash-out
            case "order/orderList": {
                String id = need(p, "id", "参数错误");
                return page(orderRows(o -> o.comId.equals(id)), p);
            }
            case "order/myOrderList": {
                User u = login(me);
                List<JSONObject> rows = orderRows(o -> o.receiverId.equals(u.id));
                for (JSONObject o : rows) {
                    about(comment(o.getString("ocomid")), o);
                }
                return pageFromZero(rows, p);
            }
            case "order/tenpayPay":
            case "order/alipayPay":
                return pay(path.equals("order/tenpayPay"), p, login(me));
            case "tx/inTx": {
                User u = login(me);
                long cents = cents(p.get("amount"));
                Tx t = new Tx();
                t.zfb = need(p, "zfb", "请输入支付宝账号").trim();
                t.name = need(p, "name", "请输入真实姓名").trim();
                if (cents > received(u.id) - requested(u.id)) {
                    throw new Fail("可提现余额不足");
                }
                t.id = String.valueOf(++seq);
                t.userId = u.id;
                t.cents = cents;
                t.time = now();
                txs.add(t);
                return new Done("提现申请已提交，等待审核", "");
            }
            case "tx/txList": {
                User u = login(me);
                List<JSONObject> rows = new ArrayList<>();
                for (Tx t : txs) {
                    if (t.userId.equals(u.id)) {
                        rows.add(0, obj("txId", t.id, "txTime", t.time, "userNick", u.nick, "txMoney", money(t.cents),
                                "txZfb", t.zfb, "txName", t.name, "txState", t.state));
                    }
                }
                return page(rows, p);
            }
            // ---- config
            case "config/pics": {
                JSONArray out = new JSONArray();
                for (int i = 0; i < pics.length(); i++) {
                    JSONObject c = pics.getJSONObject(i);
                    out.put(obj("conValue", server.media(c.getString("conValue")), "conHreftype", c.getString("conHreftype"),
                            "conHref", c.getString("conHreftype").equals("2") ? server.media(c.getString("conHref"))
                                    : c.getString("conHref")));
                }
                return out;
            }
            case "cpd/getPromotionStatus":
                return promotion;
            default:
                throw new Fail("接口不存在");
        }
    }

    /** Creates an unpaid order and answers what the WeChat or Alipay pay request needs. */
    private JSONObject pay(boolean wx, Map<String, String> p, User payer) throws Exception {
        Comment c = comment(need(p, "comId", "请选择打赏内容"));
        String to = need(p, "userId", "请选择打赏对象");
        if (!users.containsKey(to)) {
            throw new Fail("用户不存在");
        }
        Order o = new Order();
        o.cents = cents(p.get("amount"));
        o.id = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (++seq);
        o.comId = c.id;
        o.payerId = payer.id;
        o.receiverId = to;
        o.from = wx ? "1" : "2";
        o.appid = wx ? WX_APPID : ALI_APPID;
        o.mchid = wx ? WX_MCHID : "";
        o.created = now();
        orders.add(o);
        if (wx) {
            String nonce = UUID.randomUUID().toString().replace("-", ""), ts = String.valueOf(System.currentTimeMillis() / 1000);
            // WeChat Pay issues the prepay id from its own order request. Here it is made up
            // locally, with no call to WeChat.
            String prepay = "wx" + UUID.randomUUID().toString().replace("-", "");
            String sign = PoeServer.md5(("appid=" + WX_APPID + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
                    + WX_MCHID + "&prepayid=" + prepay + "&timestamp=" + ts + "&key=" + WX_KEY)
                    .getBytes(StandardCharsets.UTF_8)).toUpperCase();
            return obj("orderId", o.id, "appid", WX_APPID, "partnerid", WX_MCHID, "prepayid", prepay,
                    "package", "Sign=WXPay", "noncestr", nonce, "timestamp", ts, "sign", sign);
        }
        String biz = obj("out_trade_no", o.id, "total_amount", money(o.cents), "subject", "打赏",
                "product_code", "QUICK_MSECURITY_PAY").toString();
        String[][] kv = {{"app_id", ALI_APPID}, {"biz_content", biz}, {"charset", "utf-8"},
                {"method", "alipay.trade.app.pay"}, {"sign_type", "RSA2"}, {"timestamp", o.created}, {"version", "1.0"}};
        StringBuilder plain = new StringBuilder(), info = new StringBuilder();
        for (String[] e : kv) {
            plain.append(plain.length() == 0 ? "" : "&").append(e[0]).append('=').append(e[1]);
            info.append(e[0]).append('=').append(URLEncoder.encode(e[1], "UTF-8")).append('&');
        }
        // Alipay checks this signature against the public key the merchant registered with it.
        // Here the pair is generated on the first Alipay order and kept only in memory, so it
        // changes at every start.
        if (aliKeys == null) {
            KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
            gen.initialize(2048);
            aliKeys = gen.generateKeyPair();
        }
        Signature s = Signature.getInstance("SHA256withRSA");
        s.initSign(aliKeys.getPrivate());
        s.update(plain.toString().getBytes(StandardCharsets.UTF_8));
        info.append("sign=").append(URLEncoder.encode(Base64.getEncoder().encodeToString(s.sign()), "UTF-8"));
        return obj("orderId", o.id, "orderInfo", info.toString());
    }

    void markPaid(String orderId) {
        for (Order o : orders) {
            if (o.id.equals(orderId)) {
                o.state = "1";
                o.paid = now();
                return;
            }
        }
        throw new IllegalArgumentException("no order " + orderId);
    }

    // ---- rows

    private JSONObject poemRow(JSONObject po, User me) {
        String id = po.optString("poeId");
        JSONObject a = authors.get(po.optString("poeAuthor"));
        long likes = users.values().stream().filter(u -> u.favs.contains(id)).count();
        long coms = comments.values().stream().filter(c -> c.from.equals("1") && c.fromId.equals(id) && c.parentId.equals("0")).count();
        String audio = po.optString("poeAudio");
        return obj("poeId", id, "poeTitle", po.optString("poeTitle"), "poeContent", po.optString("poeContent"),
                "poeAudio", audio.equals("无") ? audio : server.media(audio), "poeDynasty", a.optString("authorDynasty"),
                "poeAuthor", a.optString("authorId"), "poeAuthorName", a.optString("authorName"), "poeTag", po.optString("poeTag"),
                "poeComcount", coms, "poeLookcount", poemViews.get(id), "likeCount", likes,
                "isSC", me != null && me.favs.contains(id) ? "1" : "0", "poeNote", po.optString("poeNote"),
                "poeChange", po.optString("poeChange"), "poeChangeNoteEnjoy", po.optString("poeChangeNoteEnjoy"));
    }

    private List<JSONObject> poemRows(Predicate<JSONObject> which, User me) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject po : poems.values()) {
            if (which.test(po)) {
                rows.add(poemRow(po, me));
            }
        }
        return rows;
    }

    private static Predicate<JSONObject> inCate(String name) {
        return po -> {
            JSONArray cates = po.optJSONArray("cates");
            for (int i = 0; i < cates.length(); i++) {
                if (name.equals(cates.optString(i))) {
                    return true;
                }
            }
            return false;
        };
    }

    private static JSONObject authorRow(JSONObject a) {
        return obj("authorId", a.optString("authorId"), "authorName", a.optString("authorName"),
                "authorPic", a.optString("authorPic"), "authorDynasty", a.optString("authorDynasty"),
                "authorXh", a.optString("authorId"));
    }

    /** Every key a comment row is read with, plus the poem keys of what it is about. */
    private JSONObject comRow(Comment c, User me) {
        long replies = comments.values().stream().filter(r -> r.parentId.equals(c.id)).count();
        JSONObject o = obj("comId", c.id, "comFrom", c.from, "comFromid", c.fromId, "comParentid", c.parentId,
                "comTitle", c.title, "comContent", c.content, "comPic", c.pic, "comAudio", c.audio, "comUserid", c.userId,
                "comTime", c.time, "comIspass", "1", "comPasstime", c.time, "comPassuserid", "0", "comZan", c.likers.size(),
                "comComnum", replies, "comLookcount", c.views, "userNick", nick(c.userId), "userPic", pic(c.userId),
                "isSC", me != null && c.likers.containsKey(me.id) ? "1" : "0");
        about(c, o);
        return o;
    }

    /** Rows of the matching comments, newest first (or in the order written). */
    private List<JSONObject> comRows(Predicate<Comment> which, User me, boolean newestFirst) {
        List<JSONObject> rows = new ArrayList<>();
        for (Comment c : comments.values()) {
            if (which.test(c)) {
                rows.add(comRow(c, me));
            }
        }
        if (newestFirst) {
            Collections.reverse(rows);
        }
        return rows;
    }

    /** poeId, poeTitle, poeDynasty, poeAuthorName, poeContent: the poem a comment thread is on, else the thread's own. */
    private void about(Comment c, JSONObject o) {
        Comment root = c;
        while (!root.parentId.equals("0")) {
            root = comment(root.parentId);
        }
        if (root.from.equals("1") && poems.containsKey(root.fromId)) {
            JSONObject po = poemRow(poems.get(root.fromId), null);
            for (String k : new String[]{"poeId", "poeTitle", "poeDynasty", "poeAuthorName", "poeContent"}) {
                put(o, k, po.opt(k));
            }
            return;
        }
        Team team = root.from.equals("2") ? teams.get(root.fromId) : null;
        String title = team != null ? team.title : root.title.isEmpty() ? "随笔" : root.title;
        put(o, "poeId", root.id, "poeTitle", title, "poeDynasty", "", "poeAuthorName", nick(root.userId),
                "poeContent", root.content);
    }

    private List<JSONObject> teamRows(Predicate<Team> which) {
        List<JSONObject> rows = new ArrayList<>();
        for (Team t : teams.values()) {
            if (which.test(t)) {
                long n = comments.values().stream().filter(c -> c.from.equals("2") && c.fromId.equals(t.id)
                        && c.parentId.equals("0")).count();
                rows.add(0, obj("teamId", t.id, "teamTitle", t.title, "teamTime", t.time, "teamUserid", t.userId,
                        "userNick", nick(t.userId), "userPic", pic(t.userId), "teamPic", t.pic, "teamIspass", "1",
                        "teamPassuserid", "0", "teamComcount", n, "teamLookcount", t.views));
            }
        }
        return rows;
    }

    /** Paid orders, newest payment first. */
    private List<JSONObject> orderRows(Predicate<Order> which) {
        List<JSONObject> rows = new ArrayList<>();
        for (Order o : orders) {
            if (o.state.equals("1") && which.test(o)) {
                rows.add(obj("oid", o.id, "oamount", money(o.cents), "oappid", o.appid, "ocomid", o.comId,
                        "ocreatetime", o.created, "omchid", o.mchid, "opayfrom", o.from, "opaytime", o.paid,
                        "ostate", o.state, "ouserid", o.payerId, "otouserid", o.receiverId,
                        "userNick", nick(o.payerId), "userPic", pic(o.payerId)));
            }
        }
        rows.sort(Comparator.comparing((JSONObject r) -> r.optString("opaytime")).reversed());
        return rows;
    }

    // ---- helpers

    private static boolean isNote(Comment c) {
        return c.from.equals("3") && c.parentId.equals("0");
    }

    private User newUser(String phone, String pwd, String nick) {
        User u = new User();
        u.id = String.valueOf(++seq);
        u.phone = phone;
        u.pwd = pwd;
        u.nick = nick;
        users.put(u.id, u);
        return u;
    }

    private User byPhone(String phone) {
        return users.values().stream().filter(u -> phone.equals(u.phone)).findFirst().orElse(null);
    }

    /** A new token for the user and the reply of a login. */
    private JSONObject session(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return obj("userToken", token, "user_id", u.id, "user_nickname", u.nick, "photo", u.pic);
    }

    private void newComment(User u, String from, String fromId, String parent, String title, String content,
                            Map<String, String> p) {
        Comment c = new Comment();
        c.id = String.valueOf(++seq);
        c.from = from;
        c.fromId = fromId;
        c.parentId = parent;
        c.title = title;
        c.content = content;
        c.pic = server.media(p.get("pic"));
        c.audio = server.media(p.get("audio"));
        c.userId = u.id;
        c.time = now();
        comments.put(c.id, c);
    }

    private static User login(User me) {
        if (me == null) {
            throw new Fail("请先登录");
        }
        return me;
    }

    private JSONObject poem(String id) {
        if (!poems.containsKey(id)) {
            throw new Fail("诗词不存在");
        }
        return poems.get(id);
    }

    private Comment comment(String id) {
        if (!comments.containsKey(id)) {
            throw new Fail("评论不存在");
        }
        return comments.get(id);
    }

    private Team team(String id) {
        if (!teams.containsKey(id)) {
            throw new Fail("诗集不存在");
        }
        return teams.get(id);
    }

    private String nick(String userId) {
        User u = users.get(userId);
        return u == null ? "已注销用户" : u.nick;
    }

    private String pic(String userId) {
        User u = users.get(userId);
        return u == null ? "" : u.pic;
    }

    /** Paid rewards the user received, in cents. */
    private long received(String userId) {
        return orders.stream().filter(o -> o.state.equals("1") && o.receiverId.equals(userId)).mapToLong(o -> o.cents).sum();
    }

    /** Cash-out the user asked for and was not refused, in cents. */
    private long requested(String userId) {
        return txs.stream().filter(t -> t.userId.equals(userId) && !t.state.equals("2")).mapToLong(t -> t.cents).sum();
    }

    private static long cents(String yuan) {
        try {
            long cents = new BigDecimal(yuan.trim()).setScale(2, RoundingMode.HALF_UP).movePointRight(2).longValueExact();
            if (cents > 0) {
                return cents;
            }
        } catch (RuntimeException e) {
            // falls through to the failure below
        }
        throw new Fail("请输入正确的金额");
    }

    private static String money(long cents) {
        return String.format("%d.%02d", cents / 100, cents % 100);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String need(Map<String, String> p, String key, String msg) {
        if (empty(p.get(key))) {
            throw new Fail(msg);
        }
        return p.get(key);
    }

    private static int pageNum(Map<String, String> p) {
        try {
            return Math.max(1, Integer.parseInt(p.get("num").trim()));
        } catch (RuntimeException e) {
            return 1;
        }
    }

    private static JSONArray page(List<JSONObject> rows, Map<String, String> p) {
        JSONArray out = new JSONArray();
        int from = (pageNum(p) - 1) * PAGE;
        for (int i = from; i < rows.size() && i < from + PAGE; i++) {
            out.put(rows.get(i));
        }
        return out;
    }

    /** The message lists' screens count num from 0: num 0 is their first page. */
    private static JSONArray pageFromZero(List<JSONObject> rows, Map<String, String> p) {
        int num;
        try {
            num = Math.max(0, Integer.parseInt(p.get("num").trim()));
        } catch (RuntimeException e) {
            num = 0;
        }
        Map<String, String> shifted = new HashMap<>(p);
        shifted.put("num", String.valueOf(num + 1));
        return page(rows, shifted);
    }

    private static JSONArray top(List<JSONObject> rows) {
        return new JSONArray(rows.subList(0, Math.min(RANK, rows.size())));
    }

    /** A JSONObject of key, value pairs. */
    private static JSONObject obj(Object... kv) {
        return put(new JSONObject(), kv);
    }

    private static JSONObject put(JSONObject o, Object... kv) {
        try {
            for (int i = 0; i < kv.length; i += 2) {
                o.put((String) kv[i], kv[i + 1]);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return o;
    }
}
