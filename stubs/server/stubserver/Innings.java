package stubserver;

import java.util.ArrayList;
import java.util.List;

/**
 * One innings of the stand-in world, played out ball by ball from the compact over string in the
 * data file. Everything the app shows about an innings (scorecard, fall of wickets, partnerships,
 * commentary per over, the batsmen at the crease) is derived here, so the answers always agree.
 *
 * Over string: overs separated by spaces, one character per delivery:
 * '0'..'6' runs off the bat, 'w' wide (1), 'n' no-ball (1), 'l' leg bye (1), 'b' bye (1),
 * 'W' bowled, 'L' lbw, 'C' caught by the keeper, 'F' caught by another fielder.
 * Over i (0-based) is bowled by bowlers[i % bowlers.size()]. The innings stops at the end of the
 * string, when all batsmen but one are out, or when a chase passes its target.
 */
final class Innings {

    /** A batsman's line; also used as a snapshot at the end of an over. */
    static final class Bat {
        final World.Player p;
        final int order;
        int runs, balls, fours, sixes;
        String out; // null while not out

        Bat(World.Player p, int order) {
            this.p = p;
            this.order = order;
        }

        Bat copy() {
            Bat b = new Bat(p, order);
            b.runs = runs; b.balls = balls; b.fours = fours; b.sixes = sixes; b.out = out;
            return b;
        }
    }

    /** A bowler's figures; also used as a snapshot at the end of an over. */
    static final class Bowl {
        final World.Player p;
        final int order;
        int balls, runs, wickets, maidens, wides, noBalls;

        Bowl(World.Player p, int order) {
            this.p = p;
            this.order = order;
        }

        Bowl copy() {
            Bowl b = new Bowl(p, order);
            b.balls = balls; b.runs = runs; b.wickets = wickets; b.maidens = maidens;
            b.wides = wides; b.noBalls = noBalls;
            return b;
        }
    }

    /** One delivery. type is a ScoreType name of the app: RUN, NO_RUN, FOUR, SIX, OUT, WIDE, NO_BALL. */
    static final class Ball {
        String overBall, type, display, comment;
        boolean legal;
        int runs, teamRuns;
        Bat outBatsman; // snapshot of the dismissed batsman
    }

    static final class Over {
        int no; // 1-based
        int runs, teamRuns, teamWickets;
        final List<Ball> balls = new ArrayList<>();
        List<Bat> batsmen; // the pair at the crease after the over
        Bowl bowler;       // the bowler's figures after the over
    }

    static final class Fow {
        Bat batsman;
        World.Player bowler;
        int score, no;
        String over;
    }

    final World.Team team;     // batting side
    final World.Team fielding; // fielding side
    final int order;           // 1-based order in the match
    final List<World.Player> battingOrder;
    final List<Bat> bats = new ArrayList<>();   // batsmen who came in, in order
    final List<Bowl> bowls = new ArrayList<>(); // bowlers in order of first over
    final List<Over> overs = new ArrayList<>();
    final List<Fow> fow = new ArrayList<>();
    final List<String> partnerships = new ArrayList<>();
    int runs, wickets, legalBalls, wides, noBalls, byes, legByes;
    boolean allOut, targetReached;
    Bat striker, nonStriker;
    private Bowl lastBowler;
    private int partnershipRuns, partnershipBalls;

