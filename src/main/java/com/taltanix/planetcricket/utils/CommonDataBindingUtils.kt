/*
 * Binding adapters that turn cricket match, commentary, news and team models into text, colours,
 * backgrounds and images on views, and that wire RecyclerViews to MatchesChildAdapter or
 * MatchesHeaderAdapter. Layout XML reaches each function through the attribute names in its
 * BindingAdapter annotation. A few functions have extension twins, renamed with JvmName, so Kotlin
 * code can call the same logic on a view directly. For lists, checkLayoutType maps a layout type
 * string to a row layout and hands it to configureAdapter, which sets a fresh vertical layout
 * manager, an optional divider, the adapter and the shared recycled view pool, in that order.
 * Images go through ImageUtils or Glide, and most colours come from theme attributes through
 * getColorResCompat, so they follow the active theme.
 */
package com.taltanix.planetcricket.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.marlonlom.utilities.timeago.TimeAgo
import com.github.marlonlom.utilities.timeago.TimeAgoMessages
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.api.retrofit.RetrofitUrl
import com.taltanix.planetcricket.data.constant.MatchStatus
import com.taltanix.planetcricket.data.constant.ScoreType
import com.taltanix.planetcricket.data.constant.TEAM_ID
import com.taltanix.planetcricket.data.model.Batsmen
import com.taltanix.planetcricket.data.model.Bowler
import com.taltanix.planetcricket.data.model.LeagueDetailHeaderModel
import com.taltanix.planetcricket.data.model.MatchesHeaderModel
import com.taltanix.planetcricket.data.model.MatchesModel
import com.taltanix.planetcricket.data.model.NewsModel
import com.taltanix.planetcricket.data.model.OverComments
import com.taltanix.planetcricket.data.model.OversOverviews
import com.taltanix.planetcricket.data.model.TeamHeaderModel
import com.taltanix.planetcricket.data.model.Umpires
import com.taltanix.planetcricket.interfaces.OnItemSelectedListener
import com.taltanix.planetcricket.root.data.model.ScoresModel
import com.taltanix.planetcricket.ui.adapter.MatchesChildAdapter
import com.taltanix.planetcricket.ui.adapter.MatchesHeaderAdapter
import com.taltanix.planetcricket.wrapper.AppWrapper
import com.mivenix.favourites.ui.utils.ViewUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

/**
 * Log tag; only newsImg writes with it.
 */
private const val TAG = "CommonDataBindingUtils"

/**
 * Both branches set a resource, so a recycled row never keeps the icon from its previous binding:
 * the bat for an active team, the ball otherwise.
 */
@BindingAdapter("set_active_team")
fun setActiveTeam(imageView: ImageView, isActive: Boolean) {
    if (isActive) {
        imageView.setImageResource(R.drawable.ic_bat)
    } else {
        imageView.setImageResource(R.drawable.ic_ball)
    }
}

// Umpire names joined into one line
@BindingAdapter("get_umpires")
fun getUmpires(textView: TextView, umpires: ArrayList<Umpires>?) {
    // A null or empty list writes an empty string, which clears text left by a previous binding;
    // otherwise names use the default ", " separator, so two umpires named A and B show "A, B".
    textView.text = if (!umpires.isNullOrEmpty()) {
        umpires.joinToString(transform = { it.nm })
    } else ""
}

/**
 * The winner gets the yellow theme colour and every other team gets textWhiteOff, so the two sides
 * of a result read differently.
 */
@BindingAdapter("set_winning_team")
fun setWinningTeam(textView: TextView, winner: Boolean) {
    if (winner) {
        textView.setTextColor(getColorResCompat(textView.context, R.attr.yellow))
    } else {
        textView.setTextColor(getColorResCompat(textView.context, R.attr.textWhiteOff))
    }
}

/**
 * Yellow only when the status string equals the FULL_TIME enum name exactly, case included; every
 * other status, live ones too, uses mainTextGray.
 */
@BindingAdapter("set_comment_color")
fun setCommentColor(textView: TextView, model: MatchesModel) {
    if (MatchStatus.FULL_TIME.name == model.status) {
        textView.setTextColor(getColorResCompat(textView.context, R.attr.yellow))
    } else {
        textView.setTextColor(getColorResCompat(textView.context, R.attr.mainTextGray))
    }
}

/**
 * The odds id goes to ImageUtils.showOddsIcon unchanged, null included, so that helper decides
 * what a missing id shows.
 */
@BindingAdapter("loads_odds_image")
fun loadOddsImage(imageView: ImageView, oddsId: String?) {
    ImageUtils.showOddsIcon(imageView, oddsId)

}

/**
 * A null url makes no call at all, so the view keeps whatever image it showed before.
 */
@BindingAdapter("img_news")
fun newsImg(imageView: ImageView, url: String?) {
    url?.let {
        Log.d(TAG, "newsImg: $it")
        ImageUtils.showMediaImage(imageView, url)
    }

}

/**
 * As with news images, a null url leaves the current image in place.
 */
@BindingAdapter("load_video_image")
fun loadVideoImage(imageView: ImageView, url: String?) {
    url?.let {
        ImageUtils.showImage(imageView, url)
    }
}

