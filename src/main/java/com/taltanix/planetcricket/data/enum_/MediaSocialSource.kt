/*
 * Names the three social networks a social media item can come from.
 */
package com.taltanix.planetcricket.data.enum_

enum class MediaSocialSource {
    SOCIAL_FACEBOOK,
    SOCIAL_INSTAGRAM,
    SOCIAL_TWITTER
}
