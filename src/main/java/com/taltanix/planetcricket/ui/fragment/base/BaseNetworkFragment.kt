/*
 * Drives periodic data loading for fragments while they are started. onStart registers on the
 * EventBus and calls callEndpoint. If refresh is enabled in settings, this restarts a countdown
 * whose onFinish calls callEndpoint again, repeating the cycle each period. onStop unregisters and
 * cancels the countdown. A swipe posts OnSwipeRefresh, and every registered instance reloads on
 * the main thread.
 */
package com.taltanix.planetcricket.ui.fragment.base

import android.os.CountDownTimer

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.taltanix.planetcricket.component.SettingsComponent
import com.taltanix.planetcricket.data.event.OnSwipeRefresh

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseNetworkFragment<VDB : ViewBinding> : BaseFragment<VDB>() {
    private var countDownTimer: CountDownTimer? = null

    override fun initViews() {
        super.initViews()
        initAdapter()
        initViewModel()
        countDownTimer = getCountDownTimer()
    }

    /**
     * True only while attached and while the binding exists.
     */
    open fun isReady(): Boolean = isAdded && binding != null

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
        callEndpoint()
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        cancelAutoRefresh()
    }

    open fun callEndpoint() {
        if (SettingsComponent.loadRefreshEnabled()) {
            refreshAllContent()
        }
    }

    fun cancelAutoRefresh() {
        countDownTimer?.cancel()
    }

    /**
     * The period is in milliseconds with one-second ticks. For example, a 30000 period calls the
     * endpoint 30 seconds after start. Each tick cancels the countdown once the fragment is
     * detached, so onFinish is skipped.
     */
    private fun getCountDownTimer(): CountDownTimer {
        // Calls the endpoint again once the configured refresh period has elapsed
        return object : CountDownTimer(SettingsComponent.loadRefreshPeriod(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (!isAdded) cancel()
            }

            override fun onFinish() {
                if (isAdded) {
                    callEndpoint()
                }
            }
        }
    }

    open fun refreshAllContent() {
        // Cancelling first makes the countdown start again from the full period instead of
        // continuing an earlier one.
        countDownTimer?.cancel()
        countDownTimer?.start()
    }

    open fun swipeRefreshTriggered() {
        EventBus.getDefault().post(OnSwipeRefresh(javaClass))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onSwipeRefresh(onSwipeRefresh: OnSwipeRefresh) {
        callEndpoint()
    }


    /**
     * Attaches the adapter, keeps up to 20 off-screen item views cached and returns the same
     * adapter.
     */
    open fun setRecyclerView(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>): RecyclerView.Adapter<RecyclerView.ViewHolder> {
        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)
        recyclerView.setItemViewCacheSize(20)
        return adapter
    }

    open fun setViews() {}

    open fun initViewModel() {}

    open fun initAdapter() {}


}
