/*
 * Stub server: a small working replacement of the app's backend, for tests and tries; not the real
 * service. This file answers the content calls: home content, subject trees and years, the plain,
 * multi-field and per-database searches (filter, sort, paging), article and periodical details,
 * special topics, search history, the reprint query and the PDF link.
 */
package com.melvaren.rdfybk.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvaren.rdfybk.stub.StubData.Article;
import com.melvaren.rdfybk.stub.StubData.HotWord;
import com.melvaren.rdfybk.stub.StubData.Institution;
import com.melvaren.rdfybk.stub.StubData.Periodical;
import com.melvaren.rdfybk.stub.StubData.Rec;
import com.melvaren.rdfybk.stub.StubData.Special;
import com.melvaren.rdfybk.stub.StubData.Subject;
import com.melvaren.rdfybk.stub.StubServer.Req;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static com.melvaren.rdfybk.stub.StubServer.done;
import static com.melvaren.rdfybk.stub.StubServer.err;
import static com.melvaren.rdfybk.stub.StubServer.l;
import static com.melvaren.rdfybk.stub.StubServer.m;
import static com.melvaren.rdfybk.stub.StubServer.ok;

/**
 * Holds a route handler for each content request name, all of them reading one shared StubData.
 * Several handlers also change that data or this object: detail raises click counts and adds
 * browse records, pdfLink raises download counts, sendPdf, recordSearch and reprintSearch add
 * records, and searchCounts grows with each recorded search. As a result, a call can change what
 * later calls return.
 */
final class ContentApi {

    /**
     * Database labels written into each result row's DbCode. multiSearch picks QW for full-text
     * articles, WZ for summary articles and BK for the index, which takes every article.
     */
    private static final String QW = "全文库", WZ = "文摘库", BK = "报刊索引";

    /**
     * The shared data set. Handlers read from it, and several of them write to it.
     */
    private final StubData d;
    /** Base URL of the file host the PDF links point at. */
    private final String fileBase;
    /** Search counts per "type|keyword", seeded from the hot words of the data set. */
    private final Map<String, Integer> searchCounts = new LinkedHashMap<>();

    /**
     * Seeds the hot-word counts so the hot-word list is not empty before any search is made. If
     * two hot words share the same type and keyword, the later put replaces the earlier count. The
     * insertion order of the LinkedHashMap is the tie order that searchHistory later keeps.
     */
    ContentApi(StubData d, String fileBase) {
        this.d = d;
        this.fileBase = fileBase;
        for (HotWord w : d.hotWords) {
            searchCounts.put(w.type + "|" + w.keyword, w.count);
        }
    }

    /**
     * Fills the route table, keyed by request name, with one handler per name. A name already in r
     * is replaced by the put.
     */
    void register(Map<String, Function<Req, Object>> r) {
        // num is clamped to 0..size. For example, with 5 banners, num 8 gives all 5, num -1 gives
        // an empty list, and a missing num gives all 5.
        r.put("HomeAdvertising", q -> ok(d.banners.subList(0, Math.min(d.banners.size(), Math.max(0, q.i("num", d.banners.size()))))));
        r.put("getarticlelist", this::homeArticles);
        r.put("getarticlelistarticle", this::homeArticle);
        r.put("getversion", q -> ok(d.versions));
        r.put("getpushart", this::pushed);
        r.put("linkshare", this::linkShare);
        // getallbuyclassstring and getbksubclass return the same two-level subject tree.
        // getbksubclass wraps it in a one-element list under the key getAllBuyClassString.
        r.put("getallbuyclassstring", q -> m("errno", 0, "data", tree()));
        r.put("getbksubclass", q -> m("errno", 0, "data", l(m("getAllBuyClassString", tree()))));
        // The summary subclasses are the periodicals whose code starts with "W", each given as a
        // name and a tcode.
        r.put("getwzsubclass", q -> m("errno", 0, "data", d.periodicals.stream().filter(p -> p.code.startsWith("W"))
                .map(p -> m("name", p.name, "tcode", p.code)).collect(Collectors.toList())));
        // getallyear returns the years of full-text (non-summary) articles as a flat list of
        // {year}. The wz and bk variants return summary years and all years, in the ListYear shape
        // that yearList builds.
        r.put("getallyear", q -> m("errno", 0, "data", years(a -> !StubData.summary(a)).stream()
                .map(y -> m("year", y)).collect(Collectors.toList())));
        r.put("wzgetallyear", q -> yearList(StubData::summary));
        r.put("bkgetallyear", q -> yearList(a -> true));
        r.put("getmlsubclass", q -> contentsTree());
        r.put("getsearchcondition", q -> classes());
        r.put("mutilsearchtow", this::multiSearch);
        // qwsearch and bksearch share one JSON parser and filter. They differ only in the article
        // set and the reply shape (see jsonSearch).
        r.put("qwsearch", q -> jsonSearch(q, "qw", false));
        r.put("bksearch", q -> jsonSearch(q, "bk", true));
        r.put("wzsearch", this::summarySearch);
        r.put("mlsearch", this::contentsSearch);
        r.put("ztlistsearch", this::specialSearch);
        r.put("recommendbyresearchandclass", this::recommend);
        r.put("getartbyself", this::detail);
        r.put("getrelevantlist", this::related);
        r.put("downloadpdf", this::pdfLink);
        r.put("sendpdf", this::sendPdf);
        r.put("getinfo", this::periodicalInfo);
        r.put("getintroduction", q -> {
            Periodical p = d.periodical(q.s("pdccode"));
            return p == null ? err(1, "期刊不存在") : done("成功", "intro", p.intro);
        });
        r.put("getqksublist", this::issues);
        r.put("getartlist", this::issueArticles);
        r.put("getqklistbyclass", this::periodicalsByClass);
        r.put("getsublistbyclass", this::digitalPeriodicals);
        r.put("getheadtitle", this::specialChildren);
        r.put("getztlistandrec", q -> specialList());
        r.put("historysearch", this::searchHistory);
        // Deletes search-history records of userid: either the listed ids, or all of them when
        // delall is 1. The reply text carries the number removed.
        r.put("deletehid", q -> {
            int n = d.remove("search", q.s("userid"), q.s("ids"), q.i("delall", 0) == 1);
            return done("已删除" + n + "条");
        });
        r.put("getcustomreprinted", this::reprintSearch);
        r.put("getcustomreprint_otherleftdata", this::reprintCounts);
        r.put("getcustomreprintedhis", this::reprintHistory);
        // The owner key "customid|pcode" has the same form reprintSearch builds for the reprint
        // history it records.
        r.put("delcustomreprintedhis", q -> {
            int n = d.remove("reprinthis", q.s("customid") + "|" + q.s("pcode"), q.s("ids"), q.i("deleteall", 0) == 1);
            return done("已删除" + n + "条");
        });
    }