// Formats an ISO 8601 duration such as PT1H2M3S as a clock string
@BindingAdapter("load_video_duration")
fun parseYoutubeDuration(textView: TextView, duration: String?) {
    // The clock string is built left to right: hours only when present, then minutes and seconds,
    // which fall back to "00" when missing; a null duration leaves the text unchanged.
    var formattedTime = ""
    duration?.let {
        val containsHour = duration.contains("H")
        val containsMinutes = duration.contains("M")
        val containsSeconds = duration.contains("S")

        if (containsHour) {
            // Hours sit between the T marker and H, so "PT1H2M3S" gives "1", padded below to
            // "01:".
            val hours = duration.substring(duration.indexOf("T") + 1, duration.indexOf("H"))
            // Only single-digit parts get a leading zero; longer values stay as they are, so 12
            // hours stays "12".
            formattedTime = "$formattedTime${if (hours.length == 1) "0$hours" else hours}:"
        }
        if (containsMinutes) {
            // Minutes start after H when an hour part exists, otherwise after T, so "PT4M5S"
            // yields "4" and then "04:".
            val minutes = if (containsHour) {
                duration.substring(duration.indexOf("H") + 1, duration.indexOf("M"))
            } else
                duration.substring(duration.indexOf("T") + 1, duration.indexOf("M"))
            formattedTime = "$formattedTime${if (minutes.length == 1) "0$minutes" else minutes}:"
        } else {
            formattedTime = "${formattedTime}00:"
        }
        if (containsSeconds) {
            // Seconds start after the nearest unit before them (M, then H, then T), so "PT1H2M3S"
            // ends as "01:02:03" and "PT45S" as "00:45".
            val seconds = if (containsHour) {
                if (containsMinutes)
                    duration.substring(duration.indexOf("M") + 1, duration.indexOf("S"))
                else
                    duration.substring(duration.indexOf("H") + 1, duration.indexOf("S"))
            } else {
                if (containsMinutes)
                    duration.substring(duration.indexOf("M") + 1, duration.indexOf("S"))
                else
                    duration.substring(duration.indexOf("T") + 1, duration.indexOf("S"))
            }
            formattedTime = "$formattedTime${if (seconds.length == 1) "0$seconds" else seconds}"
        } else {
            formattedTime = "${formattedTime}00"
        }
        textView.text = formattedTime
    }
}

/**
 * The bowler image comes from the team that is not batting when exactly one team is active; when
 * both or neither are active it falls back to team 0. teams needs at least two entries.
 */
@BindingAdapter("load_bowler_image")
fun loadBowlerImage(imageView: ImageView, model: MatchesModel?) {
    model?.let {
        if (it.teams[0].isActive && !it.teams[1].isActive) {
            ImageUtils.showImage(
                imageView,
                RetrofitUrl.getBowlerImage(it.teams[1].id, it.mType)
            )
        } else if (!it.teams[0].isActive && it.teams[1].isActive) {
            ImageUtils.showImage(
                imageView,
                RetrofitUrl.getBowlerImage(it.teams[0].id, it.mType)
            )
        } else {
            ImageUtils.showImage(
                imageView,
                RetrofitUrl.getBowlerImage(it.teams[0].id, it.mType)
            )
        }
    }
}

/**
 * Mirrors loadBowlerImage: the active team supplies the batsman image, and when the flags tie it
 * falls back to team 1, so the two adapters pick opposite teams.
 */
@BindingAdapter("load_batsman_image")
fun loadBatsmenImage(imageView: ImageView, model: MatchesModel?) {
    model?.let {
        if (it.teams[0].isActive && !it.teams[1].isActive) {
            ImageUtils.showImage(
                imageView,
                RetrofitUrl.getBatsmanImage(it.teams[0].id, it.mType)
            )
        } else if (!it.teams[0].isActive && it.teams[1].isActive) {
            ImageUtils.showImage(
                imageView,
                RetrofitUrl.getBatsmanImage(it.teams[1].id, it.mType)
            )
        } else {
            ImageUtils.showImage(
                imageView,
                RetrofitUrl.getBatsmanImage(it.teams[1].id, it.mType)
            )
        }
    }

}


/**
 * Entries are separated by a blank line, so each one reads as its own paragraph.
 */
@BindingAdapter("string_list_text")
fun showStringListInTextView(textView: TextView, bodyText: ArrayList<String>) {
    textView.text = bodyText.joinToString("\n\n")
}

/**
 * Shows the name of the stage season whose stage id equals currentStageSeasonId; first throws
 * NoSuchElementException when no season matches, and a null header leaves the text unchanged.
 */
@BindingAdapter("team_header")
fun getCurrentSeasonName(textView: TextView, teamHeader: TeamHeaderModel?) {
    teamHeader?.let {
        it.stageSeasons.first { headerModel ->
            headerModel.stage.id == it.currentStageSeasonId
        }.let {
            textView.text = it.nameWithSeason
        }
    }
}

/**
 * A null bowler or an empty name shows "-"; otherwise overs 4, score 28 and wickets 2 show "Ov: 4
 * - R: 28 W: 2".
 */
