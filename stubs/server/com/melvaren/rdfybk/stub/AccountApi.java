/*
 * Stub server: a small working replacement of the app's backend, for tests and tries; not the real
 * service. This file answers the account calls (password, SMS code, phone binding, password reset and
 * change, profile), the per-user lists kept in memory (collections, followed periodicals, scholars and
 * keywords, browse history, purchases, account records), buying from the balance, the WeChat
 * stand-ins (sign-in, recharge orders that stay unpaid unless a test marks them paid), feedback and
 * trial applications. Institution login is a licence check: every logincheck refuses the institution.
 */
package com.melvaren.rdfybk.stub;

import com.melvaren.rdfybk.stub.StubData.Account;
import com.melvaren.rdfybk.stub.StubData.Article;
import com.melvaren.rdfybk.stub.StubData.Order;
import com.melvaren.rdfybk.stub.StubData.Periodical;
import com.melvaren.rdfybk.stub.StubData.Rec;
import com.melvaren.rdfybk.stub.StubServer.Part;
import com.melvaren.rdfybk.stub.StubServer.Req;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

import static com.melvaren.rdfybk.stub.StubServer.done;
import static com.melvaren.rdfybk.stub.StubServer.err;
import static com.melvaren.rdfybk.stub.StubServer.l;
import static com.melvaren.rdfybk.stub.StubServer.m;
import static com.melvaren.rdfybk.stub.StubServer.ok;

/**
 * Each action name is registered against a handler that takes the parsed request and returns a map
 * or list, built with the shared m, l, ok, done and err helpers, and every handler reads and
 * changes the one StubData it was given, so state persists across calls. Some flows depend on call
 * order: checkcode must come before loginbyphone or bindtelphone, which use up the verified phone,
 * and buycard credits a chargebywechat order only once that order is marked paid. The list
 * handlers share a pager in which some actions count pages from 0 and others from 1.
 */
final class AccountApi {

    private static final String[] PROFILE = {"email", "favoriteclass", "research", "realname", "company", "street", "phone"};

    private final StubData d;

    AccountApi(StubData d) {
        this.d = d;
    }

    void register(Map<String, Function<Req, Object>> r) {
        r.put("login", this::login);
        r.put("logincheck", this::loginCheck);
        r.put("getsmsverifycode", this::sendCode);
        r.put("checkcode", this::checkCode);
        r.put("loginbyphone", this::loginByPhone);
        r.put("bindtelphone", this::bindPhone);
        r.put("resetpwd", this::resetPwd);
        r.put("updatepwd", this::updatePwd);
        r.put("modifyinfo", this::modifyInfo);
        r.put("addfavart", this::collect);
        r.put("getmycollect", this::collections);
        r.put("delmycollect", q -> removed(d.remove("collect", null, q.s("ids"), false), "已取消收藏", "收藏记录不存在"));
        r.put("addsubscribepdc", this::follow);
        r.put("getfocusqk", this::followed);
        r.put("delsubscribepdc", q -> {
            int n = d.remove("focuspdc", null, q.s("ids"), false);
            return n > 0 ? m("errno", 0, "errmsg", "已取消关注") : m("errno", 1, "errmsg", "关注记录不存在");
        });
        r.put("addfavaut", this::followScholar);
        r.put("getfavaut", q -> ok(list("scholar", q.s("uid"), q.i("pageindex", 0), q.i("pagesize", 20), true, 0,
                h -> m("id", h.id, "sname", h.text, "keyword", h.text))));
        r.put("delfavors", q -> removed(d.remove("scholar", null, q.s("ids"), false), "已取消关注", "关注记录不存在"));
        r.put("adddatekeyword", this::followKeyword);
        r.put("getdatakeyword", q -> ok(list("keyword", q.s("uid"), q.i("pageindex", 0), q.i("pagesize", 20), true, 0,
                h -> m("id", h.id, "keyword", h.text, "sname", h.text))));
        r.put("deletedatakeyword", q -> removed(d.remove("keyword", q.s("userid"), q.s("ids"), q.i("delall", 0) == 1), "已删除", "关注记录不存在"));
        r.put("gethis", q -> ok(list("browse", q.s("uid"), q.i("pageindex", 1), q.i("pagesize", 20), false, q.i("order", 0),
                h -> m("id", h.id, "aid", h.aid, "libType", h.code, "title", h.title, "addtime", h.time))));
        r.put("delarthis", q -> removed(d.remove("browse", q.s("userid"), q.s("ids"), q.i("delall", 0) == 1), "已删除", "浏览记录不存在"));
        r.put("buyart", this::buy);
        r.put("checkArt", this::checkBought);
        r.put("mybuy", this::bought);
        r.put("delmybuy", this::hideBought);
        r.put("getar", this::accountRecords);
        r.put("chargebywechat", this::prepay);
        r.put("buycard", this::payCheck);
        r.put("wx.access_token", this::wxToken);
        r.put("wx.userinfo", this::wxUser);
        r.put("loginbywechat", this::wxLogin);
        r.put("addmessageback", this::feedback);
        r.put("addapplyinfo", this::apply);
    }

