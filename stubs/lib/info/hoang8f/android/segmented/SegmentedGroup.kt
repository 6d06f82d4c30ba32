// Stand-in for the SegmentedGroup widget library (info.hoang8f:android-segmented), which no registry here
// serves: a RadioGroup whose checked button is drawn in tintColor.
package info.hoang8f.android.segmented

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.widget.RadioButton
import android.widget.RadioGroup

class SegmentedGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RadioGroup(context, attrs) {

    var tintColor: Int = Color.DKGRAY
        set(value) {
            field = value
            val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
            for (i in 0 until childCount) {
                (getChildAt(i) as? RadioButton)?.buttonTintList = ColorStateList(states, intArrayOf(value, Color.LTGRAY))
            }
        }
}