@BindingAdapter("bowler_data_match_detail")
fun bowlerDataMatchDetail(textView: TextView, bowler: Bowler?) {

    if (bowler == null) {
        textView.text = "-"
    } else if (bowler.nm == "") {
        textView.text = "-"
    } else {
        textView.text = "Ov: ${bowler.overs} - R: ${bowler.score} W: ${bowler.wickets}"
    }
}

/**
 * Both this extension and the top-level simpleRecyclerAdapter compile to static methods that take
 * a RecyclerView first, so the JvmName keeps their JVM signatures apart.
 */
@JvmName("simpleRecyclerAdapterOf") fun <T> RecyclerView.simpleRecyclerAdapter(items: ArrayList<T>, layoutId: Int, type: String, onItemSelectedListener: OnItemSelectedListener? = null) =
    simpleRecyclerAdapter(this, items, layoutId, type, onItemSelectedListener)

/**
 * The selected state puts mainText on mainCard, and the unselected state uses mainText as the
 * background behind headerBackground-coloured text, so the two states swap roles.
 */
@BindingAdapter("set_selected_text")
fun setSelectedText(textView: TextView, isSelected: Boolean) {
    if (isSelected) {
        textView.setTextColor(getColorResCompat(textView.context, R.attr.mainText))
        textView.setBackgroundColor(getColorResCompat(textView.context, R.attr.mainCard))
    } else {
        textView.setTextColor(getColorResCompat(textView.context, R.attr.headerBackground))
        textView.setBackgroundColor(getColorResCompat(textView.context, R.attr.mainText))
    }
}

/**
 * Marks each match whose mId is in the stored favourite list, changing the models in place and
 * returning the same header. Flags are only set to true here, never reset, and an empty list skips
 * the loop.
 */
fun setFavouriteMatches(
    context: Context?,
    item: MatchesHeaderModel
): MatchesHeaderModel {
    val list = getMatchFavouriteList()
    if (list.isNotEmpty()) {
        item.matches.forEach {
            if (list.contains(it.mId))
                it.isFavourite = true
        }
    }
    return item
}

/**
 * Always sets the favourite drawable, then passes the context's selected colour, the
 * favorites_unselected colour and the flag to setTintForView; setFavouriteStageIcon differs only
 * in using pin_unselected.
 */
@BindingAdapter("is_checked")
fun setChecked(view: ImageView, isFavourite: Boolean) {
    view.setImageResource(R.drawable.ic_favourite)
    setTintForView(
        view = view,
        tintColor = view.context.getSelectedColor(),
        disabledTintColor = R.color.favorites_unselected,
        context = AppWrapper.context,
        selected = isFavourite
    )
}

/**
 * Same steps as setChecked, but with pin_unselected as the colour for the off state.
 */
@BindingAdapter("set_favourite_stage_icon")
fun setFavouriteStageIcon(view: ImageView, isFavourite: Boolean) {
    view.setImageResource(R.drawable.ic_favourite)
    setTintForView(
        view,
        tintColor = view.context.getSelectedColor(),
        disabledTintColor = R.color.pin_unselected,
        context = AppWrapper.context,
        selected = isFavourite
    )
}

/**
 * Extension twin so Kotlin code can set the stage icon without going through a layout.
 */
@JvmName("setFavouriteStageIconOf") fun ImageView.setFavouriteStageIcon(isFavourite: Boolean) = setFavouriteStageIcon(this, isFavourite)

/**
 * Complements setCommentaryImage, which hides its label for NO_RUN, so each ball shows either this
 * dot or a coloured circle, never both.
 */
@BindingAdapter("set_commentary_dot")
fun setCommentaryDot(textView: TextView, model: ScoresModel) {
    if (model.scoreType == ScoreType.NO_RUN.value)
        ViewUtils.visible(textView)
    else
        ViewUtils.gone(textView)
}

@BindingAdapter("set_commentary_image")
fun setCommentaryImage(textView: TextView, model: ScoresModel) {
    // Text and visibility are set before the switch so a view hidden for an earlier no-run ball
    // shows again when rebound to another ball.
    textView.text = model.displayValue
    ViewUtils.visible(textView)
    // OUT gets a red circle, FOUR green, SIX purple and any other type grey, while NO_RUN hides
    // the label and leaves its background unchanged.
    when (model.scoreType) {

        ScoreType.NO_RUN.value -> {
            ViewUtils.gone(textView)
        }
        ScoreType.OUT.value -> {
            textView.background =
                ContextCompat.getDrawable(
                    textView.context, R.drawable.ic_circle_red
                )
        }
        ScoreType.FOUR.value -> {
            textView.background =
                ContextCompat.getDrawable(
                    textView.context,
                    R.drawable.ic_circle_green
                )
        }
        ScoreType.SIX.value -> {
            textView.background =
                ContextCompat.getDrawable(
                    textView.context,
                    R.drawable.ic_circle_purple
                )
        }
        else -> {
            textView.background =
                ContextCompat.getDrawable(
                    textView.context,
                    R.drawable.ic_circle_grey
                )
        }
    }
}

