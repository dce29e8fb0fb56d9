/*
 * Reads the cricket data file with Gson, then turns its relative times into epoch milliseconds
 * around the load moment and the current day in the chosen zone. It indexes countries, venues,
 * officials, stages, teams and players by id, and prepare builds each match's innings, start,
 * finish and result from those indexes. After loading, articles are sorted newest first and
 * matches by start time; page, matchNumber and the match lists rely on that order. The remaining
 * methods read this shared state and assemble ordered maps and lists, through obj and tabs, whose
 * keys follow the app's JSON models.
 */
package stubserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Period;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The small cricket world of the stand-in server, read from the data file (stubs/cricket-world.json)
 * and turned into the JSON shapes the app's Gson models read (field names as their
 * {@code @SerializedName} or Kotlin property names). Times in the file are relative to today
 * (a day offset plus a local time, or minutes before/after now); they become epoch milliseconds
 * when the file is loaded, so the world always sits around the current day.
 */
final class World {

    // ---------------------------------------------------------------- data file shapes

    static final class Data {
        String zone; // time zone of "today" and of match times; empty means the JVM default
        int newsPageSize = 10;
        int mediaPageSize = 20;
        Map<String, String> remoteConfig = new LinkedHashMap<>();
        Bookmaker bookmaker;
        List<Country> countries = new ArrayList<>();
        List<Venue> venues = new ArrayList<>();
        List<Official> officials = new ArrayList<>();
        List<Stage> stages = new ArrayList<>();
        List<Team> teams = new ArrayList<>();
        List<Player> players = new ArrayList<>();
        List<Match> matches = new ArrayList<>();
        List<Article> news = new ArrayList<>();
        List<Article> social = new ArrayList<>();
        List<Article> videos = new ArrayList<>();
    }

    static final class Bookmaker { String title, identifier, logo, url; }

    static final class Country { String id, nm; }

    static final class Venue { String id, nm, city, country, batting, bowling; int capacity; }

    static final class Official { String id, nm, country; }

    /** One season of a competition; the seasons of one competition share "comp". */
    static final class Stage {
        String id, nm, comp, country, format, formatName, gender;
        int yearOffset;
        boolean recommended;
        List<Group> groups = new ArrayList<>();
        transient String season;
    }

    /** A match group: its number is the app's matchGroupNo, its name the iccMatchGroupName. */
    static final class Group {
        int no;
        String name = "";
        List<String> teams = new ArrayList<>();
    }

    static final class Team { String id, nm, country, venue; boolean recommended; }

    static final class Player {
        String id, nm, team, role, born, birthPlace, nat, batStyle, bowlStyle;
        boolean captain, recommended;
        Map<String, Map<String, String>> bat = new LinkedHashMap<>();
        Map<String, Map<String, String>> bowl = new LinkedHashMap<>();
    }

    static final class Match {
        String id, stage, venue, toss, ref, state, time;
        Integer group, day, ago, in;
        List<String> teams = new ArrayList<>();
        List<String> umps = new ArrayList<>();
        List<Double> odds = new ArrayList<>();
        List<InningsData> inn = new ArrayList<>();
        transient long start, finish;
        transient Stage stageRef;
        transient Group groupRef;
        transient Team[] sides;
        transient List<Innings> innings;
        transient Team winner;
        transient String result = "";
    }

    static final class InningsData {
        String team, o;
        List<String> bat, bowl;
    }

    /** A news article, social post or video. Times are minutes before the file was loaded. */
    static final class Article {
        String id, type, title, strapline, image, url, author, authorUrl;
        int ago, views, seconds;
        List<String> body = new ArrayList<>();
        List<String> tags = new ArrayList<>();
        transient long ts;
    }

    // ---------------------------------------------------------------- loaded state

    private static final DateTimeFormatter BACKEND = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final List<String> FORMATS = List.of("TEST", "ODI", "T20I", "T20", "FC");

    final Data data;
    final ZoneId zone;
    final LocalDate today;
    final long loadedAt;
    private final Map<String, Country> countries = new HashMap<>();
    private final Map<String, Venue> venues = new HashMap<>();
    private final Map<String, Official> officials = new HashMap<>();
    private final Map<String, Stage> stages = new LinkedHashMap<>();
    private final Map<String, Team> teams = new LinkedHashMap<>();
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final Map<String, Match> matches = new LinkedHashMap<>();

