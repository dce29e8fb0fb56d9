/*
 * Builds the rows of a spinner that picks an innings on a scorecard, one row per
 * ScoreCardSpinnerInningsModel in the list given to the constructor. getView reuses a recycled row
 * when Android passes one in, and keeps its three child views in an ItemHolder stored as the row's
 * tag, so findViewById runs only when a row is first inflated. Each row shows the team name, then
 * an ordinal innings label, then the score. The selected entry gets the mainBackground colour and
 * every other entry gets mainCard.
 */
package com.taltanix.planetcricket.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.data.model.ScoreCardSpinnerInningsModel
import com.taltanix.planetcricket.utils.getColorResCompat

class ScoreCardSpinnerInningsAdapter(val context: Context,
                                     private var dataSource: List<ScoreCardSpinnerInningsModel>) : BaseAdapter() {

    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ItemHolder

        // A null convertView means no recycled row is available, so a row is inflated and its
        // holder is cached in the tag; otherwise the holder is read back from that tag.
        if (convertView == null) {
            view = inflater.inflate(R.layout.custom_spinner_item, parent, false);
            holder = ItemHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ItemHolder
        }
        // When the list has two entries or fewer the label is empty, so the text becomes the team
        // name followed by a single trailing space.
        holder.tvName.text = dataSource[position].teamName + " " + getInningLabel(dataSource[position].inning)
        holder.tvScore.text = if (dataSource[position].score.isBlank()) "" else dataSource[position].score
        // A blank score, including one that is only whitespace, hides the view with GONE rather
        // than leaving an empty gap in the row.
        holder.tvScore.visibility = if (dataSource[position].score.isBlank()) View.GONE else View.VISIBLE
        // Both branches set a colour, because a recycled row may still carry the background from
        // the entry it showed before.
        if (dataSource[position].isSelected)
            holder.liSpinner.setBackgroundColor(context.getColorResCompat(R.attr.mainBackground))
        else
            holder.liSpinner.setBackgroundColor(context.getColorResCompat(R.attr.mainCard))

        return view
    }


    /**
     * Returns an English ordinal label for the inning number (e.g. "1st Innings"),
     * or an empty string when there are no more than two innings.
     *
     * @return Inning string in english
     */
    private fun getInningLabel(number: Int): String {
        if (dataSource.size > 2) {
            return when (number) {
                // For example, 21 gives "21st Innings", while 11, 12 and 13 fall through to the
                // else branch and give "11th", "12th" and "13th".
                1, 21, 31 -> "${number}st Innings"
                2, 22 -> "${number}nd Innings"
                3, 23 -> "${number}rd Innings"
                else -> "${number}th Innings"
            }
        }
        return ""
    }

    override fun getItem(position: Int): Any {
        return dataSource[position]
    }

    override fun getCount(): Int {
        return dataSource.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    /**
     * Holds the row's container and its two text views. The casts throw if the inflated layout
     * lacks any of these ids.
     */
    private class ItemHolder(row: View?) {
        val liSpinner: LinearLayout
        val tvName: TextView
        val tvScore: TextView

        init {
            this.liSpinner = row?.findViewById(R.id.li_spinner) as LinearLayout
            this.tvName = row?.findViewById(R.id.tvName) as TextView
            this.tvScore = row?.findViewById(R.id.tvScore) as TextView
        }
    }

}