/**
 * With no ICC group name the line reads "country | stage | match type", taking the country from
 * the first match, so matches must not be empty; otherwise it reads "group  |  match type".
 */
@BindingAdapter("league_name_with_matches_type")
fun leagueNameWithMatchesType(textView: TextView, header: MatchesHeaderModel) {
    if (header.iccMatchGroupName == "")
        textView.text =
            "${header.matches[0].country.name} | ${
            header.stageName
            } | ${header.matchType}"
    else
        textView.text =
            "${header.iccMatchGroupName}  |  ${header.matchType}"
}

/**
 * The input has no zone, so it is parsed as GMT and compared with the current time at second
 * resolution, giving text such as "5 minutes ago"; a parse failure prints the stack trace and
 * leaves the text unchanged.
 */
@BindingAdapter("relative_time")
fun relativeTimeString(textView: TextView, dateTime: String?) {
    dateTime?.let {
        val simpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT")
        try {
            val past = simpleDateFormat.parse(it)!!
            val timeStamp = android.text.format.DateUtils.getRelativeTimeSpanString(
                past.time,
                System.currentTimeMillis(),
                android.text.format.DateUtils.SECOND_IN_MILLIS
            )
            textView.text = timeStamp.toString()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

}

/**
 * The value is cut to whole milliseconds and written with English TimeAgo messages; 0.0 counts as
 * no time and leaves the text unchanged.
 */
@BindingAdapter("relative_time_1")
fun relativeTimeString1(textView: TextView, time: Double) {
    if (time != 0.0) {

        val locale = Locale.forLanguageTag("en")
        val messages = TimeAgoMessages.Builder().withLocale(locale).build()
        textView.text = TimeAgo.using(time.toLong(), messages)
    }
}


/**
 * Keeps only the part after the last "|" and then after the last "-", with no trimming, so "News |
 * Sport" becomes " Sport" and the line reads " Sport | <time>"; a null author name shows the time
 * alone.
 */
@BindingAdapter(value = ["set_news_time_and_source"])
fun setNewsTimeAndSource(textView: TextView?, model: NewsModel?) {
    if (textView == null || model == null)
        return
    val newsTime = DateUtils.getNewsDate(model.createdDateTs)
    var newsSource = model.author?.name

    if (newsSource != null) {
        if (newsSource.contains("|")) {
            val newSourceText = newsSource.split("|")
            newsSource = newSourceText.last()
        }
        if (newsSource.contains("-")) {
            val newSourceText = newsSource.split("-")
            newsSource = newSourceText.last()
        }
        textView.text = "$newsSource | $newsTime"
    } else {
        textView.text = "$newsTime"
    }

}

/**
 * Parses time with the input pattern and writes it back with the output pattern, so "14:30" with
 * "HH:mm" and "hh:mm a" shows "02:30 PM"; any exception shows the raw time instead.
 */
@BindingAdapter(
    value = ["time", "input_format", "output_format"],
    requireAll = false
)
fun changeTimeFormat(
    textView: TextView,
    time: String,
    input: String,
    output: String
) {
    try {
        val outFormat = SimpleDateFormat(output, Locale.ENGLISH)
        val inputFormat = SimpleDateFormat(input, Locale.ENGLISH)
        val parsedDate: Date = inputFormat.parse(time)!!
        textView.text = outFormat.format(parsedDate)

    } catch (exception: Exception) {
        textView.text = time
    }

}

/**
 * Turns an epoch-millisecond value into text with the outputFormat pattern, using a formatter
 * built on each call that carries the device's default zone.
 */
@BindingAdapter(
    value = ["milli_seconds", "output_format"],
    requireAll = false
)
fun changeMilliSecondToDateTime(
    textView: TextView,
    milliSeconds: Long,
    outputFormat: String
) {

    val formatter = DateTimeFormatter.ofPattern(outputFormat)
        .withZone(ZoneId.systemDefault())
    textView.text =
        Instant.ofEpochMilli(milliSeconds).atZone(ZoneId.of("UTC")).format(formatter)
}

@BindingAdapter(
    value = ["commentary_header_score"],
    requireAll = false
)
/**
 * Wickets are counted from the OUT entries in scores, not read from a field, so runs 7 with two
 * OUT balls shows "7 Runs, 2 Wickets".
 */
fun setCommentaryHeaderScore(
    textView: TextView,
    oversOverviews: OversOverviews
) {
    textView.text = "${oversOverviews.runs} " +
            "Runs, ${oversOverviews.scores.count {
                it.scoreType == ScoreType.OUT.value
            }} Wickets"
}

@BindingAdapter(
    value = ["start_date", "output_format"],
    requireAll = false
)
/**
 * startDate holds epoch milliseconds as text; it goes through changeMilliToDate, and that result's
 * string form is reformatted from yyyy-MM-dd to output. A null value throws through !!, and
 * non-numeric text makes toLong throw.
 */
fun changeFormatWithStartDate(
    textView: TextView,
    startDate: String?,
    output: String
) {

    val date = changeMilliToDate(startDate!!.toLong()).toString()
    textView.text = changeDateFormat(date, "yyyy-MM-dd", output)
}

