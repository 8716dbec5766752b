package com.obmerex.ka.stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the novel module's API server (not the real service): answers the form posts of
 * com.talmerel.novelsdk.network.ApiClient ({"code": 1, "msg", "data"}) from the books of books.json.
 * Served by {@link ApiServer} on the same port.
 */
public class NovelServer {
    static final JSONObject BOOKS = JSON.parseObject(ApiServer.read(books()));

    static void handle(HttpExchange exchange) {
        try {
            Map<String, String> p = new HashMap<>();
            for (String pair : ApiServer.read(exchange.getRequestBody()).split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) p.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
            byte[] out = ApiServer.o("code", 1, "msg", "ok", "data", answer(exchange.getRequestURI().getPath(), p))
                    .toJSONString().getBytes(StandardCharsets.UTF_8);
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

    static Object answer(String path, Map<String, String> p) {
        JSONArray books = BOOKS.getJSONArray("books");
        switch (path) {
            case "/login":
                return ApiServer.o("token", Long.toHexString(System.nanoTime()), "is_new", 0, "award_amount", 0, "reward_type", 0,
                        "read_time", 0, "chapter_setting", 0, "click_awards", 0);
            case "/home":
            case "/gender_show":
                JSONArray sections = new JSONArray();
                for (Object c : BOOKS.getJSONArray("categories")) {
                    JSONObject category = (JSONObject) c;
                    sections.add(ApiServer.o("title", category.get("name"), "style", "/home".equals(path) ? 1 : 2,
                            "list", select(books, "type", category.getString("id"), null, null)));
                }
                return sections;
            case "/banner":
                JSONArray banners = new JSONArray();
                for (Object b : books.subList(0, 2))
                    banners.add(ApiServer.o("book_id", ((JSONObject) b).get("id"), "banner_type", "1", "img", "", "url", ""));
                return banners;
            case "/hot_search":
            case "/think_like":
            case "/getrank":
                // rank types: newbook by id (newest first), hotsell by sales, finished only finished books, others by clicks
                String rank = "newbook".equals(p.get("type")) ? "id" : "hotsell".equals(p.get("type")) ? "sell_number" : "click_number";
                JSONArray ranked = new JSONArray(new java.util.ArrayList<>(books));
                ranked.sort((a, b) -> ((JSONObject) b).getIntValue(rank) - ((JSONObject) a).getIntValue(rank));
                return page(select(ranked, "sex_type", p.get("sex_type"), "book_status", "finished".equals(p.get("type")) ? "2" : null), p);
            case "/searchtag":
                return BOOKS.getJSONArray("searchTags");
            case "/book_associate":
            case "/search":
                JSONArray found = new JSONArray();
                String words = p.get("keywords") == null ? "" : p.get("keywords");
                for (Object b : books) {
                    JSONObject book = (JSONObject) b;
                    if (!words.isEmpty() && (book.getString("book_name").contains(words) || book.getString("author").contains(words)
                            || book.getString("tags").contains(words))) found.add(book);
                }
                return page(found, p);
            case "/book_type":
                // tag: a category name or one of the book's tags ("全部" any); words: 1 under 300k, 2 to 500k,
                // 3 to 1M, 4 more; sex_type 0 boys, 1 girls
                JSONArray typed = new JSONArray();
                String tag = p.get("type") == null || "全部".equals(p.get("type")) ? "" : p.get("type");
                int range = p.get("words") == null || p.get("words").isEmpty() ? 0 : Integer.parseInt(p.get("words"));
                int[] bounds = {0, 300000, 500000, 1000000, Integer.MAX_VALUE};
                for (Object b : select(books, "sex_type", p.get("sex_type"), "book_status", p.get("book_status"))) {
                    JSONObject book = (JSONObject) b;
                    String category = "";
                    for (Object c : BOOKS.getJSONArray("categories"))
                        if (((JSONObject) c).getString("id").equals(book.getString("type"))) category = ((JSONObject) c).getString("name");
                    int w = book.getIntValue("words");
                    if ((tag.isEmpty() || tag.equals(category) || book.getString("tags").contains(tag))
                            && (range == 0 || w >= bounds[range - 1] && w < bounds[range])) typed.add(book);
                }
                return page(typed, p);
            case "/bookinfo":
                // the book's fields (bid) and its chapters' titles, cid counting from 1
                JSONArray chapters = BOOKS.getJSONObject("chapters").getJSONArray(String.valueOf(p.get("bid")));
                if (chapters == null) return new JSONObject();
                JSONObject info = select(books, "id", p.get("bid"), null, null).getJSONObject(0).clone();
                JSONArray titles = new JSONArray();
                for (int i = 0; i < chapters.size(); i++) titles.add(ApiServer.o("cid", i + 1, "title", chapters.getJSONObject(i).get("title")));
                info.put("chapters", titles);
                return info;
            case "/getcontent":
                // a chapter's text: bid, cid (counting from 1; the first when not given)
                JSONArray texts = BOOKS.getJSONObject("chapters").getJSONArray(String.valueOf(p.get("bid")));
                int cid = p.get("cid") == null ? 1 : Integer.parseInt(p.get("cid"));
                if (texts == null || cid < 1 || cid > texts.size()) return new JSONObject();
                JSONObject chapter = ApiServer.o("bid", p.get("bid"), "cid", cid, "chapter_count", texts.size());
                chapter.putAll(texts.getJSONObject(cid - 1));
                return chapter;
            default:
                return new JSONObject();
        }
    }

    /** Books whose fields equal the given values; an empty value does not filter. */
    private static JSONArray select(JSONArray books, String k1, String v1, String k2, String v2) {
        JSONArray out = new JSONArray();
        for (Object b : books) {
            JSONObject book = (JSONObject) b;
            if ((v1 == null || v1.isEmpty() || v1.equals(book.getString(k1)))
                    && (v2 == null || v2.isEmpty() || v2.equals(book.getString(k2)))) out.add(book);
        }
        return out;
    }

    private static JSONArray page(JSONArray all, Map<String, String> p) {
        int size = p.containsKey("pagesize") ? Integer.parseInt(p.get("pagesize")) : 10;
        int from = (Math.max(1, p.containsKey("page") ? Integer.parseInt(p.get("page")) : 1) - 1) * size;
        return new JSONArray(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
    }

    private static InputStream books() {
        InputStream in = NovelServer.class.getResourceAsStream("books.json");
        try {
            return in != null ? in : new java.io.FileInputStream("stubs/com/obmerex/ka/stub/server/books.json");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
