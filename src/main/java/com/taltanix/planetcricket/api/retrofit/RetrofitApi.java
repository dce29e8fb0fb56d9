/*
 * Wraps the app's RetrofitService so screens can fetch match, competition, team, player, news,
 * social and video data with one static call each. Every public method gets the lazily built
 * service from getService, asks it for a Call and passes that Call to enqueue. enqueue runs the
 * request in the background and turns a body, an error status or a network failure into an
 * onResponse call or a log line. The service and its client are built once and shared by all
 * calls, so the base URL and the server property are fixed by the first request.
 */
package com.taltanix.planetcricket.api.retrofit;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.mivenix.favourites.api.retrofit.RetrofitClient;
import com.mivenix.favourites.utils.LogUtils;
import com.taltanix.planetcricket.BuildConfig;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's calls to its servers. Each method sends one request and hands the parsed body to the
 * ResponseInterface on the main thread; a failed call hands null, except for the social and player
 * calls, whose callers take only a body and get no callback on a failure.
 */
public class RetrofitApi {

    /**
     * Prefix of every failure that enqueue logs.
     */
    private static final String TAG = "#RetrofitApi#";

    /**
     * Query values that no caller chooses.
     */
    private static final String ODDS_PRESENTATION_CONFIGS_ID = "1";
    /**
     * Sent as the short player names flag with the scorecard and commentary requests.
     */
    private static final boolean SHORT_PLAYER_NAMES = false;
    /**
     * Sent only with the lineups request.
     */
    private static final boolean DISPLAY_LINEUPS_ROLES = true;
    /**
     * Sent only with the commentary request.
     */
    private static final boolean ENABLE_PLAIN_COMMENTS = true;

    /**
     * Null until the first request; getService fills it.
     */
    private static RetrofitService service;

    /**
     * The body arrives as an Object of the type the RetrofitService method declares, so the
     * receiver casts it; null means the call failed.
     */
    public interface ResponseInterface {
        void onResponse(Object response);
    }

