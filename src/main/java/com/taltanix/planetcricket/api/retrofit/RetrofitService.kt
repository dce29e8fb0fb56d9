/*
 * Declares the app's HTTP API as a Retrofit interface: each method maps to one endpoint and
 * returns a Call, which the caller must execute or enqueue to get the parsed body. Relative paths
 * resolve against the base URL the Retrofit instance is built with. The player, social, video and
 * YouTube methods carry full URLs, so they go to their own hosts whatever that base is. Search
 * endpoints pair an autocomplete query with a no-argument recommendations call, and feeds pair a
 * latest call with a next-page call keyed by a timestamp cursor. The converter given to the
 * Retrofit instance turns response bodies into the model types.
 */
package com.taltanix.planetcricket.api.retrofit

import com.taltanix.planetcricket.data.model.AutoCompleteSearchResultModel
import com.taltanix.planetcricket.data.model.CountryStagesModel
import com.taltanix.planetcricket.data.model.InningOversList
import com.taltanix.planetcricket.data.model.LeagueDetailHeaderModel
import com.taltanix.planetcricket.data.model.LeagueDetailStatsModel
import com.taltanix.planetcricket.data.model.LeagueTablesStandingsModel
import com.taltanix.planetcricket.data.model.LineUpModel
import com.taltanix.planetcricket.data.model.LineUpParentModel
import com.taltanix.planetcricket.data.model.LiveMatchData
import com.taltanix.planetcricket.data.model.MatchesHeaderModel
import com.taltanix.planetcricket.data.model.MatchesInfoModel
import com.taltanix.planetcricket.data.model.MatchesModel
import com.taltanix.planetcricket.data.model.NewsModel
import com.taltanix.planetcricket.data.model.ScoreCardInnings
import com.taltanix.planetcricket.data.model.ScoreCardModel
import com.taltanix.planetcricket.data.model.StageSeasonsModel
import com.taltanix.planetcricket.data.model.TeamHeaderModel
import com.taltanix.planetcricket.data.model.raw.media.VideoRawData
import com.taltanix.planetcricket.data.model.raw.player.PlayerBattingRawData
import com.taltanix.planetcricket.data.model.raw.player.PlayerBowlingRawData
import com.taltanix.planetcricket.data.model.raw.player.PlayerHeaderRawData
import com.taltanix.planetcricket.data.model.raw.player.PlayerInfoRawData
import com.taltanix.planetcricket.data.model.raw.youtube.YoutubeVideoRawData
import com.taltanix.planetcricket.ui.adapter.recyclerview.SharedMediaSocialRecyclerAdapter

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit generates the implementation at runtime, and each method call returns a fresh Call. A
 * Call can be executed or enqueued only once, so a retry needs a clone or a new call.
 */
interface RetrofitService {
    /**
     * The ordering type is fixed in the path literal, and the odds configuration id is appended
     * after it as a second query parameter, giving
     * two?orderingTypeId=1&oddsPresentationConfigsId=<id>. The favourites themselves travel in the
     * POST body.
     */
    @POST("v1/matches/favourites/two?orderingTypeId=1")
    fun getFavouriteMatches(
        @Body body: RequestBody,
        @Query("oddsPresentationConfigsId") id: String
    ): Call<List<MatchesModel>>

    /**
     * A RequestBody is sent as-is without passing through the converter, so the caller sets both
     * its media type and its content.
     */
    @POST("v1/stages/favourites")
    fun getFavouriteStages(@Body body: RequestBody): Call<List<StageSeasonsModel>>

    /**
     * Takes the user's typed text. The no-argument getCompetitionsDefault returns the same
     * AutoCompleteSearchResultModel list type, and the player and team search calls below repeat
     * this pair.
     */
    @GET("v1/stages/search/autocomplete")
    fun getCompetitionsAutoSearch(@Query("userInput") userInput: String): Call<List<AutoCompleteSearchResultModel>>

    @GET("v1/stages/recommendations")
    fun getCompetitionsDefault(): Call<List<AutoCompleteSearchResultModel>>

    @GET("v1/live/two?orderingTypeId=1")
    fun getLiveMatches(@Query("oddsPresentationConfigsId") id: String): Call<List<MatchesModel>>

