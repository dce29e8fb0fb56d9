/*
 * Builds the navigation action from the news screen to the news details screen, carrying one
 * NewsModel. The private constructor means only the companion factory creates instances.
 */
package com.taltanix.planetcricket.ui.fragment.news

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.data.model.NewsModel
import java.io.Serializable

class NewsFragmentDirections private constructor() {
  private data class ActionNewsFragmentToNewsDetailsFragment(
    val model: NewsModel
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_newsFragment_to_newsDetailsFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is checked before Serializable, and the model goes into the Bundle under
      // "model". A NewsModel that is neither makes getArguments throw
      // UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(NewsModel::class.java)) {
        result.putParcelable("model", this.model as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(NewsModel::class.java)) {
        result.putSerializable("model", this.model as Serializable)
      } else {
        throw UnsupportedOperationException(NewsModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionNewsFragmentToNewsDetailsFragment(model: NewsModel): NavDirections =
        ActionNewsFragmentToNewsDetailsFragment(model)
  }
}