    // ---------------------------------------------------------------- search engine

    /** One search condition: field type code (Utils.getType), words, relation (1 and, 2 or, 3 not), exact match. */
    static final class Cond {
        String type = "0", word = "", rel = "1";
        boolean exact;

        /**
         * Normalizes missing parts. A null or empty type becomes "0" (the subject field), a null
         * word becomes "" and other words are trimmed, and a null or empty relation becomes "1"
         * (and).
         */
        Cond(String type, String word, String rel, boolean exact) {
            this.type = type == null || type.isEmpty() ? "0" : type;
            this.word = word == null ? "" : word.trim();
            this.rel = rel == null || rel.isEmpty() ? "1" : rel;
            this.exact = exact;
        }
    }

    /**
     * Parameters of one search. With the defaults there is no code filter, no year bounds (num
     * gives -1 for ""), order "0" (relevance), first page and 20 rows.
     */
    static final class Query {
        List<Cond> conds = new ArrayList<>();
        List<String> codes = new ArrayList<>();
        String start = "", end = "", order = "0";
        int index = 1, size = 20;
    }

    /** Reads the FullInterfaceDataBean JSON the screens send as data; null when it is not that JSON. */
    static Query parse(String json) {
        // Any RuntimeException from Gson or from this code yields null: malformed JSON, a top
        // level that is not an object, a non-numeric PageIndex, or a condition that is not an
        // object. Each handler turns null into its format error.
        try {
            JsonObject o = JsonParser.parseString(json).getAsJsonObject();
            Query q = new Query();
            q.codes = codes(str(o, "TreeCode"));
            q.start = str(o, "StartYear");
            q.end = str(o, "EndYear");
            // An empty or missing Order means relevance ("0").
            q.order = str(o, "Order").isEmpty() ? "0" : str(o, "Order");
            // A missing PageIndex means page 1. Zero or negative values are kept, and page() maps
            // them to the first page.
            q.index = o.has("PageIndex") ? o.get("PageIndex").getAsInt() : 1;
            // A missing, zero or negative PageSize falls back to 20 rows.
            q.size = o.has("PageSize") && o.get("PageSize").getAsInt() > 0 ? o.get("PageSize").getAsInt() : 20;
            // Without ListSearchCondition there are no conditions, and matches(Article, List) then
            // admits every article.
            JsonArray conds = o.has("ListSearchCondition") ? o.getAsJsonArray("ListSearchCondition") : new JsonArray();
            for (JsonElement e : conds) {
                JsonObject c = e.getAsJsonObject();
                // Only the exact string "1" in IsAccurate makes a condition exact; any other value
                // is fuzzy.
                q.conds.add(new Cond(str(c, "Type"), str(c, "KeyWord"), str(c, "RelationShip"), "1".equals(str(c, "IsAccurate"))));
            }
            return q;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * A missing key or a JSON null gives "". Numbers come back in their string form, trimmed. A
     * nested object throws in getAsString, which parse turns into null.
     */
    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString().trim() : "";
    }

    /**
     * Splits on commas and semicolons, trims each part and drops blank parts. For example, "A1,
     * ;B2;" gives [A1, B2], and "" gives an empty list, which callers read as "no filter".
     */
    private static List<String> codes(String list) {
        List<String> out = new ArrayList<>();
        for (String c : list.split("[,;]")) {
            if (!c.trim().isEmpty()) {
                out.add(c.trim());
            }
        }
        return out;
    }

    /** The text a field type searches in; list fields (authors, keywords, names) keep their values apart. */
    private List<String> field(Article a, String type) {
        switch (type) {
            case "1": return l2(a.title);
            case "2": return a.authors;
            case "3": return a.keywords;
            case "4":
            case "8": return l2(d.pdcName(a));
            case "5": {
                List<String> all = new ArrayList<>(Arrays.asList(a.title, a.subTitle, a.abs));
                all.addAll(a.keywords);
                all.addAll(a.body);
                return all;
            }
            case "6": return l2(a.orgPdc);
            case "7": return l2(d.subjectName(a.treeCode), d.subjectName(a.treeCode.substring(0, 2)));
            case "13": return l2(a.subTitle);
            case "15": return l2(a.autIntro);
            default: {
                List<String> subject = new ArrayList<>(Arrays.asList(a.title, a.subTitle, a.abs));
                subject.addAll(a.keywords);
                return subject;
            }
        }
    }

    /**
     * Wraps the values in a fixed-size list. Callers only read it.
     */
    private static List<String> l2(String... values) {
        return Arrays.asList(values);
    }

    /**
     * For these types (authors, keywords, periodical names, source, subject names), an exact
     * condition must equal one whole value. The text types only need to contain the word.
     */
    private static boolean wholeValues(String type) {
        return Arrays.asList("2", "3", "4", "6", "7", "8").contains(type);
    }

    /** Alternatives are split by ';'. Exact: a whole value equals it (lists) or the text holds it; fuzzy: every word is in the text. */
    private boolean matches(Article a, Cond c) {
        List<String> values = field(a, c.type);
        String joined = String.join(" ", values).toLowerCase(Locale.ROOT);
        for (String alt : c.word.split("[;；]")) {
            String w = alt.trim().toLowerCase(Locale.ROOT);
            if (w.isEmpty()) {
                continue;
            }
            if (c.exact) {
                for (String v : values) {
                    // A null value counts as an empty text, so it can only equal or contain an
                    // empty word, and empty words were skipped above.
                    String lv = v == null ? "" : v.toLowerCase(Locale.ROOT);
                    if (wholeValues(c.type) ? lv.equals(w) : lv.contains(w)) {
                        return true;
                    }
                }
            } else if (Arrays.stream(w.split("\\s+")).allMatch(joined::contains)) {
                return true;
            }
        }
        return false;
    }

    /** Combines the conditions left to right; conditions without words are left out, none at all matches everything. */
    private boolean matches(Article a, List<Cond> conds) {
        Boolean acc = null;
        for (Cond c : conds) {
            if (c.word.isEmpty()) {
                continue;
            }
            boolean hit = matches(a, c);
            if (acc == null) {
                acc = c.rel.equals("3") ? !hit : hit;
            } else if (c.rel.equals("2")) {
                acc = acc || hit;
            } else if (c.rel.equals("3")) {
                acc = acc && !hit;
            } else {
                acc = acc && hit;
            }
        }
        // acc is still null only when no condition had words, and that case matches everything.
        return acc == null || acc;
    }

    /** A subject code matches its own and deeper tree codes; a periodical code matches that periodical. */
    private static boolean inCodes(Article a, List<String> codes) {
        if (codes.isEmpty()) {
            return true;
        }
        for (String c : codes) {
            if (a.treeCode.startsWith(c) || a.pdc.equalsIgnoreCase(c)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both bounds are inclusive. A bound that num cannot read (-1) leaves that side open. An
     * article year num cannot read is -1, so it fails any start bound.
     */
    private static boolean inYears(Article a, String start, String end) {
        int y = num(a.year);
        return (num(start) < 0 || y >= num(start)) && (num(end) < 0 || y <= num(end));
    }

    /**
     * Drops everything from the first non-digit on before parsing. For example, "2021" gives 2021,
     * "2021年" gives 2021, and "03-2" gives 3. Text starting with a non-digit, a null, or digits
     * too large for an int all end in the catch and give -1.
     */
    private static int num(String s) {
        try {
            return Integer.parseInt(s.replaceAll("[^0-9].*$", ""));
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** Relevance: occurrences of the searched words in the title (3), keywords (2) and abstract (1). */
    private static int score(Article a, List<Cond> conds) {
        int s = 0;
        for (Cond c : conds) {
            if (c.rel.equals("3")) {
                continue;
            }
            // A leading separator yields an empty first token, which is skipped below. count needs
            // that, because an empty w would never advance its loop.
            for (String w : c.word.toLowerCase(Locale.ROOT).split("[;；\\s]+")) {
                if (w.isEmpty()) {
                    continue;
                }
                s += 3 * count(a.title, w) + 2 * count(String.join(" ", a.keywords), w) + count(a.abs, w);
            }
        }
        return s;
    }

    /**
     * Counts non-overlapping, case-insensitive occurrences. For example, "aa" in "aaa" counts 1. A
     * null text counts 0.
     */
    private static int count(String text, String w) {
        int n = 0;
        String t = text == null ? "" : text.toLowerCase(Locale.ROOT);
        for (int i = t.indexOf(w); i >= 0; i = t.indexOf(w, i + w.length())) {
            n++;
        }
        return n;
    }

    /** Order codes of Utils.getOrder: 2 time, 3 reads, 6 downloads, anything else (0) relevance. */
    private static Comparator<Article> order(String order, List<Cond> conds) {
        Comparator<Article> newest = Comparator.<Article>comparingInt(a -> num(a.year)).thenComparingInt(a -> num(a.no))
                .thenComparingInt(a -> a.id).reversed();
        switch (order) {
            case "2": return newest;
            case "3": return Comparator.<Article>comparingInt(a -> a.clicks).reversed().thenComparing(newest);
            case "6": return Comparator.<Article>comparingInt(a -> a.downs).reversed().thenComparing(newest);
            default: return Comparator.<Article>comparingInt(a -> score(a, conds)).reversed().thenComparing(newest);
        }
    }

    /**
     * Applies the caller's article set first, then the codes, the years and the conditions, and
     * returns a new sorted list.
     */
    private List<Article> find(Predicate<Article> in, Query q) {
        return d.articles.stream()
                .filter(in)
                .filter(a -> inCodes(a, q.codes) && inYears(a, q.start, q.end) && matches(a, q.conds))
                .sorted(order(q.order, q.conds))
                .collect(Collectors.toList());
    }

    /** One page; first pages are index 1 (or 0 when zeroBased), lower indexes give the first page. */
    static <T> List<T> page(List<T> all, int index, int size, boolean zeroBased) {
        int p = Math.max(0, zeroBased ? index : index - 1);
        int size2 = size <= 0 ? 20 : size;
        int from = Math.min(all.size(), p * size2);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size2)));
    }

    // ---------------------------------------------------------------- JSON shapes

    /** A result row (FullDataBean / SummaryBean list entry). */
    private Map<String, Object> row(Article a, String db) {
        return m("Id", String.valueOf(a.id), "TitleShow", a.title, "Title", a.title,
                "AuthorShow", String.join("/", a.authors), "Author", String.join("/", a.authors),
                "PdcYear", a.year, "PdcCode", a.pdc, "PdcNo", a.no, "ClassName", d.subjectName(a.treeCode),
                "Abstracts", a.abs, "Abstract", a.abs, "KeyWords", String.join(";", a.keywords), "PdcName", d.pdcName(a),
                "OrgName", a.orgPdc, "OrgYear", a.orgYear, "ArtRight", "",
                "EAbstracts", a.eAbstract, "clicks", a.clicks, "DbCode", db);
    }

    /**
     * recordcount is the total before paging; count is the number of rows on this page.
     */
    private Map<String, Object> fullBean(List<Map<String, Object>> rows, int total) {
        return m("errno", 0, "errmsg", "成功", "recordcount", total, "count", rows.size(), "data", rows);
    }

    /**
     * The rows sit in a one-element list next to Count.RecordCount, which is a string total,
     * unlike the numeric recordcount.
     */
    private Map<String, Object> summaryBean(List<Article> page, int total, String db) {
        List<Map<String, Object>> rows = page.stream().map(a -> row(a, db)).collect(Collectors.toList());
        return m("errno", 0, "errmsg", "成功", "recordcount", total, "count", rows.size(),
                "data", l(m("Count", m("RecordCount", String.valueOf(total)), "ListArticle", rows)));
    }

    /** The article as r_art / r_wz / the reprint and special-topic lists name it. */
    private Map<String, Object> art(Article a) {
        return m("ID", a.id, "issueID", issueId(a), "orgPdc", a.orgPdc, "orgAddr", a.orgAddr, "orgPdcYear", a.orgYear,
                "orgPdcNo", a.orgNo, "orgPage", a.orgPage, "clc", "", "pdcCode", a.pdc, "pdcName", d.pdcName(a),
                "pdcYear", a.year, "pdcNo", a.no, "title", a.title, "subTitle", a.subTitle, "eTitle", a.eTitle,
                "fstAut", a.authors.isEmpty() ? "" : a.authors.get(0), "titleNote", a.abs,
                "keyword", String.join("/", a.keywords), "treeCode", a.treeCode, "sortCode", a.treeCode,
                "downs", a.downs, "clicks", a.clicks, "quotes", a.quotes, "firstcode", a.treeCode.substring(0, 2),
                "sencodcode", a.treeCode, "threecode", "", "isIndex", true, "isSub", false,
                "pdcdate", a.year + "-" + a.no + "-01", "inputdate", a.year + "-" + a.no + "-15", "autIntro", a.autIntro);
    }

    /**
     * Derived from the periodical, year and issue string, so every article of one issue shares the
     * value. The remainder lies in (-100000, 100000), and abs brings it to 0..99999. Different
     * issues can share an id.
     */
    private static int issueId(Article a) {
        return Math.abs((a.pdc + a.year + a.no).hashCode() % 100000);
    }

    /** The index record (r_idxAll / r_idxDir). */
    private Map<String, Object> index(Article a) {
        return m("ID", a.id, "pdcCode", a.pdc, "pdcName", d.pdcName(a), "treeCode", a.treeCode, "sortCode", a.treeCode,
                "sortName", d.subjectName(a.treeCode), "title", a.title, "subTitle", a.subTitle,
                "aut", String.join("/", a.authors), "translator", "", "downs", a.downs, "clicks", a.clicks,
                "quotes", a.quotes, "isIndex", true, "inputDate", a.year + "-" + a.no + "-15", "orgPdc", a.orgPdc,
                "orgAddr", a.orgAddr, "orgPdcYear", a.orgYear, "orgPdcNo", a.orgNo, "orgPage", a.orgPage,
                "pdcYear", a.year, "pdcNo", a.no, "othAut", "", "firstCode", a.treeCode.substring(0, 2),
                "secondCode", a.treeCode, "thirdCode", "", "wzflag", StubData.summary(a), "qwflag", !StubData.summary(a));
    }

    /** The article body as HTML paragraphs: abstract, body, one section per keyword, conclusion. */
    private static String html(Article a) {
        StringBuilder b = new StringBuilder("<p>").append(a.abs).append("</p>");
        for (String p : a.body) {
            b.append("<p>").append(p).append("</p>");
        }
        for (String k : a.keywords) {
            b.append("<p>关于“").append(k).append("”：本文围绕").append(k).append("展开讨论，结合相关文献与材料进行分析。</p>");
        }
        b.append("<p>综上，").append(a.title).append("仍有进一步研究的空间。</p>");
        return b.toString();
    }

    /**
     * Two levels: each subject with its children, as name and tcode, under listtree_second.
     */
    private List<Map<String, Object>> tree() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Subject s : d.subjects) {
            out.add(m("name", s.name, "tcode", s.tcode, "listtree_second",
                    s.children.stream().map(c -> m("name", c.name, "tcode", c.tcode)).collect(Collectors.toList())));
        }
        return out;
    }

    /**
     * Distinct year strings in ascending string order. Four-digit years therefore come out in
     * numeric order.
     */
    private List<String> years(Predicate<Article> in) {
        return d.articles.stream().filter(in).map(a -> a.year).distinct().sorted().collect(Collectors.toList());
    }

    private Map<String, Object> yearList(Predicate<Article> in) {
        return m("errno", 0, "data", l(m("ListYear", years(in).stream().map(y -> m("Year", y)).collect(Collectors.toList()))));
    }

    // ---------------------------------------------------------------- home

    private Object homeArticles(Req q) {
        List<StubData.HomeArticle> all = new ArrayList<>(d.homeArticles);
        all.sort(Comparator.comparing((StubData.HomeArticle h) -> h.addtime).reversed());
        List<Object> rows = new ArrayList<>();
        for (StubData.HomeArticle h : page(all, q.i("pageindex", 1), q.i("pagesize", 10), false)) {
            rows.add(m("id", h.id, "title", h.title, "description", h.description, "picture", h.picture));
        }
        return ok(l(m("data", rows)));
    }

    /**
     * Ids are compared as strings. The source goes under filepath and the author under keyword,
     * and each paragraph is wrapped in <p>.
     */
    private Object homeArticle(Req q) {
        for (StubData.HomeArticle h : d.homeArticles) {
            if (String.valueOf(h.id).equals(q.s("id"))) {
                StringBuilder body = new StringBuilder();
                h.paragraphs.forEach(p -> body.append("<p>").append(p).append("</p>"));
                return ok(l(m("data", l(m("id", h.id, "title", h.title, "filepath", h.source, "keyword", h.author,
                        "addtime", h.addtime, "description", h.description, "contents", body.toString())))));
            }
        }
        return err(1, "文章不存在");
    }

    /** Pushed articles of the institution, or the general ones (customid 0 or an institution without its own). */
    private Object pushed(Req q) {
        List<Integer> ids = d.pushed.getOrDefault(q.s("customid"), d.pushed.get("0"));
        List<Object> rows = new ArrayList<>();
        for (Integer id : ids) {
            Article a = d.article(String.valueOf(id));
            if (a != null && rows.size() < q.i("pagesize", ids.size())) {
                rows.add(m("id", a.id, "title", a.title, "aut", String.join(" ", a.authors)));
            }
        }
        return ok(l(m("data", rows)));
    }

    /**
     * dbcode 7 names a home article; any other dbcode names a stored article. The link is only
     * made for an id that exists.
     */
    private Object linkShare(Req q) {
        String db = q.s("dbcode"), id = q.s("artid");
        boolean known = db.equals("7")
                ? d.homeArticles.stream().anyMatch(h -> String.valueOf(h.id).equals(id))
                : d.article(id) != null;
        return known ? done("成功", "slink", "http://www.periodicals.example/share/" + db + "/" + id) : err(1, "文章不存在");
    }

    // ---------------------------------------------------------------- searches

    /** Plain and advanced search across databases: syfl (or dbcode 1/3/4) names them, data the conditions. */
    private Object multiSearch(Req r) {
        Query q = parse(r.s("data"));
        if (q == null) {
            return err(1, "检索条件格式错误");
        }
        String scope = r.s("syfl");
        // syfl is used when it names at least one database. Otherwise dbcode 3 means summary, 4
        // index and 1 full text, and anything else means full text plus summary.
        if (!scope.contains("qw") && !scope.contains("wz") && !scope.contains("bk")) {
            scope = r.s("dbcode").equals("3") ? "wz" : r.s("dbcode").equals("4") ? "bk" : r.s("dbcode").equals("1") ? "qw" : "qwwz";
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Article a : find(a -> true, q)) {
            if (scope.contains("qw") && !StubData.summary(a)) {
                rows.add(row(a, QW));
            }
            if (scope.contains("wz") && StubData.summary(a)) {
                rows.add(row(a, WZ));
            }
            if (scope.contains("bk")) {
                rows.add(row(a, BK));
            }
        }
        // With shis 1, only the first condition that has words is recorded, under the scope in
        // effect.
        if (r.i("shis", 0) == 1) {
            for (Cond c : q.conds) {
                if (!c.word.isEmpty()) {
                    recordSearch(r.s("userid"), c, scope);
                    break;
                }
            }
        }
        return fullBean(page(rows, q.index, q.size, false), rows.size());
    }

    /** The full-text (qwsearch) and index (bksearch) databases, with the same JSON conditions. */
    private Object jsonSearch(Req r, String db, boolean summaryShape) {
        Query q = parse(r.s("data"));
        if (q == null) {
            return err(1, "检索条件格式错误");
        }
        List<Article> all = find(a -> db.equals("bk") || !StubData.summary(a), q);
        List<Article> page = page(all, q.index, q.size, false);
        if (summaryShape) {
            return summaryBean(page, all.size(), BK);
        }
        return fullBean(page.stream().map(a -> row(a, "")).collect(Collectors.toList()), all.size());
    }

    /**
     * The two word boxes become two and-ed conditions, and a box with no words is ignored by
     * matches. No codes are set here; callers add them.
     */
    private Query plain(Req r) {
        Query q = new Query();
        q.conds.add(new Cond(r.s("stype1"), r.s("swords1"), "1", false));
        q.conds.add(new Cond(r.s("stype2"), r.s("swords2"), "1", false));
        q.start = r.s("stime");
        q.end = r.s("etime");
        q.order = r.s("order");
        q.index = r.i("pageindex", 1);
        q.size = r.i("pagesize", 20);
        return q;
    }

    /** wzsearch: the summary database; cd lists summary periodicals or subject codes. */
    private Object summarySearch(Req r) {
        Query q = plain(r);
        q.codes = codes(r.s("cd"));
        List<Article> all = find(StubData::summary, q);
        return summaryBean(page(all, q.index, q.size, false), all.size(), WZ);
    }

    /** mlsearch: the contents index; subscode is "year,none;" for whole years or "<pdc><year>,...;" for periodical years. */
    private Object contentsSearch(Req r) {
        Query q = plain(r);
        List<String[]> groups = new ArrayList<>();
        for (String g : r.s("subscode").split(";")) {
            if (!g.trim().isEmpty()) {
                groups.add(g.trim().split(","));
            }
        }
        Predicate<Article> in = a -> groups.isEmpty() || groups.stream().anyMatch(g -> Arrays.asList(g).contains("none")
                ? g[0].trim().equals(a.year)
                : Arrays.stream(g).anyMatch(code -> code.trim().equalsIgnoreCase(a.pdc + a.year)));
        List<Article> all = find(in, q);
        return summaryBean(page(all, q.index, q.size, false), all.size(), "目录索引");
    }

    /** ztlistsearch: the full-text articles of a topic (or sub-topic) code, with a subject-word filter. */
    private Object specialSearch(Req r) {
        // An empty code is refused because every zt starts with "", so it would select every topic
        // article.
        String code = r.s("subcode");
        if (code.isEmpty()) {
            return err(1, "专题不存在");
        }
        Query q = new Query();
        q.conds.add(new Cond("0", r.s("kword"), "1", false));
        q.order = r.s("order");
        // Articles without a topic code are left out. kword is a fuzzy subject condition, and the
        // page comes straight from the request, since q keeps its defaults.
        List<Article> all = find(a -> !StubData.summary(a) && a.zt != null && !a.zt.isEmpty() && a.zt.startsWith(code), q);
        return summaryBean(page(all, r.i("pageindex", 1), r.i("pagesize", 20), false), all.size(), "");
    }

    /** Full-text articles from startyear on in the user's subjects (favoriteclass) or research words. */
    private Object recommend(Req r) {
        StubData.Account u = d.user(r.s("userid"));
        if (u == null) {
            return err(1, "用户不存在");
        }
        List<String> classes = codes(u.favoriteclass);
        List<String> words = new ArrayList<>();
        for (String w : u.research.split("[,，;；\\s]+")) {
            if (!w.isEmpty()) {
                words.add(w);
            }
        }
        List<Cond> research = new ArrayList<>();
        research.add(new Cond("0", String.join(";", words), "1", false));
        Predicate<Article> mine = a -> !StubData.summary(a) && (classes.isEmpty() && words.isEmpty()
                || classes.contains(a.treeCode.substring(0, 2)) || !words.isEmpty() && matches(a, research));
        // filter has no conditions, so find admits all of mine. Relevance order then scores
        // everything 0 and falls back to newest first.
        Query filter = new Query();
        filter.start = r.s("startyear");
        filter.order = String.valueOf(r.i("orderby", 0));
        List<Article> all = find(mine, filter);
        List<Map<String, Object>> rows = page(all, r.i("pageindex", 1), r.i("pagesize", 20), false)
                .stream().map(a -> row(a, QW)).collect(Collectors.toList());
        return fullBean(rows, all.size());
    }

    // ---------------------------------------------------------------- details

    /** getartbyself: dbcode 1 full text, 3 summary, 4 index, 5 contents index; a user's visit goes to the browse history. */
    private Object detail(Req r) {
        Article a = d.article(r.s("artid"));
        String db = r.s("dbcode");
        if (a == null || db.equals("1") && StubData.summary(a) || db.equals("3") && !StubData.summary(a)) {
            return err(1, "文章不存在");
        }
        Map<String, Object> aut = m("artID", a.id, "Aut", String.join("/", a.authors), "aut", String.join("/", a.authors),
                "eAut", "", "autOrg", a.org, "autIntro", a.autIntro, "translator", "");
        Map<String, Object> abs = m("artID", a.id, "abstracts", a.abs, "eAbstract", a.eAbstract);
        List<Object> refs = new ArrayList<>();
        // Reference ids are article id × 100 + position. For example, the third reference of
        // article 42 is 4203; they stay distinct while an article has fewer than 100 references.
        for (int i = 0; i < a.refs.size(); i++) {
            refs.add(m("ID", a.id * 100 + i + 1, "artID", a.id, "title", a.refs.get(i), "CK", a.refs.get(i), "year", ""));
        }
        Map<String, Object> model;
        String libType;
        switch (db) {
            case "1":
                model = m("r_art", art(a), "r_artAut", aut, "r_abs", abs, "RArtCk", refs, "content", html(a));
                libType = "01";
                break;
            case "3":
                model = m("r_wz", art(a), "r_wzAut", aut, "r_wzabs", abs, "r_abs", abs, "RArtCk", refs, "content", html(a));
                libType = "04";
                break;
            case "4":
                model = m("r_idxAll", index(a));
                libType = "03";
                break;
            case "5":
                model = m("r_idxDir", index(a));
                libType = "05";
                break;
            default:
                return err(1, "数据库不存在");
        }
        // The click is counted only after the model is built, so the reply shows the count before
        // this visit, and an error reply counts nothing.
        a.clicks++;
        StubData.Account u = d.user(r.s("userid"));
        if (u != null) {
            // A repeat visit to the same article in the same database refreshes its record through
            // d.touch rather than adding another. Visits without a known user leave no history.
            Rec seen = null;
            for (Rec h : d.recs("browse", u.userid)) {
                if (h.aid == a.id && h.code.equals(libType)) {
                    seen = h;
                }
            }
            if (seen == null) {
                seen = d.add("browse", u.userid);
                seen.aid = a.id;
                seen.code = libType;
                seen.title = a.title;
            } else {
                d.touch(seen);
            }
        }
        return m("errno", 0, "errmsg", "成功", "recordcount", 1, "count", 1, "data", l(m("model", model)));
    }

    /** Related articles: shared keywords count twice, the same subject once. */
    private Object related(Req r) {
        Article a = d.article(r.s("artid"));
        if (a == null) {
            return err(1, "文章不存在");
        }
        Map<Article, Integer> score = new HashMap<>();
        for (Article b : d.articles) {
            if (b == a) {
                continue;
            }
            int s = (a.treeCode.equals(b.treeCode) ? 1 : 0);
            for (String k : b.keywords) {
                s += a.keywords.contains(k) ? 2 : 0;
            }
            if (s > 0) {
                score.put(b, s);
            }
        }
        List<Object> rows = score.keySet().stream()
                .sorted(Comparator.<Article>comparingInt(score::get).reversed().thenComparingInt(b -> b.id))
                .limit(5)
                .map(b -> m("id", b.id, "title", b.title, "titles", b.title, "fstAut", b.authors.get(0),
                        "pdcName", d.pdcName(b), "pdcYear", b.year, "pdcNo", b.no))
                .collect(Collectors.toList());
        return ok(rows);
    }

    private Object pdfLink(Req r) {
        Article a = d.article(r.s("artid"));
        // pdccode is optional; when it is given it must equal the article's periodical code,
        // ignoring case.
        if (a == null || !r.s("pdccode").isEmpty() && !a.pdc.equalsIgnoreCase(r.s("pdccode"))) {
            return err(1, "PDF资源不存在");
        }
        // The download is counted before the link is returned, whether or not the file is ever
        // fetched.
        a.downs++;
        return done("成功", "url", fileBase + "/pdf/" + a.id + ".pdf");
    }

    /** sendpdf: every address (comma-separated) must look like a mail address; the sending is recorded and logged. */
    private Object sendPdf(Req r) {
        Article a = d.article(r.s("artid"));
        if (a == null) {
            return err(1, "文章不存在");
        }
        String to = r.s("email");
        if (to.isEmpty() || !Arrays.stream(to.split(",")).allMatch(e -> e.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) {
            return err(2, "邮箱地址不正确");
        }
        // The record's owner is the address string exactly as sent.
        Rec s = d.add("sendpdf", to);
        s.aid = a.id;
        s.title = a.title;
        StubServer.log("PDF of article " + a.id + " sent to " + to);
        return done("邮件已发送");
    }

    // ---------------------------------------------------------------- periodicals

    private Object periodicalInfo(Req r) {
        Periodical p = d.periodical(r.s("pdccode"));
        if (p == null) {
            return err(1, "期刊不存在");
        }
        return ok(l(m("pdcName", p.name, "pbOrg", p.pbOrg, "Period", p.period, "director", p.director, "sponsor", p.sponsor,
                "chiefEditor", p.chiefEditor, "dutyEditor", p.dutyEditor, "postNo", "", "pageNum", p.pageNum,
                "ISSN", p.issn, "CN", p.cn, "artNum", d.articlesOf(p).size(), "cover150", p.cover, "fcode", p.treeCode)));
    }

    /**
     * count, 100 by default, caps the number of years returned. Each year carries its issue
     * numbers from the TreeSet, in that set's order.
     */
    private Object issues(Req r) {
        Periodical p = d.periodical(r.s("pdccode"));
        if (p == null) {
            return err(1, "期刊不存在");
        }
        List<Object> years = new ArrayList<>();
        for (Map.Entry<String, TreeSet<String>> e : d.issues(p).entrySet()) {
            if (years.size() < r.i("count", 100)) {
                years.add(m("pdcyear", e.getKey(), "pdcnos", new ArrayList<>(e.getValue())));
            }
        }
        return ok(l(m("data", years)));
    }

    /** getartlist: the articles of one issue (all of the periodical when year and issue are empty), by page. */
    private Object issueArticles(Req r) {
        Periodical p = d.periodical(r.s("pdccode"));
        if (p == null) {
            return err(1, "期刊不存在");
        }
        String year = r.s("pdcyear"), no = r.s("pdcno");
        List<Article> all = d.articlesOf(p).stream()
                .filter(a -> (year.isEmpty() || a.year.equals(year)) && (no.isEmpty() || a.no.equals(no)))
                .sorted(Comparator.<Article>comparingInt(a -> num(a.page)))
                .collect(Collectors.toList());
        return summaryBean(page(all, r.i("pageindex", 0), r.i("pagesize", 20), true), all.size(), "");
    }

    /**
     * The latest year and issue come from d.latestIssue. clicks, quotes and downs are sums over
     * the periodical's articles. isFocus is true only for a non-empty userid that has a focuspdc
     * record for this code.
     */
    private Map<String, Object> periodical(Periodical p, int index, String userid) {
        String[] latest = d.latestIssue(p);
        List<Article> arts = d.articlesOf(p);
        boolean focus = !userid.isEmpty() && d.recs("focuspdc", userid).stream().anyMatch(f -> f.code.equalsIgnoreCase(p.code));
        return m("ID", index, "Period", p.period, "pdcCode", p.code, "treeCode", p.treeCode, "pdcName", p.name,
                "pdcYear", latest[0], "pdcNo", latest[1], "cover150", p.cover, "cover300", p.cover, "inputDate", p.inputDate,
                "clicks", arts.stream().mapToInt(a -> a.clicks).sum(), "artNum", arts.size(),
                "quotes", arts.stream().mapToInt(a -> a.quotes).sum(), "downs", arts.stream().mapToInt(a -> a.downs).sum(),
                "pdcdate", latest[0] + "-" + latest[1], "showType", 1, "mirstatus", 0, "isLoading", false, "isFocus", focus);
    }

    /** getqklistbyclass: the periodicals of a subject class, marked when the user follows them. */
    private Object periodicalsByClass(Req r) {
        String tree = r.s("treecode");
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < d.periodicals.size(); i++) {
            Periodical p = d.periodicals.get(i);
            if (p.treeCode.startsWith(tree)) {
                rows.add(periodical(p, i + 1, r.s("userid")));
            }
        }
        return m("errno", 0, "errmsg", "成功", "recordcount", rows.size(), "count", rows.size(), "data", rows);
    }

    /** getsearchcondition: the subject classes that have periodicals. */
    private Object classes() {
        List<Object> subs = new ArrayList<>();
        for (Subject s : d.subjects) {
            if (d.periodicals.stream().anyMatch(p -> p.treeCode.startsWith(s.tcode))) {
                subs.add(m("ClassNum", s.name, "TreeCode", s.tcode));
            }
        }
        return m("errno", 0, "data", l(m("ListSub", subs)));
    }

    /** getsublistbyclass: periodicals of a class whose name holds kwords; the info list runs in the same order. */
    private Object digitalPeriodicals(Req r) {
        String tree = r.s("treecode"), words = r.s("kwords");
        List<Object> infos = new ArrayList<>(), rows = new ArrayList<>();
        for (int i = 0; i < d.periodicals.size(); i++) {
            Periodical p = d.periodicals.get(i);
            if (p.treeCode.startsWith(tree) && (words.isEmpty() || p.name.contains(words) || p.code.equalsIgnoreCase(words))) {
                String[] latest = d.latestIssue(p);
                infos.add(m("PdcName", p.name, "PdcCode", p.code, "CoverPath", p.cover, "PdcYear", latest[0],
                        "PdcNumber", latest[1], "ShowType", 1, "Period", p.period, "LatestPdc", latest[0] + "-" + latest[1]));
                rows.add(periodical(p, i + 1, ""));
            }
        }
        return ok(l(m("pdcinfo", m("Count", infos.size(), "ListPdcInfo", infos), "newpdc", rows)));
    }

    /** getmlsubclass: years (newest first) and, per year, the periodicals with articles in it. */
    private Object contentsTree() {
        TreeMap<String, List<Object>> byYear = new TreeMap<>(Collections.reverseOrder());
        int n = 0;
        for (String y : years(a -> true)) {
            List<Object> bees = new ArrayList<>();
            for (Periodical p : d.periodicals) {
                if (d.articlesOf(p).stream().anyMatch(a -> a.year.equals(y))) {
                    bees.add(m("ID", ++n, "idxYear", y, "pdcCode", p.code, "treeCode", p.code + y, "pdcName", p.name));
                }
            }
            byYear.put(y, bees);
        }
        List<Object> ylist = byYear.keySet().stream().map(y -> m("Year", y)).collect(Collectors.toList());
        return m("errno", 0, "data", l(m("ylist", ylist, "clist", byYear)));
    }

    // ---------------------------------------------------------------- special topics

    private Special special(String code) {
        for (Special s : d.specials) {
            if (code.length() >= 2 && s.subCode.equals(code.substring(0, 2))) {
                return s;
            }
        }
        return null;
    }

    private Object specialChildren(Req r) {
        Special s = special(r.s("subcode"));
        if (s == null) {
            return err(1, "专题不存在");
        }
        return ok(l(m("ListSub", s.children.stream().map(c -> m("SubTitle", c.subTitle, "SubCode", c.subCode))
                .collect(Collectors.toList()))));
    }

    /**
     * ID is the numeric prefix of subCode, or -1 when it starts with a non-digit.
     */
    private Map<String, Object> topic(Special s, String description) {
        return m("ID", num(s.subCode), "subCode", s.subCode, "subTitle", s.subTitle, "description", description,
                "inputDate", s.inputDate, "sort", s.sort, "subPic", s.subPic, "mirstatus", 0);
    }

    /**
     * The topic's full-text articles, including those of its sub-topics by prefix, with the most
     * read first.
     */
    private List<Article> topicArticles(Special s) {
        return d.articles.stream().filter(a -> !StubData.summary(a) && a.zt != null && a.zt.startsWith(s.subCode))
                .sorted(Comparator.<Article>comparingInt(a -> a.clicks).reversed()).collect(Collectors.toList());
    }

    /** getztlistandrec: recommended (first by sort), newest and most read topics, and every topic with its top articles. */
    private Object specialList() {
        List<Special> all = new ArrayList<>(d.specials);
        all.sort(Comparator.comparingInt(s -> s.sort));
        Special newest = Collections.max(all, Comparator.comparing(s -> s.inputDate));
        Special hot = Collections.max(all, Comparator.comparingInt(s -> topicArticles(s).stream().mapToInt(a -> a.clicks).sum()));
        List<Object> collection = new ArrayList<>();
        for (Special s : all) {
            List<Object> children = new ArrayList<>();
            for (Special c : s.children) {
                // Sub-topic entries take the parent's inputDate, sort and picture, and have an
                // empty description.
                children.add(m("ID", num(c.subCode), "subCode", c.subCode, "subTitle", c.subTitle, "description", "",
                        "inputDate", s.inputDate, "sort", s.sort, "subPic", s.subPic, "mirstatus", 0));
            }
            collection.add(m("zt_info", topic(s, s.description),
                    "r_art_list", topicArticles(s).stream().limit(3).map(this::art).collect(Collectors.toList()),
                    "secend_sub_title_list", children));
        }
        return ok(l(m("Recommend", topic(all.get(0), s(all.get(0).description)), "Newest", topic(newest, s(newest.description)),
                "Hot", topic(hot, s(hot.description)), "_rTitle", "推荐专题", "_nTitle", "最新专题", "_hTitle", "热门专题",
                "ZTCollection", collection)));
    }

    /**
     * Maps a null description to "" for the three featured topics.
     */
    private static String s(String v) {
        return v == null ? "" : v;
    }

    // ---------------------------------------------------------------- search history and hot words

    private static final Map<String, String> TYPE_WORDS = new HashMap<>();

    static {
        String[] pairs = {"0", "主题词", "1", "标题", "2", "作者", "3", "关键词", "4", "期刊名称", "5", "全文", "6", "原文出处",
                "7", "分类名称", "8", "复印刊名", "13", "副标题", "15", "作者简介"};
        for (int i = 0; i < pairs.length; i += 2) {
            TYPE_WORDS.put(pairs[i], pairs[i + 1]);
        }
    }

    /**
     * The global count grows for every recorded search, even from an unknown user. A known user's
     * history keeps one record per word and type, refreshing a repeat instead of adding it, and
     * stores the scope so the replay link keeps it.
     */
    private void recordSearch(String userid, Cond c, String scope) {
        searchCounts.merge(c.type + "|" + c.word, 1, Integer::sum);
        if (d.user(userid) == null) {
            return;
        }
        for (Rec h : d.recs("search", userid)) {
            if (h.text.equals(c.word) && h.code.equals(c.type)) {
                d.touch(h);
                return;
            }
        }
        Rec h = d.add("search", userid);
        h.text = c.word;
        h.code = c.type;
        h.extra.put("syfl", scope);
    }

    /**
     * The word is URL-encoded in UTF-8, so, for example, spaces become '+'.
     */
    private static String paras(String type, String word, String scope) {
        return "s0=" + type + "&w0=" + URLEncoder.encode(word, StandardCharsets.UTF_8) + "&syfl=" + scope;
    }

    /** historysearch: anysearch 1 gives the hot words, otherwise the user's own searches; pages count from 0. */
    private Object searchHistory(Req r) {
        List<Object> rows = new ArrayList<>();
        if (r.i("anysearch", 0) == 1) {
            // List.sort is stable, so equal counts keep the map's order: seeded hot words first,
            // then new words in the order they were first searched.
            List<Map.Entry<String, Integer>> hot = new ArrayList<>(searchCounts.entrySet());
            hot.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
            int id = 0;
            // The ids restart at 1 on every page, since they number rows within the page. Hot-word
            // replay links always use the full-text plus summary scope.
            for (Map.Entry<String, Integer> e : page(hot, r.i("pageindex", 0), r.i("pagesize", 10), true)) {
                // The limit of 2 splits only at the first '|'. Type codes hold none, so a word
                // containing '|' stays whole.
                String[] tw = e.getKey().split("\\|", 2);
                rows.add(m("id", ++id, "keyword", tw[1], "des", String.valueOf(e.getValue()), "paras", paras(tw[0], tw[1], "qwwz")));
            }
        } else {
            // The user comes from uid here, not userid. Pages are zero-based with 20 rows, against
            // 10 for hot words.
            for (Rec h : page(d.recs("search", r.s("uid")), r.i("pageindex", 0), r.i("pagesize", 20), true)) {
                rows.add(m("id", h.id, "keyword", h.text, "des", TYPE_WORDS.getOrDefault(h.code, "主题词"),
                        "paras", paras(h.code, h.text, h.extra.getOrDefault("syfl", "qwwz"))));
            }
        }
        return ok(rows);
    }

    // ---------------------------------------------------------------- reprint query

    /**
     * The reprint set of an institution (full-text articles, which the screens open as such): with no search word its own articles (author institution = its
     * name); with one, the articles whose author (1), source periodical (2) or institution (3) holds it.
     * With filters, also the title and author boxes, years and subject classes (comma lists).
     */
    private List<Article> reprints(Req r, Institution inst, boolean filters) {
        String word = r.s("searchword");
        // searchtype defaults to 3, and any value other than 1 or 2 searches the author
        // institution.
        int type = r.i("searchtype", 3);
        List<String> years = codes(r.s("year")), classes = codes(r.s("treecode"));
        String title = r.s("title"), author = r.s("author");
        return d.articles.stream().filter(a -> !StubData.summary(a)).filter(a -> {
            // With no word, only an exact institution name counts. With a word, a substring match
            // in the chosen field is enough.
            boolean hit = word.isEmpty() ? a.org.equals(inst.customName)
                    : type == 1 ? a.authors.stream().anyMatch(x -> x.contains(word))
                    : type == 2 ? a.orgPdc.contains(word) : a.org.contains(word);
            if (!hit || !filters) {
                return hit;
            }
            // Title and author are substring tests. Years must be listed exactly, and classes are
            // compared with the two-character subject class.
            return (title.isEmpty() || a.title.contains(title))
                    && (author.isEmpty() || a.authors.stream().anyMatch(x -> x.contains(author)))
                    && (years.isEmpty() || years.contains(a.year))
                    && (classes.isEmpty() || classes.contains(a.treeCode.substring(0, 2)));
        }).collect(Collectors.toList());
    }

    private Object reprintSearch(Req r) {
        Institution inst = d.institution(r.s("customid"));
        if (inst == null) {
            return err(1, "机构不存在");
        }
        List<Article> all = reprints(r, inst, true);
        // orgpdcyear sorts by original year, and anything else by clicks, with id breaking ties.
        // Only isasc "true" keeps ascending; any other value reverses both keys.
        Comparator<Article> by = r.s("orderby").equalsIgnoreCase("orgpdcyear")
                ? Comparator.<Article>comparingInt(a -> num(a.orgYear)).thenComparingInt(a -> a.id)
                : Comparator.<Article>comparingInt(a -> a.clicks).thenComparingInt(a -> a.id);
        all.sort("true".equals(r.s("isasc")) ? by : by.reversed());
        String word = r.s("searchword");
        // History is kept only for a search word outside the home page. It is one record per word
        // and search type under "customId|phonecode", refreshed on repeats.
        if (!word.isEmpty() && r.i("ishomepage", 0) != 1) {
            String owner = inst.customId + "|" + r.s("phonecode");
            Rec h = d.recs("reprinthis", owner).stream()
                    .filter(x -> x.text.equals(word) && x.code.equals(r.s("searchtype"))).findFirst().orElse(null);
            if (h == null) {
                h = d.add("reprinthis", owner);
                h.text = word;
                h.code = r.s("searchtype");
            } else {
                d.touch(h);
            }
        }
        List<Object> rows = page(all, r.i("pageindex", 1), r.i("pagesize", 20), false).stream()
                .map(this::art).collect(Collectors.toList());
        // num repeats recordcount as a string.
        return m("errno", 0, "errmsg", "成功", "recordcount", all.size(), "count", rows.size(), "num", String.valueOf(all.size()), "data", rows);
    }

    /** Counts of the same matching set (without the year and subject filters) by year and by subject class. */
    private Object reprintCounts(Req r) {
        Institution inst = d.institution(r.s("customid"));
        if (inst == null) {
            return err(1, "机构不存在");
        }
        TreeMap<String, Integer> years = new TreeMap<>(Collections.reverseOrder()), classes = new TreeMap<>();
        for (Article a : reprints(r, inst, false)) {
            years.merge(a.year, 1, Integer::sum);
            classes.merge(a.treeCode.substring(0, 2), 1, Integer::sum);
        }
        return ok(l(m("yearGroup", years.entrySet().stream().map(e -> m("key", e.getKey(), "count", e.getValue())).collect(Collectors.toList()),
                "treeCodeGroup", classes.entrySet().stream().map(e -> m("key", e.getKey(), "count", e.getValue())).collect(Collectors.toList()))));
    }

    private Object reprintHistory(Req r) {
        List<Object> rows = new ArrayList<>();
        for (Rec h : page(d.recs("reprinthis", r.s("customid") + "|" + r.s("phonecode")), r.i("pageindex", 1), r.i("pagesize", 20), false)) {
            // A code num cannot read (-1) is shown as Stype 0, and every space in the stored time
            // becomes 'T'.
            rows.add(m("ID", h.id, "Stype", num(h.code) < 0 ? 0 : num(h.code), "Kwords", h.text, "Stime", h.time.replace(' ', 'T')));
        }
        return ok(rows);
    }
}