    World(String file) throws IOException {
        try (Reader r = Files.newBufferedReader(Path.of(file), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(r, Data.class);
        }
        zone = data.zone == null || data.zone.isBlank() ? ZoneId.systemDefault() : ZoneId.of(data.zone);
        loadedAt = System.currentTimeMillis();
        today = Instant.ofEpochMilli(loadedAt).atZone(zone).toLocalDate();
        data.countries.forEach(c -> countries.put(c.id, c));
        data.venues.forEach(v -> venues.put(v.id, v));
        data.officials.forEach(o -> officials.put(o.id, o));
        for (Stage s : data.stages) {
            s.season = String.valueOf(today.getYear() + s.yearOffset);
            stages.put(s.id, s);
        }
        data.teams.forEach(t -> teams.put(t.id, t));
        data.players.forEach(p -> players.put(p.id, p));
        for (List<Article> list : List.of(data.news, data.social, data.videos)) {
            list.forEach(a -> a.ts = loadedAt - a.ago * 60_000L);
            list.sort(Comparator.comparingLong((Article a) -> a.ts).reversed());
        }
        for (Match m : data.matches) {
            prepare(m);
            matches.put(m.id, m);
        }
        data.matches.sort(Comparator.comparingLong(m -> m.start));
    }

    private void prepare(Match m) {
        m.stageRef = require(stages.get(m.stage), "stage " + m.stage + " of match " + m.id);
        m.groupRef = m.stageRef.groups.get(0);
        for (Group g : m.stageRef.groups) {
            if (m.group != null && g.no == m.group) m.groupRef = g;
        }
        m.sides = new Team[] {require(teams.get(m.teams.get(0)), "team of " + m.id), require(teams.get(m.teams.get(1)), "team of " + m.id)};
        int day = m.day == null ? 0 : m.day;
        long dayStart = today.plusDays(day).atStartOfDay(zone).toInstant().toEpochMilli();
        long dayEnd = today.plusDays(day + 1).atStartOfDay(zone).toInstant().toEpochMilli() - 60_000L;
        if (m.ago != null) {
            m.start = Math.max(dayStart, Math.min(dayEnd, loadedAt - m.ago * 60_000L));
        } else if (m.in != null) {
            m.start = Math.max(dayStart, Math.min(dayEnd, loadedAt + m.in * 60_000L));
        } else {
            m.start = today.plusDays(day).atTime(LocalTime.parse(m.time)).atZone(zone).toInstant().toEpochMilli();
        }
        m.finish = isFinished(m) ? m.start + 200 * 60_000L : 0;
        m.innings = new ArrayList<>();
        for (InningsData d : m.inn) {
            Team bat = require(teams.get(d.team), "batting team in " + m.id);
            Team field = bat == m.sides[0] ? m.sides[1] : m.sides[0];
            List<Player> order = d.bat != null ? byIds(d.bat) : squad(bat.id);
            List<Player> bowlers = d.bowl != null ? byIds(d.bowl) : defaultBowlers(field.id);
            Player keeper = keeper(field.id);
            List<Player> fielders = new ArrayList<>(squad(field.id));
            fielders.remove(keeper);
            Integer target = m.innings.isEmpty() ? null : m.innings.get(0).runs + 1;
            m.innings.add(new Innings(bat, field, m.innings.size() + 1, order, bowlers, keeper, fielders, d.o, target));
        }
        if (isFinished(m) && m.innings.size() == 2) {
            Innings a = m.innings.get(0), b = m.innings.get(1);
            if (b.runs > a.runs) {
                int left = b.battingOrder.size() - 1 - b.wickets;
                m.winner = b.team;
                m.result = b.team.nm + " won by " + left + (left == 1 ? " wicket" : " wickets");
            } else if (a.runs > b.runs) {
                int by = a.runs - b.runs;
                m.winner = a.team;
                m.result = a.team.nm + " won by " + by + (by == 1 ? " run" : " runs");
            } else {
                m.result = "Match tied";
            }
        }
    }

    private static <T> T require(T value, String what) {
        if (value == null) throw new IllegalArgumentException("data file: unknown " + what);
        return value;
    }

    // ---------------------------------------------------------------- small helpers

    /** A JSON object as an ordered map; null values are left out. */
    static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            if (keyValues[i + 1] != null) m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return m;
    }

    static String surname(Player p) {
        return p.nm.substring(p.nm.lastIndexOf(' ') + 1);
    }

    static String twoDecimals(double d) {
        return String.format(Locale.ROOT, "%.2f", d);
    }

    private static String name(Player p, boolean shortNames) {
        int space = p.nm.indexOf(' ');
        return shortNames && space > 0 ? p.nm.charAt(0) + ". " + p.nm.substring(space + 1) : p.nm;
    }

