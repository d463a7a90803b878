/*
 * Ad state shared through the instance singleton; reading instance before it is assigned throws.
 */
package com.brilelin.ovpn.helpers

/** Holds the loaded interstitial and paces it through showCounter. */
class AdsManager(@JvmField var showCounter: Int) {
    @JvmField var adsDisabled = false
    @JvmField var ad: f5.a_2? = null

    companion object {
        lateinit var instance: AdsManager
    }
}
