// Stand-in for the ExpandableLayout library (com.github.aakira:expandable-layout), which no registry here
// serves: a RelativeLayout that shows (expanded) or hides (collapsed) its content and tells a listener.
package com.github.aakira.expandablelayout

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class ExpandableRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    private var listener: ExpandableLayoutListener? = null

    val isExpanded: Boolean
        get() = visibility == VISIBLE

    fun setListener(listener: ExpandableLayoutListener) {
        this.listener = listener
    }

    fun setExpanded(expanded: Boolean) {
        visibility = if (expanded) VISIBLE else GONE
    }

    fun expand() {
        listener?.onPreOpen()
        setExpanded(true)
        listener?.onOpened()
    }

    fun collapse() {
        listener?.onPreClose()
        setExpanded(false)
        listener?.onClosed()
    }

    fun toggle() = if (isExpanded) collapse() else expand()
}
