/*
 * Runs a loopback HTTP server that answers JSON on a thread pool of daemon threads, for cricket
 * data, media, YouTube video, prediction, push-token and remote-config paths. Each exchange reads
 * the body as UTF-8 and splits the raw query into decoded value lists. It then tries the routes in
 * the order addRoutes registered them, taking the first regex that matches the whole path
 * regardless of HTTP method. The chosen handler builds a Reply, which Gson writes with null fields
 * only when the Reply asks for them. JSON, state and number parse failures give 400, other runtime
 * failures 500 with a stack trace on stderr, and an unmatched path 404. Votes, push tokens and
 * remote config live in maps that, once the server is started, are read and written only inside
 * synchronized methods, because handlers run on several threads at once.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A stand-in for every server the app calls, used by the tests and the start command instead of
 * the real hosts. The app's HTTP clients send each request to this loopback server with path and
 * query unchanged, so it dispatches on the path alone:
 * <ul>
 *   <li>the cricket data API ({@code /v1/matches/...}, {@code /v1/stages/...}, {@code /v1/news/...}, ...)
 *       and the media/player API ({@code /v1/players/profile/...}, social and videos), answered from
 *       the small cricket world in the data file (see {@link World});</li>
 *   <li>the predictions server ({@code /api/v1/predictions/...}, {@code /api/v1/prediction/...});</li>
 *   <li>the push server ({@code /push/token-store}, ...), keeping per-token state;</li>
 *   <li>Remote Config ({@code GET /remote-config}), a key to string-value object.</li>
 * </ul>
 * Unknown paths answer 404. Nothing is logged per request except errors.
 */
public final class StubServer {

    /** One request: its path groups, query parameters (every value, in order) and body. */
    private static final class Request {
        Matcher path;
        Map<String, List<String>> query = new LinkedHashMap<>();
        String body = "";

        String group(int i) { return path.group(i); }

        /** The last value of a parameter (a parameter sent twice counts with its last value). */
        String param(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(values.size() - 1);
        }
    }

    private static final class Reply {
        final int status;
        final Object body;
        final boolean withNulls; // write null values (the Prediction's "voted")

        Reply(int status, Object body) {
            this(status, body, false);
        }

        Reply(int status, Object body, boolean withNulls) {
            this.status = status;
            this.body = body;
            this.withNulls = withNulls;
        }
    }

    private interface Handler { Reply handle(Request r); }

    private static final class Route {
        final Pattern pattern;
        final Handler handler;

        Route(String regex, Handler handler) {
            this.pattern = Pattern.compile(regex);
            this.handler = handler;
        }
    }

    private static final class PushToken {
        final String id;
        String firebaseToken, language;
        Object platform;
        final Map<String, Object> settings = new LinkedHashMap<>(); // sport id -> settings bit mask
        final Map<String, Map<String, Object>> subscriptions = new LinkedHashMap<>(); // by uuid

        PushToken(String id) { this.id = id; }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Gson GSON_NULLS = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final Gson READER = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    private final World world;
    private final HttpServer server;
    private final ExecutorService executor;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, String> remoteConfig = new LinkedHashMap<>();
    private final Map<String, PushToken> pushTokens = new LinkedHashMap<>();
    private int tokenCounter;
    private final Map<String, Map<String, String>> votes = new LinkedHashMap<>(); // "sport/match" -> user -> vote

    private StubServer(World world, int port) throws IOException {
        this.world = world;
        remoteConfig.putAll(world.data.remoteConfig);
        addRoutes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::exchange);
        server.start();
    }

