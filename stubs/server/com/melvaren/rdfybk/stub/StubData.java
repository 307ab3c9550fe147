/*
 * Stub server: a small working replacement of the app's backend, for tests and tries; not the real
 * service. This file holds the data set (loaded from stubs/server/data at start) and the per-user
 * state kept in memory while the stub runs.
 */
package com.melvaren.rdfybk.stub;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.stream.Collectors;

final class StubData {

    // ---------------------------------------------------------------- the data set

    static final class Subject {
        String tcode;
        String name;
        List<Subject> children = new ArrayList<>();
    }

    static final class Periodical {
        String code, name, treeCode, period, sponsor, director, chiefEditor, dutyEditor, pbOrg, issn, cn, cover, inputDate, intro;
        int pageNum;
    }

    static final class Special {
        String subCode, subTitle, description, subPic, inputDate;
        int sort;
        List<Special> children = new ArrayList<>();
    }

    static final class Article {
        int id;
        String title, subTitle, eTitle, org, autIntro, treeCode, pdc, year, no, page;
        String orgPdc, orgAddr, orgYear, orgNo, orgPage, zt, eAbstract;
        @SerializedName("abstract")
        String abs;
        List<String> authors = new ArrayList<>();
        List<String> keywords = new ArrayList<>();
        List<String> refs = new ArrayList<>();
        List<String> body = new ArrayList<>();
        int clicks, downs, quotes;
        double price;
    }

    static final class HomeArticle {
        int id;
        String title, description, picture, source, author, addtime;
        List<String> paragraphs = new ArrayList<>();
    }

    static final class HotWord {
        String keyword, type;
        int count;
    }

    static final class Account {
        String userid, username, password, telphone = "", email = "", realname = "", company = "", street = "", phone = "";
        String favoriteclass = "", research = "", addtime, avatar = "", openid, unionid, nickname;
        transient byte[] avatarBytes;
        double balance;
    }

    static final class Institution {
        int customId;
        String customName, buydbs;
    }

    private static final class ContentFile {
        List<Subject> subjects;
        List<Periodical> periodicals;
        List<Special> specials;
        List<Map<String, Object>> banners;
        List<HomeArticle> homeArticles;
        List<Map<String, Object>> versions;
        List<HotWord> hotWords;
        Map<String, List<Integer>> pushed;
    }

    private static final class ArticleFile {
        List<Article> articles;
    }

    private static final class AccountFile {
        List<Account> users;
        List<Institution> institutions;
    }

    List<Subject> subjects;
    List<Periodical> periodicals;
    List<Special> specials;
    List<Map<String, Object>> banners;
    List<HomeArticle> homeArticles;
    List<Map<String, Object>> versions;
    List<HotWord> hotWords;
    Map<String, List<Integer>> pushed;
    List<Article> articles;
    List<Account> users;
    List<Institution> institutions;

    static StubData load(File dir) throws IOException {
        Gson gson = new Gson();
        StubData d = new StubData();
        ContentFile c = gson.fromJson(read(new File(dir, "content.json")), ContentFile.class);
        d.subjects = c.subjects;
        d.periodicals = c.periodicals;
        d.specials = c.specials;
        d.banners = c.banners;
        d.homeArticles = c.homeArticles;
        d.versions = c.versions;
        d.hotWords = c.hotWords;
        d.pushed = c.pushed;
        d.articles = gson.fromJson(read(new File(dir, "articles.json")), ArticleFile.class).articles;
        AccountFile a = gson.fromJson(read(new File(dir, "accounts.json")), AccountFile.class);
        d.users = a.users;
        d.institutions = a.institutions;
        for (Account u : d.users) {
            d.nextUser = Math.max(d.nextUser, Integer.parseInt(u.userid) + 1);
        }
        return d;
    }