    Innings(World.Team team, World.Team fielding, int order, List<World.Player> battingOrder,
            List<World.Player> bowlers, World.Player keeper, List<World.Player> fielders,
            String script, Integer target) {
        this.team = team;
        this.fielding = fielding;
        this.order = order;
        this.battingOrder = battingOrder;
        striker = nextBatsman();
        nonStriker = nextBatsman();
        String[] overStrings = script == null || script.isBlank() ? new String[0] : script.trim().split("\\s+");
        for (int i = 0; i < overStrings.length && !finished(); i++) {
            Bowl bowler = bowlerFor(bowlers.get(i % bowlers.size()));
            lastBowler = bowler;
            Over over = new Over();
            over.no = i + 1;
            int legalInOver = 0;
            int conceded = 0;
            for (char c : overStrings[i].toCharArray()) {
                if (finished()) {
                    break;
                }
                Ball ball = new Ball();
                ball.legal = c != 'w' && c != 'n';
                ball.overBall = i + "." + (legalInOver + 1);
                if (ball.legal) {
                    legalInOver++;
                    legalBalls++;
                    bowler.balls++;
                }
                String bowlerName = World.surname(bowler.p);
                String batterName = World.surname(striker.p);
                String what;
                if (c >= '0' && c <= '6') {
                    int r = c - '0';
                    ball.runs = r;
                    striker.runs += r;
                    striker.balls++;
                    bowler.runs += r;
                    conceded += r;
                    if (r == 4) striker.fours++;
                    if (r == 6) striker.sixes++;
                    ball.type = r == 0 ? "NO_RUN" : r == 4 ? "FOUR" : r == 6 ? "SIX" : "RUN";
                    ball.display = String.valueOf(r);
                    what = r == 0 ? "no run" : r == 4 ? "FOUR" : r == 6 ? "SIX" : r == 1 ? "1 run" : r + " runs";
                } else if (c == 'w' || c == 'n') {
                    ball.runs = 1;
                    bowler.runs++;
                    conceded++;
                    if (c == 'w') {
                        wides++;
                        bowler.wides++;
                        ball.type = "WIDE";
                        ball.display = "Wd";
                        what = "wide";
                    } else {
                        noBalls++;
                        bowler.noBalls++;
                        striker.balls++;
                        ball.type = "NO_BALL";
                        ball.display = "Nb";
                        what = "no ball";
                    }
                } else if (c == 'l' || c == 'b') {
                    ball.runs = 1;
                    striker.balls++;
                    if (c == 'l') legByes++; else byes++;
                    ball.type = "RUN";
                    ball.display = c == 'l' ? "1lb" : "1b";
                    what = c == 'l' ? "1 leg bye" : "1 bye";
                } else if (c == 'W' || c == 'L' || c == 'C' || c == 'F') {
                    striker.balls++;
                    bowler.wickets++;
                    ball.type = "OUT";
                    ball.display = "W";
                    if (c == 'W') {
                        striker.out = "b " + bowlerName;
                        what = "OUT! Bowled";
                    } else if (c == 'L') {
                        striker.out = "lbw b " + bowlerName;
                        what = "OUT! Lbw";
                    } else {
                        World.Player catcher = c == 'C' ? keeper : fielders.get((wickets + i) % fielders.size());
                        striker.out = "c " + World.surname(catcher) + " b " + bowlerName;
                        what = "OUT! Caught by " + World.surname(catcher);
                    }
                } else {
                    throw new IllegalArgumentException("bad delivery '" + c + "' in over " + (i + 1) + " of " + team.nm);
                }
                runs += ball.runs;
                ball.teamRuns = runs;
                partnershipRuns += ball.runs;
                if (ball.legal || c == 'n') {
                    partnershipBalls++;
                }
                ball.comment = bowlerName + " to " + batterName + ", " + what;
                if ("OUT".equals(ball.type)) {
                    wicketFalls(ball, bowler.p);
                } else if (ball.runs % 2 == 1 && c != 'w' && c != 'n') {
                    swapStrike();
                }
                over.balls.add(ball);
                over.runs += ball.runs;
                if (target != null && runs >= target) {
                    targetReached = true;
                }
            }
            if (legalInOver == 6 && conceded == 0) {
                bowler.maidens++;
            }
            if (legalInOver == 6 && !finished()) {
                swapStrike();
            }
            over.teamRuns = runs;
            over.teamWickets = wickets;
            over.batsmen = new ArrayList<>();
            if (striker != null) over.batsmen.add(striker.copy());
            if (nonStriker != null) over.batsmen.add(nonStriker.copy());
            over.bowler = bowler.copy();
            overs.add(over);
        }
        if (striker != null && nonStriker != null) {
            partnerships.add(pairName(striker, nonStriker) + ": " + partnershipRuns + "* (" + partnershipBalls + ")");
        }
    }

    private boolean finished() {
        return allOut || targetReached;
    }

    private Bat nextBatsman() {
        if (bats.size() >= battingOrder.size()) {
            return null;
        }
        Bat b = new Bat(battingOrder.get(bats.size()), bats.size() + 1);
        bats.add(b);
        return b;
    }

    private Bowl bowlerFor(World.Player p) {
        for (Bowl b : bowls) {
            if (b.p == p) return b;
        }
        Bowl b = new Bowl(p, bowls.size() + 1);
        bowls.add(b);
        return b;
    }

    private void swapStrike() {
        Bat t = striker;
        striker = nonStriker;
        nonStriker = t;
    }

    private void wicketFalls(Ball ball, World.Player bowler) {
        wickets++;
        ball.outBatsman = striker.copy();
        Fow f = new Fow();
        f.batsman = striker;
        f.bowler = bowler;
        f.score = runs;
        f.no = wickets;
        f.over = oversText(legalBalls);
        fow.add(f);
        partnerships.add(pairName(striker, nonStriker) + ": " + partnershipRuns + " (" + partnershipBalls + ")");
        partnershipRuns = 0;
        partnershipBalls = 0;
        striker = nextBatsman();
        if (striker == null) {
            allOut = true; // the non-striker stays on as the batsman left not out
        }
    }

    private static String pairName(Bat a, Bat b) {
        return World.surname(a.p) + " & " + World.surname(b.p);
    }

    /** The bowler of the last over played (the one on at the moment for a live innings). */
    Bowl currentBowler() {
        return lastBowler;
    }

    String oversText() {
        return oversText(legalBalls);
    }

    /** 117 legal balls give "19.3", 120 give "20". */
    static String oversText(int legalBalls) {
        return legalBalls % 6 == 0 ? String.valueOf(legalBalls / 6) : legalBalls / 6 + "." + legalBalls % 6;
    }

    /** Runs per six legal balls, two decimals ("0.00" before the first ball). */
    String runRate() {
        return legalBalls == 0 ? "0.00" : World.twoDecimals(runs * 6.0 / legalBalls);
    }

    String displayScore() {
        return runs + "/" + wickets;
    }
}
