/*
 * Lets the user turn automatic refresh on or off and pick its interval between 30 and 180 seconds,
 * saving both through SettingsComponent on every change. The seek bar's progress is an offset from
 * the minimum, converted to seconds for the label and to milliseconds for storage. The saved
 * switch state decides whether the bar can be moved.
 */
package com.taltanix.planetcricket.ui.fragment.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.component.SettingsComponent
import com.taltanix.planetcricket.databinding.FragmentAutomaticRefreshBinding
import com.taltanix.planetcricket.ui.activity.MainActivity
import com.taltanix.planetcricket.ui.fragment.base.BaseFragment

class MenuAutomaticRefreshFragment : BaseFragment<FragmentAutomaticRefreshBinding>() {
    private val step = 10
    private val min = 30
    /**
     * The bar range is 0..150, so progress plus min spans 30..180 seconds.
     */
    private val max = 180 - min

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAutomaticRefreshBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@MenuAutomaticRefreshFragment
        }
        return deprecatedBinding.root
    }

    override fun initViews() {
        (this.activity as MainActivity).changeHeader(this::class.java.simpleName)

        deprecatedBinding.tvProgress.text = getString(
                R.string.refresh_interval_value,
                SettingsComponent.loadRefreshPeriod() / 1000
        )

        deprecatedBinding.sbRefresh.max = max
        // Stored milliseconds become a bar offset: 60000 ms gives 60 s, which is progress 30. The
        // listener is attached only after this, so the initial value is not saved back.
        deprecatedBinding.sbRefresh.progress = (SettingsComponent.loadRefreshPeriod() / 1000).toInt() - min
        deprecatedBinding.sbRefresh.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Seconds rounded down to a whole step, stored in milliseconds
                SettingsComponent.saveRefreshPeriod(((progress.toLong() + min) / step * step) * 1000)
                // Worked example: progress 47 gives 77 s, which rounds down to 70 s, is saved as
                // 70000 ms and shown as 70.
                deprecatedBinding.tvProgress.text = getString(
                        R.string.refresh_interval_value,
                        (progress.toLong() + min) / step * step
                )
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        deprecatedBinding.sbRefresh.isEnabled = SettingsComponent.loadRefreshEnabled()

        deprecatedBinding.switchAutomaticRefresh.isChecked = SettingsComponent.loadRefreshEnabled()
        deprecatedBinding.switchAutomaticRefresh.setOnCheckedChangeListener { _, isChecked ->
            SettingsComponent.saveRefreshEnabled(isChecked)
            // Reads the flag back from settings instead of using isChecked, so the bar follows
            // what was stored.
            deprecatedBinding.sbRefresh.isEnabled = SettingsComponent.loadRefreshEnabled()
        }
    }

    override fun getAnalyticsScreenName(): String = "menu_refresh"
}