@BindingAdapter(
    value = ["change_text_color", "type"],
    requireAll = true
)
/**
 * For "matches" the status is compared with the FULL_TIME name and the off colour is the fixed
 * text_gray resource; for any other type only the string "1" turns yellow and the rest use the
 * mainText theme colour.
 */
fun changeMatchStatueTextColor(
    textView: TextView, status: String, type: String
) {
    if (type == "matches") {
        if (MatchStatus.FULL_TIME.name == status) {
            textView.setTextColor(getColorResCompat(textView.context, R.attr.yellow))
        } else {
            textView.setTextColor(
                ContextCompat.getColor(
                    textView.context,
                    R.color.text_gray
                )
            )
        }
    } else {
        if (status == "1") {
            textView.setTextColor(getColorResCompat(textView.context, R.attr.yellow))
        } else {
            textView.setTextColor(getColorResCompat(textView.context, R.attr.mainText))
        }
    }
}

/**
 * Shortens a name to initials before the surname, keeping a trailing part that contains "(" and a
 * starred word before it in full: "Alpha Beta Gamma" becomes "A. B. Gamma" and "Alpha Beta (c)"
 * becomes "A. Beta (c)". Null or empty names leave the text unchanged.
 */
@BindingAdapter("shorten_player_name")
fun shortenPlayerName(textView: TextView, name: String?) {
    name?.let {
        val length = it.length
        if (length > 0) {
            val arr = it.split(" ")
            // Counts how many words at the end stay in full: 2 when the last word holds "(",
            // otherwise 1.
            val designation = if (arr.size >= 2 && arr[arr.size - 1].contains("(")) {
                2
            } else {
                1
            }
            // The word just before that kept tail also stays in full when it contains "*", so
            // "Alpha Beta* (c)" keeps all three words and shows "Alpha Beta* (c)".
            val designationMain = if (arr.size >= 2 && arr[arr.size - designation].contains("*")) {
                designation + 1
            } else {
                designation
            }
            var finalTxt = ""
            // Words before the kept tail shrink to their first character plus ". ".
            for (i in 0 until arr.size - designationMain) {
                finalTxt = "${finalTxt}${arr[i].first()}. "
            }
            // Every kept word before the last is written in full ahead of it.
            for (i in maxOf(0, arr.size - designationMain) until arr.size - 1) {
                finalTxt = "${finalTxt}${arr[i]} "
            }
            // The last word is always written in full with no trailing space.
            finalTxt = "${finalTxt}${arr[arr.size - 1]}"
            textView.text = finalTxt
        }
    }
}

/**
 * Extension twin of shortenPlayerName for direct calls from Kotlin.
 */
@JvmName("shortenPlayerNameOf") fun TextView.shortenPlayerName(name: String?) = shortenPlayerName(this, name)

/**
 * Shows the shortened name followed by score and balls, so 45 off 30 reads "<name> 45(30)"; a null
 * batsman leaves the text unchanged.
 */
@BindingAdapter("shorten_player_name_main")
fun shortenPlayerNameMain(textView: TextView, batsmen: Batsmen?) {
    batsmen?.let {
        textView.text =
            "${batsmen.name.shortenPlayerNameExtension()} ${batsmen.score}(${batsmen.balls})"
    }
}

/**
 * Maps the status to a pill background and label: abandoned, postponed and delayed are orange; not
 * started and lunch are light black; innings and session are red and are the only ones using
 * displayStatusShort; innings break, stumps and tea are green; full time and any other status are
 * light black. A null match clears only the text.
 */
@BindingAdapter("match_status")
fun setMatchStatus(textView: TextView, match: MatchesModel?) {
    if (match == null) {
        textView.text = ""
        return
    }
    val status = match.status
    if (status == MatchStatus.ABANDONED.name ||
        status == MatchStatus.POSTPONED.name ||
        status == MatchStatus.DELAYED.name
    ) {
        textView.background =
            ContextCompat.getDrawable(
                textView.context,
                R.drawable.bg_orange_5
            )
        textView.text = match.displayStatus
    } else if (status == MatchStatus.NOT_STARTED.name ||
        status == MatchStatus.LUNCH.name
    ) {
        textView.background =
            ContextCompat.getDrawable(
                textView.context,
                R.drawable.bg_light_black_5
            )
        textView.text = match.displayStatus
    } else if (status == MatchStatus.INNINGS.name ||
        status == MatchStatus.SESSION.name
    ) {
        textView.background =
            ContextCompat.getDrawable(textView.context, R.drawable.bg_red_5)
        textView.text = match.displayStatusShort
    } else if (status == MatchStatus.INNINGS_BREAK.name ||
        status == MatchStatus.STUMPS.name ||
        status == MatchStatus.TEA_BREAK.name
    ) {
        textView.background =
            ContextCompat.getDrawable(
                textView.context,
                R.drawable.bg_green_5
            )
        textView.text = match.displayStatus
    } else if (status == MatchStatus.FULL_TIME.name) {
        textView.background =
            ContextCompat.getDrawable(
                textView.context,
                R.drawable.bg_light_black_5
            )
        textView.text = match.displayStatus
    } else {
        textView.background =
            ContextCompat.getDrawable(
                textView.context,
                R.drawable.bg_light_black_5
            )
        textView.text = match.displayStatus
    }
}