    /**
     * Both dates replace the path placeholders and are URL-encoded by Retrofit. No format check
     * happens here, so the caller must pass whatever form the server expects.
     */
    @GET("v1/matches/from/{dateFrom}/to/{dateTo}?orderingTypeId=1")
    fun getMatchesByDate(
        @Path("dateFrom") dateFrom: String,
        @Path("dateTo") dateTo: String,
        @Query("oddsPresentationConfigsId") id: String
    ): Call<List<MatchesModel>>

    @GET("v1/countries/stages/menu")
    fun getCountriesStages(): Call<List<CountryStagesModel>>

    @GET("v1/players/search/autocomplete")
    fun getPlayersAutoSearch(@Query("userInput") userInput: String): Call<List<AutoCompleteSearchResultModel>>

    @GET("v1/players/recommendations")
    fun getPlayersDefault(): Call<List<AutoCompleteSearchResultModel>>

    @GET("v1/teams/search/autocomplete")
    fun getTeamsAutoSearch(@Query("userInput") userInput: String): Call<List<AutoCompleteSearchResultModel>>

    @GET("v1/teams/recommendations")
    fun getTeamsDefault(): Call<List<AutoCompleteSearchResultModel>>

    @GET("v1/matches/header/{matchID}")
    fun getMatchDetailHeader(@Path("matchID") matchID: String): Call<MatchesModel>

    @GET("v1/matches/info/{matchID}")
    fun getMatchInfoData(
        @Path("matchID") matchID: String,
        @Query("oddsPresentationConfigsId") id: String
    ): Call<MatchesInfoModel>

    @GET("v1/matches/live/{matchID}")
    fun getMatchLiveData(@Path("matchID") matchID: String): Call<LiveMatchData>

    /**
     * A Kotlin Boolean query parameter is written into the URL as the text true or false.
     */
    @GET("v1/matches/lineups/{matchID}")
    fun getMatchLineUpsData(
        @Path("matchID") matchID: String,
        @Query("displayLineupsRoles") displayLineupsRoles: Boolean
    ): Call<LineUpParentModel>

    @GET("v1/matches/scorecard/{matchID}")
    fun getMatchScoreCardData(
        @Path("matchID") matchID: String,
        @Query("oddsPresentationConfigsId") id: String,
        @Query("shortPlayerNames") shortPlayerNames: Boolean
    ): Call<ScoreCardModel>

    /**
     * Returns the match's overs grouped as an InningOversList. Both flags go out as true/false
     * query parameters alongside the match id in the path.
     */
    @GET("v1/matches/overs/{matchID}")
    fun getMatchCommentary(
        @Path("matchID") matchID: String,
        @Query("shortPlayerNames") shortPlayerNames: Boolean,
        @Query("enablePlainComments") enablePlainComments: Boolean
    ): Call<InningOversList>

    /**
     * Typed as java.util.ArrayList, hence the import above, so the converter has to produce that
     * concrete list class rather than any List.
     */
    @GET("v1/matches/wickets/{matchID}")
    fun getMatchFallOfWicketsData(
        @Path("matchID") matchID: String
    ): Call<ArrayList<ScoreCardInnings>>

    @GET("v1/teams/header/{teamID}")
    fun getTeamHeader(@Path("teamID") teamID: String): Call<TeamHeaderModel>

    @GET("v1/teams/matches/{teamID}")
    fun getTeamDetailMatches(@Path("teamID") teamID: String): Call<List<MatchesModel>>

    /**
     * Path segments are filled in the order team, stage, season. Swapping stageID and season
     * builds a different URL without any error at this layer.
     */
    @GET("v1/teams/leaguetables/{teamID}/{stageID}/{season}")
    fun getTeamDetailStandings(
        @Path("teamID") teamID: String,
        @Path("stageID") stageID: String,
        @Path("season") season: String
    ): Call<LeagueTablesStandingsModel>

    @GET("v1/stages/header/{stageId}")
    fun getLeagueDetailHeader(@Path("stageId") stageId: String): Call<LeagueDetailHeaderModel>

    @GET("v1/stages/leaguetables/{stageId}/{season}")
    fun getLeagueDetailStandings(
        @Path("stageId") stageId: String,
        @Path("season") season: String
    ): Call<LeagueTablesStandingsModel>