    private String utc(long ms) {
        return BACKEND.format(LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZoneOffset.UTC));
    }

    private List<Player> byIds(List<String> ids) {
        List<Player> list = new ArrayList<>();
        for (String id : ids) list.add(require(players.get(id), "player " + id));
        return list;
    }

    List<Player> squad(String teamId) {
        List<Player> list = new ArrayList<>();
        for (Player p : data.players) if (p.team.equals(teamId)) list.add(p);
        return list;
    }

    private Player keeper(String teamId) {
        List<Player> squad = squad(teamId);
        for (Player p : squad) if ("WICKET_KEEPER".equals(p.role)) return p;
        return squad.get(0);
    }

    /** Bowlers first, then all-rounders, then batsmen; keepers do not bowl. */
    private List<Player> defaultBowlers(String teamId) {
        List<Player> list = new ArrayList<>();
        for (String role : List.of("BOWLER", "ALL_ROUNDER", "BATSMAN")) {
            for (Player p : squad(teamId)) if (role.equals(p.role)) list.add(p);
        }
        return list;
    }

    static boolean isFinished(Match m) { return "finished".equals(m.state); }

    static boolean isLive(Match m) { return "live".equals(m.state); }

    private boolean started(Match m) { return !m.innings.isEmpty(); }

    private boolean tagged(List<Article> list, String tag) {
        for (Article a : list) if (a.tags.contains(tag)) return true;
        return false;
    }

    private static String displayRole(String role) {
        switch (role) {
            case "WICKET_KEEPER": return "Wicketkeeper";
            case "ALL_ROUNDER": return "All rounder";
            case "BOWLER": return "Bowler";
            default: return "Batsman";
        }
    }

    private Country countryOf(String id) {
        Country c = countries.get(id);
        if (c != null) return c;
        c = new Country();
        c.id = id;
        c.nm = id;
        return c;
    }

    // ---------------------------------------------------------------- lookups used by the routes

    Match match(String id) { return matches.get(id); }

    Team team(String id) { return teams.get(id); }

    Player player(String id) { return players.get(id); }

    Stage stage(String id) { return stages.get(id); }

    /** The stage with this id, or its sibling season when a different season label is asked for. */
    Stage stage(String id, String season) {
        Stage s = stages.get(id);
        if (s == null || season == null || season.isBlank() || season.equals(s.season)) return s;
        for (Stage other : data.stages) {
            if (other.comp.equals(s.comp) && other.season.equals(season)) return other;
        }
        return s;
    }

    /** All seasons of the stage's competition, newest first. */
    private List<Stage> seasons(Stage s) {
        List<Stage> list = new ArrayList<>();
        for (Stage other : data.stages) if (other.comp.equals(s.comp)) list.add(other);
        list.sort(Comparator.comparing((Stage x) -> x.season).reversed());
        return list;
    }

    private boolean isCurrentSeason(Stage s) {
        return seasons(s).get(0) == s;
    }

    private boolean hasTeam(Stage s, String teamId) {
        for (Group g : s.groups) if (g.teams.contains(teamId)) return true;
        return false;
    }

    // ---------------------------------------------------------------- shared JSON pieces

    Map<String, Object> stageJson(Stage s) {
        return obj("id", s.id, "nm", s.nm, "season", s.season,
                "category", obj("codeNm", s.format, "displayNm", s.formatName), "gender", s.gender);
    }

    private Map<String, Object> countryJson(String id) {
        Country c = countryOf(id);
        return obj("id", c.id, "nm", c.nm);
    }

    Map<String, Object> teamJson(Team t) {
        return obj("id", t.id, "nm", t.nm, "country", t.country);
    }

    private Map<String, Object> tabs(Object... flags) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String key : List.of("info", "lineupsAndSquads", "live", "scorecard", "wickets", "overs", "highlights",
                "h2h", "media", "leagueTable", "matches", "standings", "social", "stats", "odds", "news", "squad", "videos")) {
            m.put(key, false);
        }
        for (int i = 0; i < flags.length; i += 2) m.put((String) flags[i], flags[i + 1]);
        return m;
    }

    private Map<String, Object> stageTabs(Stage s) {
        boolean played = false;
        for (Match m : data.matches) if (m.stageRef == s && started(m)) played = true;
        return tabs("matches", true, "standings", true, "leagueTable", true, "stats", played,
                "videos", tagged(data.videos, "s" + s.id), "social", tagged(data.social, "s" + s.id));
    }

    /** StageSeasonsModel. */
    Map<String, Object> stageSeasonJson(Stage s, Map<String, Object> displayTabs) {
        return obj("season", s.season, "stage", stageJson(s), "nmWithSeason", s.nm + " " + s.season,
                "displayTabs", displayTabs, "isSelected", false, "country", countryJson(s.country));
    }

    Map<String, Object> stageSeasonJson(Stage s) {
        return stageSeasonJson(s, stageTabs(s));
    }

    /** ScoresModel of one innings. */
    private Map<String, Object> scoreJson(Innings inn) {
        return obj("score", inn.runs, "wickets", inn.wickets, "over", inn.oversText(), "declared", false,
                "displayScore", inn.displayScore(), "isPlaceholder", false, "order", inn.order,
                "crrRunRate", inn.runRate(), "scoreType", "", "displayValue", "");
    }

    private List<String> roleCodes(Player p) {
        List<String> codes = new ArrayList<>();
        if (p.captain) codes.add("CAPTAIN");
        codes.add(p.role);
        return codes;
    }

    /** Batsmen as a squad or line-up entry (no score). role is the text the squad screen sorts on. */
    Map<String, Object> playerEntry(Player p, boolean withRoles) {
        List<Object> roles = new ArrayList<>();
        if (withRoles) {
            for (String code : roleCodes(p)) roles.add(obj("displayRole", "CAPTAIN".equals(code) ? "Captain" : displayRole(code), "role", code));
        }
        return obj("id", p.id, "nm", p.nm, "role", displayRole(p.role) + (p.captain ? " (Captain)" : ""), "roles", roles);
    }

    /** Batsmen with a score line. */
    private Map<String, Object> batJson(Innings.Bat b, boolean shortNames, boolean atCrease) {
        Map<String, Object> m = playerEntry(b.p, true);
        m.put("nm", name(b.p, shortNames));
        m.put("score", b.runs);
        m.put("balls", b.balls);
        m.put("four", b.fours);
        m.put("six", b.sixes);
        m.put("runrate", b.balls == 0 ? "0.00" : twoDecimals(b.runs * 100.0 / b.balls));
        m.put("order", b.order);
        m.put("comment", b.out == null ? "not out" : b.out);
        m.put("isActive", atCrease);
        return m;
    }

    private Map<String, Object> bowlJson(Innings.Bowl b, boolean shortNames) {
        if (b == null) return obj("id", "", "nm", "", "overs", "0");
        return obj("id", b.p.id, "nm", name(b.p, shortNames), "overs", Innings.oversText(b.balls), "score", b.runs,
                "wickets", b.wickets, "runrate", b.balls == 0 ? "0.00" : twoDecimals(b.runs * 6.0 / b.balls),
                "maidenOvers", b.maidens, "wide", b.wides, "noBall", b.noBalls, "order", b.order);
    }

    private Map<String, Object> ballJson(Innings.Ball ball, int order) {
        return obj("score", ball.runs, "wickets", "OUT".equals(ball.type) ? 1 : 0, "over", ball.overBall,
                "declared", false, "displayScore", "", "isPlaceholder", false, "order", order, "crrRunRate", "",
                "scoreType", ball.type, "displayValue", ball.display);
    }

    private List<Object> overComments(Innings inn, Innings.Over over, boolean shortNames) {
        List<Object> list = new ArrayList<>();
        for (Innings.Ball ball : over.balls) {
            list.add(obj("overBallNo", ball.overBall, "scoreTotal_DEBUG", ball.teamRuns, "isBall", ball.legal,
                    "cmt", ball.comment, "score", ballJson(ball, inn.order),
                    "outtedBatsmanDetail", ball.outBatsman == null ? null : batJson(ball.outBatsman, shortNames, false)));
        }
        return list;
    }

    /** OversOverviews of an innings, newest over first; balls inside an over in bowling order. */
    private List<Object> oversJson(Innings inn, boolean shortNames, int limit) {
        List<Object> list = new ArrayList<>();
        for (int i = inn.overs.size() - 1; i >= 0 && list.size() < limit; i--) {
            Innings.Over over = inn.overs.get(i);
            List<Object> scores = new ArrayList<>();
            for (Innings.Ball ball : over.balls) scores.add(ballJson(ball, inn.order));
            List<Object> batsmen = new ArrayList<>();
            for (Innings.Bat b : over.batsmen) batsmen.add(batJson(b, shortNames, true));
            list.add(obj("overNo", over.no,
                    "teamScore", obj("team", teamJson(inn.team), "score", over.teamRuns, "wickets", over.teamWickets),
                    "runs", over.runs, "scores", scores,
                    "detail", obj("batsmen", batsmen, "bowler", bowlJson(over.bowler, shortNames),
                            "overCmts", overComments(inn, over, shortNames))));
        }
        return list;
    }

    private boolean isLiveInnings(Match m, Innings inn) {
        return isLive(m) && inn == m.innings.get(m.innings.size() - 1);
    }

    /** ScoreCardInnings. */
    private Map<String, Object> inningsJson(Match m, Innings inn, boolean shortNames, boolean full) {
        boolean live = isLiveInnings(m, inn);
        Map<String, Object> json = obj("no", 1, "order", inn.order, "active", live, "scoreTotal", scoreJson(inn),
                "inningCaption", inn.team.nm + " innings", "team", teamJson(inn.team), "runRate", inn.runRate(),
                "mId", m.id, "isLive", live);
        if (!full) return json;
        List<Object> batsmen = new ArrayList<>();
        for (Innings.Bat b : inn.bats) batsmen.add(batJson(b, shortNames, live && (b == inn.striker || b == inn.nonStriker)));
        for (int i = inn.bats.size(); i < inn.battingOrder.size(); i++) {
            Map<String, Object> entry = playerEntry(inn.battingOrder.get(i), true);
            entry.put("nm", name(inn.battingOrder.get(i), shortNames));
            entry.put("order", i + 1);
            entry.put("comment", live ? "yet to bat" : "did not bat");
            batsmen.add(entry);
        }
        List<Object> bowlers = new ArrayList<>();
        for (Innings.Bowl b : inn.bowls) bowlers.add(bowlJson(b, shortNames));
        List<Object> fow = new ArrayList<>();
        for (Innings.Fow f : inn.fow) {
            fow.add(obj("btsmnId", f.batsman.p.id, "btsmnNm", name(f.batsman.p, shortNames), "bwlrId", Integer.parseInt(f.bowler.id),
                    "bwlrNm", name(f.bowler, shortNames), "score", f.score, "wicket", f.no + "-" + f.score, "over", f.over, "no", f.no));
        }
        json.put("extras", obj("sum", inn.wides + inn.noBalls + inn.byes + inn.legByes, "wide", inn.wides, "noball", inn.noBalls,
                "bye", inn.byes, "legbye", inn.legByes, "penalty", 0));
        json.put("batsmen", batsmen);
        json.put("bowlers", bowlers);
        json.put("fallOfWickets", fow);
        json.put("partnerships", inn.partnerships);
        return json;
    }

    /** NestedOdds: one match-winner row of decimal prices, with derived fractional and American prices. */
    private Map<String, Object> oddsJson(Match m) {
        if (m.odds.isEmpty() || data.bookmaker == null) return obj();
        List<String> headers = m.odds.size() == 3 ? List.of("1", "X", "2") : List.of("1", "2");
        List<Object> values = new ArrayList<>();
        List<Object> columns = new ArrayList<>();
        for (int i = 0; i < m.odds.size(); i++) {
            double price = m.odds.get(i);
            String pick = headers.get(i);
            values.add(obj("providerId", 1, "valueId", m.id + "-" + pick, "valueTitle", pick,
                    "priceAm", american(price), "priceDec", twoDecimals(price), "priceFract", fraction(price),
                    "offered", !isFinished(m), "outcome", obj("identifier", pick), "direction", 0,
                    "links", List.of(obj("url", data.bookmaker.url + m.id + "?pick=" + pick)),
                    "priceLastChanged", m.start - 3_600_000L, "placeholder", false));
            columns.add(obj("header", pick));
        }
        Map<String, Object> bookmaker = obj("title", data.bookmaker.title, "identifier", data.bookmaker.identifier, "logo", data.bookmaker.logo);
        Map<String, Object> row = obj("rowType", "ODDS_VALUES", "rowTitle", "Match winner", "values", values, "columns", columns,
                "scope", obj("title", "Full match", "identifier", "FULL_MATCH"),
                "category", obj("title", "Match winner", "identifier", "MATCH_WINNER"), "bookmaker", bookmaker);
        return obj("mId", m.id, "mIdBetway", "", "odds", row);
    }

    private static String american(double price) {
        return price >= 2 ? "+" + Math.round((price - 1) * 100) : "-" + Math.round(100 / (price - 1));
    }

    private static String fraction(double price) {
        long num = Math.round((price - 1) * 100), den = 100;
        long a = num, b = den;
        while (b != 0) { long t = a % b; a = b; b = t; }
        return num / a + "/" + den / a;
    }

    private String tossComment(Match m) {
        if (m.toss == null || !started(m)) return "";
        String[] parts = m.toss.split(" ");
        Team t = teams.get(parts[0]);
        return t.nm + " won the toss and chose to " + parts[1];
    }

    private String liveComment(Match m) {
        Innings last = m.innings.get(m.innings.size() - 1);
        if (m.innings.size() == 2) {
            int need = m.innings.get(0).runs + 1 - last.runs;
            String balls = "T20".equals(m.stageRef.format) ? " from " + (120 - last.legalBalls) + " balls" : "";
            return last.team.nm + " need " + need + (need == 1 ? " run" : " runs") + balls;
        }
        return last.team.nm + " are batting first";
    }

    private int matchNumber(Match m) {
        int n = 0;
        for (Match other : data.matches) {
            if (other.stageRef == m.stageRef) {
                n++;
                if (other == m) return n;
            }
        }
        return n;
    }

    private static String ordinal(int n) {
        String suffix = n % 100 >= 11 && n % 100 <= 13 ? "th" : n % 10 == 1 ? "st" : n % 10 == 2 ? "nd" : n % 10 == 3 ? "rd" : "th";
        return n + suffix;
    }

    /** TeamsModel of a side in a match, with one ScoresModel per innings it batted. */
    private Map<String, Object> sideJson(Match m, Team t) {
        List<Object> scores = new ArrayList<>();
        List<String> display = new ArrayList<>();
        boolean active = false;
        for (Innings inn : m.innings) {
            if (inn.team != t) continue;
            scores.add(scoreJson(inn));
            display.add(inn.displayScore());
            active |= isLiveInnings(m, inn);
        }
        Map<String, Object> json = teamJson(t);
        json.put("placeHolder", false);
        json.put("scores", scores);
        json.put("displayScores", String.join(" & ", display));
        json.put("isWinner", m.winner == t);
        json.put("isActive", active);
        return json;
    }

    /** MatchesModel. */
    Map<String, Object> matchJson(Match m) {
        String status, display, displayShort, overall;
        if (isFinished(m)) {
            status = "FULL_TIME"; display = "Finished"; displayShort = "FT"; overall = "Result";
        } else if (isLive(m)) {
            status = "INNINGS"; display = ordinal(m.innings.size()) + " Innings"; displayShort = "LIVE"; overall = "Live";
        } else {
            status = "NOT_STARTED"; display = "Not started"; displayShort = "NS"; overall = "Fixture";
        }
        boolean videos = tagged(data.videos, "m" + m.id), social = tagged(data.social, "m" + m.id);
        Venue v = venues.get(m.venue);
        Map<String, Object> json = obj("mId", m.id, "teams", List.of(sideJson(m, m.sides[0]), sideJson(m, m.sides[1])),
                "stage", stageJson(m.stageRef), "country", countryJson(m.stageRef.country),
                "displayStatus", display, "displayStatusShort", displayShort, "overallStatus", overall, "status", status,
                "mType", m.stageRef.format, "mNo", ordinal(matchNumber(m)) + " Match",
                "comment", isFinished(m) ? m.result : isLive(m) ? liveComment(m) : "",
                "startDt", m.start, "finishDt", m.finish, "odds", oddsJson(m),
                "startDt_DEBUG", utc(m.start), "finishDt_DEBUG", m.finish == 0 ? "" : utc(m.finish),
                "displayTabs", tabs("info", true, "lineupsAndSquads", true, "live", isLive(m), "scorecard", started(m),
                        "wickets", started(m), "overs", started(m), "media", videos || social, "leagueTable", true,
                        "odds", !m.odds.isEmpty(), "social", social, "videos", videos),
                "isFixture", !started(m), "startDate", utc(m.start),
                "matchGroupNo", m.groupRef.no, "iccMatchGroupName", m.groupRef.name,
                "venue", v == null ? obj() : obj("nm", v.nm, "city", v.city, "country", v.country, "capacity", v.capacity),
                "toss", obj("comment", tossComment(m)));
        if (isLive(m)) {
            Innings inn = m.innings.get(m.innings.size() - 1);
            List<Object> batsmen = new ArrayList<>();
            if (inn.striker != null) batsmen.add(batJson(inn.striker, false, true));
            if (inn.nonStriker != null) batsmen.add(batJson(inn.nonStriker, false, true));
            List<Object> balls = inn.overs.isEmpty() ? List.of() : overComments(inn, inn.overs.get(inn.overs.size() - 1), false);
            json.put("latestOverDetail", obj("crrRunRate", inn.runRate(), "batsmen", batsmen, "overCmts", balls));
        }
        return json;
    }

    List<Object> matchList(List<Match> list) {
        List<Object> out = new ArrayList<>();
        for (Match m : list) out.add(matchJson(m));
        return out;
    }

    // ---------------------------------------------------------------- cricket data API answers

    /** Matches whose start lies in [from, to] (inclusive, the whole last second of "to"). */
    List<Object> matchesBetween(long from, long toInclusive) {
        List<Match> list = new ArrayList<>();
        for (Match m : data.matches) if (m.start >= from && m.start < toInclusive + 1000) list.add(m);
        return matchList(list);
    }

    List<Object> liveMatches() {
        List<Match> list = new ArrayList<>();
        for (Match m : data.matches) if (isLive(m)) list.add(m);
        return matchList(list);
    }

    List<Object> matchesById(List<String> ids) {
        List<Match> list = new ArrayList<>();
        for (Match m : data.matches) if (ids.contains(m.id)) list.add(m);
        return matchList(list);
    }

    List<Object> teamMatches(String teamId) {
        List<Match> list = new ArrayList<>();
        for (Match m : data.matches) if (m.teams.contains(teamId)) list.add(m);
        return matchList(list);
    }

    List<Object> stageMatches(Stage s) {
        List<Match> list = new ArrayList<>();
        for (Match m : data.matches) if (m.stageRef == s) list.add(m);
        return matchList(list);
    }

    /** CountryStagesModel list: each country with the current season of its competitions. */
    List<Object> menu() {
        List<Object> out = new ArrayList<>();
        for (Country c : data.countries) {
            List<Object> list = new ArrayList<>();
            for (Stage s : data.stages) if (s.country.equals(c.id) && isCurrentSeason(s)) list.add(stageSeasonJson(s));
            out.add(obj("country", obj("id", c.id, "nm", c.nm), "stages", list));
        }
        return out;
    }

    List<Object> stagesById(List<String> ids) {
        List<Object> out = new ArrayList<>();
        for (String id : ids) {
            Stage s = stages.get(id);
            if (s != null) out.add(stageSeasonJson(s));
        }
        return out;
    }

    private static boolean matches(String text, String input) {
        return input == null || text.toLowerCase(Locale.ROOT).contains(input.trim().toLowerCase(Locale.ROOT));
    }

    /** AutoCompleteSearchResultModel list of stages; input null gives the recommended ones. */
    List<Object> searchStages(String input) {
        List<Object> out = new ArrayList<>();
        for (Stage s : data.stages) {
            boolean hit = input == null ? s.recommended && isCurrentSeason(s) : matches(s.nm + " " + s.season, input);
            if (!hit) continue;
            out.add(obj("id", s.id, "season", s.season, "stage", stageJson(s), "nmWithSeason", s.nm + " " + s.season,
                    "country", s.country, "placeholder", false, "displayTabs", stageTabs(s), "nm", s.nm,
                    "cnm", countryOf(s.country).nm));
        }
        return out;
    }

    List<Object> searchTeams(String input) {
        List<Object> out = new ArrayList<>();
        for (Team t : data.teams) {
            if (input == null ? !t.recommended : !matches(t.nm, input)) continue;
            out.add(obj("id", t.id, "nm", t.nm, "country", t.country, "cnm", countryOf(t.country).nm, "placeholder", false));
        }
        return out;
    }

    List<Object> searchPlayers(String input) {
        List<Object> out = new ArrayList<>();
        for (Player p : data.players) {
            if (input == null ? !p.recommended : !matches(p.nm, input)) continue;
            out.add(obj("id", p.id, "nm", p.nm, "country", teams.get(p.team).country, "cnm", p.nat, "placeholder", false));
        }
        return out;
    }

    /** LineUpParentModel: batting orders of the innings played as line-ups, whole squads as squads. */
    Map<String, Object> lineups(Match m, boolean withRoles) {
        List<Object> lineups = new ArrayList<>();
        List<Object> squads = new ArrayList<>();
        for (Team t : m.sides) {
            List<Object> squad = new ArrayList<>();
            for (Player p : squad(t.id)) squad.add(playerEntry(p, withRoles));
            squads.add(obj("team", teamJson(t), "stage", stageJson(m.stageRef), "players", squad));
            for (Innings inn : m.innings) {
                if (inn.team != t) continue;
                List<Object> xi = new ArrayList<>();
                for (Player p : inn.battingOrder) xi.add(playerEntry(p, withRoles));
                lineups.add(obj("team", teamJson(t), "stage", stageJson(m.stageRef), "players", xi));
                break;
            }
        }
        if (lineups.size() < 2) lineups.clear(); // both sides or none, the screen reads [0] and [1]
        return obj("lineups", lineups, "squads", squads);
    }

    /** MatchesInfoModel. */
    Map<String, Object> info(Match m) {
        List<Object> umpires = new ArrayList<>();
        String[] positions = {"On-field umpire", "On-field umpire", "TV umpire"};
        for (int i = 0; i < m.umps.size(); i++) {
            Official o = officials.get(m.umps.get(i));
            if (o != null) umpires.add(obj("id", o.id, "nm", o.nm, "pos", positions[Math.min(i, 2)], "country", o.country));
        }
        Official ref = officials.get(m.ref);
        Venue v = venues.get(m.venue);
        Map<String, Object> match = matchJson(m);
        return obj("mType", match.get("mType"), "mNo", match.get("mNo"), "comment", match.get("comment"),
                "startDt", m.start, "finishDt", m.finish, "startDt_DEBUG", utc(m.start),
                "stage", stageJson(m.stageRef), "venue", match.get("venue"), "toss", match.get("toss"), "umpires", umpires,
                "referee", ref == null ? obj() : obj("id", ref.id, "nm", ref.nm, "pos", "Match referee", "country", ref.country),
                "pitchInfo", v == null ? null : obj("batting", v.batting, "bowling", v.bowling),
                "odds", oddsJson(m), "mId", m.id, "status", match.get("status"));
    }

    /** LiveMatchData: the current (or last) innings; all six keys always present. */
    Map<String, Object> live(Match m) {
        if (m.innings.isEmpty()) {
            return obj("team", teamJson(m.sides[0]), "scores", obj("score", 0, "wickets", 0, "over", "0", "displayScore", ""),
                    "comment", "", "batsmen", List.of(), "bowler", bowlJson(null, false), "oversOverviews", List.of());
        }
        Innings inn = m.innings.get(m.innings.size() - 1);
        List<Object> batsmen = new ArrayList<>();
        boolean live = isLive(m);
        if (inn.striker != null) batsmen.add(batJson(inn.striker, false, live));
        if (inn.nonStriker != null) batsmen.add(batJson(inn.nonStriker, false, live));
        return obj("team", teamJson(inn.team), "scores", scoreJson(inn),
                "comment", isFinished(m) ? m.result : live ? liveComment(m) : "",
                "batsmen", batsmen, "bowler", bowlJson(inn.currentBowler(), false), "oversOverviews", oversJson(inn, false, 5));
    }

    /** ScoreCardModel. */
    Map<String, Object> scorecard(Match m, boolean shortNames) {
        return obj("innings", inningsList(m, shortNames), "odds", oddsJson(m));
    }

    /** ArrayList of ScoreCardInnings (the wickets endpoint). */
    List<Object> inningsList(Match m, boolean shortNames) {
        List<Object> list = new ArrayList<>();
        for (Innings inn : m.innings) list.add(inningsJson(m, inn, shortNames, true));
        return list;
    }

    /** InningOversList: innings newest first, each with its overs newest first. */
    Map<String, Object> overs(Match m, boolean shortNames) {
        List<Object> list = new ArrayList<>();
        for (int i = m.innings.size() - 1; i >= 0; i--) {
            Innings inn = m.innings.get(i);
            list.add(obj("team", teamJson(inn.team),
                    "inningOvers", obj("inning", inningsJson(m, inn, shortNames, false), "oversOverviews", oversJson(inn, shortNames, Integer.MAX_VALUE))));
        }
        return obj("teamInningOvers", list);
    }

    /** TeamHeaderModel: the team and the stage seasons it plays in, the current season first. */
    Map<String, Object> teamHeader(Team t) {
        List<Stage> list = new ArrayList<>();
        for (Stage s : data.stages) if (hasTeam(s, t.id)) list.add(s);
        list.sort(Comparator.comparing((Stage s) -> s.season).reversed());
        Map<String, Object> displayTabs = tabs("matches", true, "standings", true, "squad", true,
                "videos", tagged(data.videos, "t" + t.id), "social", tagged(data.social, "t" + t.id));
        List<Object> seasons = new ArrayList<>();
        for (Stage s : list) seasons.add(stageSeasonJson(s, displayTabs));
        return obj("team", teamJson(t), "currentStageSeasonId", list.isEmpty() ? "" : list.get(0).id, "stageSeasons", seasons);
    }

    /** LeagueDetailHeaderModel: the asked stage and all seasons of its competition. */
    Map<String, Object> stageHeader(Stage s) {
        List<Object> seasons = new ArrayList<>();
        List<Stage> all = seasons(s);
        for (Stage other : all) seasons.add(stageSeasonJson(other));
        return obj("currentStageSeasonId", all.get(0).id, "stage", stageJson(s), "stageSeasons", seasons);
    }

    /**
     * LeagueTablesStandingsModel computed from the finished matches of each group: 2 points a win,
     * 1 a tie, net run rate with an all-out side charged its full 20 overs in T20.
     */
    Map<String, Object> standings(Stage s, String firstTeamId) {
        List<Group> groups = new ArrayList<>(s.groups);
        if (firstTeamId != null) groups.sort(Comparator.comparing((Group g) -> !g.teams.contains(firstTeamId)));
        List<Object> tables = new ArrayList<>();
        for (Group g : groups) {
            Map<String, int[]> rows = new LinkedHashMap<>(); // matches, won, lost, draw, points, runsFor, ballsFor, runsAgainst, ballsAgainst
            for (String id : g.teams) rows.put(id, new int[9]);
            for (Match m : data.matches) {
                if (m.stageRef != s || m.groupRef != g || !isFinished(m)) continue;
                for (Team t : m.sides) {
                    int[] r = rows.get(t.id);
                    if (r == null) continue;
                    r[0]++;
                    if (m.winner == t) { r[1]++; r[4] += 2; } else if (m.winner == null) { r[3]++; r[4] += 1; } else { r[2]++; }
                }
                for (Innings inn : m.innings) {
                    int balls = inn.allOut && "T20".equals(s.format) ? 120 : inn.legalBalls;
                    int[] bat = rows.get(inn.team.id), field = rows.get(inn.fielding.id);
                    if (bat != null) { bat[5] += inn.runs; bat[6] += balls; }
                    if (field != null) { field[7] += inn.runs; field[8] += balls; }
                }
            }
            List<Map.Entry<String, int[]>> entries = new ArrayList<>(rows.entrySet());
            entries.sort(Comparator.comparingInt((Map.Entry<String, int[]> e) -> -e.getValue()[4])
                    .thenComparing(e -> -nrr(e.getValue()))
                    .thenComparing(e -> teams.get(e.getKey()).nm));
            List<Object> ranks = new ArrayList<>();
            int rank = 0;
            for (Map.Entry<String, int[]> e : entries) {
                int[] r = e.getValue();
                ranks.add(obj("team", teamJson(teams.get(e.getKey())), "rank", ++rank, "matches", r[0], "won", r[1], "lost", r[2],
                        "draw", r[3], "abandoned", 0, "noResult", 0, "points", String.valueOf(r[4]),
                        "nrr", r[6] == 0 || r[8] == 0 ? "" : String.format(Locale.ROOT, "%+.3f", nrr(r))));
            }
            tables.add(obj("displayPointsColumn", true, "ranks", ranks));
        }
        return obj("stage", stageJson(s), "leagueTableGroups", tables);
    }

    private static double nrr(int[] r) {
        if (r[6] == 0 || r[8] == 0) return 0;
        return r[5] * 6.0 / r[6] - r[7] * 6.0 / r[8];
    }

    /** List of LeagueDetailStatsModel: [0] most runs, [1] most wickets, from the stage's played innings. */
    List<Object> stageStats(Stage s) {
        Map<Player, int[]> batting = new LinkedHashMap<>(), bowling = new LinkedHashMap<>();
        for (Match m : data.matches) {
            if (m.stageRef != s) continue;
            for (Innings inn : m.innings) {
                for (Innings.Bat b : inn.bats) batting.computeIfAbsent(b.p, k -> new int[2])[0] += b.runs;
                for (Innings.Bowl b : inn.bowls) {
                    int[] w = bowling.computeIfAbsent(b.p, k -> new int[2]);
                    w[0] += b.wickets;
                    w[1] += b.runs;
                }
            }
        }
        List<Map.Entry<Player, int[]>> bat = new ArrayList<>(batting.entrySet());
        bat.sort(Comparator.comparingInt((Map.Entry<Player, int[]> e) -> -e.getValue()[0]));
        List<Map.Entry<Player, int[]>> bowl = new ArrayList<>(bowling.entrySet());
        bowl.sort(Comparator.comparingInt((Map.Entry<Player, int[]> e) -> -e.getValue()[0]).thenComparingInt(e -> e.getValue()[1]));
        List<Object> runs = new ArrayList<>(), wickets = new ArrayList<>();
        for (Map.Entry<Player, int[]> e : bat.subList(0, Math.min(10, bat.size()))) {
            runs.add(obj("id", e.getKey().id, "nm", e.getKey().nm, "type", "Runs", "statsVal", String.valueOf(e.getValue()[0])));
        }
        for (Map.Entry<Player, int[]> e : bowl.subList(0, Math.min(10, bowl.size()))) {
            wickets.add(obj("id", e.getKey().id, "nm", e.getKey().nm, "type", "Wickets", "statsVal", String.valueOf(e.getValue()[0])));
        }
        return List.of(obj("title", "Most Runs", "statsPlayers", runs), obj("title", "Most Wickets", "statsPlayers", wickets));
    }

    /** LineUpModel: a team's squad in a stage season. */
    Map<String, Object> squadJson(Team t, Stage s) {
        List<Object> list = new ArrayList<>();
        for (Player p : squad(t.id)) list.add(playerEntry(p, true));
        return obj("team", teamJson(t), "stage", stageJson(s), "players", list);
    }

    // ---------------------------------------------------------------- players (media/player API)

    private long birthMillis(Player p) {
        return LocalDate.parse(p.born).atTime(12, 0).toInstant(ZoneOffset.UTC).toEpochMilli();
    }

    /** PlayerHeaderRawData. */
    Map<String, Object> playerHeader(Player p) {
        return obj("age", Period.between(LocalDate.parse(p.born), today).getYears(), "battingStyle", p.batStyle,
                "dateOfBirth", birthMillis(p), "gender", "Male", "id", Integer.parseInt(p.id), "isActive", true, "nm", p.nm,
                "nationality", p.nat, "role", displayRole(p.role), "hasInfo", true, "hasStageStats", false,
                "hasBattingStats", !p.bat.isEmpty(), "hasBowlingStats", !p.bowl.isEmpty(), "hasTeams", true,
                "hasMatches", true, "hasNews", false, "hasSocial", tagged(data.social, "p" + p.id),
                "hasVideos", tagged(data.videos, "p" + p.id));
    }

    /** PlayerInfoRawData (the app's missing class): the names PlayerInfoConverter reads. */
    Map<String, Object> playerInfo(Player p) {
        Team t = teams.get(p.team);
        return obj("age", Period.between(LocalDate.parse(p.born), today).getYears(), "battingStyle", p.batStyle,
                "dateOfBirth", birthMillis(p), "gender", "Male", "nationality", p.nat, "placeOfBirth", p.birthPlace,
                "playingRole", displayRole(p.role),
                "teams", List.of(obj("id", t.id, "name", t.nm)));
    }

    private static String ratio(String num, String den, double factor) {
        double n = Double.parseDouble(num), d = Double.parseDouble(den);
        return d == 0 ? "-" : twoDecimals(n * factor / d);
    }

    /** PlayerBattingRawData: rows keyed by statistic, each a map of format column to text. */
    Map<String, Object> playerBatting(Player p) {
        Map<String, Map<String, String>> rows = new LinkedHashMap<>();
        List<String> columns = new ArrayList<>();
        for (String f : FORMATS) {
            Map<String, String> s = p.bat.get(f);
            if (s == null) continue;
            columns.add(f);
            int outs = Integer.parseInt(s.get("i")) - Integer.parseInt(s.get("no"));
            put(rows, "matches", f, s.get("m"));
            put(rows, "innings", f, s.get("i"));
            put(rows, "notOuts", f, s.get("no"));
            put(rows, "runs", f, s.get("r"));
            put(rows, "highestScores", f, s.get("hs"));
            put(rows, "battingAverage", f, ratio(s.get("r"), String.valueOf(outs), 1));
            put(rows, "ballsFaced", f, s.get("bf"));
            put(rows, "strikeRate", f, ratio(s.get("r"), s.get("bf"), 100));
            put(rows, "centuries", f, s.get("100"));
            put(rows, "fifties", f, s.get("50"));
            put(rows, "fours", f, s.get("4"));
            put(rows, "sixes", f, s.get("6"));
            put(rows, "catches", f, s.get("ct"));
            put(rows, "stumps", f, s.get("st"));
        }
        return obj("id", Integer.parseInt(p.id), "nm", p.nm, "battingStatistics", obj("columns", columns, "rows", rows));
    }

    /** PlayerBowlingRawData. */
    Map<String, Object> playerBowling(Player p) {
        Map<String, Map<String, String>> rows = new LinkedHashMap<>();
        List<String> columns = new ArrayList<>();
        for (String f : FORMATS) {
            Map<String, String> s = p.bowl.get(f);
            if (s == null) continue;
            columns.add(f);
            put(rows, "matches", f, s.get("m"));
            put(rows, "innings", f, s.get("i"));
            put(rows, "balls", f, s.get("b"));
            put(rows, "runs", f, s.get("r"));
            put(rows, "wickets", f, s.get("w"));
            put(rows, "bestBallInnings", f, s.get("bbi"));
            put(rows, "bestBallMatch", f, s.get("bbm"));
            put(rows, "bowlingAverage", f, ratio(s.get("r"), s.get("w"), 1));
            put(rows, "economyRate", f, ratio(s.get("r"), s.get("b"), 6));
            put(rows, "bowlingStrikeRate", f, ratio(s.get("b"), s.get("w"), 1));
            put(rows, "fourWicketsTaken", f, s.get("4w"));
            put(rows, "fiveWicketsTaken", f, s.get("5w"));
        }
        return obj("id", Integer.parseInt(p.id), "nm", p.nm, "bowlingStatistics", obj("columns", columns, "rows", rows));
    }

    private static void put(Map<String, Map<String, String>> rows, String row, String format, String value) {
        if (value != null) rows.computeIfAbsent(row, k -> new LinkedHashMap<>()).put(format, value);
    }

    /** MatchesHeaderModel with the player's team's matches, newest first. */
    Map<String, Object> playerMatches(Player p) {
        List<Match> list = new ArrayList<>();
        for (Match m : data.matches) if (m.teams.contains(p.team)) list.add(0, m);
        return obj("stageId", "", "stageName", "", "startDate", "", "matchGroupNo", 0, "iccMatchGroupName", "",
                "matchType", "", "matches", matchList(list));
    }

    // ---------------------------------------------------------------- news, social, videos

    /**
     * Items carrying the tag (all items for a null tag), newest first, strictly older than
     * {@code before} when given, at most {@code size}.
     */
    static List<Article> page(List<Article> items, String tag, Long before, int size) {
        List<Article> out = new ArrayList<>();
        for (Article a : items) {
            if (out.size() >= size) break;
            if (tag != null && !a.tags.contains(tag)) continue;
            if (before != null && a.ts >= before) continue;
            out.add(a);
        }
        return out;
    }

    /** NewsModel. */
    Map<String, Object> newsJson(Article a) {
        return obj("articleId", a.id, "headline", a.title, "strapline", a.strapline, "bodyText", a.body,
                "imageUrl", a.image, "thumbnailUrl", a.image == null ? null : a.image.replace(".jpg", "_thumb.jpg"),
                "createdDateTs", a.ts, "modifiedDateTs", a.ts + 300_000L,
                "author", obj("name", a.author, "url", a.authorUrl), "type", a.type, "url", a.url);
    }

    /** SharedMediaSocialRecyclerAdapter.AdapterItem (SocialRawData fields). */
    Map<String, Object> socialJson(Article a) {
        return obj("type", a.type, "articleId", a.id, "strapline", a.strapline, "originalBodyText", a.body,
                "bodyText", a.body, "imageUrl", a.image, "url", a.url, "author", obj("name", a.author, "url", a.authorUrl),
                "createdDateTs", a.ts, "modifiedDateTs", a.ts);
    }

    /** VideoRawData. For VIDEO_YOUTUBE items articleId is the YouTube video id (the app plays it). */
    Map<String, Object> videoJson(Article a) {
        return obj("type", a.type, "articleId", a.id, "headline", a.title, "strapline", a.strapline, "bodyText", a.body,
                "imageUrl", a.image, "url", a.url, "author", obj("name", a.author, "url", a.authorUrl, "userId", a.author),
                "engagementMetrics", obj("score", a.views / 100, "youtubeViews", a.views),
                "createdDateTs", a.ts, "createdDt_DEBUG", utc(a.ts), "modifiedDateTs", a.ts,
                "media", a.image == null ? List.of() : List.of(obj("type", "IMAGE", "content", a.image, "width", 1280, "height", 720)));
    }

    /**
     * YoutubeVideoRawData (the YouTube Data API's videos list) for the asked YouTube ids, at most
     * maxResults: title, thumbnails and the ISO 8601 duration.
     */
    Map<String, Object> youtubeVideos(List<String> ids, int maxResults) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Article a : data.videos) {
            if (items.size() >= maxResults || !"VIDEO_YOUTUBE".equals(a.type) || !ids.contains(a.id)) continue;
            Map<String, Object> thumbnail = obj("url", a.image);
            items.add(obj("id", a.id, "snippet", obj("title", a.title, "thumbnails", obj("medium", thumbnail, "high", thumbnail)),
                    "contentDetails", obj("duration", "PT" + a.seconds / 60 + "M" + a.seconds % 60 + "S")));
        }
        return obj("items", items);
    }

    /** News sharing a tag with the article (or else all others), never the article itself. */
    List<Article> related(Article article) {
        List<Article> sharing = new ArrayList<>(), others = new ArrayList<>();
        for (Article a : data.news) {
            if (a == article) continue;
            others.add(a);
            for (String tag : a.tags) {
                if (article.tags.contains(tag)) {
                    sharing.add(a);
                    break;
                }
            }
        }
        List<Article> list = sharing.isEmpty() ? others : sharing;
        return list.subList(0, Math.min(10, list.size()));
    }

    Article news(String id) {
        for (Article a : data.news) if (a.id.equals(id)) return a;
        return null;
    }
}