@BindingAdapter(
    value = ["match_score", "position"], requireAll = false
)
/**
 * pos indexes teams. The display score gets the first score's over added in brackets unless it
 * already contains it, so "150/3" with over "20.0" becomes "150/3(20.0)".
 */
fun matchScore(textView: TextView, match: MatchesModel, pos: Int) {
    if (!match.teams[pos].scores.isEmpty()) {
        if (!match.teams[pos].scores[0].isPlaceholder) {
            if (match.teams[pos].displayScores.isNotEmpty()) {
                if (!match.teams[pos].displayScores.contains(match.teams[pos].scores[0].over)) {
                    textView.text =
                        "${match.teams[pos].displayScores}(${match.teams[pos].scores[0].over})"
                } else {
                    textView.text = match.teams[pos].displayScores
                }
            } else {
                textView.text = "" // for no scores
            }
        } else {
            textView.text = "" // if place holder then not showing any score
        }
    } else {
        textView.text = "" // if scores are empty not showing any score
    }
}


/**
 * "t_score" (any case) shows the team's display score only at full time and hides the view
 * otherwise; "team_name" changes nothing; any other type writes the team name. Only the t_score
 * path changes visibility.
 */
@BindingAdapter(value = ["team_score", "pos", "view_type"], requireAll = false)
fun teamScore(
    textView: TextView,
    match: MatchesModel,
    pos: Int,
    viewType: String
) {
    if (viewType.equals("t_score", ignoreCase = true)) {
        if (match.status == MatchStatus.FULL_TIME.name) {
            ViewUtils.visible(textView)
            textView.text = match.teams[pos].displayScores
        } else ViewUtils.gone(textView)
    } else if (viewType.equals("team_name", ignoreCase = true)) {

    } else {
        textView.text = match.teams[pos].nm
    }

}

/**
 * Outside full time the badge is hidden. At full time it is made visible even when no team matches
 * TEAM_ID, and then it keeps the text and background from its previous binding.
 */
@BindingAdapter(value = ["win_status"], requireAll = true)
fun winStatus(
    textView: TextView,
    match: MatchesModel
) {
    if (match.status == MatchStatus.FULL_TIME.name) {
        ViewUtils.visible(textView)
        match.teams.forEach {
            // Only the team whose id equals TEAM_ID sets the badge. It shows "W" if that team won,
            // "L" if another team won and "D" if no team won.
            if (TEAM_ID == it.id) {
                if (it.isWinner) {
                    textView.background =
                        ContextCompat.getDrawable(
                            textView.context,
                            R.drawable.circle_background_win
                        )
                    textView.text = "W"
                } else if (match.teams.any { team -> team.isWinner }) {
                    textView.background =
                        ContextCompat.getDrawable(
                            textView.context,
                            R.drawable.circle_background_loss
                        )
                    textView.text = "L"
                } else {
                    textView.background =
                        ContextCompat.getDrawable(
                            textView.context,
                            R.drawable.circle_background_draw
                        )
                    textView.text = "D"
                }
            }
        }

    } else ViewUtils.gone(textView)
}

/**
 * Splits on single spaces and always joins the second and third words: two words become "AB",
 * three become "A BC", four "A BC D" and five "A BC D E". One word or six or more stay unchanged,
 * and an empty name leaves the text as it was.
 */
@BindingAdapter("shorten_name")
fun shortenName(textView: TextView, name: String) {
    if (name.isNotEmpty()) {
        val list = name.split(" ")
        when (list.size) {
            2 -> {
                textView.text = """${list[0] + list[1]}""".trimIndent()
            }
            3 -> {
                textView.text = "${list[0]} ${list[1]}${list[2]}"
            }
            4 -> {
                textView.text = "${list[0]} ${list[1]}${list[2]} ${list[3]}"
            }
            5 -> {
                textView.text =
                    "${list[0]} ${list[1]}${list[2]} ${list[3]} ${list[4]}"
            }
            else -> {
                textView.text = name
            }
        }

    }
}

/**
 * Falls back to the first stage season, then looks for the one whose stage id equals stageID. When
 * none matches, the exception from first is swallowed and the fallback stays; an empty
 * stageSeasons list throws outside both try blocks.
 */