    /** Loads the data file and starts serving on the loopback address; port 0 picks a free port. */
    public static StubServer start(String dataFile, int port) throws IOException {
        return new StubServer(new World(dataFile), port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Sets (or with a null value removes) a Remote Config key, as the Firebase console would. */
    public synchronized void setRemoteConfig(String key, String value) {
        if (value == null) remoteConfig.remove(key); else remoteConfig.put(key, value);
    }

    /** Internal token ids handed out by token-store, in order. */
    public synchronized List<String> pushTokens() {
        return new ArrayList<>(pushTokens.keySet());
    }

    /** The firebase token held by an internal token, or null (unknown token, or token moved away). */
    public synchronized String firebaseTokenOf(String internalToken) {
        PushToken t = pushTokens.get(internalToken);
        return t == null ? null : t.firebaseToken;
    }

    /**
     * The subscriptions held for an internal token, each exactly as posted (the JSON object with
     * its own keys, such as uuid, item_id, sport, type, settings, enabled; whole numbers as Long,
     * others as Double), in the order first posted. Empty for an unknown token.
     */
    public synchronized List<Map<String, Object>> subscriptionsOf(String internalToken) {
        PushToken t = pushTokens.get(internalToken);
        List<Map<String, Object>> list = new ArrayList<>();
        if (t != null) for (Map<String, Object> s : t.subscriptions.values()) list.add(new LinkedHashMap<>(s));
        return list;
    }

    /** Counted votes ("1", "x" or "2") for a match, over all sports, one per user. */
    public synchronized int votes(String matchId, String vote) {
        int n = 0;
        for (Map.Entry<String, Map<String, String>> e : votes.entrySet()) {
            if (!e.getKey().endsWith("/" + matchId)) continue;
            for (String v : e.getValue().values()) if (v.equalsIgnoreCase(vote)) n++;
        }
        return n;
    }

    /** Arguments: [dataFile (default stubs/cricket-world.json)] [port (default 0)]. */
    public static void main(String[] args) throws IOException {
        String file = args.length > 0 ? args[0] : "stubs/cricket-world.json";
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        StubServer s = start(file, port);
        System.out.println("stub server on port " + s.port());
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void exchange(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Request r = new Request();
            r.body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                    String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                    r.query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
                }
            }
            reply = dispatch(ex.getRequestURI().getPath(), r);
        } catch (JsonParseException | IllegalStateException | NumberFormatException e) {
            reply = error(400, "bad request: " + e.getMessage());
        } catch (RuntimeException e) {
            System.err.println("stub server: " + ex.getRequestMethod() + " " + ex.getRequestURI() + " failed: " + e);
            e.printStackTrace();
            reply = new Reply(500, World.obj("error", String.valueOf(e)));
        }
        byte[] bytes = (reply.withNulls ? GSON_NULLS : GSON).toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private Reply dispatch(String path, Request r) {
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (m.matches()) {
                r.path = m;
                return route.handler.handle(r);
            }
        }
        return notFound("no such path: " + path);
    }

    private static Reply ok(Object body) {
        return new Reply(200, body);
    }

    private static Reply notFound(String what) {
        return new Reply(404, World.obj("error", what));
    }

    private static Reply error(int status, String what) {
        return new Reply(status, World.obj("error", what));
    }

    private void get(String regex, Handler h) {
        routes.add(new Route(regex, h));
    }

    // ---------------------------------------------------------------- routes

