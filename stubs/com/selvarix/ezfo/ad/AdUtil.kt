// Stand-in for the ad network, which is not rebuilt here: a reward ad reports success unless a test
// sets rewardGranted to false, and a feed ad is one plain placeholder view.
package com.selvarix.ezfo.ad

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

object AdUtil {

    interface AdListener {
        fun onSuccess()
        fun onFailure()
    }

    var rewardGranted = true

    fun requestRewardAd(activity: Activity, listener: AdListener) =
        if (rewardGranted) listener.onSuccess() else listener.onFailure()

    fun requestFeedsAd(activity: Activity, container: ViewGroup) {
        container.addView(TextView(activity).apply {
            text = "广告"
            gravity = Gravity.CENTER
            minHeight = 120
            setBackgroundColor(Color.LTGRAY)
        })
    }
}