@BindingAdapter(value = ["league_header", "stageID"])
fun getCurrentSeasonYear(
    textView: TextView,
    leagueHeader: LeagueDetailHeaderModel?,
    stageID: String?
) {
    leagueHeader?.let { mModel ->
        var mStageSeason = mModel.stageSeasons[0]
        try {
            mModel.stageSeasons.first { headerModel ->
                headerModel.stage.id == stageID
            }.let {
                mStageSeason = it
            }

        } catch (e: Exception) {

        }
        // An exception while writing the season is sent to Crashlytics instead of crashing the
        // binding.
        try {
            mStageSeason.let { textView.text = it.season }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }
}

/**
 * OUT balls get the loss circle, SIX the wicket circle and every other type grey;
 * setLatestBallsBackground applies the same mapping and has to be kept in step with it.
 */
@BindingAdapter("ball_background")
fun setBallsBackground(view: View, scoresModel: ScoresModel) {
    when (scoresModel.scoreType) {
        ScoreType.OUT.value -> {
            view.background =
                ContextCompat.getDrawable(
                    view.context,
                    R.drawable.circle_background_loss
                )
        }
        ScoreType.SIX.value -> {
            view.background =
                ContextCompat.getDrawable(view.context, R.drawable.circle_wicket_bg)
        }
        else -> {
            view.background =
                ContextCompat.getDrawable(view.context, R.drawable.circle_gray)
        }
    }
}

/**
 * Same mapping as setBallsBackground, read from the score inside an OverComments entry.
 */
@BindingAdapter("latest_ball_background")
fun setLatestBallsBackground(view: View, overComments: OverComments) {
    when (overComments.score.scoreType) {
        ScoreType.OUT.value -> {
            view.background =
                ContextCompat.getDrawable(
                    view.context,
                    R.drawable.circle_background_loss
                )
        }
        ScoreType.SIX.value -> {
            view.background =
                ContextCompat.getDrawable(view.context, R.drawable.circle_wicket_bg)
        }
        else -> {
            view.background =
                ContextCompat.getDrawable(view.context, R.drawable.circle_gray)
        }
    }
}

/**
 * The body is empty, so binding this attribute compiles but changes nothing on the view.
 */
@BindingAdapter(value = ["set_active_team_main", "pos"])
@Deprecated("Not used anymore")
fun setActiveTeamMain(imageView: ImageView, model: MatchesModel, teamPosition: Int) {
}

/**
 * Sets only the adapter, so the RecyclerView's layout manager has to come from its layout XML or
 * its caller.
 */
fun <T> headerAdapter(
    recyclerView: RecyclerView,
    items: ArrayList<T>,
    layoutId: Int,
    type: String,
    onItemSelectedListener: OnItemSelectedListener? = null
) {
    recyclerView.adapter = MatchesHeaderAdapter(
        recyclerView.context,
        layoutId, items, type, onItemSelectedListener
    )
}

/**
 * Extension twin renamed with JvmName so it does not clash with the top-level headerAdapter on the
 * JVM.
 */
@JvmName("headerAdapterOf") fun <T> RecyclerView.headerAdapter(items: ArrayList<T>, layoutId: Int, type: String, onItemSelectedListener: OnItemSelectedListener? = null) =
    headerAdapter(this, items, layoutId, type, onItemSelectedListener)

@BindingAdapter(
    value = ["layout_type", "child_items", "list_pool", "listener"],
    requireAll = false
)
/**
 * Matching is case-sensitive, and any string not listed leaves the RecyclerView untouched.
 * TEAM_RESULT, COMMENTARY and "batsman" have their own row layouts, and every other type going
 * through configureAdapter uses the matches child row.
 */
fun <T> checkLayoutType(
    view: RecyclerView,
    layoutType: String,
    items: ArrayList<T>,
    pool: RecyclerView.RecycledViewPool?,
    onItemSelectedListener: OnItemSelectedListener?
) {
    when (layoutType) {
        "LEAGUE" -> {
            configureAdapter(
                view,
                R.layout.list_item_matches_child,
                items,
                pool,
                layoutType,
                onItemSelectedListener
            )
        }
        "IN_PLAY" -> {
            configureAdapter(
                view,
                R.layout.list_item_matches_child,
                items,
                pool,
                layoutType,
                onItemSelectedListener
            )
        }
        "WEEKLY" -> {
            configureAdapter(
                view,
                R.layout.list_item_matches_child,
                items,
                pool,
                layoutType,
                onItemSelectedListener
            )
        }
        "TEAM_STANDINGS" -> {
            configureAdapter(
                view,
                R.layout.list_item_matches_child,
                items,
                pool,
                layoutType,
                onItemSelectedListener
            )
        }
        "TEAM" -> {
            configureAdapter(
                view,
                R.layout.list_item_matches_child,
                items,
                pool,
                layoutType,
                onItemSelectedListener
            )
        }
        "TEAM_LINE_UP" -> {
            configureAdapter(
                view,
                R.layout.list_item_matches_child,
                items,
                pool,
                layoutType,
                onItemSelectedListener
            )
        }
        "TEAM_RESULT" -> {
            configureAdapter(
                view,
                R.layout.list_item_team_results,
                items,
                pool,
                layoutType,
                onItemSelectedListener
            )
        }
        "CALENDAR" -> {
            configureAdapter(
                view,
                R.layout.list_item_matches_child,
                items,
                pool,
                layoutType,
                onItemSelectedListener
            )
        }
        "MY_GAMES" -> {
            configureAdapter(
                view,
                R.layout.list_item_matches_child,
                items,
                pool,
                layoutType,
                onItemSelectedListener
            )
        }
        "COMMENTARY" -> {
            configureAdapter(
                view,
                R.layout.list_item_commentary_child,
                items, pool, layoutType,
                onItemSelectedListener
            )
        }
        "batsman" -> {
            configureAdapter(
                view,
                R.layout.list_item_commentary_child_players,
                items, pool, layoutType,
                onItemSelectedListener
            )
        }
        "score" -> {
            // "score" and "latest_over" skip configureAdapter, so the RecyclerView keeps its
            // existing layout manager, decorations and view pool, and only the adapter is
            // replaced.
            view.adapter = MatchesChildAdapter(
                view.context,
                R.layout.list_item_commentary_child_overballs,
                items, "score", onItemSelectedListener
            )
        }
        "latest_over" -> {
            view.adapter = MatchesChildAdapter(
                view.context,
                R.layout.list_item_commentary_child_latest_over,
                items, "latest_over", onItemSelectedListener
            )
        }
    }
}

@BindingAdapter(
    value = ["itemLayout", "items", "pool", "match_type", "listener"],
    requireAll = false
)
/**
 * Each call makes a new vertical layout manager, so an earlier scroll state or layout manager is
 * not kept. The adapter is set before the pool.
 */
fun <T> configureAdapter(
    recyclerView: RecyclerView,
    layoutId: Int,
    items: ArrayList<T>,
    pool: RecyclerView.RecycledViewPool?,
    matchType: String,
    onItemSelectedListener: OnItemSelectedListener?
) {
    val layoutManager = LinearLayoutManager(
        recyclerView.context,
        RecyclerView.VERTICAL,
        false
    )
    // The prefetch count tells LinearLayoutManager how many rows to lay out ahead when this list
    // sits inside another scrolling list.
    layoutManager.initialPrefetchItemCount = 20
    recyclerView.layoutManager = layoutManager

    val adapter = MatchesChildAdapter(
        recyclerView.context,
        layoutId,
        items,
        matchType,
        onItemSelectedListener
    )
    // Only commentary and team result lists get the divider drawable.
    if (matchType == "COMMENTARY" || matchType == "TEAM_RESULT") {
        val dividerItemDecoration = DividerItemDecoration(
            recyclerView.context,
            RecyclerView.VERTICAL,
            false
        )
        val horizontalDivider = ContextCompat.getDrawable(
            recyclerView.context,
            R.drawable.divider_layer_list_complex
        )
        dividerItemDecoration.setDrawable(horizontalDivider!!)
        // All existing decorations are removed first, so rebinding the same RecyclerView does not
        // stack one more divider each time.
        while (recyclerView.itemDecorationCount > 0) {
            recyclerView.removeItemDecorationAt(0)
        }
        recyclerView.addItemDecoration(dividerItemDecoration)
    }
    recyclerView.adapter = adapter
    // Sharing one pool across nested lists lets child row views be reused between parent rows.
    recyclerView.setRecycledViewPool(pool)
}

/**
 * The logo is requested at 45 by 45 and placed as the left compound drawable. onLoadCleared does
 * nothing, so the last logo stays drawn after the request is cleared.
 */
@BindingAdapter("teams_logo")
fun teamsLogo(textView: TextView, teamID: Int) {
    val url = "https://api-mobile.scoreboard.example/v1/teams/logo/two/$teamID"

    Glide.with(textView.context)
        .load(url)
        .into(object : CustomTarget<Drawable>(45, 45) {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                textView.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
}

/**
 * With no ICC group name it loads the flag of the first match's country; otherwise it loads the
 * ICC logo. Both show the country placeholder while loading.
 */
@BindingAdapter("country_logo")
fun countryLogo(imageView: ImageView, header: MatchesHeaderModel) {
    if (header.iccMatchGroupName == "") {
        val url =
            "https://api-mobile.scoreboard.example/v1/countries/flag/two/${header.matches[0].country.id}"
        Glide.with(imageView.context).load(url)
            .placeholder(R.drawable.ic_country_placeholder)
            .into(imageView)
    } else {
        val url = "https://api-mobile.scoreboard.example/v1/icc/logo/two/icc_logo.png"
        Glide.with(imageView.context).load(url)
            .placeholder(R.drawable.ic_country_placeholder)
            .into(imageView)
    }
}

/**
 * Loads the same fixed ICC logo with the country placeholder whatever the name value.
 */
@BindingAdapter("icc_logo")
fun iccLogo(imageView: ImageView, name: String) {
    val url = "https://api-mobile.scoreboard.example/v1/icc/logo/two/icc_logo.png"
    Glide.with(imageView.context).load(url)
        .placeholder(R.drawable.ic_country_placeholder)
        .into(imageView)
}

/**
 * Sets a MatchesChildAdapter with no layout manager, pool or decoration; the RecyclerView
 * extension defined earlier forwards here.
 */
fun <T> simpleRecyclerAdapter(
    recyclerView: RecyclerView,
    items: ArrayList<T>,
    layoutId: Int,
    type: String,
    onItemSelectedListener: OnItemSelectedListener? = null
) {
    recyclerView.adapter = MatchesChildAdapter(
        recyclerView.context,
        layoutId, items, type, onItemSelectedListener
    )
}
