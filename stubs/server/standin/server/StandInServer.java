package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the park and office back end, which can't be had here: a plain JDK HTTP server on
 * this machine's loopback. It keeps records in memory, loaded at start from a data folder:
 * {@code records/<collection>.json} (a JSON array each) and {@code routes/*.json} (one object each,
 * keyed "namespace/target"), which say what each request does:
 * <ul>
 * <li>{@code list}: the records of {@code collection} whose fields equal the request's fields named
 * in {@code match} (request field -> record field; an empty request value, or the value named
 * {@code any}, matches all) and contain
 * the text of the request fields named in {@code search} (and whose fields equal the values given in
 * {@code where}, or the time now in the date formats {@code now} gives ({field: "yyyy-MM"}), and hold the texts {@code like} makes of request fields, "{field:n}" giving a field's first n characters), a page at a time ({@code page},
 * {@code size} name the request fields, a number as {@code size} giving pages of that many; pages count from 1), put in the answer field {@code into},
 * less those that a record of the collection {@code unless} names goes with ({@code on} and
 * {@code match} as in a nest and a list) and, with {@code "distinct": field}, all but the first of each value of that field,
 * with the total count in {@code total} if named (and in {@code more}, if named, whether pages follow) (answer paths may be dotted: "detail.data"); with
 * {@code "cells": true} each record is given as a row of a list table, one {name, value} cell per
 * field;</li>
 * <li>a route given as an array of such routes answers with all their answers joined (one request
 * filling several parts of one answer);</li>
 * <li>a route given as {@code {"by": field, "cases": {value: route}}} is the route named by the
 * request's value of that field (one request doing add, edit or delete by its requestType), or
 * the route {@code else} when no case names the value; the route named may itself pick by a field;</li>
 * <li>{@code detail}: the record whose {@code key} field equals the request field {@code id}
 * (or, with {@code match}, the first record that matches as in a list; when none does, the record
 * keyed {@code else} if named, or the answer of the route {@code else} if given as a route), in
 * {@code into} (or its fields at the top of the answer), a copy filled as an add fills it when the
 * route names {@code fixed}, {@code copy} or {@code stamp};</li>
 * <li>{@code add}, {@code edit}, {@code delete}: change the store (added records get a new key,
 * and the fields an add route names in {@code fixed}, {@code copy}, {@code join}, {@code stamp} and {@code keys}, see {@link #fill};
 * an edit changes the record with the requested key (with {@code match}, the first record that
 * matches as in a list; with {@code "signedIn": true}, the user of the last login; none is an error, or with
 * {@code "optional": true} leaves the store as it is), and with {@code fixed}
 * or {@code copy} only the fields these name (otherwise every field of the request), and fills its
 * {@code stamp} and {@code join} fields as an add does (its keys stay); a delete
 * keeps to the records that the {@code match} fields name);</li>
 * <li>{@code save}: edits the record with the requested key (or, with {@code match}, the first record that
 * matches as in a list), or adds one when there is none;</li>
 * <li>in a list route, {@code "pluck": field} gives each record as that field's value only
 * ({@code "omit": [fields]} without those fields),
 * {@code "pages": path} puts the number of pages there, and {@code "echo": {path: request field}}
 * copies request fields into the answer; a delete route with {@code "split": sep} deletes every
 * key of the request's list (quotes around keys are dropped), and an add route with it adds a
 * record for each key of the request's field {@code id}, as if each had come alone;</li>
 * <li>{@code login}: the user of {@code collection} with the request's name and password, and a
 * new session token.</li>
 * <li>{@code upload}: each file the request carries ("files": name, size, Base64 content) becomes
 * a record of {@code collection} with its server path ("/upload/&lt;attachmentGUID&gt;/&lt;name&gt;"),
 * and the first file's path is put in {@code into}.</li>
 * <li>{@code exists}, {@code tree}: see {@link #otherKind};</li>
 * <li>a route with {@code flag} sets that answer field to true when it succeeds
 * (for answers that tell success by a field such as "isSuccess"); given as an object
 * ({@code {path: value}}), it sets those answer paths to those values;</li>
 * <li>in a list or detail route, {@code "nest": {field: {"collection", "on": {their field: our
 * field}}}} gives each record, in that field, the records of the other collection whose field
 * equals its own (a nest may hold nests of its own), and in a list route {@code "group": field}
 * gives the page's records in groups, one a value of that field, each {field, "list"}.</li>
 * <li>a nest with {@code "count": true} gives the number of those records (as text) in place of them;
 * a nest's {@code where} keeps to the records with those values, its {@code match} to those that match the request
 * and its {@code unless} as in a list; with {@code "pluck": field} the nest gives that field of the first of them
 * (none: the record's own value stays).</li>
 * <li>{@code "mine": {record field: user field}}, wherever records are matched as in a list, keeps to
 * those whose field (one value, or a comma list of them) holds that field of the signed-in user (the
 * user of the last login; while no one is, none); {@code "with"}, wherever records are matched as in a list,
 * keeps to those that a record of its collection goes with (given as an {@code unless} is; its own filters,
 * {@code with} too, are matched).</li>
 * <li>an add (or save) route with {@code "first": true} puts the new record before the others (lists give the
 * store's order).</li>
 * </ul>
 * Pages and files are fetched by GET, see {@link #handleGet}.
 * Every request is posted as one JSON object to {@code /servlet/mobileServlet}; every answer has
 * {@code errorCode} ("0" success) and {@code errorMessage}. Nothing is canned: each answer is
 * computed from the store and the request.
 */
public class StandInServer {

    public static final String PATH = "/servlet/mobileServlet";

    private final Map<String, List<JsonObject>> store = new HashMap<>();
    private final Map<String, JsonElement> routes = new HashMap<>();
    private final List<JsonObject> received = Collections.synchronizedList(new ArrayList<>());
    private final AtomicLong nextKey = new AtomicLong(1000);
    private final Gson gson = new Gson();
    private HttpServer http;
    private final File files;
    /** The user of the last accepted login (the stand-in serves one app at a time). */
    private JsonObject signedIn;

    public StandInServer(File dataFolder) throws IOException {
        files = new File(dataFolder, "files");
        File[] records = new File(dataFolder, "records").listFiles((d, n) -> n.endsWith(".json"));
        if (records != null) for (File f : records) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : read(f).getAsJsonArray()) list.add(e.getAsJsonObject());
            store.put(f.getName().replace(".json", ""), list);
        }
        File[] routeFiles = new File(dataFolder, "routes").listFiles((d, n) -> n.endsWith(".json"));
        if (routeFiles != null) for (File f : routeFiles) {
            for (Map.Entry<String, JsonElement> e : read(f).getAsJsonObject().entrySet()) {
                routes.merge(e.getKey(), e.getValue(), StandInServer::joinCases);
            }
        }
    }

    /**
     * Two route files may each split the same request by the same field: the cases of both are
     * kept (on a clash, the later file's). Any other repeated route is the later file's.
     */
    private static JsonElement joinCases(JsonElement earlier, JsonElement later) {
        if (!earlier.isJsonObject() || !later.isJsonObject()) return later;
        JsonObject a = earlier.getAsJsonObject(), b = later.getAsJsonObject();
        if (!a.has("by") || !b.has("by") || !a.get("by").equals(b.get("by"))) return later;
        JsonObject joined = a.deepCopy();
        for (Map.Entry<String, JsonElement> e : b.getAsJsonObject("cases").entrySet()) {
            joined.getAsJsonObject("cases").add(e.getKey(), e.getValue());
        }
        return joined;
    }

    /** Starts on 127.0.0.1; port 0 takes a free one. */
    public static StandInServer start(File dataFolder, int port) throws IOException {
        StandInServer server = new StandInServer(dataFolder);
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.http.createContext(PATH, server::handle);
        server.http.createContext("/", server::handleGet);
        server.http.start();
        return server;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The requests received so far, in order. */
    public List<JsonObject> getReceived() {
        return new ArrayList<>(received);
    }

    /** The records now kept in a collection. */
    public synchronized List<JsonObject> records(String collection) {
        return new ArrayList<>(store.getOrDefault(collection, new ArrayList<>()));
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject answer;
        try (InputStream in = exchange.getRequestBody()) {
            JsonObject request = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            received.add(request);
            answer = answer(request);
        } catch (RuntimeException e) {
            answer = error("bad request: " + e.getMessage());
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    synchronized JsonObject answer(JsonObject request) {
        String key = text(request, "nameSpace") + "/" + text(request, "target");
        JsonElement found = routes.get(key);
        // A request that names what it does in a field (say requestType) picks its route by that field.
        while (found != null && found.isJsonObject() && found.getAsJsonObject().has("by")) {
            JsonObject by = found.getAsJsonObject();
            found = by.getAsJsonObject("cases").get(text(request, text(by, "by")));
            if (found == null) found = by.get("else");
        }
        if (found == null) return error("unknown request " + key);
        if (!found.isJsonArray()) return answer(request, found.getAsJsonObject());
        JsonObject merged = ok();
        for (JsonElement part : found.getAsJsonArray()) {
            JsonObject answer = answer(request, part.getAsJsonObject());
            if (!"0".equals(text(answer, "errorCode"))) return answer;
            merge(merged, answer);
        }
        return merged;
    }

    /** Copies the fields of one answer into another, joining objects present in both. */
    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            JsonElement old = into.get(e.getKey());
            if (old != null && old.isJsonObject() && e.getValue().isJsonObject()) merge(old.getAsJsonObject(), e.getValue().getAsJsonObject());
            else into.add(e.getKey(), e.getValue());
        }
    }

    private JsonObject answer(JsonObject request, JsonObject route) {
        JsonObject answer = answerKind(request, route);
        if (route.has("flag") && !"exists".equals(text(route, "kind")) && "0".equals(text(answer, "errorCode"))) {
            if (!route.get("flag").isJsonObject()) {
                answer.addProperty(text(route, "flag"), true);
                return answer;
            }
            // The answer may hold a stored record: the values go on a copy.
            answer = answer.deepCopy();
            for (Map.Entry<String, JsonElement> e : route.getAsJsonObject("flag").entrySet()) at(answer, e.getKey()).add(leaf(e.getKey()), e.getValue());
        }
        return answer;
    }

    private JsonObject answerKind(JsonObject request, JsonObject route) {
        List<JsonObject> records = store.computeIfAbsent(text(route, "collection"), c -> new ArrayList<>());
        String into = route.has("into") ? text(route, "into") : null;
        String idField = route.has("key") ? text(route, "key") : "id";
        String idParam = route.has("id") ? text(route, "id") : idField;
        JsonObject answer = ok();
        switch (text(route, "kind")) {
            case "list": {
                List<JsonObject> found = new ArrayList<>();
                java.util.Set<String> seen = new java.util.HashSet<>();
                for (JsonObject r : records) {
                    if (matches(route, request, r) && !excluded(route, request, r)
                            && (!route.has("distinct") || seen.add(text(r, text(route, "distinct"))))) found.add(r);
                }
                int size = number(request, route.has("size") ? text(route, "size") : "", number(route, "size", 10));
                int page = number(request, route.has("page") ? text(route, "page") : "", 1);
                JsonArray items = new JsonArray();
                boolean cells = route.has("cells") && route.get("cells").getAsBoolean();
                for (int i = (page - 1) * size; i >= 0 && i < found.size() && i < page * size; i++) items.add(cells ? cells(found.get(i)) : pluck(route, nested(route, request, found.get(i))));
                if (route.has("group")) items = grouped(items, text(route, "group"));
                at(answer, into == null ? "list" : into).add(leaf(into == null ? "list" : into), items);
                if (route.has("total")) at(answer, text(route, "total")).addProperty(leaf(text(route, "total")), String.valueOf(found.size()));
                if (route.has("more")) putMore(answer, text(route, "more"), page * size < found.size());
                pagesAndEcho(answer, request, route, found.size(), size);
                return answer;
            }
            case "detail": {
                JsonObject r = route.has("match") ? first(records, route, request) : find(records, idField, text(request, idParam));
                if (r == null && route.has("else") && route.get("else").isJsonObject()) return answer(request, route.getAsJsonObject("else"));
                if (r == null && route.has("else")) r = find(records, idField, text(route, "else"));
                if (r == null) return error("no record " + text(request, idParam));
                if (route.has("fixed") || route.has("copy") || route.has("stamp")) fill(r = r.deepCopy(), request, route);
                return put(answer, into, nested(route, request, r));
            }
            case "add": {
                if (route.has("split")) return addAll(request, route);
                JsonObject r = fields(request);
                fill(r, request, route);
                r.addProperty(idField, String.valueOf(nextKey.incrementAndGet()));
                records.add(route.has("first") ? 0 : records.size(), r);
                return put(answer, into, r);
            }
            case "edit": {
                JsonObject r = route.has("signedIn") ? signedIn : route.has("match") ? first(records, route, request) : find(records, idField, text(request, idParam));
                if (r == null) return route.has("optional") ? answer : error("no record " + text(request, idParam));
                if (!route.has("fixed") && !route.has("copy")) for (Map.Entry<String, JsonElement> e : fields(request).entrySet()) {
                    if (!e.getKey().equals(idParam)) r.add(e.getKey(), e.getValue());
                }
                // Stamped and joined as an add is; the record keeps its keys.
                JsonObject fills = route.deepCopy();
                fills.remove("keys");
                fill(r, request, fills);
                return put(answer, into, r);
            }
            case "save":
                return save(request, route, records, idField, idParam);
            case "delete": {
                if (route.has("split")) return deleteAll(request, route, records, idField, idParam);
                JsonObject r = null;
                for (JsonObject c : records) if (r == null && text(c, idField).equals(text(request, idParam)) && matches(route, request, c)) r = c;
                if (r == null) return error("no record " + text(request, idParam));
                records.remove(r);
                return answer;
            }
            case "login": {
                String nameField = text(route, "name"), passwordField = text(route, "password");
                for (JsonObject user : records) {
                    if (text(user, nameField).equals(text(request, nameField))
                            && text(user, passwordField).equals(text(request, passwordField))) {
                        signedIn = user;
                        JsonObject copy = user.deepCopy();
                        copy.remove(passwordField);
                        copy.addProperty("token", UUID.randomUUID().toString());
                        return put(answer, into, copy);
                    }
                }
                return error(route.has("refusal") ? text(route, "refusal") : "login refused");
            }
            case "upload":
                return upload(request, records, into, answer);
            default:
                return otherKind(request, route, records, answer);
        }
    }

    /**
     * More kinds: {@code exists} sets the answer field {@code flag} to whether a record matches
     * (or, with {@code value}, to that field of the record found); {@code tree} gives the records nested by their {@code parent} field from
     * {@code root} down, each as {id, name (from the {@code name} field), canManage, list}.
     */
    private JsonObject otherKind(JsonObject request, JsonObject route, List<JsonObject> records, JsonObject answer) {
        String idField = route.has("key") ? text(route, "key") : "id";
        switch (text(route, "kind")) {
            case "exists": {
                String flag = text(route, "flag");
                for (JsonObject r : records) {
                    if (!matches(route, request, r)) continue;
                    if (route.has("value")) answer.add(flag, r.get(text(route, "value")));
                    else answer.addProperty(flag, true);
                    return answer;
                }
                if (!route.has("value")) answer.addProperty(flag, false);
                return answer;
            }
            case "tree": {
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject r : records) if (matches(route, request, r)) found.add(r);
                at(answer, text(route, "into")).add(leaf(text(route, "into")), branch(found, route, text(route, "root")));
                return answer;
            }
            default:
                return error("unknown kind " + text(route, "kind"));
        }
    }

    /** Keeps the request's files as records (without their content) and answers the first path. */
    private JsonObject upload(JsonObject request, List<JsonObject> records, String into, JsonObject answer) {
        JsonArray files = request.has("files") ? request.getAsJsonArray("files") : new JsonArray();
        if (files.size() == 0) return error("no file");
        String first = null;
        for (JsonElement e : files) {
            JsonObject file = e.getAsJsonObject();
            JsonObject r = new JsonObject();
            r.addProperty("id", String.valueOf(nextKey.incrementAndGet()));
            r.addProperty("name", text(file, "name"));
            r.addProperty("size", text(file, "size"));
            r.addProperty("updateType", text(request, "updateType"));
            r.addProperty("path", "/upload/" + text(request, "attachmentGUID") + "/" + text(file, "name"));
            records.add(r);
            if (first == null) first = text(r, "path");
        }
        if (into != null) at(answer, into).addProperty(leaf(into), first);
        return answer;
    }

    /** A save is an edit of the record with the requested key, or else an add. */
    private JsonObject save(JsonObject request, JsonObject route, List<JsonObject> records, String idField, String idParam) {
        JsonObject as = route.deepCopy();
        JsonObject found = route.has("match") ? first(records, route, request) : find(records, idField, text(request, idParam));
        as.addProperty("kind", found == null ? "add" : "edit");
        return answer(request, as);
    }

    /** Adds a record for each key of the request's separated list, as if each came alone. */
    private JsonObject addAll(JsonObject request, JsonObject route) {
        JsonObject one = route.deepCopy();
        one.remove("split");
        String idParam = text(route, "id");
        for (String id : text(request, idParam).split(java.util.regex.Pattern.quote(text(route, "split")))) {
            if (id.trim().isEmpty()) continue;
            JsonObject alone = request.deepCopy();
            alone.addProperty(idParam, id.trim());
            answerKind(alone, one);
        }
        return ok();
    }

    /** Deletes each record whose key is in the request's separated list. */
    private static JsonObject deleteAll(JsonObject request, JsonObject route, List<JsonObject> records, String idField, String idParam) {
        for (String id : text(request, idParam).split(java.util.regex.Pattern.quote(text(route, "split")))) {
            JsonObject r = find(records, idField, id.trim().replace("'", ""));
            if (r == null) return error("no record " + id);
            records.remove(r);
        }
        return ok();
    }

    /** The first record that matches a route's filter fields, or null. */
    private JsonObject first(List<JsonObject> records, JsonObject route, JsonObject request) {
        for (JsonObject r : records) if (matches(route, request, r)) return r;
        return null;
    }

    /** Whether a record of the collection the route's "unless" names goes with this one and matches the request. */
    private boolean excluded(JsonObject route, JsonObject request, JsonObject record) {
        return route.has("unless") && goesWith(route.getAsJsonObject("unless"), request, record);
    }

    /** Whether a record of the collection that link ({collection, on, filters as in a list}) names goes with this one and matches the request. */
    private boolean goesWith(JsonObject link, JsonObject request, JsonObject record) {
        for (JsonObject other : store.getOrDefault(text(link, "collection"), new ArrayList<>())) {
            boolean same = matches(link, request, other);
            for (Map.Entry<String, JsonElement> on : link.getAsJsonObject("on").entrySet()) {
                same &= text(other, on.getKey()).equals(text(record, on.getValue().getAsString()));
            }
            if (same) return true;
        }
        return false;
    }

    /** A copy of the record with the records the route's "nest" gives it (matched against the request as in a list), or the record itself. */
    private JsonObject nested(JsonObject route, JsonObject request, JsonObject record) {
        if (!route.has("nest")) return record;
        JsonObject copy = record.deepCopy();
        for (Map.Entry<String, JsonElement> e : route.getAsJsonObject("nest").entrySet()) {
            JsonObject nest = e.getValue().getAsJsonObject();
            JsonArray list = new JsonArray();
            for (JsonObject r : store.getOrDefault(text(nest, "collection"), new ArrayList<>())) {
                boolean same = matches(nest, request, r) && !excluded(nest, request, r);
                for (Map.Entry<String, JsonElement> on : nest.getAsJsonObject("on").entrySet()) {
                    same &= text(r, on.getKey()).equals(text(record, on.getValue().getAsString()));
                }
                if (same) list.add(nested(nest, request, r));
            }
            if (nest.has("pluck")) { if (list.size() > 0) copy.add(e.getKey(), list.get(0).getAsJsonObject().get(text(nest, "pluck"))); }
            else copy.add(e.getKey(), nest.has("count") ? new com.google.gson.JsonPrimitive(String.valueOf(list.size())) : list);
        }
        return copy;
    }

    /** The records in groups, one a value of the field (in the order met), each {field, "list"}. */
    private static JsonArray grouped(JsonArray records, String field) {
        Map<String, JsonObject> groups = new java.util.LinkedHashMap<>();
        for (JsonElement e : records) {
            JsonObject group = groups.computeIfAbsent(text(e.getAsJsonObject(), field), value -> {
                JsonObject g = new JsonObject();
                g.addProperty(field, value);
                g.add("list", new JsonArray());
                return g;
            });
            group.getAsJsonArray("list").add(e);
        }
        JsonArray list = new JsonArray();
        for (JsonObject g : groups.values()) list.add(g);
        return list;
    }

    /**
     * An added (or edited) record's further fields, as the back end fills them: {@code fixed} gives fixed values,
     * {@code copy} request fields under the record's names (record field -> request field), and each
     * {@code join} ({collection, key, by, fields}) fields of the record of another collection whose
     * key is the request's field {@code by}, or with {@code "signedIn": true} the user of the last login
     * (record field -> that record's field); {@code stamp} names the fields (a comma list) that get
     * the time now (yyyy-MM-dd HH:mm), or gives each its format ({field: "yyyy-MM"}); {@code keys}
     * names further fields (a comma list) that get new keys.
     */
    private void fill(JsonObject r, JsonObject request, JsonObject route) {
        if (route.has("fixed")) for (Map.Entry<String, JsonElement> e : route.getAsJsonObject("fixed").entrySet()) r.add(e.getKey(), e.getValue());
        if (route.has("stamp") && route.get("stamp").isJsonObject()) for (Map.Entry<String, JsonElement> e : route.getAsJsonObject("stamp").entrySet()) r.addProperty(e.getKey(), now(e.getValue().getAsString()));
        else if (route.has("stamp")) for (String field : text(route, "stamp").split(",")) r.addProperty(field, now("yyyy-MM-dd HH:mm"));
        if (route.has("keys")) for (String field : text(route, "keys").split(",")) r.addProperty(field, String.valueOf(nextKey.incrementAndGet()));
        if (route.has("copy")) for (Map.Entry<String, JsonElement> e : route.getAsJsonObject("copy").entrySet()) {
            r.addProperty(e.getKey(), text(request, e.getValue().getAsString()));
        }
        if (route.has("join")) for (JsonElement j : route.getAsJsonArray("join")) {
            JsonObject join = j.getAsJsonObject();
            JsonObject other = join.has("signedIn") ? signedIn : find(store.getOrDefault(text(join, "collection"), new ArrayList<>()), text(join, "key"), text(request, text(join, "by")));
            if (other != null) for (Map.Entry<String, JsonElement> e : join.getAsJsonObject("fields").entrySet()) {
                r.add(e.getKey(), other.get(e.getValue().getAsString()));
            }
        }
    }

    /** The time now in a date format ("yyyy-MM": this month). */
    private static String now(String format) {
        return new java.text.SimpleDateFormat(format).format(new java.util.Date());
    }

    /** A list record as the value of the route's "pluck" field, or whole less the fields named in "omit". */
    private static JsonElement pluck(JsonObject route, JsonObject record) {
        if (route.has("omit")) {
            JsonObject shown = record.deepCopy();
            for (JsonElement field : route.getAsJsonArray("omit")) shown.remove(field.getAsString());
            return shown;
        }
        if (!route.has("pluck")) return record;
        JsonElement value = record.get(text(route, "pluck"));
        return value == null ? com.google.gson.JsonNull.INSTANCE : value;
    }

    /** The number of pages of a list, and the request fields a list route copies into its answer. */
    private static void pagesAndEcho(JsonObject answer, JsonObject request, JsonObject route, int count, int size) {
        if (route.has("pages")) at(answer, text(route, "pages")).addProperty(leaf(text(route, "pages")), size <= 0 ? 0 : (count + size - 1) / size);
        if (route.has("echo")) for (Map.Entry<String, JsonElement> e : route.getAsJsonObject("echo").entrySet()) {
            at(answer, e.getKey()).addProperty(leaf(e.getKey()), text(request, e.getValue().getAsString()));
        }
    }

    private static JsonArray branch(List<JsonObject> records, JsonObject route, String parent) {
        JsonArray list = new JsonArray();
        String idField = route.has("key") ? text(route, "key") : "id";
        for (JsonObject r : records) {
            if (!text(r, text(route, "parent")).equals(parent)) continue;
            JsonObject node = new JsonObject();
            node.addProperty("id", text(r, idField));
            node.addProperty("name", text(r, text(route, "name")));
            node.addProperty("canManage", true);
            JsonArray children = branch(records, route, text(r, idField));
            if (children.size() > 0) node.add("list", children);
            list.add(node);
        }
        return list;
    }

    /**
     * A page or file fetched by address: the route "GET <path>" names the {@code collection}, the
     * query parameter {@code id} that holds the record's {@code key}, the {@code field} sent and its
     * content {@code type}. Without such a route, "/files/..." is the sample file of that path under
     * the data folder's {@code files} folder (from the offset a "Range: bytes=N-" header asks for).
     */
    private void handleGet(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonElement found = routes.get("GET " + path);
        File file = new File(files.getParentFile(), path);
        byte[] body;
        int status = 200;
        String type = "text/plain; charset=utf-8";
        if (found == null && path.startsWith("/files/") && file.isFile()
                && file.getCanonicalPath().startsWith(files.getCanonicalPath() + File.separator)) {
            body = Files.readAllBytes(file.toPath());
            // a download resumed with "Range: bytes=N-" gets the rest of the file
            String range = exchange.getRequestHeaders().getFirst("Range");
            int from = range != null && range.matches("bytes=\\d{1,9}-") ? Integer.parseInt(range.substring(6, range.length() - 1)) : 0;
            if (from > 0 && from < body.length) {
                exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (body.length - 1) + "/" + body.length);
                body = java.util.Arrays.copyOfRange(body, from, body.length);
                status = 206;
            }
            String guessed = java.net.URLConnection.guessContentTypeFromName(file.getName());
            type = guessed == null ? "application/octet-stream" : guessed.startsWith("text/") ? guessed + "; charset=utf-8" : guessed;
        } else if (found == null) {
            status = 404;
            body = "not found".getBytes(StandardCharsets.UTF_8);
        } else {
            JsonObject route = found.getAsJsonObject();
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getQuery();
            if (raw != null) for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) query.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
            JsonObject r;
            synchronized (this) {
                r = find(store.getOrDefault(text(route, "collection"), new ArrayList<>()), text(route, "key"), query.getOrDefault(text(route, "id"), ""));
            }
            if (r == null) {
                status = 404;
                body = "not found".getBytes(StandardCharsets.UTF_8);
            } else {
                body = text(r, text(route, "field")).getBytes(StandardCharsets.UTF_8);
                type = text(route, "type");
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private boolean matches(JsonObject route, JsonObject request, JsonObject record) {
        if (route.has("where")) for (Map.Entry<String, JsonElement> e : route.getAsJsonObject("where").entrySet()) {
            if (!e.getValue().getAsString().equals(text(record, e.getKey()))) return false;
        }
        // "now": {record field: date format}: the record field holds the time now in that format.
        if (route.has("now")) for (Map.Entry<String, JsonElement> e : route.getAsJsonObject("now").entrySet()) {
            if (!now(e.getValue().getAsString()).equals(text(record, e.getKey()))) return false;
        }
        if (route.has("match")) for (Map.Entry<String, JsonElement> e : route.getAsJsonObject("match").entrySet()) {
            String wanted = text(request, e.getKey());
            if (!wanted.isEmpty() && !wanted.equals(text(route, "any")) && !wanted.equals(text(record, e.getValue().getAsString()))) return false;
        }
        if (route.has("search")) for (Map.Entry<String, JsonElement> e : route.getAsJsonObject("search").entrySet()) {
            String wanted = text(request, e.getKey());
            if (!wanted.isEmpty() && !text(record, e.getValue().getAsString()).contains(wanted)) return false;
        }
        // "like": {record field: "text with {request field}"}: the record field holds that text ({field:7}: its first 7 characters).
        if (route.has("like")) for (Map.Entry<String, JsonElement> e : route.getAsJsonObject("like").entrySet()) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\{(\\w+)(?::(\\d+))?}").matcher(e.getValue().getAsString());
            StringBuffer wanted = new StringBuffer();
            while (m.find()) {
                String value = text(request, m.group(1));
                if (m.group(2) != null) value = value.substring(0, Math.min(value.length(), Integer.parseInt(m.group(2))));
                m.appendReplacement(wanted, java.util.regex.Matcher.quoteReplacement(value));
            }
            if (!text(record, e.getKey()).contains(m.appendTail(wanted))) return false;
        }
        if (route.has("mine")) for (Map.Entry<String, JsonElement> e : route.getAsJsonObject("mine").entrySet()) {
            if (signedIn == null || !java.util.Arrays.asList(text(record, e.getKey()).split(",")).contains(text(signedIn, e.getValue().getAsString()))) return false;
        }
        // "with": {collection, on, ...}: a record of that collection goes with this one, as "unless" names one.
        if (route.has("with") && !goesWith(route.getAsJsonObject("with"), request, record)) return false;
        return true;
    }

    /** Whether pages follow the one given, as a boolean at the answer path {@code more} names. */
    private static void putMore(JsonObject answer, String path, boolean more) {
        at(answer, path).addProperty(leaf(path), more);
    }

    /** A record as a row of a list table: one {"name", "value"} cell per field. */
    private static JsonArray cells(JsonObject record) {
        JsonArray row = new JsonArray();
        for (Map.Entry<String, JsonElement> e : record.entrySet()) {
            JsonObject cell = new JsonObject();
            cell.addProperty("name", e.getKey());
            cell.add("value", e.getValue());
            row.add(cell);
        }
        return row;
    }

    private static JsonObject find(List<JsonObject> records, String field, String value) {
        for (JsonObject r : records) if (text(r, field).equals(value)) return r;
        return null;
    }

    /** The request's own fields, less its address. */
    private static JsonObject fields(JsonObject request) {
        JsonObject r = request.deepCopy();
        r.remove("nameSpace");
        r.remove("target");
        return r;
    }

    /** The object that holds a dotted answer path's last name ("detail.data" -> the detail object). */
    private static JsonObject at(JsonObject answer, String path) {
        JsonObject o = answer;
        String[] names = path.split("\\.");
        for (int i = 0; i < names.length - 1; i++) {
            if (!o.has(names[i])) o.add(names[i], new JsonObject());
            o = o.getAsJsonObject(names[i]);
        }
        return o;
    }

    private static String leaf(String path) {
        return path.substring(path.lastIndexOf('.') + 1);
    }

    private static JsonObject put(JsonObject answer, String into, JsonObject record) {
        if (into != null) {
            at(answer, into).add(leaf(into), record);
        } else {
            for (Map.Entry<String, JsonElement> e : record.entrySet()) answer.add(e.getKey(), e.getValue());
        }
        return answer;
    }

    private static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int number(JsonObject o, String field, int fallback) {
        try {
            return Integer.parseInt(text(o, field));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("errorCode", "0");
        o.addProperty("errorMessage", "");
        return o;
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("errorCode", "1");
        o.addProperty("errorMessage", message);
        return o;
    }

    private static JsonElement read(File f) throws IOException {
        try (Reader r = Files.newBufferedReader(f.toPath(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r);
        }
    }

    /** Runs the server: {@code StandInServer <data folder> <port>}. */
    public static void main(String[] args) throws IOException {
        StandInServer server = start(new File(args[0]), Integer.parseInt(args[1]));
        System.out.println("stand-in server on 127.0.0.1:" + server.getPort());
    }
}