    @GET("v1/stages/stats/{stageId}/{season}")
    fun getLeagueDetailStats(
        @Path("stageId") stageId: String,
        @Path("season") season: String
    ): Call<List<LeagueDetailStatsModel>>

    @GET("v1/stages/matches/{stageId}/{season}")
    fun getLeagueDetailMatches(
        @Path("stageId") stageId: String,
        @Path("season") season: String
    ): Call<List<MatchesModel>>

    /**
     * Although named for league detail, this uses the teams squad route, scoped to one stage and
     * season. All three values are required path segments.
     */
    @GET("v1/teams/squad/{teamId}/{stageId}/{season}")
    fun getLeagueDetailTeams(
        @Path("teamId") teamId: String,
        @Path("stageId") stageId: String,
        @Path("season") season: String
    ): Call<LineUpModel>

    @GET("v1/news/latest?minArticlesCount=20")
    fun getLatestNews(@Query("minArticlesCount") minArticlesCount: Int): Call<List<NewsModel>>

    /**
     * The page size is fixed at 10 in the literal, and the Long is sent as the exclusive cursor.
     * By that name, an article stamped exactly at the cursor is not expected back.
     */
    @GET("v1/news/next-page?minArticlesCount=10")
    fun getNewsHeadlines(@Query("fromDateTimeExclusive") fromDateTimeExclusive: Long): Call<List<NewsModel>>

    @GET("v1/news/related-articles/{articleId}")
    fun getNewsRelatedArticles(@Path("articleId") articleId: String): Call<List<NewsModel>>

    /**
     * A full URL in the annotation overrides the Retrofit base URL. This method and every method
     * below it therefore talk to fixed hosts regardless of how the instance was configured.
     */
    @GET("https://api-mobile.scores-app.example/v1/players/profile/{playerId}/header")
    fun getPlayerHeaderDetail(@Path("playerId") playerId: String): Call<PlayerHeaderRawData>

    @GET("https://api-mobile.scores-app.example/v1/players/profile/{playerId}/info")
    fun getPlayerInfoDetail(@Path("playerId") playerId: String): Call<PlayerInfoRawData>

    @GET("https://api-mobile.scores-app.example/v1/players/profile/{playerId}/statistics/batting")
    fun getPlayerBattingDetail(@Path("playerId") playerId: String): Call<PlayerBattingRawData>

    @GET("https://api-mobile.scores-app.example/v1/players/profile/{playerId}/statistics/bowling")
    fun getPlayerBowlingDetail(@Path("playerId") playerId: String): Call<PlayerBowlingRawData>

    @GET("https://api-mobile.scores-app.example/v1/players/profile/{playerId}/matches")
    fun getPlayerMatchesDetail(@Path("playerId") playerId: String): Call<MatchesHeaderModel>

    /**
     * The feed is parsed straight into the recycler adapter's AdapterItem type, so the converter
     * must be able to build that class from the response.
     */
    @GET("https://api-mobile.scores-app.example/v1/social/latest")
    fun getSocialLatest(): Call<List<SharedMediaSocialRecyclerAdapter.AdapterItem>>

    /**
     * Next-page counterpart of getSocialLatest. The team, stage and player social feeds below
     * repeat the same latest plus next-page pair, adding their id as a path segment.
     */
    @GET("https://api-mobile.scores-app.example/v1/social/next-page")
    fun getSocialPaged(@Query("fromDateTimeExclusive") fromDateTimeExclusive: Long): Call<List<SharedMediaSocialRecyclerAdapter.AdapterItem>>

    @GET("https://api-mobile.scores-app.example/v1/matches/social/{matchId}")
    fun getSocialMatchDetail(@Path("matchId") matchId: String): Call<List<SharedMediaSocialRecyclerAdapter.AdapterItem>>

    @GET("https://api-mobile.scores-app.example/v1/teams/social/{teamId}/latest")
    fun getSocialTeamDetailLatest(@Path("teamId") teamId: String): Call<List<SharedMediaSocialRecyclerAdapter.AdapterItem>>

    @GET("https://api-mobile.scores-app.example/v1/teams/social/{teamId}/next-page")
    fun getSocialTeamDetailPaged(
        @Path("teamId") teamId: String,
        @Query("fromDateTimeExclusive") fromDateTimeExclusive: Long
    ): Call<List<SharedMediaSocialRecyclerAdapter.AdapterItem>>