    private static String read(File f) throws IOException {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- look-ups

    Article article(String id) {
        for (Article a : articles) {
            if (String.valueOf(a.id).equals(id)) {
                return a;
            }
        }
        return null;
    }

    Periodical periodical(String code) {
        for (Periodical p : periodicals) {
            if (p.code.equalsIgnoreCase(code)) {
                return p;
            }
        }
        return null;
    }

    Account user(String userid) {
        for (Account u : users) {
            if (u.userid.equals(userid)) {
                return u;
            }
        }
        return null;
    }

    Account userBy(String field, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (Account u : users) {
            String v = field.equals("phone") ? u.telphone : field.equals("email") ? u.email
                    : field.equals("unionid") ? u.unionid : field.equals("openid") ? u.openid : u.username;
            if (value.equalsIgnoreCase(v)) {
                return u;
            }
        }
        return null;
    }

    Institution institution(String customId) {
        for (Institution i : institutions) {
            if (String.valueOf(i.customId).equals(customId)) {
                return i;
            }
        }
        return null;
    }

    /** Articles of periodicals whose code starts with W are summaries (文摘库); the others are full text. */
    static boolean summary(Article a) {
        return a.pdc.toUpperCase().startsWith("W");
    }

    String pdcName(Article a) {
        Periodical p = periodical(a.pdc);
        return p == null ? "" : p.name;
    }

    /** Name of a first- or second-level subject code. */
    String subjectName(String code) {
        for (Subject s : subjects) {
            if (s.tcode.equals(code)) {
                return s.name;
            }
            for (Subject c : s.children) {
                if (c.tcode.equals(code)) {
                    return c.name;
                }
            }
        }
        return "";
    }

    List<Article> articlesOf(Periodical p) {
        return articles.stream().filter(a -> a.pdc.equalsIgnoreCase(p.code)).collect(Collectors.toList());
    }

    /** Issues of a periodical by year, newest year first; the issues are those its articles appear in. */
    TreeMap<String, TreeSet<String>> issues(Periodical p) {
        TreeMap<String, TreeSet<String>> byYear = new TreeMap<>(Collections.reverseOrder());
        for (Article a : articlesOf(p)) {
            byYear.computeIfAbsent(a.year, y -> new TreeSet<>()).add(a.no);
        }
        return byYear;
    }

    /** Latest issue as {year, no}; {"", ""} for a periodical without articles. */
    String[] latestIssue(Periodical p) {
        TreeMap<String, TreeSet<String>> issues = issues(p);
        if (issues.isEmpty()) {
            return new String[]{"", ""};
        }
        return new String[]{issues.firstKey(), issues.firstEntry().getValue().last()};
    }

    // ---------------------------------------------------------------- per-user state, in memory

    /** One stored item of a user: a collection, focus, keyword, browse or search record, purchase, account record... */
    static final class Rec {
        int id;
        long seq;
        String kind, owner, time, code = "", text = "", title = "";
        int aid;
        double price;
        boolean hidden;
        Map<String, String> extra = new LinkedHashMap<>();
    }

    static final class Order {
        String id, userid, time;
        double amount;
        boolean paid, credited;
    }

    final List<Rec> recs = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Set<String> verifiedPhones = new HashSet<>();
    final Map<String, String> wxTokens = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    private int nextId = 1;
    private long seq;
    int nextUser = 10001;

    Rec add(String kind, String owner) {
        Rec r = new Rec();
        r.id = nextId++;
        r.seq = ++seq;
        r.kind = kind;
        r.owner = owner;
        r.time = now();
        recs.add(r);
        return r;
    }

    /** The records of one kind and owner, newest first. */
    List<Rec> recs(String kind, String owner) {
        List<Rec> out = new ArrayList<>();
        for (Rec r : recs) {
            if (r.kind.equals(kind) && r.owner.equals(owner)) {
                out.add(r);
            }
        }
        out.sort((a, b) -> Long.compare(b.seq, a.seq));
        return out;
    }

    /** Moves a record to the top of its list, as a new visit or search does. */
    void touch(Rec r) {
        r.seq = ++seq;
        r.time = now();
    }

    /** Removes the records of a kind and owner whose ids are listed (comma-separated), or all of them; gives how many. */
    int remove(String kind, String owner, String ids, boolean all) {
        Set<String> wanted = new HashSet<>();
        for (String id : ids.split(",")) {
            wanted.add(id.trim());
        }
        int before = recs.size();
        recs.removeIf(r -> r.kind.equals(kind) && (owner == null || r.owner.equals(owner))
                && (all || wanted.contains(String.valueOf(r.id))));
        return before - recs.size();
    }

    void markPaid(String orderId) {
        Order o = orders.get(orderId);
        if (o == null) {
            StubServer.log("markPaid: no order " + orderId);
            return;
        }
        o.paid = true;
        StubServer.log("order " + orderId + " marked paid by the test");
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    String token(int length) {
        String chars = "abcdefghijkmnpqrstuvwxyz23456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < length; i++) {
            b.append(chars.charAt(random.nextInt(chars.length())));
        }
        return b.toString();
    }

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                b.append(String.format("%02x", x));
            }
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- the PDF of an article

    /** A small valid PDF for the article (three pages, uncompressed page objects), or null for an unknown id. */
    byte[] pdf(String id) {
        Article a = article(id);
        if (a == null) {
            return null;
        }
        int pages = 3;
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) {
            kids.append(4 + 2 * i).append(" 0 R ");
        }
        objects.add("<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + pages + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (int i = 0; i < pages; i++) {
            String text = "BT /F1 14 Tf 72 720 Td (Article " + a.id + " - " + a.pdc + " " + a.year + "/" + a.no
                    + ") Tj 0 -24 Td (Page " + (i + 1) + " of " + pages + ") Tj ET";
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * i) + " 0 R >>");
            objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder();
        write(out, "%PDF-1.4\n");
        xref.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int i = 0; i < objects.size(); i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
        }
        int start = out.size();
        write(out, xref.toString());
        write(out, "trailer\n<< /Size " + (objects.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
        out.write(b, 0, b.length);
    }
}