    private void addRoutes() {
        String id = "([^/]+)";

        // cricket data API
        get("/v1/matches/from/" + id + "/to/" + id, r -> {
            try {
                long from = LocalDateTime.parse(r.group(1)).toInstant(ZoneOffset.UTC).toEpochMilli();
                long to = LocalDateTime.parse(r.group(2)).toInstant(ZoneOffset.UTC).toEpochMilli();
                return ok(world.matchesBetween(from, to));
            } catch (DateTimeParseException e) {
                return error(400, "dates must be yyyy-MM-ddTHH:mm:ss (UTC)");
            }
        });
        get("/v1/matches/favourites/two", r -> ok(world.matchesById(ids(r.body))));
        get("/v1/live/two", r -> ok(world.liveMatches()));
        get("/v1/countries/stages/menu", r -> ok(world.menu()));
        get("/v1/stages/favourites", r -> ok(world.stagesById(ids(r.body))));
        get("/v1/stages/search/autocomplete", r -> ok(world.searchStages(nonNull(r.param("userInput")))));
        get("/v1/stages/recommendations", r -> ok(world.searchStages(null)));
        get("/v1/teams/search/autocomplete", r -> ok(world.searchTeams(nonNull(r.param("userInput")))));
        get("/v1/teams/recommendations", r -> ok(world.searchTeams(null)));
        get("/v1/players/search/autocomplete", r -> ok(world.searchPlayers(nonNull(r.param("userInput")))));
        get("/v1/players/recommendations", r -> ok(world.searchPlayers(null)));
        get("/v1/matches/header/" + id, r -> withMatch(r, m -> world.matchJson(m)));
        get("/v1/matches/info/" + id, r -> withMatch(r, world::info));
        get("/v1/matches/live/" + id, r -> withMatch(r, world::live));
        get("/v1/matches/lineups/" + id, r -> withMatch(r, m -> world.lineups(m, !"false".equals(r.param("displayLineupsRoles")))));
        get("/v1/matches/scorecard/" + id, r -> withMatch(r, m -> world.scorecard(m, "true".equals(r.param("shortPlayerNames")))));
        get("/v1/matches/overs/" + id, r -> withMatch(r, m -> world.overs(m, "true".equals(r.param("shortPlayerNames")))));
        get("/v1/matches/wickets/" + id, r -> withMatch(r, m -> world.inningsList(m, false)));
        get("/v1/teams/header/" + id, r -> withTeam(r.group(1), world::teamHeader));
        get("/v1/teams/matches/" + id, r -> withTeam(r.group(1), t -> world.teamMatches(t.id)));
        get("/v1/teams/leaguetables/" + id + "/" + id + "/" + id, r -> withTeam(r.group(1), t ->
                withStage(r.group(2), r.group(3), s -> world.standings(s, t.id))));
        get("/v1/teams/squad/" + id + "/" + id + "/" + id, r -> withTeam(r.group(1), t ->
                withStage(r.group(2), r.group(3), s -> world.squadJson(t, s))));
        get("/v1/stages/header/" + id, r -> withStage(r.group(1), null, world::stageHeader));
        get("/v1/stages/leaguetables/" + id + "/" + id, r -> withStage(r.group(1), r.group(2), s -> world.standings(s, null)));
        get("/v1/stages/stats/" + id + "/" + id, r -> withStage(r.group(1), r.group(2), world::stageStats));
        get("/v1/stages/matches/" + id + "/" + id, r -> withStage(r.group(1), r.group(2), world::stageMatches));
        get("/v1/news/latest", r -> ok(news(World.page(world.data.news, null, null, size(r, world.data.newsPageSize)))));
        get("/v1/news/next-page", r -> ok(news(World.page(world.data.news, null, before(r), size(r, world.data.newsPageSize)))));
        get("/v1/news/related-articles/" + id, r -> {
            World.Article a = world.news(r.group(1));
            return a == null ? notFound("no article " + r.group(1)) : ok(news(world.related(a)));
        });

        // media / player API
        get("/v1/players/profile/" + id + "/header", r -> withPlayer(r, world::playerHeader));
        get("/v1/players/profile/" + id + "/info", r -> withPlayer(r, world::playerInfo));
        get("/v1/players/profile/" + id + "/statistics/batting", r -> withPlayer(r, world::playerBatting));
        get("/v1/players/profile/" + id + "/statistics/bowling", r -> withPlayer(r, world::playerBowling));
        get("/v1/players/profile/" + id + "/matches", r -> withPlayer(r, world::playerMatches));
        get("/v1/social/(latest|next-page)", r -> ok(social(media(world.data.social, null, r, 1))));
        get("/v1/matches/social/" + id, r -> ok(social(World.page(world.data.social, "m" + r.group(1), null, Integer.MAX_VALUE))));
        get("/v1/(teams|stages|players)/social/" + id + "/(latest|next-page)",
                r -> ok(social(media(world.data.social, r.group(1).charAt(0) + r.group(2), r, 3))));
        get("/v1/videos/(latest|next-page)", r -> ok(videos(media(world.data.videos, null, r, 1))));
        get("/v2/matches/videos/" + id, r -> ok(videos(World.page(world.data.videos, "m" + r.group(1), null, Integer.MAX_VALUE))));
        get("/v1/(teams|stages|players)/videos/" + id + "/(latest|next-page)",
                r -> ok(videos(media(world.data.videos, r.group(1).charAt(0) + r.group(2), r, 3))));

        // YouTube Data API (taken only when the app asks YouTube for video details)
        get("/youtube/v3/videos", r -> ok(world.youtubeVideos(ids(nonNull(r.param("id"))),
                r.param("maxResults") == null ? 5 : Integer.parseInt(r.param("maxResults")))));

        // predictions
        get("/api/v1/predictions/" + id + "/" + id + "/" + id, r -> prediction(r.group(1), r.group(2), r.group(3)));
        get("/api/v1/prediction/" + id + "/" + id + "/" + id + "/" + id, r -> vote(r.group(1), r.group(2), r.group(3), r.group(4)));

        // push server
        get("/push/token-store", r -> tokenStore(json(r.body)));
        get("/push/token-update", r -> tokenUpdate(json(r.body)));
        get("/push/token-revalidate", r -> tokenRevalidate(json(r.body)));
        get("/push/notification-subscription", r -> subscriptions(json(r.body)));
        get("/push/settings-update", r -> settingsUpdate(json(r.body)));
        get("/push/language-update", r -> languageUpdate(json(r.body)));

        // remote config
        get("/remote-config", r -> remoteConfigReply());
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    private interface Builder<T> { Object build(T item); }

    private Reply withMatch(Request r, Builder<World.Match> b) {
        World.Match m = world.match(r.group(1));
        return m == null ? notFound("no match " + r.group(1)) : ok(b.build(m));
    }

    private Reply withTeam(String teamId, Builder<World.Team> b) {
        World.Team t = world.team(teamId);
        if (t == null) return notFound("no team " + teamId);
        Object body = b.build(t);
        return body instanceof Reply ? (Reply) body : ok(body);
    }

    private Reply withStage(String stageId, String season, Builder<World.Stage> b) {
        World.Stage s = world.stage(stageId, season);
        return s == null ? notFound("no stage " + stageId) : ok(b.build(s));
    }

    private Reply withPlayer(Request r, Builder<World.Player> b) {
        World.Player p = world.player(r.group(1));
        return p == null ? notFound("no player " + r.group(1)) : ok(b.build(p));
    }

    /** The favourites body: a JSON array of id strings; a plain comma/space separated list is accepted too. */
    private static List<String> ids(String body) {
        List<String> ids = new ArrayList<>();
        String text = body.trim();
        if (text.startsWith("[")) {
            for (JsonElement e : JsonParser.parseString(text).getAsJsonArray()) ids.add(e.getAsString());
        } else {
            for (String s : text.split("[,\\s]+")) if (!s.isEmpty()) ids.add(s);
        }
        return ids;
    }

    private static Long before(Request r) {
        String from = r.param("fromDateTimeExclusive");
        return from == null || from.isBlank() ? null : Long.parseLong(from.trim());
    }

    private static int size(Request r, int fallback) {
        String n = r.param("minArticlesCount");
        return n == null || n.isBlank() ? fallback : Integer.parseInt(n.trim());
    }

    /** latest gives the newest page, next-page the page strictly older than fromDateTimeExclusive. */
    private List<World.Article> media(List<World.Article> items, String tag, Request r, int kindGroup) {
        boolean next = "next-page".equals(r.group(kindGroup));
        return World.page(items, tag, next ? before(r) : null, size(r, world.data.mediaPageSize));
    }

    private List<Object> news(List<World.Article> list) {
        List<Object> out = new ArrayList<>();
        for (World.Article a : list) out.add(world.newsJson(a));
        return out;
    }

    private List<Object> social(List<World.Article> list) {
        List<Object> out = new ArrayList<>();
        for (World.Article a : list) out.add(world.socialJson(a));
        return out;
    }

    private List<Object> videos(List<World.Article> list) {
        List<Object> out = new ArrayList<>();
        for (World.Article a : list) out.add(world.videoJson(a));
        return out;
    }

    // ---------------------------------------------------------------- predictions

    /** The app's Prediction: this user's vote and the integer percent shares of the counted votes. */
    private synchronized Reply prediction(String sport, String user, String matchId) {
        Map<String, String> byUser = votes.getOrDefault(sport + "/" + matchId, Map.of());
        int[] counts = new int[3];
        for (String v : byUser.values()) counts[List.of("1", "x", "2").indexOf(v)]++;
        int[] percent = percentages(counts);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("voted", byUser.get(user)); // null when this user has not voted
        body.put("oneXTwo", World.obj("_1per", percent[0], "xper", percent[1], "_2per", percent[2]));
        return new Reply(200, body, true);
    }

    /** Largest-remainder rounding, so the shares add up to 100 (or are 0/0/0 with no votes). */
    private static int[] percentages(int[] counts) {
        int total = counts[0] + counts[1] + counts[2];
        int[] out = new int[3];
        if (total == 0) return out;
        int sum = 0;
        for (int i = 0; i < 3; i++) {
            out[i] = counts[i] * 100 / total;
            sum += out[i];
        }
        while (sum < 100) {
            int best = 0;
            for (int i = 1; i < 3; i++) {
                if (counts[i] * 100 % total > counts[best] * 100 % total) best = i;
            }
            out[best]++;
            counts = counts.clone();
            counts[best] = 0; // each share gets at most one extra point
            sum++;
        }
        return out;
    }

    private synchronized Reply vote(String sport, String user, String matchId, String vote) {
        String v = vote.toLowerCase();
        if (!List.of("1", "x", "2").contains(v)) return error(400, "vote must be 1, x or 2");
        String previous = votes.computeIfAbsent(sport + "/" + matchId, k -> new LinkedHashMap<>()).put(user, v);
        return ok(World.obj("matchId", matchId, "vote", v, "replaced", previous != null));
    }

    // ---------------------------------------------------------------- push server

    private static JsonObject json(String body) {
        if (body.isBlank()) return new JsonObject();
        JsonElement e = JsonParser.parseString(body);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static String str(JsonObject o, String... names) {
        for (String n : names) {
            if (o.has(n) && !o.get(n).isJsonNull()) return o.get(n).getAsString();
        }
        return null;
    }

    private static Object value(JsonObject o, String name) {
        return o.has(name) ? READER.fromJson(o.get(name), Object.class) : null;
    }

    /** Takes the firebase token away from any other internal token holding it. */
    private void releaseFirebaseToken(String firebaseToken, PushToken keeper) {
        for (PushToken t : pushTokens.values()) {
            if (t != keeper && firebaseToken.equals(t.firebaseToken)) t.firebaseToken = null;
        }
    }

    private PushToken ownerOf(String firebaseToken) {
        for (PushToken t : pushTokens.values()) if (firebaseToken.equals(t.firebaseToken)) return t;
        return null;
    }

    /** TokenStorePost {platform, token, language} gives a new internal token: {token_id}. */
    private synchronized Reply tokenStore(JsonObject body) {
        String firebaseToken = str(body, "firebaseToken", "firebase_token", "token");
        if (firebaseToken == null) return error(400, "firebaseToken missing");
        PushToken t = new PushToken(String.format("tok-%04d", ++tokenCounter));
        t.firebaseToken = firebaseToken;
        t.language = str(body, "language");
        t.platform = value(body, "platform");
        releaseFirebaseToken(firebaseToken, t);
        pushTokens.put(t.id, t);
        return ok(World.obj("token_id", t.id));
    }

    /**
     * TokenUpdatePost {platform, token_id, new_token}. 409 when the firebase token belongs to another
     * internal token, and also for an unknown internal token: MessageWrapper answers a 409 with a
     * revalidation, whose 410 then makes it store a new token.
     */
    private synchronized Reply tokenUpdate(JsonObject body) {
        PushToken t = pushTokens.get(str(body, "token_id"));
        String firebaseToken = str(body, "new_token");
        if (t == null) return error(409, "unknown token_id, revalidate");
        if (firebaseToken == null) return error(400, "new_token missing");
        PushToken owner = ownerOf(firebaseToken);
        if (owner != null && owner != t) return error(409, "new_token belongs to another token_id");
        t.firebaseToken = firebaseToken;
        if (body.has("platform")) t.platform = value(body, "platform");
        return ok(World.obj("new_token", firebaseToken, "platform", t.platform, "token_id", t.id));
    }

    /** TokenRevalidatePost {token_id, token, language, platform, subscriptions}: 410 for an unknown token. */
    private synchronized Reply tokenRevalidate(JsonObject body) {
        PushToken t = pushTokens.get(str(body, "token_id"));
        if (t == null) return error(410, "unknown token_id");
        String firebaseToken = str(body, "token");
        if (firebaseToken != null) {
            releaseFirebaseToken(firebaseToken, t);
            t.firebaseToken = firebaseToken;
        }
        if (body.has("language")) t.language = str(body, "language");
        if (body.has("platform")) t.platform = value(body, "platform");
        t.subscriptions.clear();
        return ok(World.obj("token_id", t.id, "ids", storeSubscriptions(t, body)));
    }

    /** SubscriptionPost {token_id, subscriptions}: merged by uuid; answers the uuids taken. */
    private synchronized Reply subscriptions(JsonObject body) {
        PushToken t = pushTokens.get(str(body, "token_id"));
        if (t == null) return error(410, "unknown token_id");
        return ok(World.obj("token_id", t.id, "ids", storeSubscriptions(t, body)));
    }

    private List<String> storeSubscriptions(PushToken t, JsonObject body) {
        List<String> ids = new ArrayList<>();
        if (!body.has("subscriptions") || !body.get("subscriptions").isJsonArray()) return ids;
        List<Map<String, Object>> posted = READER.fromJson(body.get("subscriptions"),
                new TypeToken<List<Map<String, Object>>>() { }.getType());
        for (Map<String, Object> s : posted) {
            Object key = s.get("uuid") != null ? s.get("uuid") : s.get("item_id");
            if (key == null) continue;
            t.subscriptions.put(String.valueOf(key), s);
            ids.add(String.valueOf(key));
        }
        return ids;
    }

    /** SettingsUpdatePost {platform, sport, token_id, new_settings, timestamp}. */
    private synchronized Reply settingsUpdate(JsonObject body) {
        PushToken t = pushTokens.get(str(body, "token_id"));
        if (t == null) return error(410, "unknown token_id");
        t.settings.put(String.valueOf(value(body, "sport")), value(body, "new_settings"));
        return ok(World.obj("token_id", t.id, "platform", String.valueOf(t.platform)));
    }

    /** LanguageUpdatePost {platform, token_id, new_language}. */
    private synchronized Reply languageUpdate(JsonObject body) {
        PushToken t = pushTokens.get(str(body, "token_id"));
        if (t == null) return error(410, "unknown token_id");
        t.language = str(body, "new_language");
        return ok(World.obj("token_id", t.id, "platform", String.valueOf(t.platform)));
    }

    private synchronized Reply remoteConfigReply() {
        return ok(new LinkedHashMap<>(remoteConfig));
    }
}