    // ---------------------------------------------------------------- shapes

    /** The user as the login replies send it (the app's User bean). */
    private static Map<String, Object> user(Account u) {
        return m("userid", u.userid, "username", u.username, "password", u.password, "usertype", 1,
                "isverifyphone", !u.telphone.isEmpty(), "telphone", u.telphone, "avaternormal", u.avatar,
                "favoriteclass", u.favoriteclass, "research", u.research, "email", u.email, "phone", u.phone,
                "street", u.street, "company", u.company, "realname", u.realname);
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static Map<String, Object> removed(int n, String ok, String none) {
        return n > 0 ? done(ok) : err(1, none);
    }

    /** One page of a user's records of a kind, newest first (order 1: oldest first). */
    private List<Object> list(String kind, String owner, int index, int size, boolean zeroBased, int order, Function<Rec, Object> row) {
        List<Rec> all = d.recs(kind, owner);
        if (order == 1) {
            Collections.reverse(all);
        }
        List<Object> out = new ArrayList<>();
        for (Rec h : ContentApi.page(all, index, size, zeroBased)) {
            out.add(row.apply(h));
        }
        return out;
    }

    // ---------------------------------------------------------------- sign-in

    private Object login(Req q) {
        String name = q.s("username");
        Account u = d.userBy("username", name);
        u = u != null ? u : d.userBy("phone", name);
        u = u != null ? u : d.userBy("email", name);
        if (u == null || !u.password.equals(q.s("password"))) {
            return err(1, "用户名或密码错误");
        }
        return m("errno", 0, "data", l(m("errno", 0, "errmsg", "登录成功", "data", user(u))));
    }

    /**
     * The licence check. With a location (institution by place or IP) it always refuses. With user
     * fields it checks the account and answers the personal part (loginType 1, profile, info), while
     * its institution part refuses (errno 1, no customId): no institution is ever found.
     */
    private Object loginCheck(Req q) {
        Map<String, Object> refusal = m("errno", 1, "errmsg", "未找到机构", "loginType", 0, "customId", 0, "customName", "", "buydbs", "");
        if (q.q.containsKey("location")) {
            StubServer.log("institution check by location " + q.s("location") + " refused");
            return m("errno", 1, "errmsg", "未找到机构", "data", l(refusal));
        }
        Account u = d.user(q.s("userid"));
        if (u == null || !u.password.equals(q.s("pwd"))) {
            refusal.put("errmsg", "用户验证失败");
            return m("errno", 1, "errmsg", "用户验证失败", "data", l(refusal));
        }
        Map<String, Object> info = m("uid", u.userid, "uname", u.username, "nickname", u.nickname == null ? u.username : u.nickname,
                "email", u.email, "avaterbig", u.avatar, "avaternormal", u.avatar, "avatersmall", u.avatar, "phone", u.phone,
                "states", "1", "province", "", "city", "", "street", u.street, "zipecode", 0, "addtime", u.addtime,
                "balance", money(u.balance), "paypwd", "", "research", u.research, "vipvalidtime", "",
                "favoriteclass", u.favoriteclass, "ranklevel", 0, "gender", false, "score", 0, "telphone", u.telphone,
                "userlevel", 0, "profession", "", "realname", u.realname, "idcartno", "", "isschoolar", false,
                "schoolartime", "", "company", u.company, "mytitle", "", "position", "", "idcart", "");
        refusal.putAll(m("uid", u.userid, "uname", u.username, "avaternormal", u.avatar, "idxtype", "", "fclass", u.favoriteclass,
                "research", u.research, "loginType", 1, "info", info));
        return m("errno", 0, "errmsg", "验证成功", "recordcount", 1, "count", 1, "data", l(refusal));
    }

    /** The code goes to the stub's log, as an SMS would go to the phone. */
    private Object sendCode(Req q) {
        String phone = q.s("phone");
        if (!phone.matches("1\\d{10}")) {
            return err(1, "手机号格式不正确");
        }
        String code = String.format("%06d", d.random.nextInt(1000000));
        d.smsCodes.put(phone, code);
        StubServer.log("SMS code for " + phone + ": " + code);
        return done("验证码已发送");
    }

    private Object checkCode(Req q) {
        String phone = q.s("phone");
        String code = d.smsCodes.get(phone);
        if (code == null || !code.equals(q.s("code"))) {
            return err(1, "验证码错误");
        }
        d.smsCodes.remove(phone);
        d.verifiedPhones.add(phone);
        return done("验证成功");
    }

    private Account newAccount(String username) {
        Account a = new Account();
        a.userid = String.valueOf(d.nextUser++);
        a.username = username;
        a.password = d.token(10);
        a.addtime = StubData.now();
        d.users.add(a);
        StubServer.log("account " + a.userid + " (" + username + ") created");
        return a;
    }

    /** A phone verified by checkcode logs in to its account, or to a new one made for it. */
    private Object loginByPhone(Req q) {
        String phone = q.s("telphone");
        if (!d.verifiedPhones.remove(phone)) {
            return err(1, "请先验证手机号");
        }
        Account u = d.userBy("phone", phone);
        if (u == null) {
            u = newAccount("m" + phone);
            u.telphone = phone;
        }
        return m("errno", 0, "data", l(m("errno", 0, "errmsg", "登录成功", "data", m("user", user(u)))));
    }

    private Object bindPhone(Req q) {
        String phone = q.s("telphone");
        Account u = d.user(q.s("userid"));
        if (!d.verifiedPhones.contains(phone)) {
            return err(1, "请先验证手机号");
        }
        if (u == null) {
            return err(2, "用户不存在");
        }
        Account other = d.userBy("phone", phone);
        if (other != null && other != u) {
            return err(3, "该手机号已绑定其他账号");
        }
        d.verifiedPhones.remove(phone);
        u.telphone = phone;
        return done("绑定成功");
    }

    private Object resetPwd(Req q) {
        Account u = d.userBy("email", q.s("email"));
        if (u == null) {
            return err(1, "该邮箱未注册");
        }
        Rec r = d.add("resetpwd", u.userid);
        r.text = u.email;
        r.extra.put("token", d.token(16));
        StubServer.log("password reset mail to " + u.email + " (token " + r.extra.get("token") + ")");
        return done("重置密码邮件已发送至" + u.email);
    }

    private Object updatePwd(Req q) {
        Account u = d.user(q.s("userid"));
        if (u == null) {
            return err(1, "用户不存在");
        }
        if (!u.password.equals(q.s("oldpwd"))) {
            return err(2, "原密码错误");
        }
        if (q.s("newpwd").isEmpty()) {
            return err(3, "新密码不能为空");
        }
        u.password = q.s("newpwd");
        return done("密码修改成功");
    }

    /** modifyinfo: profile fields from the query, the avatar from the multipart "file" part. */
    private Object modifyInfo(Req q) {
        Account u = d.user(q.s("userid"));
        if (u == null) {
            return err(1, "用户不存在");
        }
        for (String key : PROFILE) {
            if (!q.q.containsKey(key)) {
                continue;
            }
            String v = q.s(key);
            switch (key) {
                case "email": u.email = v; break;
                case "favoriteclass": u.favoriteclass = v; break;
                case "research": u.research = v; break;
                case "realname": u.realname = v; break;
                case "company": u.company = v; break;
                case "street": u.street = v; break;
                default: u.phone = v; break;
            }
        }
        for (Part p : q.parts) {
            if (p.filename != null && p.bytes.length > 0) {
                u.avatarBytes = p.bytes;
                u.avatar = q.base + "/avatar/" + u.userid + ".jpg?v=" + d.add("avatar", u.userid).id;
            }
        }
        return done("修改成功", "rtnAvatarPath", u.avatar);
    }

    // ---------------------------------------------------------------- followed things and collections

    private String titleOf(String libtype, int id) {
        if (libtype.equals("20")) {
            return d.homeArticles.stream().filter(h -> h.id == id).map(h -> h.title).findFirst().orElse(null);
        }
        Article a = d.article(String.valueOf(id));
        return a == null ? null : a.title;
    }

    private Object collect(Req q) {
        Account u = d.user(q.s("userid"));
        int id = q.i("artid", 0);
        String libtype = q.s("libtype");
        if (u == null) {
            return err(1, "请先登录");
        }
        String title = titleOf(libtype, id);
        if (title == null) {
            return err(2, "文章不存在");
        }
        for (Rec c : d.recs("collect", u.userid)) {
            if (c.aid == id && c.code.equals(libtype)) {
                return done("已收藏", "id", c.id);
            }
        }
        Rec c = d.add("collect", u.userid);
        c.aid = id;
        c.code = libtype;
        c.title = title;
        c.extra.put("pdccode", q.s("pdccode"));
        c.extra.put("treecode", q.s("treecode"));
        return done("收藏成功", "id", c.id);
    }

    private Object collections(Req q) {
        String uid = q.s("userid");
        List<Rec> all = d.recs("collect", uid);
        Map<String, Object> byType = new LinkedHashMap<>();
        for (Rec c : all) {
            byType.merge(c.code, "1", (a, b) -> String.valueOf(Integer.parseInt((String) a) + 1));
        }
        List<Object> rows = list("collect", uid, q.i("pageindex", 1), q.i("pagesize", 20), false, q.i("order", 0),
                c -> m("id", c.id, "artid", c.aid, "title", c.title, "addtime", c.time, "libtype", c.code,
                        "url", "http://www.periodicals.example/art/" + c.code + "/" + c.aid));
        return m("errno", 0, "errmsg", "成功", "recordcount", all.size(), "count", rows.size(),
                "data", l(m("artnum", byType, "data", rows)));
    }

    private Object follow(Req q) {
        Account u = d.user(q.s("userid"));
        Periodical p = d.periodical(q.s("pdccode"));
        if (u == null) {
            return m("errno", 1, "errmsg", "请先登录");
        }
        if (p == null) {
            return m("errno", 2, "errmsg", "期刊不存在");
        }
        if (d.recs("focuspdc", u.userid).stream().anyMatch(f -> f.code.equals(p.code))) {
            return m("errno", 0, "errmsg", "已关注");
        }
        Rec f = d.add("focuspdc", u.userid);
        f.code = p.code;
        f.text = p.name;
        f.extra.put("treecode", q.s("treecode").isEmpty() ? p.treeCode : q.s("treecode"));
        f.extra.put("pic", q.s("pic").isEmpty() ? p.cover : q.s("pic"));
        return m("errno", 0, "errmsg", "关注成功");
    }

    /** getfocusqk: the user's periodicals, by name or code (title) and class (tcode); pages count from 0. */
    private Object followed(Req q) {
        String title = q.s("title"), tcode = q.s("tcode");
        List<Rec> match = new ArrayList<>();
        for (Rec f : d.recs("focuspdc", q.s("userid"))) {
            if ((title.isEmpty() || title.equalsIgnoreCase(f.text) || title.equalsIgnoreCase(f.code))
                    && f.extra.getOrDefault("treecode", "").startsWith(tcode)) {
                match.add(f);
            }
        }
        List<Object> rows = new ArrayList<>();
        for (Rec f : ContentApi.page(match, q.i("pageindex", 0), q.i("pagesize", 20), true)) {
            Periodical p = d.periodical(f.code);
            String[] latest = p == null ? new String[]{"", ""} : d.latestIssue(p);
            rows.add(m("id", f.id, "pdcname", f.text, "pdcyear", latest[0], "pdcno", latest[1], "pdccode", f.code,
                    "treecodename", f.extra.get("treecode"), "pic", f.extra.get("pic"), "isLoading", false, "isFocus", true));
        }
        return m("errno", 0, "errmsg", match.isEmpty() ? "没有关注的期刊" : "成功", "recordcount", match.size(),
                "count", rows.size(), "num", String.valueOf(match.size()), "data", rows);
    }

    private Object followScholar(Req q) {
        Account u = d.user(q.s("uid"));
        String name = q.s("aut");
        if (u == null || name.isEmpty()) {
            return err(1, u == null ? "请先登录" : "学者姓名为空");
        }
        Rec s = d.recs("scholar", u.userid).stream().filter(x -> x.text.equals(name)).findFirst().orElse(null);
        if (s == null) {
            s = d.add("scholar", u.userid);
            s.text = name;
        }
        return m("errno", 0, "errmsg", "关注成功", "data", l(m("list", l(m("id", s.id, "sname", s.text)))));
    }

    private Object followKeyword(Req q) {
        Account u = d.user(q.s("uid"));
        String word = q.s("keyword");
        if (u == null || word.isEmpty()) {
            return err(1, u == null ? "请先登录" : "关键词为空");
        }
        Rec k = d.recs("keyword", u.userid).stream().filter(x -> x.text.equals(word)).findFirst().orElse(null);
        if (k == null) {
            k = d.add("keyword", u.userid);
            k.text = word;
        }
        return done("关注成功", "id", k.id, "keyword", word);
    }

    // ---------------------------------------------------------------- buying and the balance

    private boolean bought(String uid, int id) {
        return d.recs("buy", uid).stream().anyMatch(b -> b.aid == id);
    }

    /** buyart: the price comes off the balance; mtype 0 is a full-text article, 14 a summary. */
    private Object buy(Req q) {
        Account u = d.user(q.s("userid"));
        Article a = d.article(q.s("artid"));
        if (u == null) {
            return err(1, "请先登录");
        }
        if (a == null || StubData.summary(a) != (q.i("mtype", 0) == 14)) {
            return err(2, "文章不存在");
        }
        if (bought(u.userid, a.id)) {
            return done("已购买", "isbuy", true);
        }
        if (u.balance + 1e-9 < a.price) {
            return err(3, "余额不足，请先充值");
        }
        u.balance -= a.price;
        Rec b = d.add("buy", u.userid);
        b.aid = a.id;
        b.title = a.title;
        b.price = a.price;
        b.code = String.valueOf(q.i("mtype", 0));
        Rec record = d.add("account", u.userid);
        record.code = "2";
        record.title = "购买《" + a.title + "》";
        record.price = -a.price;
        return done("购买成功", "isbuy", true);
    }

    private Object checkBought(Req q) {
        Article a = d.article(q.s("articleid"));
        if (a == null) {
            return err(1, "文章不存在");
        }
        return done("成功", "isbuy", bought(q.s("uid"), a.id));
    }

    /** mybuy: pat 0 full text, 14 summaries; purchases the user deleted from the list stay bought. */
    private Object bought(Req q) {
        List<Rec> mine = new ArrayList<>();
        List<Rec> all = d.recs("buy", q.s("uid"));
        if (q.i("order", 0) == 1) {
            Collections.reverse(all);
        }
        for (Rec b : all) {
            if (!b.hidden && b.code.equals(String.valueOf(q.i("pat", 0)))) {
                mine.add(b);
            }
        }
        List<Object> rows = new ArrayList<>();
        for (Rec b : ContentApi.page(mine, q.i("pageindex", 1), q.i("pagesize", 20), false)) {
            rows.add(m("id", b.id, "mid", b.aid, "title", b.title, "price", b.price, "addtime", b.time));
        }
        return m("errno", 0, "errmsg", "成功", "recordcount", mine.size(), "data", rows);
    }

    private Object hideBought(Req q) {
        int n = 0;
        for (Rec b : d.recs("buy", q.s("userid"))) {
            if (("," + q.s("ids") + ",").contains("," + b.id + ",") && !b.hidden) {
                b.hidden = true;
                n++;
            }
        }
        return removed(n, "已删除", "购买记录不存在");
    }

    /** getar: the balance and a page (from 0) of the account records of a type (1 recharges, 2 purchases). */
    private Object accountRecords(Req q) {
        Account u = d.user(q.s("userid"));
        if (u == null) {
            return err(1, "用户不存在");
        }
        String type = q.s("type");
        List<Rec> records = new ArrayList<>();
        for (Rec r : d.recs("account", u.userid)) {
            if (type.isEmpty() || type.equals("0") || r.code.equals(type)) {
                records.add(r);
            }
        }
        List<Object> rows = new ArrayList<>();
        for (Rec r : ContentApi.page(records, q.i("pageindex", 0), q.i("pagesize", 20), true)) {
            rows.add(m("addtime", r.time, "source", r.title, "price", r.price));
        }
        return ok(l(m("balance", money(u.balance), "rtnlist", rows)));
    }

    // ---------------------------------------------------------------- WeChat

    /** chargebywechat: a new unpaid order for ntime yuan; its prepay_id is the order id. */
    private Object prepay(Req q) {
        Account u = d.user(q.s("userid"));
        double amount;
        try {
            amount = Double.parseDouble(q.s("ntime"));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (u == null) {
            return err(1, "请先登录");
        }
        if (amount <= 0) {
            return err(2, "充值金额不正确");
        }
        Order o = new Order();
        o.id = "wx" + String.format("%06d", d.orders.size() + 1) + d.token(6);
        o.userid = u.userid;
        o.amount = amount;
        o.time = StubData.now();
        d.orders.put(o.id, o);
        String nonce = d.token(16), stamp = String.valueOf(System.currentTimeMillis() / 1000);
        // The string signed here holds only these five fields, with no appid and no merchant key,
        // whereas WeChat Pay adds both to the string before hashing.
        String sign = StubData.md5("noncestr=" + nonce + "&package=Sign=WXPay&partnerid=1900000109&prepayid=" + o.id
                + "&timestamp=" + stamp).toUpperCase(Locale.ROOT);
        StubServer.log("WeChat order " + o.id + ": " + money(amount) + " yuan for user " + u.userid + ", unpaid");
        return ok(l(m("prepay_id", o.id, "mch_id", "1900000109", "packages", "Sign=WXPay", "nonce_str", nonce,
                "timestamp", stamp, "sign", sign)));
    }

    /** buycard: a paid order of the user fills the balance once; an unpaid one is refused. */
    private Object payCheck(Req q) {
        Order o = d.orders.get(q.s("orderid"));
        if (o == null || !o.userid.equals(q.s("userid"))) {
            return m("errno", 1, "errmsg", "订单不存在");
        }
        if (!o.paid) {
            return m("errno", 2, "errmsg", "订单未支付");
        }
        if (!o.credited) {
            Account u = d.user(o.userid);
            u.balance += o.amount;
            o.credited = true;
            Rec record = d.add("account", u.userid);
            record.code = "1";
            record.title = "微信充值";
            record.price = o.amount;
            StubServer.log("order " + o.id + " credited: balance of " + u.userid + " is " + money(u.balance));
        }
        return m("errno", 0, "errmsg", "充值成功");
    }

    /** oauth2/access_token stand-in: the openid is derived from the code, the token is new each time. */
    private Object wxToken(Req q) {
        String code = q.s("code");
        if (code.isEmpty()) {
            return m("errcode", 40029, "errmsg", "invalid code");
        }
        // The openid here is a hash of the code, so every new code gives a new openid and a reused
        // code gives the same one again. WeChat instead fixes the openid per user and app, and
        // accepts each code only once.
        String openid = "o" + StubData.md5("openid:" + code).substring(0, 20);
        String token = "tk" + d.token(24);
        d.wxTokens.put(token, openid);
        return m("access_token", token, "expires_in", 7200, "refresh_token", "rt" + d.token(24), "openid", openid,
                "scope", "snsapi_userinfo");
    }

    private Object wxUser(Req q) {
        String openid = q.s("openid");
        if (!openid.equals(d.wxTokens.get(q.s("access_token")))) {
            return m("errcode", 40001, "errmsg", "invalid credential, access_token is invalid");
        }
        return m("openid", openid, "nickname", "微信用户" + openid.substring(openid.length() - 4),
                "unionid", "u" + StubData.md5("unionid:" + openid).substring(0, 20), "sex", 0);
    }

    /** loginbywechat: the account of the unionid (or openid), made on first sign-in; isverifyphone tells whether a phone is bound. */
    private Object wxLogin(Req q) {
        String unionid = q.s("unionid"), openid = q.s("openid");
        if (unionid.isEmpty() && openid.isEmpty()) {
            return err(1, "微信授权失败");
        }
        Account u = d.userBy("unionid", unionid);
        u = u != null ? u : d.userBy("openid", openid);
        if (u == null) {
            u = newAccount("wx_" + (openid.isEmpty() ? unionid : openid).substring(Math.max(0, (openid.isEmpty() ? unionid : openid).length() - 8)));
            u.unionid = unionid;
            u.openid = openid;
            u.nickname = q.s("nickname");
        }
        return m("errno", 0, "data", l(m("reStr", m("errno", 0, "errmsg", "登录成功",
                "data", m("user", user(u), "isbindphone", !u.telphone.isEmpty())))));
    }

    // ---------------------------------------------------------------- feedback and trial applications

    /** addmessageback: a text, photos (multipart parts with a file name), or both; neither is refused. */
    private Object feedback(Req q) {
        if (q.s("content").isEmpty() && q.parts.stream().noneMatch(p -> p.filename != null && p.bytes.length > 0)) {
            return err(1, "请填写反馈内容");
        }
        Rec f = d.add("feedback", q.s("userid").isEmpty() ? "guest" : q.s("userid"));
        f.code = q.s("backtype");
        f.text = q.s("content");
        f.extra.put("telphone", q.s("telphone"));
        f.extra.put("customid", q.s("customid"));
        int photos = 0;
        for (Part p : q.parts) {
            if (p.filename != null && p.bytes.length > 0) {
                f.extra.put("photo" + photos++, p.filename + " (" + p.bytes.length + " bytes)");
            }
        }
        StubServer.log("feedback " + f.id + " [" + f.code + "] with " + photos + " photo(s): " + f.text);
        return done("反馈已提交", "id", f.id);
    }

    private Object apply(Req q) {
        Map<String, String> fields = new LinkedHashMap<>(q.q);
        fields.remove("do");
        if (fields.values().stream().allMatch(v -> v.trim().isEmpty())) {
            return m("errno", 1, "errmsg", "申请信息不完整");
        }
        Rec a = d.add("apply", q.s("applycompany"));
        a.extra.putAll(fields);
        StubServer.log("trial application " + a.id + ": " + fields);
        return m("errno", 0, "errmsg", "申请已提交");
    }
}
