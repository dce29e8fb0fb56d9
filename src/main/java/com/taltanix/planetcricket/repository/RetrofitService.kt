/*
 * Declares the HTTP endpoints the app calls through Retrofit: news, live and dated match lists,
 * favourites, search, match detail tabs, league and team pages, and match videos. Each method
 * returns an unexecuted Call, so nothing goes over the network until a caller executes or enqueues
 * it. The response is parsed into the declared model type by the converter the Retrofit instance
 * is built with. Relative paths resolve against the Retrofit base URL. @Path values fill the
 * matching braces by name, and @Query values are appended after any query text already fixed in
 * the path.
 */
package com.taltanix.planetcricket.repository

import com.taltanix.planetcricket.data.model.AutoCompleteSearchResultModel
import com.taltanix.planetcricket.data.model.CountryStagesModel
import com.taltanix.planetcricket.data.model.InningOversList
import com.taltanix.planetcricket.data.model.LeagueDetailHeaderModel
import com.taltanix.planetcricket.data.model.LeagueDetailStatsModel
import com.taltanix.planetcricket.data.model.LeagueTablesStandingsModel
import com.taltanix.planetcricket.data.model.LineUpModel
import com.taltanix.planetcricket.data.model.LineUpParentModel
import com.taltanix.planetcricket.data.model.LiveMatchData
import com.taltanix.planetcricket.data.model.MatchesInfoModel
import com.taltanix.planetcricket.data.model.MatchesModel
import com.taltanix.planetcricket.data.model.NewsModel
import com.taltanix.planetcricket.data.model.ScoreCardInnings
import com.taltanix.planetcricket.data.model.ScoreCardModel
import com.taltanix.planetcricket.data.model.StageSeasonsModel
import com.taltanix.planetcricket.data.model.TeamHeaderModel
import com.taltanix.planetcricket.data.model.VideosResponse
import com.taltanix.planetcricket.data.model.YtListResponse

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RetrofitService {

    /**
     * The fixed providerIds query is sent on every request, and minArticlesCount is appended from
     * the argument.
     */
    @GET("v1/news/latest?providerIds=9")
    fun getLatestNews(@Query("minArticlesCount") minArticles: Int): Call<List<NewsModel>>

    /**
     * Fetches a further page of news: the Long cutoff is sent as fromDateTimeExclusive, next to
     * the article count and provider fixed in the path.
     */
    @GET("v1/news/next-page?minArticlesCount=10&providerIds=9")
    fun getNewsHeadlines(@Query("fromDateTimeExclusive") fromDateTimeExclusive: Long): Call<List<NewsModel>>

    @GET("v1/news/related-articles/{articleId}?providerIds=9")
    fun getNewsRelatedArticles(@Path("articleId") articleId: String): Call<List<NewsModel>>

    /**
     * As in the other match list calls, oddsId is sent as oddsPresentationConfigsId, and the
     * ordering type is fixed in the path.
     */
    @GET("v1/live/two?orderingTypeId=1")
    fun getLiveMatches(@Query("oddsPresentationConfigsId") oddsId: String): Call<List<MatchesModel>>

    /**
     * Both dates become path segments, so their text must already be in the format the server
     * expects; Retrofit URL-encodes them before sending.
     */
    @GET("v1/matches/from/{dateFrom}/to/{dateTo}?orderingTypeId=1")
    fun getMatchesByDate(
        @Path("dateFrom") dateFrom: String,
        @Path("dateTo") dateTo: String,
        @Query("oddsPresentationConfigsId") oddsId: String
    ): Call<List<MatchesModel>>

    /**
     * This is a POST because the favourites travel in the body. A raw RequestBody bypasses the
     * converter, so the caller must build it with its own content type.
     */
    @POST("v1/matches/favourites/two?orderingTypeId=1")
    fun getFavouriteMatches(@Body params: RequestBody, @Query("oddsPresentationConfigsId") oddsId: String): Call<List<MatchesModel>>

    @GET("v1/countries/stages/menu")
    fun getCountriesStages(): Call<List<CountryStagesModel>>

    @GET("v1/stages/recommendations")
    fun getCompetitionsDefault(): Call<List<AutoCompleteSearchResultModel>>

    @GET("v1/teams/recommendations")
    fun getTeamsDefault(): Call<List<AutoCompleteSearchResultModel>>

    /**
     * searchTerm is sent as userInput on each call. The same result model serves recommendations
     * and autocomplete for both stages and teams.
     */
    @GET("v1/stages/search/autocomplete")
    fun getCompetitionsAutoSearch(@Query("userInput") searchTerm: String): Call<List<AutoCompleteSearchResultModel>>

    @GET("v1/teams/search/autocomplete")
    fun getTeamsAutoSearch(@Query("userInput") searchTerm: String): Call<List<AutoCompleteSearchResultModel>>

    @POST("v1/stages/favourites")
    fun getFavouriteStages(@Body params: RequestBody): Call<List<StageSeasonsModel>>

    @GET("v1/matches/header/{matchID}")
    fun getMatchDetailHeader(@Path("matchID") matchID: String): Call<MatchesModel>

    @GET("v1/matches/info/{matchID}")
    fun getMatchInfoData(
        @Path("matchID") matchID: String,
        @Query("oddsPresentationConfigsId") oddsId: String
    ): Call<MatchesInfoModel>

    /**
     * isShort is written into the shortPlayerNames query as the text true or false.
     */
    @GET("v1/matches/overs/{matchID}")
    fun getMatchCommentary(
        @Path("matchID") matchID: String,
        @Query("shortPlayerNames") isShort: Boolean
    ): Call<InningOversList>

    @GET("v1/matches/scorecard/{matchID}")
    fun getMatchScoreCardData(
        @Path("matchID") matchID: String,
        @Query("oddsPresentationConfigsId") oddsId: String,
        @Query("shortPlayerNames") shortPlayerNames: Boolean
    ): Call<ScoreCardModel>

    /**
     * Returns a mutable ArrayList, unlike the List results of the other endpoints.
     */
    @GET("v1/matches/wickets/{matchID}")
    fun getMatchFallOfWicketsData(
        @Path("matchID") matchID: String
    ): Call<ArrayList<ScoreCardInnings>>

    @GET("v1/matches/live/{matchID}")
    fun getMatchLiveData(@Path("matchID") matchID: String): Call<LiveMatchData>

    @GET("v1/matches/lineups/{matchID}")
    fun getMatchLineUpsData(
        @Path("matchID") matchID: String,
        @Query("displayLineupsRoles") isDisplayLineupsRoles: Boolean
    ): Call<LineUpParentModel>

    /**
     * An absolute URL overrides the base URL, so this request goes to its own host whatever base
     * URL the Retrofit instance uses.
     */
    @GET("https://api-mobile.scores.example/v1/matches/videos/{matchID}")
    fun getMatchVideos(@Path("matchID") matchID: String): Call<VideosResponse>

    /**
     * Calls the YouTube Data API videos endpoint directly. ids is a single string, so the caller
     * must join several video ids in the comma-separated form that API accepts before making the
     * call.
     */
    @GET("https://www.googleapis.com/youtube/v3/videos")
    fun getMatchYoutubeVideos(
        @Query("part") part: String,
        @Query("maxResults") maxResults: Int,
        @Query("id") ids: String,
        @Query("key") key: String
    ): Call<YtListResponse>

    @GET("v1/stages/header/{stageId}")
    fun getLeagueDetailHeader(@Path("stageId") stageId: String): Call<LeagueDetailHeaderModel>

    /**
     * stageId and season together select one edition of a competition, and the same pair drives
     * the matches and standings calls below.
     */
    @GET("v1/stages/stats/{stageId}/{season}")
    fun getLeagueDetailStats(@Path("stageId") stageId: String,@Path("season") season: String): Call<List<LeagueDetailStatsModel>>

    @GET("v1/stages/matches/{stageId}/{season}")
    fun getLeagueDetailMatches(@Path("stageId") stageId: String,@Path("season") season: String): Call<List<MatchesModel>>

    @GET("v1/stages/leaguetables/{stageId}/{season}")
    fun getLeagueDetailStandings(@Path("stageId") stageId: String,@Path("season") season: String): Call<LeagueTablesStandingsModel>

    /**
     * Arguments follow the path order: team, then stage, then season.
     */
    @GET("v1/teams/squad/{teamId}/{stageId}/{season}")
    fun getLeagueDetailTeams(@Path("teamId") teamId: String,@Path("stageId") stageId: String,@Path("season") season: String): Call<LineUpModel>

    @GET("v1/teams/header/{teamID}")
    fun getTeamHeader(
        @Path("teamID") teamID: String
    ): Call<TeamHeaderModel>

    /**
     * Reuses the league table model, scoped to one team within a stage and season.
     */
    @GET("v1/teams/leaguetables/{teamID}/{stageID}/{season}")
    fun getTeamDetailStandings(@Path("teamID") teamID: String,@Path("stageID") stageID: String,@Path("season") season: String): Call<LeagueTablesStandingsModel>

    @GET("v1/teams/matches/{teamID}")
    fun getTeamDetailMatches(@Path("teamID") teamID: String): Call<List<MatchesModel>>

    companion object
}
