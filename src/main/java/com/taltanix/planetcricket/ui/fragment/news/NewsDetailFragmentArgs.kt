/*
 * Carries the single required NewsModel navigation argument for NewsDetailFragment, converting it
 * to and from a Bundle under the key "model". toBundle inspects NewsModel's class to store it as
 * Parcelable or Serializable. fromBundle demands that the key is present with a non-null value and
 * throws otherwise.
 */
package com.taltanix.planetcricket.ui.fragment.news

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.taltanix.planetcricket.data.model.NewsModel
import java.io.Serializable

data class NewsDetailFragmentArgs(
  val model: NewsModel
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both is stored as Parcelable.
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NewsDetailFragmentArgs {
      // Lets the bundle unmarshal the app's NewsModel class when it reads the value.
      bundle.classLoader = NewsDetailFragmentArgs::class.java.classLoader
      val __model : NewsModel?
      if (bundle.containsKey("model")) {
        if (Parcelable::class.java.isAssignableFrom(NewsModel::class.java) ||
            Serializable::class.java.isAssignableFrom(NewsModel::class.java)) {
          // bundle.get returns either stored form, which is then cast back to NewsModel.
          __model = bundle.get("model") as NewsModel?
        } else {
          throw UnsupportedOperationException(NewsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected, unlike a missing key, which fails below.
        if (__model == null) {
          throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
      }
      return NewsDetailFragmentArgs(__model)
    }
  }
}