    /**
     * Synchronized so that two first requests on different threads build one service. The client
     * comes from RetrofitClient.getClientBuilder, so the server property redirect applies here as
     * well. The executor posts each callback to the main looper, which is how results reach the
     * main thread.
     */
    private static synchronized RetrofitService getService() {
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(BuildConfig.BASE_API_URL)
                    .client(RetrofitClient.getClientBuilder().build())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(RetrofitService.class);
        }
        return service;
    }

    /**
     * Used by every call whose receiver is told about failures.
     */
    private static <T> void enqueue(Call<T> call, ResponseInterface responseInterface) {
        enqueue(call, responseInterface, true);
    }

    private static <T> void enqueue(Call<T> call, ResponseInterface responseInterface, boolean reportFailure) {
        // enqueue returns at once; the request runs on OkHttp's threads, and one of the two
        // callbacks below then runs on the main thread.
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
                // Retrofit gives a null body for a non-2xx status, so an answer of 500 is treated
                // like a network failure: it is logged as "HTTP 500" and, when reported, handed on
                // as null.
                if (response.body() != null) {
                    responseInterface.onResponse(response.body());
                } else {
                    // Called directly inside the same main-thread callback, so no second request
                    // or thread is involved.
                    onFailure(call, new Exception("HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
                // Logs the path only, without host or query, followed by the error.
                LogUtils.e(TAG, call.request().url().encodedPath(), t.toString());
                // Otherwise the failure is only logged.
                if (reportFailure) {
                    responseInterface.onResponse(null);
                }
            }
        });
    }

    /**
     * The ids go in the body as a JSON array of strings.
     */
    private static RequestBody idsBody(ArrayList<String> ids) {
        // Gson writes the list as a JSON array: ids "12" and "34" become ["12","34"], and an empty
        // list becomes []. The body is a RequestBody, so Retrofit sends it as is rather than
        // passing it through the Gson converter.
        return RequestBody.create(MediaType.get("application/json; charset=utf-8"), new Gson().toJson(ids));
    }

    // matches

    public static void getScoresByDate(String dateFrom, String dateTo, ResponseInterface responseInterface) {
        // Dates are passed on unchanged; their format is not checked here.
        enqueue(getService().getMatchesByDate(dateFrom, dateTo, ODDS_PRESENTATION_CONFIGS_ID), responseInterface);
    }

    /**
     * Only the odds configuration id is sent with the live list.
     */
    public static void getInPlay(ResponseInterface responseInterface) {
        enqueue(getService().getLiveMatches(ODDS_PRESENTATION_CONFIGS_ID), responseInterface);
    }

    public static void getMyGames(ArrayList<String> matchIds, ResponseInterface responseInterface) {
        // The match ids travel in the request body instead of the URL, so a long list does not
        // lengthen the URL.
        enqueue(getService().getFavouriteMatches(idsBody(matchIds), ODDS_PRESENTATION_CONFIGS_ID), responseInterface);
    }

    public static void getMatchDetailHeader(String matchId, ResponseInterface responseInterface) {
        // Header and live data send the match id alone, without the odds id or any flag.
        enqueue(getService().getMatchDetailHeader(matchId), responseInterface);
    }

    public static void getMatchDetailLive(String matchId, ResponseInterface responseInterface) {
        enqueue(getService().getMatchLiveData(matchId), responseInterface);
    }

    public static void getMatchDetailInfo(String matchId, ResponseInterface responseInterface) {
        enqueue(getService().getMatchInfoData(matchId, ODDS_PRESENTATION_CONFIGS_ID), responseInterface);
    }

    public static void getMatchDetailLineUp(String matchId, ResponseInterface responseInterface) {
        // The only call that sends the roles flag.
        enqueue(getService().getMatchLineUpsData(matchId, DISPLAY_LINEUPS_ROLES), responseInterface);
    }

    public static void getMatchDetailScoreCard(String matchId, ResponseInterface responseInterface) {
        enqueue(getService().getMatchScoreCardData(matchId, ODDS_PRESENTATION_CONFIGS_ID, SHORT_PLAYER_NAMES), responseInterface);
    }

    public static void getMatchDetailCommentary(String matchId, ResponseInterface responseInterface) {
        // Commentary sends both flags and no odds configuration id.
        enqueue(getService().getMatchCommentary(matchId, SHORT_PLAYER_NAMES, ENABLE_PLAIN_COMMENTS), responseInterface);
    }

    // competitions, teams and players

    public static void getMenuAll(ResponseInterface responseInterface) {
        enqueue(getService().getCountriesStages(), responseInterface);
    }

    public static void getMenuPinned(ArrayList<String> stageIds, ResponseInterface responseInterface) {
        // Stage ids go in the body in the same JSON array form as the favourite matches.
        enqueue(getService().getFavouriteStages(idsBody(stageIds)), responseInterface);
    }

    public static void getCompetitionsDefault(ResponseInterface responseInterface) {
        // The default lists for competitions, teams and players send no parameters, unlike their
        // search counterparts.
        enqueue(getService().getCompetitionsDefault(), responseInterface);
    }

    public static void getCompetitionsSearch(String input, ResponseInterface responseInterface) {
        // The search text is sent as typed, without trimming or a length check.
        enqueue(getService().getCompetitionsAutoSearch(input), responseInterface);
    }

    public static void getTeamsDefault(ResponseInterface responseInterface) {
        enqueue(getService().getTeamsDefault(), responseInterface);
    }

    public static void getTeamsSearch(String input, ResponseInterface responseInterface) {
        enqueue(getService().getTeamsAutoSearch(input), responseInterface);
    }

    public static void getPlayersDefault(ResponseInterface responseInterface) {
        enqueue(getService().getPlayersDefault(), responseInterface);
    }

    public static void getPlayersSearch(String input, ResponseInterface responseInterface) {
        enqueue(getService().getPlayersAutoSearch(input), responseInterface);
    }

    public static void getLeagueDetailHeader(String stageId, ResponseInterface responseInterface) {
        enqueue(getService().getLeagueDetailHeader(stageId), responseInterface);
    }

    public static void getLeagueDetailMatches(String stageId, String season, ResponseInterface responseInterface) {
        // The stage detail tabs take the same stage id and season pair and pass them in that
        // order.
        enqueue(getService().getLeagueDetailMatches(stageId, season), responseInterface);
    }

    public static void getLeagueDetailStandings(String stageId, String season, ResponseInterface responseInterface) {
        enqueue(getService().getLeagueDetailStandings(stageId, season), responseInterface);
    }

    public static void getLeagueDetailStats(String stageId, String season, ResponseInterface responseInterface) {
        enqueue(getService().getLeagueDetailStats(stageId, season), responseInterface);
    }

    public static void getLeagueDetailTeams(String teamId, String stageId, String season, ResponseInterface responseInterface) {
        enqueue(getService().getLeagueDetailTeams(teamId, stageId, season), responseInterface);
    }

    public static void getTeamDetailHeader(String teamId, ResponseInterface responseInterface) {
        enqueue(getService().getTeamHeader(teamId), responseInterface);
    }

    public static void getTeamDetailMatches(String teamId, ResponseInterface responseInterface) {
        enqueue(getService().getTeamDetailMatches(teamId), responseInterface);
    }

    public static void getTeamDetailStandings(String teamId, String stageId, String season, ResponseInterface responseInterface) {
        // Team standings take the team, stage and season, the same three as getLeagueDetailTeams.
        enqueue(getService().getTeamDetailStandings(teamId, stageId, season), responseInterface);
    }

    public static void getPlayerHeaderDetail(String playerId, ResponseInterface responseInterface) {
        // Player detail calls pass false, so the receiver hears nothing when the request fails or
        // returns a non-2xx status.
        enqueue(getService().getPlayerHeaderDetail(playerId), responseInterface, false);
    }

    public static void getPlayerInfoDetail(String playerId, ResponseInterface responseInterface) {
        enqueue(getService().getPlayerInfoDetail(playerId), responseInterface, false);
    }

    public static void getPlayerBattingDetail(String playerId, ResponseInterface responseInterface) {
        enqueue(getService().getPlayerBattingDetail(playerId), responseInterface, false);
    }

    public static void getPlayerBowlingDetail(String playerId, ResponseInterface responseInterface) {
        enqueue(getService().getPlayerBowlingDetail(playerId), responseInterface, false);
    }

    public static void getPlayerMatchesDetail(String playerId, ResponseInterface responseInterface) {
        enqueue(getService().getPlayerMatchesDetail(playerId), responseInterface, false);
    }

    // news

    public static void getUpdatedNews(int minArticlesCount, ResponseInterface responseInterface) {
        // The count is passed straight to the service; no bounds are applied.
        enqueue(getService().getLatestNews(minArticlesCount), responseInterface);
    }

    public static void getNewsHeadlinesWithPagination(long fromDateTimeExclusive, ResponseInterface responseInterface) {
        // The long is passed unchanged, so the caller decides where the next page starts.
        enqueue(getService().getNewsHeadlines(fromDateTimeExclusive), responseInterface);
    }

    public static void getNewsRelatedArticles(String articleId, ResponseInterface responseInterface) {
        enqueue(getService().getNewsRelatedArticles(articleId), responseInterface);
    }

    // social

    public static void getSocialLatest(ResponseInterface responseInterface) {
        enqueue(getService().getSocialLatest(), responseInterface, false);
    }

    public static void getSocialPaged(long fromDateTimeExclusive, ResponseInterface responseInterface) {
        enqueue(getService().getSocialPaged(fromDateTimeExclusive), responseInterface, false);
    }

    public static void getSocialMatchDetail(String matchId, ResponseInterface responseInterface) {
        // Match social posts take only the match id and have no paged variant.
        enqueue(getService().getSocialMatchDetail(matchId), responseInterface, false);
    }

    public static void getSocialTeamLatestDetail(String teamId, ResponseInterface responseInterface) {
        enqueue(getService().getSocialTeamDetailLatest(teamId), responseInterface, false);
    }

    public static void getSocialTeamPagedDetail(String teamId, long fromDateTimeExclusive, ResponseInterface responseInterface) {
        // Paged variants add the fromDateTimeExclusive value after the id, forwarded unchanged.
        enqueue(getService().getSocialTeamDetailPaged(teamId, fromDateTimeExclusive), responseInterface, false);
    }

    public static void getSocialStageLatestDetail(String stageId, ResponseInterface responseInterface) {
        enqueue(getService().getSocialStageDetailLatest(stageId), responseInterface, false);
    }

    public static void getSocialStagePagedDetail(String stageId, long fromDateTimeExclusive, ResponseInterface responseInterface) {
        enqueue(getService().getSocialStageDetailPaged(stageId, fromDateTimeExclusive), responseInterface, false);
    }

    public static void getSocialPlayerLatestDetail(String playerId, ResponseInterface responseInterface) {
        enqueue(getService().getSocialPlayerDetailLatest(playerId), responseInterface, false);
    }

    public static void getSocialPlayerPagedDetail(String playerId, long fromDateTimeExclusive, ResponseInterface responseInterface) {
        enqueue(getService().getSocialPlayerDetailPaged(playerId, fromDateTimeExclusive), responseInterface, false);
    }

    // videos

    public static void getVideosLatest(ResponseInterface responseInterface) {
        // The videos methods mirror the social ones parameter for parameter but use the
        // two-argument enqueue.
        enqueue(getService().getVideosLatest(), responseInterface);
    }

    public static void getVideosPaged(long fromDateTimeExclusive, ResponseInterface responseInterface) {
        enqueue(getService().getVideosPaged(fromDateTimeExclusive), responseInterface);
    }

    public static void getVideosMatchDetail(String matchId, ResponseInterface responseInterface) {
        enqueue(getService().getVideosMatchDetail(matchId), responseInterface);
    }

    public static void getVideosTeamLatestDetail(String teamId, ResponseInterface responseInterface) {
        enqueue(getService().getVideosTeamDetailLatest(teamId), responseInterface);
    }

    public static void getVideosTeamPagedDetail(String teamId, long fromDateTimeExclusive, ResponseInterface responseInterface) {
        enqueue(getService().getVideosTeamDetailPaged(teamId, fromDateTimeExclusive), responseInterface);
    }

    public static void getVideosStageLatestDetail(String stageId, ResponseInterface responseInterface) {
        enqueue(getService().getVideosStageDetailLatest(stageId), responseInterface);
    }

    public static void getVideosStagePagedDetail(String stageId, long fromDateTimeExclusive, ResponseInterface responseInterface) {
        enqueue(getService().getVideosStageDetailPaged(stageId, fromDateTimeExclusive), responseInterface);
    }

    public static void getVideosPlayerLatestDetail(String playerId, ResponseInterface responseInterface) {
        enqueue(getService().getVideosPlayerDetailLatest(playerId), responseInterface);
    }

    public static void getVideosPlayerPagedDetail(String playerId, long fromDateTimeExclusive, ResponseInterface responseInterface) {
        enqueue(getService().getVideosPlayerDetailPaged(playerId, fromDateTimeExclusive), responseInterface);
    }

    /**
     * One request for all the given comma-separated ids, so maxResults is their count.
     */
    public static void getMatchDetailYoutubeVideos(String part, String ids, String key, ResponseInterface responseInterface) {
        // The count comes from split: "a,b,c" gives 3, "a,b," gives 2 because trailing empty parts
        // are dropped, and an empty string gives 1. A null ids throws before any request is made.
        enqueue(getService().getMatchYoutubeVideos(part, ids.split(",").length, ids, key), responseInterface);
    }
}
