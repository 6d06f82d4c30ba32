// Stand-in for the ExpandableLayout library (com.github.aakira:expandable-layout), which no registry here
// serves: the listener the app implements.
package com.github.aakira.expandablelayout

interface ExpandableLayoutListener {
    fun onAnimationStart()
    fun onAnimationEnd()
    fun onPreOpen()
    fun onPreClose()
    fun onOpened()
    fun onClosed()
}
