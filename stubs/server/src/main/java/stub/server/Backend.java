// Stand-in for the app's backend (no server can be had here): the rules behind every endpoint, over
// in-memory data seeded from stubs/server/data.json.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The backend stand-in's state and rules (see BackendServer): users and sessions, SMS codes,
 * articles, the happen feed, exhibitions, NFT platforms, the points mall and messages, all in
 * memory, seeded from the data file. Callers hold the server's lock.
 */
final class Backend {
    static final int PAGE = 10;
    private static final long CODE_TTL = 5 * 60_000L;
    private static final long CLOCK_SKEW = 10 * 60_000L;
    private static final Pattern SHARE_CODE = Pattern.compile("YJ[A-Z0-9]{6}");

    private final Data data;
    private final String smsKey;
    private final Consumer<String> log;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, SmsCode> codes = new HashMap<>();
    private final Set<String> nonces = new HashSet<>();
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();

    Backend(Path file, String smsKey, Consumer<String> log) {
        this.smsKey = smsKey;
        this.log = log;
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, Data.class);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + file + ": " + e.getMessage(), e);
        }
        for (User user : data.users) {
            for (Binding binding : user.platforms) {
                binding.items = holdings(binding.platformId, binding.address);
            }
        }
        data.happens.sort(Comparator.comparingLong((Happen h) -> num(h.id)).reversed());
        data.messages.sort(Comparator.comparingLong((Message m) -> num(m.id)).reversed());
        data.orders.sort(Comparator.comparingLong((Order o) -> num(o.id)).reversed());

        routes.put("usa/app/init", this::appInit);
        routes.put("usa/vcode", this::sendCode);
        routes.put("usa/auth", this::auth);
        routes.put("usa/auth/wx/init", this::authWxInit);
        routes.put("usa/user/info", r -> userInfo(user(r)));
        routes.put("usa/user/update", this::userUpdate);
        routes.put("usa/sysmsg/list", this::messages);
        routes.put("usa/ptmall/category/list", r -> categories(data.mallCategories));
        routes.put("usa/ptmall/list", this::goods);
        routes.put("usa/ptmall/item", this::good);
        routes.put("usa/ptmall/buy", this::buy);
        routes.put("usa/ptmall/his", this::orders);
        routes.put("nft/exhibition", this::exhibition);
        routes.put("nft/exhibition/onoff", this::onOff);
        routes.put("nft/exhibition/sharecode/gen", this::shareCodeGen);
        routes.put("nft/exhibition/sharecode/parse", this::shareCodeParse);
        routes.put("nft/exhibition/title/check", r -> checkTitle(r.str("title"), user(r)));
        routes.put("nft/exhibition/update", this::updateExhibition);
        routes.put("nft/exhibition/user/tmpls", this::templates);
        routes.put("nft/exhibition/visit/list", this::visitList);
        routes.put("nft/fav/exhibition", this::favExhibitions);
        routes.put("nft/info", this::nftInfo);
        routes.put("nft/user/nft/all", this::userNfts);
        routes.put("nft/user/platform/list", r -> platforms(user(r), true));
        routes.put("nft/platform/list", r -> platforms(user(r), false));
        routes.put("nft/platform/bind", this::bindPlatform);
        routes.put("nft/platform/reload", this::reloadPlatform);
        routes.put("cms/article/list", this::articles);
        routes.put("cms/wrt/list", r -> topics());
        routes.put("cms/happen/list", this::happens);
        routes.put("cms/fav/articles", this::favArticles);
        routes.put("cms/category/list", r -> categories(data.channels));
        routes.put("cms/article/search", this::search);
        routes.put("cms/article/detail", this::articleDetail);
        routes.put("cms/article/fav", this::favArticle);
        routes.put("cms/article/zan", this::zanArticle);
    }

    Object call(Req req) {
        Function<Req, Object> route = routes.get(req.path);
        if (route == null) {
            ApiException e = new ApiException(404, "没有这个接口: " + req.path);
            e.noRoute = true;
            throw e;
        }
        return route.apply(req);
    }

    // ---------------------------------------------------------------- users, codes, sessions

    private Object appInit(Req req) {
        User user = optionalUser(req);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("token", user == null ? null : req.token);
        bean.put("url", "/h5/find");
        bean.put("destroyAccountUrl", "/h5/destroy-account");
        bean.put("pointIcon", "/img/point.png");
        bean.put("medalIcon", "/img/medal.png");
        return bean;
    }

    private Object sendCode(Req req) {
        String phone = phone(req.str("phone"));
        String timestamp = req.str("timestamp");
        String nonce = req.str("nonce");
        String sign = req.str("sign");
        if (blank(timestamp) || blank(nonce) || blank(sign)) {
            throw new ApiException(400, "缺少签名参数");
        }
        long time;
        try {
            time = Long.parseLong(timestamp);
        } catch (NumberFormatException e) {
            throw new ApiException(400, "时间戳无效");
        }
        if (time < 100_000_000_000L) {
            time *= 1000;
        }
        if (Math.abs(System.currentTimeMillis() - time) > CLOCK_SKEW) {
            throw new ApiException(400, "时间戳已过期");
        }
        if (!sha256(timestamp + nonce + smsKey).equals(sign)) {
            throw new ApiException(403, "签名错误");
        }
        if (!nonces.add(nonce)) {
            throw new ApiException(400, "重复的请求");
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        codes.put(phone, new SmsCode(code, System.currentTimeMillis() + CODE_TTL));
        log.accept("SMS code " + code + " for " + phone);
        return null;
    }

    private Object auth(Req req) {
        String type = req.str("type");
        if ("SMS".equals(type)) {
            String phone = phone(req.str("username"));
            useCode(phone, req.str("code"));
            return loginByPhone(phone);
        }
        if ("WX".equals(type)) {
            String openId = required(req, "credential");
            User user = find(data.users, u -> openId.equals(u.wxOpenId));
            if (user == null) {
                throw new ApiException(88, "该微信尚未绑定手机号");
            }
            return newSession(user);
        }
        if ("UMENG".equals(type)) {
            String phone = data.oneClickTokens.get(required(req, "credential"));
            if (phone == null) {
                throw new ApiException(401, "本机号码校验失败");
            }
            return loginByPhone(phone);
        }
        throw new ApiException(400, "不支持的登录方式: " + type);
    }

    private Object authWxInit(Req req) {
        String phone = phone(req.str("username"));
        String openId = required(req, "wxOpenId");
        User owner = find(data.users, u -> openId.equals(u.wxOpenId));
        User existing = find(data.users, u -> phone.equals(u.phone));
        if (owner != null && owner != existing) {
            throw new ApiException(409, "该微信已绑定其他手机号");
        }
        if (existing != null && existing.wxOpenId != null && !existing.wxOpenId.equals(openId)) {
            throw new ApiException(409, "该手机号已绑定其他微信");
        }
        useCode(phone, req.str("code"));
        User user = existing != null ? existing : newUser(phone);
        user.wxOpenId = openId;
        log.accept("WeChat " + openId + " bound to " + phone);
        return newSession(user);
    }

    String pendingCode(String phone) {
        SmsCode code = codes.get(phone);
        return code == null || code.expires < System.currentTimeMillis() ? null : code.code;
    }

    /** An SMS code is good for one login; five wrong tries spend it. */
    private void useCode(String phone, String code) {
        SmsCode sent = codes.get(phone);
        if (sent == null || sent.expires < System.currentTimeMillis()) {
            codes.remove(phone);
            throw new ApiException(400, "验证码已失效，请重新获取");
        }
        if (!sent.code.equals(code)) {
            if (++sent.tries >= 5) {
                codes.remove(phone);
            }
            throw new ApiException(400, "验证码错误");
        }
        codes.remove(phone);
    }

    String loginByPhone(String phone) {
        User user = find(data.users, u -> phone.equals(u.phone));
        return newSession(user != null ? user : newUser(phone));
    }

    private User newUser(String phone) {
        User user = new User();
        user.id = nextId(data.users, u -> u.id);
        user.phone = phone;
        user.nickname = "用户" + phone.substring(phone.length() - 4);
        user.avatar = "/img/avatar-" + user.id + ".png";
        data.users.add(user);
        log.accept("new user " + user.id + " for " + phone);
        return user;
    }

    private String newSession(User user) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format(Locale.ROOT, "%02x", b));
        }
        sessions.put(token.toString(), user.id);
        return token.toString();
    }

    private User optionalUser(Req req) {
        String id = req.token == null ? null : sessions.get(req.token);
        return id == null ? null : find(data.users, u -> u.id.equals(id));
    }

    private User user(Req req) {
        User user = optionalUser(req);
        if (user == null) {
            throw new ApiException(401, "请先登录");
        }
        return user;
    }

    private Object userInfo(User user) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", user.id);
        info.put("phone", user.phone);
        info.put("nickname", user.nickname);
        info.put("avatar", user.avatar);
        info.put("point", String.valueOf(user.point));
        info.put("medal", String.valueOf(user.medal));
        long read = num(user.lastReadMsgId);
        info.put("unreadMsgCount", messagesOf(user).stream().filter(m -> num(m.id) > read).count());
        return info;
    }

    private Object userUpdate(Req req) {
        User user = user(req);
        String nickname = req.str("nickname") == null ? "" : req.str("nickname").trim();
        if (nickname.isEmpty()) {
            throw new ApiException(400, "昵称不能为空");
        }
        if (nickname.length() > 20) {
            throw new ApiException(400, "昵称不能超过20个字");
        }
        user.nickname = nickname;
        return true;
    }

    private List<Message> messagesOf(User user) {
        List<Message> list = new ArrayList<>();
        for (Message message : data.messages) {
            if (message.userId == null || message.userId.equals(user.id)) {
                list.add(message);
            }
        }
        return list;
    }

    /** Reading the first page marks every message read. */
    private Object messages(Req req) {
        User user = user(req);
        List<Message> list = messagesOf(user);
        if (firstPage(req.str("lastId")) && !list.isEmpty()) {
            user.lastReadMsgId = list.get(0).id;
        }
        List<Object> page = new ArrayList<>();
        for (Message m : page(list, m -> m.id, req.str("lastId"), PAGE)) {
            page.add(map("id", m.id, "title", m.title, "content", m.content, "createTime", m.createTime, "link", m.link));
        }
        return page;
    }

    String page(Req req, boolean post) {
        User user = optionalUser(req);
        String who = user == null ? "游客" : esc(user.nickname);
        if (req.path.equals("h5/destroy-account")) {
            if (post && user != null) {
                data.users.remove(user);
                sessions.values().removeIf(user.id::equals);
                data.exhibitions.removeIf(e -> e.userId.equals(user.id));
                log.accept("account " + user.id + " destroyed");
                return html("注销账号", "<p>账号已注销。</p>");
            }
            return html("注销账号", user == null ? "<p>请先登录。</p>"
                    : "<p>" + who + "，注销后账号数据将被删除且无法恢复。</p><form method='post'>"
                    + "<input type='hidden' name='yq_token' value='" + esc(req.token) + "'>"
                    + "<button type='submit'>确认注销</button></form>");
        }
        if (req.path.startsWith("h5/article/")) {
            Article a = find(data.articles, x -> x.id.equals(req.path.substring("h5/article/".length())));
            return a == null ? null : html(a.title, a.content);
        }
        Page page = data.pages.get(req.path.substring(3));
        return page == null ? null : html(page.title, "<p>你好，" + who + "</p>" + page.html);
    }

    // ---------------------------------------------------------------- points mall

    private Object categories(List<Category> categories) {
        List<Object> list = new ArrayList<>();
        for (Category c : categories) {
            list.add(map("id", c.id, "name", c.name));
        }
        return list;
    }

    private Object goods(Req req) {
        String category = req.str("id");
        if (!blank(category) && find(data.mallCategories, c -> c.id.equals(category)) == null) {
            throw new ApiException(404, "分类不存在");
        }
        List<Object> list = new ArrayList<>();
        for (Good g : data.goods) {
            if (blank(category) || category.equals(g.categoryId)) {
                list.add(map("id", g.id, "image", g.image, "name", g.name, "desc", g.desc,
                        "point", String.valueOf(g.point), "medal", String.valueOf(g.medal)));
            }
        }
        return list;
    }

    private Good goodOf(Req req) {
        String id = req.str("id");
        Good good = find(data.goods, g -> g.id.equals(id));
        if (good == null) {
            throw new ApiException(404, "商品不存在");
        }
        return good;
    }

    private Object good(Req req) {
        Good g = goodOf(req);
        return map("id", g.id, "image", g.image, "name", g.name, "description", g.description,
                "point", String.valueOf(g.point), "medal", String.valueOf(g.medal),
                "stock", String.valueOf(g.stock), "note", g.note);
    }

    private Object buy(Req req) {
        User user = user(req);
        Good good = goodOf(req);
        if (good.stock <= 0) {
            throw new ApiException(410, "库存不足");
        }
        if (user.point < good.point) {
            throw new ApiException(402, "积分不足");
        }
        if (user.medal < good.medal) {
            throw new ApiException(402, "勋章不足");
        }
        user.point -= good.point;
        user.medal -= good.medal;
        good.stock--;
        Order order = new Order();
        order.id = nextId(data.orders, o -> o.id);
        order.userId = user.id;
        order.goodId = good.id;
        order.time = now();
        order.status = "0";
        order.receiveContent = good.receiveContent == null ? null : good.receiveContent + "-" + order.id;
        data.orders.add(0, order);
        Message message = new Message();
        message.id = nextId(data.messages, m -> m.id);
        message.userId = user.id;
        message.title = "兑换成功";
        message.content = "您已成功兑换「" + good.name + "」。";
        message.createTime = order.time;
        message.link = "yjmeta://mall_history";
        data.messages.add(0, message);
        log.accept("user " + user.id + " bought good " + good.id + ": points " + user.point + ", medals " + user.medal);
        return order.id;
    }

    private Object orders(Req req) {
        User user = user(req);
        List<Order> mine = new ArrayList<>();
        for (Order o : data.orders) {
            if (o.userId.equals(user.id)) {
                mine.add(o);
            }
        }
        List<Object> list = new ArrayList<>();
        for (Order o : page(mine, o -> o.id, req.str("lastId"), PAGE)) {
            Good g = find(data.goods, x -> x.id.equals(o.goodId));
            boolean done = "1".equals(o.status);
            list.add(map("id", o.id, "name", g.name,
                    "statusText", done ? "已完成" : o.receiveContent != null ? "待领取" : "待发货",
                    "active", !done, "image", g.image, "subtitle", "兑换时间 " + o.time, "remark", g.note,
                    "point", String.valueOf(g.point), "medal", String.valueOf(g.medal),
                    "receiveContent", o.receiveContent, "receiveStatus", o.status));
        }
        return map("contactUsLink", data.contactUsLink, "list", list);
    }

    // ---------------------------------------------------------------- exhibitions and NFTs

    private Exhibition own(User user) {
        return find(data.exhibitions, e -> e.userId.equals(user.id));
    }

    private Exhibition exhibitionById(String id) {
        Exhibition e = find(data.exhibitions, x -> x.id.equals(id));
        if (e == null) {
            throw new ApiException(404, "展览不存在");
        }
        return e;
    }

    private Object exhibition(Req req) {
        String id = req.str("id");
        if (blank(id) || "0".equals(id)) {
            User user = user(req);
            Exhibition e = own(user);
            return e == null ? null : entity(e, user);
        }
        Exhibition e = exhibitionById(id);
        User viewer = optionalUser(req);
        if (!e.open && (viewer == null || !viewer.id.equals(e.userId))) {
            throw new ApiException(404, "该展览未开放");
        }
        return entity(e, viewer);
    }

    private Object entity(Exhibition e, User viewer) {
        User owner = find(data.users, u -> u.id.equals(e.userId));
        List<Object> nfts = new ArrayList<>();
        for (String itemId : e.nfts) {
            Holding item = owner == null ? null : item(owner, itemId);
            if (item != null) {
                nfts.add(nft(item));
            }
        }
        Template t = find(data.templates, x -> x.id.equals(e.tmplId));
        return map("id", e.id, "name", e.name, "description", e.description, "nftList", nfts,
                "tplImgFg", t == null ? null : t.tplImgFg, "darkStyle", t != null && t.darkStyle,
                "exhibitionStatus", e.open, "bgImage", t == null ? null : t.bgImage, "tmplId", e.tmplId);
    }

    private Object onOff(Req req) {
        User user = user(req);
        Exhibition e = own(user);
        if (e == null) {
            throw new ApiException(404, "您还没有创建展览");
        }
        String state = req.str("openState");
        if (!"1".equals(state) && !"0".equals(state)) {
            throw new ApiException(400, "openState 只能是 1 或 0");
        }
        e.open = "1".equals(state);
        return null;
    }

    private Object shareCodeGen(Req req) {
        User user = user(req);
        String id = req.str("exhibitionId");
        Exhibition e = blank(id) ? own(user) : exhibitionById(id);
        if (e == null) {
            throw new ApiException(404, "展览不存在");
        }
        for (Map.Entry<String, String> entry : data.shareCodes.entrySet()) {
            if (entry.getValue().equals(e.id)) {
                return entry.getKey();
            }
        }
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        String code;
        do {
            StringBuilder b = new StringBuilder("YJ");
            for (int i = 0; i < 6; i++) {
                b.append(alphabet.charAt(random.nextInt(alphabet.length())));
            }
            code = b.toString();
        } while (data.shareCodes.containsKey(code));
        data.shareCodes.put(code, e.id);
        return code;
    }

    private Object shareCodeParse(Req req) {
        user(req);
        String text = req.str("shareCode");
        Matcher matcher = SHARE_CODE.matcher(text == null ? "" : text.toUpperCase(Locale.ROOT));
        if (!matcher.find()) {
            throw new ApiException(400, "未识别到分享码");
        }
        String id = data.shareCodes.get(matcher.group());
        if (id == null || find(data.exhibitions, e -> e.id.equals(id)) == null) {
            throw new ApiException(404, "分享码无效");
        }
        return id;
    }

    private Object checkTitle(String title, User user) {
        if (blank(title)) {
            throw new ApiException(400, "展览名称不能为空");
        }
        String name = title.trim();
        if (find(data.exhibitions, e -> !e.userId.equals(user.id) && e.name.trim().equalsIgnoreCase(name)) != null) {
            throw new ApiException(409, "展览名称已存在");
        }
        return null;
    }

    private boolean locked(Template t, User user) {
        return !t.free && !user.tmpls.contains(t.id);
    }

    private Object updateExhibition(Req req) {
        User user = user(req);
        checkTitle(req.str("name"), user);
        String tmplId = req.str("tmplId");
        Template template = find(data.templates, t -> t.id.equals(tmplId));
        if (template == null) {
            throw new ApiException(404, "模板不存在");
        }
        if (locked(template, user)) {
            throw new ApiException(403, "模板尚未解锁");
        }
        Exhibition e = own(user);
        String id = req.str("id");
        if (!blank(id) && (e == null || !e.id.equals(id))) {
            throw new ApiException(403, "不能修改他人的展览");
        }
        List<String> nfts = new ArrayList<>();
        JsonElement list = req.params.get("nfts");
        if (list != null && list.isJsonArray()) {
            for (JsonElement element : list.getAsJsonArray()) {
                JsonObject nft = element.getAsJsonObject();
                String itemId = nft.has("id") ? nft.get("id").getAsString() : null;
                Holding item = itemId == null ? null : item(user, itemId);
                if (item == null) {
                    throw new ApiException(403, "不是您持有的NFT: " + itemId);
                }
                if (nft.has("tokenId") && !item.tokenId.equals(nft.get("tokenId").getAsString())) {
                    throw new ApiException(400, "tokenId 不匹配: " + itemId);
                }
                if (!nfts.contains(itemId)) {
                    nfts.add(itemId);
                }
            }
        }
        if (e == null) {
            e = new Exhibition();
            e.id = nextId(data.exhibitions, x -> x.id);
            e.userId = user.id;
            e.open = true;
            data.exhibitions.add(e);
        }
        e.name = req.str("name").trim();
        e.tmplId = tmplId;
        e.nfts = nfts;
        if (req.params.containsKey("description")) {
            e.description = req.str("description");
        }
        log.accept("exhibition " + e.id + " saved: " + e.name + ", " + nfts.size() + " NFTs");
        return e.id;
    }

    private Object templates(Req req) {
        User user = user(req);
        Exhibition e = own(user);
        List<Object> list = new ArrayList<>();
        for (Template t : data.templates) {
            list.add(map("id", t.id, "name", t.name, "image", t.image, "lock", locked(t, user),
                    "selected", e != null && t.id.equals(e.tmplId)));
        }
        return list;
    }

    private Object visitList(Req req) {
        User viewer = optionalUser(req);
        List<String> ids = new ArrayList<>();
        for (Exhibition e : data.exhibitions) {
            if (e.open && (viewer == null || !viewer.id.equals(e.userId))) {
                ids.add(e.id);
            }
        }
        return ids;
    }

    private Object favExhibitions(Req req) {
        User user = user(req);
        List<Exhibition> favs = new ArrayList<>();
        for (String id : user.favExhibitions) {
            Exhibition e = find(data.exhibitions, x -> x.id.equals(id));
            if (e != null) {
                favs.add(e);
            }
        }
        List<Object> list = new ArrayList<>();
        for (Exhibition e : page(favs, x -> x.id, req.str("lastId"), PAGE)) {
            list.add(entity(e, user));
        }
        return list;
    }

    /** The holdings of address on a platform, as the user's NFT items. */
    private List<Holding> holdings(String platformId, String address) {
        Platform platform = find(data.platforms, p -> p.id.equals(platformId));
        List<Holding> items = new ArrayList<>();
        List<Holding> held = platform == null ? null : platform.holdings.get(address);
        if (held != null) {
            for (Holding h : held) {
                Holding item = new Holding();
                item.nftId = h.nftId;
                item.tokenId = h.tokenId;
                item.platformId = platformId;
                item.id = platformId + "-" + h.nftId + "-" + h.tokenId;
                items.add(item);
            }
        }
        return items;
    }

    private Holding item(User user, String itemId) {
        for (Binding binding : user.platforms) {
            Holding item = find(binding.items, h -> h.id.equals(itemId));
            if (item != null) {
                return item;
            }
        }
        return null;
    }

    private Object nft(Holding item) {
        Nft n = find(data.nfts, x -> x.nftId.equals(item.nftId));
        return map("id", item.id, "nftId", item.nftId, "platformId", item.platformId, "tokenId", item.tokenId,
                "name", n.name, "image", n.image, "description", n.description, "logo", n.logo, "content", n.content);
    }

    private Object nftInfo(Req req) {
        String id = required(req, "userPlatNftId");
        for (User user : data.users) {
            Holding item = item(user, id);
            if (item != null) {
                return nft(item);
            }
        }
        Nft n = find(data.nfts, x -> x.nftId.equals(id));
        if (n == null) {
            throw new ApiException(404, "NFT不存在");
        }
        return map("nftId", n.nftId, "platformId", n.platformId, "name", n.name, "image", n.image,
                "description", n.description, "logo", n.logo, "content", n.content);
    }

    private Object userNfts(Req req) {
        User user = user(req);
        List<Object> groups = new ArrayList<>();
        for (Binding binding : user.platforms) {
            Platform p = find(data.platforms, x -> x.id.equals(binding.platformId));
            List<Object> items = new ArrayList<>();
            for (Holding item : binding.items) {
                Nft n = find(data.nfts, x -> x.nftId.equals(item.nftId));
                items.add(map("id", item.id, "nftId", item.nftId, "platformId", item.platformId,
                        "tokenId", item.tokenId, "nftName", n.name, "nftUrl", n.image));
            }
            groups.add(map("platformId", p.id, "platformName", p.name, "platformLogo", p.logo, "nftList", items));
        }
        return groups;
    }

    private Object platforms(User user, boolean boundOnly) {
        List<Object> list = new ArrayList<>();
        for (Platform p : data.platforms) {
            Binding binding = find(user.platforms, b -> b.platformId.equals(p.id));
            if (binding != null || !boundOnly) {
                list.add(map("id", p.id, "name", p.name, "logo", p.logo,
                        "address", binding == null ? null : binding.address,
                        "nftCount", binding == null ? 0 : binding.items.size()));
            }
        }
        return list;
    }

    private Object bindPlatform(Req req) {
        User user = user(req);
        String platformId = req.str("platformId");
        if (find(data.platforms, p -> p.id.equals(platformId)) == null) {
            throw new ApiException(404, "平台不存在");
        }
        String address = required(req, "address").trim();
        if (find(user.platforms, b -> b.platformId.equals(platformId)) != null) {
            throw new ApiException(409, "已绑定该平台");
        }
        for (User other : data.users) {
            if (find(other.platforms, b -> b.platformId.equals(platformId) && b.address.equalsIgnoreCase(address)) != null) {
                throw new ApiException(409, "该地址已被其他账号绑定");
            }
        }
        Binding binding = new Binding();
        binding.platformId = platformId;
        binding.address = address;
        binding.items = holdings(platformId, address);
        user.platforms.add(binding);
        return String.valueOf(binding.items.size());
    }

    /** Reads the holdings again; NFTs no longer held leave the user's exhibition. */
    private Object reloadPlatform(Req req) {
        User user = user(req);
        String id = req.str("id");
        Binding binding = find(user.platforms, b -> b.platformId.equals(id));
        if (binding == null) {
            throw new ApiException(404, "未绑定该平台");
        }
        binding.items = holdings(binding.platformId, binding.address);
        Exhibition e = own(user);
        if (e != null) {
            e.nfts.removeIf(itemId -> item(user, itemId) == null);
        }
        return String.valueOf(binding.items.size());
    }

    // ---------------------------------------------------------------- articles and the happen feed

    private Object topic(String id) {
        Topic t = id == null ? null : find(data.topics, x -> x.id.equals(id));
        return t == null ? null : map("id", t.id, "name", t.name, "imageUrl", t.imageUrl);
    }

    private Object topics() {
        List<Object> list = new ArrayList<>();
        for (Topic t : data.topics) {
            list.add(topic(t.id));
        }
        return list;
    }

    private List<Object> articlePage(List<Article> articles, String lastId) {
        List<Object> list = new ArrayList<>();
        for (Article a : page(articles, a -> a.id, lastId, PAGE)) {
            list.add(map("id", a.id, "title", a.title, "author", a.author, "date", a.date, "source", a.source,
                    "itemType", a.itemType, "images", a.images, "topic", topic(a.topicId)));
        }
        return list;
    }

    private Object articles(Req req) {
        String type = req.str("type");
        String category = req.str("categoryId");
        List<Article> list = new ArrayList<>();
        for (Article a : data.articles) {
            boolean take;
            if ("DEF".equals(type)) {
                take = true;
            } else if ("TPC".equals(type)) {
                if (blank(category)) {
                    throw new ApiException(400, "缺少 categoryId");
                }
                take = category.equals(a.categoryId);
            } else if ("WRT_DEF".equals(type)) {
                take = a.topicId != null;
            } else {
                throw new ApiException(400, "不支持的类型: " + type);
            }
            if (take) {
                list.add(a);
            }
        }
        return articlePage(list, req.str("lastId"));
    }

    private Object search(Req req) {
        String keyword = req.str("keyword");
        if (blank(keyword)) {
            throw new ApiException(400, "请输入搜索关键词");
        }
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        List<Article> list = new ArrayList<>();
        for (Article a : data.articles) {
            String text = (a.title + " " + a.content.replaceAll("<[^>]*>", "")).toLowerCase(Locale.ROOT);
            if (text.contains(k)) {
                list.add(a);
            }
        }
        return articlePage(list, req.str("lastId"));
    }

    private Article articleOf(Req req) {
        String id = req.str("id");
        Article a = find(data.articles, x -> x.id.equals(id));
        if (a == null) {
            throw new ApiException(404, "文章不存在");
        }
        return a;
    }

    private Object articleDetail(Req req) {
        Article a = articleOf(req);
        User viewer = optionalUser(req);
        return map("id", a.id, "title", a.title, "content", a.content, "createTime", a.date,
                "topic", topic(a.topicId), "fav", viewer != null && viewer.favArticles.contains(a.id),
                "favCount", a.favCount, "zan", viewer != null && viewer.zanArticles.contains(a.id),
                "zanCount", a.zanCount, "shareUrl", "/h5/article/" + a.id);
    }

    private Object favArticle(Req req) {
        User user = user(req);
        Article a = articleOf(req);
        if (user.favArticles.remove(a.id)) {
            a.favCount--;
        }
        if (req.bool("fav")) {
            user.favArticles.add(0, a.id);
            a.favCount++;
        }
        return null;
    }

    private Object zanArticle(Req req) {
        User user = user(req);
        Article a = articleOf(req);
        if (user.zanArticles.remove(a.id)) {
            a.zanCount--;
        }
        if (req.bool("zan")) {
            user.zanArticles.add(0, a.id);
            a.zanCount++;
        }
        return null;
    }

    private Object favArticles(Req req) {
        User user = user(req);
        List<Article> list = new ArrayList<>();
        for (String id : user.favArticles) {
            Article a = find(data.articles, x -> x.id.equals(id));
            if (a != null) {
                list.add(a);
            }
        }
        return articlePage(list, req.str("lastId"));
    }

    /**
     * type "0": entries newer than cursorId (cursor "0"/empty: the newest page; more than a page of
     * newer entries: the newest page); type "1": the page older than cursorId. The time header and
     * group end are set over the whole feed (first and last entry of a day).
     */
    private Object happens(Req req) {
        int size = 10;
        try {
            size = Math.max(1, Math.min(50, Integer.parseInt(req.str("pageSize"))));
        } catch (RuntimeException keepDefault) {
            // default page size
        }
        String cursor = req.str("cursorId");
        List<Happen> feed = data.happens;
        List<Integer> picked = new ArrayList<>();
        boolean older = "1".equals(req.str("type"));
        for (int i = 0; i < feed.size(); i++) {
            long id = num(feed.get(i).id);
            boolean take = blank(cursor) || "0".equals(cursor) || (older ? id < num(cursor) : id > num(cursor));
            if (take && picked.size() < size) {
                picked.add(i);
            }
        }
        List<Object> list = new ArrayList<>();
        String today = now().substring(0, 10);
        for (int i : picked) {
            Happen h = feed.get(i);
            String day = h.time.substring(0, 10);
            boolean first = i == 0 || !feed.get(i - 1).time.startsWith(day);
            boolean last = i == feed.size() - 1 || !feed.get(i + 1).time.startsWith(day);
            String header = day.equals(today) ? "今天"
                    : Integer.parseInt(day.substring(5, 7)) + "月" + Integer.parseInt(day.substring(8)) + "日";
            list.add(map("id", h.id, "groupKey", day, "timeGroup", header, "title", h.title,
                    "content", h.content, "subtitle", h.subtitle != null ? h.subtitle : h.time.substring(11),
                    "detailLink", h.detailLink, "showTimeGroup", first, "groupEnd", last));
        }
        return list;
    }

    String addHappen(String title, String content) {
        Happen h = new Happen();
        h.id = nextId(data.happens, x -> x.id);
        h.time = now();
        h.title = title;
        h.content = content;
        data.happens.add(0, h);
        return h.id;
    }

    // ---------------------------------------------------------------- helpers

    private static boolean firstPage(String lastId) {
        return blank(lastId) || "0".equals(lastId);
    }

    /** The items after the one with id lastId (from the start for "0"/empty; none when unknown). */
    static <T> List<T> page(List<T> list, Function<T, String> id, String lastId, int size) {
        int start = 0;
        if (!firstPage(lastId)) {
            start = -1;
            for (int i = 0; i < list.size(); i++) {
                if (lastId.equals(id.apply(list.get(i)))) {
                    start = i + 1;
                }
            }
            if (start < 0) {
                return new ArrayList<>();
            }
        }
        return new ArrayList<>(list.subList(Math.min(start, list.size()), Math.min(start + size, list.size())));
    }

    private static <T> T find(List<T> list, java.util.function.Predicate<T> test) {
        for (T item : list) {
            if (test.test(item)) {
                return item;
            }
        }
        return null;
    }

    private static <T> String nextId(List<T> list, Function<T, String> id) {
        long max = 0;
        for (T item : list) {
            max = Math.max(max, num(id.apply(item)));
        }
        return String.valueOf(max + 1);
    }

    private static long num(String id) {
        try {
            return Long.parseLong(id);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String required(Req req, String name) {
        String value = req.str(name);
        if (blank(value)) {
            throw new ApiException(400, "缺少参数 " + name);
        }
        return value;
    }

    private static String phone(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new ApiException(400, "手机号格式不正确");
        }
        return phone;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date());
    }

    static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format(Locale.ROOT, "%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace("'", "&#39;").replace("\"", "&quot;");
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width'>"
                + "<title>" + esc(title) + "</title></head><body><h2>" + esc(title) + "</h2>" + body + "</body></html>";
    }

    // ---------------------------------------------------------------- request and data shapes

    static final class Req {
        final String path;
        final Map<String, JsonElement> params;
        final String base;
        String token;

        Req(String path, Map<String, JsonElement> params, String base) {
            this.path = path;
            this.params = params;
            this.base = base;
        }

        String str(String name) {
            JsonElement e = params.get(name);
            if (e == null || e.isJsonNull()) {
                return null;
            }
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        boolean bool(String name) {
            String value = str(name);
            return "1".equals(value) || "true".equalsIgnoreCase(value);
        }
    }

    static final class ApiException extends RuntimeException {
        final int code;
        boolean noRoute;

        ApiException(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final class SmsCode {
        final String code;
        final long expires;
        int tries;

        SmsCode(String code, long expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    static final class Data {
        List<User> users = new ArrayList<>();
        Map<String, String> oneClickTokens = new HashMap<>();
        List<Category> channels = new ArrayList<>();
        List<Topic> topics = new ArrayList<>();
        List<Article> articles = new ArrayList<>();
        List<Happen> happens = new ArrayList<>();
        List<Platform> platforms = new ArrayList<>();
        List<Nft> nfts = new ArrayList<>();
        List<Template> templates = new ArrayList<>();
        List<Exhibition> exhibitions = new ArrayList<>();
        Map<String, String> shareCodes = new HashMap<>();
        List<Category> mallCategories = new ArrayList<>();
        List<Good> goods = new ArrayList<>();
        List<Order> orders = new ArrayList<>();
        List<Message> messages = new ArrayList<>();
        Map<String, Page> pages = new HashMap<>();
        String contactUsLink;
    }

    static final class User {
        String id, phone, nickname, avatar, wxOpenId, lastReadMsgId = "0";
        int point, medal;
        List<String> favArticles = new ArrayList<>(), zanArticles = new ArrayList<>(),
                favExhibitions = new ArrayList<>(), tmpls = new ArrayList<>();
        List<Binding> platforms = new ArrayList<>();
    }

    static final class Binding {
        String platformId, address;
        transient List<Holding> items = new ArrayList<>();
    }

    static final class Holding {
        String id, platformId, nftId, tokenId;
    }

    static final class Platform {
        String id, name, logo;
        Map<String, List<Holding>> holdings = new HashMap<>();
    }

    static final class Nft {
        String nftId, platformId, name, image, logo, description, content;
    }

    static final class Template {
        String id, name, image, bgImage, tplImgFg;
        boolean darkStyle, free;
    }

    static final class Exhibition {
        String id, userId, name, description, tmplId;
        boolean open;
        List<String> nfts = new ArrayList<>();
    }

    static final class Category {
        String id, name;
    }

    static final class Topic {
        String id, name, imageUrl;
    }

    static final class Article {
        String id, title, author, date, source, categoryId, topicId, content = "";
        Integer itemType;
        List<String> images = new ArrayList<>();
        int favCount, zanCount;
    }

    static final class Happen {
        String id, time, title, content, subtitle, detailLink;
    }

    static final class Good {
        String id, categoryId, name, desc, description, image, note, receiveContent;
        int point, medal, stock;
    }

    static final class Order {
        String id, userId, goodId, time, status, receiveContent;
    }

    static final class Message {
        String id, userId, title, content, createTime, link;
    }

    static final class Page {
        String title, html;
    }
}