    @GET("https://api-mobile.scores-app.example/v1/stages/social/{stageId}/latest")
    fun getSocialStageDetailLatest(@Path("stageId") stageId: String): Call<List<SharedMediaSocialRecyclerAdapter.AdapterItem>>

    @GET("https://api-mobile.scores-app.example/v1/stages/social/{stageId}/next-page")
    fun getSocialStageDetailPaged(
        @Path("stageId") stageId: String,
        @Query("fromDateTimeExclusive") fromDateTimeExclusive: Long
    ): Call<List<SharedMediaSocialRecyclerAdapter.AdapterItem>>

    @GET("https://api-mobile.scores-app.example/v1/players/social/{playerId}/latest")
    fun getSocialPlayerDetailLatest(@Path("playerId") playerId: String): Call<List<SharedMediaSocialRecyclerAdapter.AdapterItem>>

    @GET("https://api-mobile.scores-app.example/v1/players/social/{playerId}/next-page")
    fun getSocialPlayerDetailPaged(
        @Path("playerId") playerId: String,
        @Query("fromDateTimeExclusive") fromDateTimeExclusive: Long
    ): Call<List<SharedMediaSocialRecyclerAdapter.AdapterItem>>

    /**
     * The video feeds mirror the social ones, with the same latest and next-page shape and
     * per-entity variants, but they parse into VideoRawData.
     */
    @GET("https://api-mobile.scores-app.example/v1/videos/latest")
    fun getVideosLatest(): Call<List<VideoRawData>>

    @GET("https://api-mobile.scores-app.example/v1/videos/next-page")
    fun getVideosPaged(@Query("fromDateTimeExclusive") fromDateTimeExclusive: Long): Call<List<VideoRawData>>

    /**
     * This is the only route in the interface under v2; every other match, team, stage and player
     * route stays on v1.
     */
    @GET("https://api-mobile.scores-app.example/v2/matches/videos/{matchId}")
    fun getVideosMatchDetail(@Path("matchId") matchId: String): Call<List<VideoRawData>>

    @GET("https://api-mobile.scores-app.example/v1/teams/videos/{teamId}/latest")
    fun getVideosTeamDetailLatest(@Path("teamId") teamId: String): Call<List<VideoRawData>>

    @GET("https://api-mobile.scores-app.example/v1/teams/videos/{teamId}/next-page")
    fun getVideosTeamDetailPaged(
        @Path("teamId") teamId: String,
        @Query("fromDateTimeExclusive") fromDateTimeExclusive: Long
    ): Call<List<VideoRawData>>

    @GET("https://api-mobile.scores-app.example/v1/stages/videos/{stageId}/latest")
    fun getVideosStageDetailLatest(@Path("stageId") stageId: String): Call<List<VideoRawData>>

    @GET("https://api-mobile.scores-app.example/v1/stages/videos/{stageId}/next-page")
    fun getVideosStageDetailPaged(
        @Path("stageId") stageId: String,
        @Query("fromDateTimeExclusive") fromDateTimeExclusive: Long
    ): Call<List<VideoRawData>>

    @GET("https://api-mobile.scores-app.example/v1/players/videos/{playerId}/latest")
    fun getVideosPlayerDetailLatest(@Path("playerId") playerId: String): Call<List<VideoRawData>>

    @GET("https://api-mobile.scores-app.example/v1/players/videos/{playerId}/next-page")
    fun getVideosPlayerDetailPaged(
        @Path("playerId") playerId: String,
        @Query("fromDateTimeExclusive") fromDateTimeExclusive: Long
    ): Call<List<VideoRawData>>

    /**
     * Calls the public YouTube Data API v3 videos endpoint. The caller supplies part, the
     * comma-separated video ids and the API key, and the response is one wrapper object rather
     * than a list.
     */
    @GET("https://www.googleapis.com/youtube/v3/videos")
    fun getMatchYoutubeVideos(
        @Query("part") part: String, @Query("maxResults") maxResults: Int,
        @Query("id") videoIds: String, @Query("key") key: String
    ): Call<YoutubeVideoRawData>

}
