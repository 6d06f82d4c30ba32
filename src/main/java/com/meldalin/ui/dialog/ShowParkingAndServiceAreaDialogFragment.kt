/*
 * Shows a bottom sheet with a title and message, styled from the session's home UI data, and tells
 * an optional listener when it goes away. Callers create it with newInstance, pass the text with
 * setData and a callback with setListener, then call showDialog. The title and message are kept
 * only in plain fields, not in arguments or saved state, so they must be set before the view is
 * created. Every dismissal passes through onDismiss, which forwards to the listener after the
 * superclass has run.
 */
package com.meldalin.ui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalin.R
import com.meldalin.databinding.FragmentSelectedParkingServiceAreaDialogBinding
import com.meldalin.sdk.extensions.clickWithDebounce
import com.meldalin.sdk.ui.Home
import com.meldalin.sdk.utils.Session

import org.koin.android.ext.android.inject

class ShowParkingAndServiceAreaDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentSelectedParkingServiceAreaDialogBinding
    /**
     * Koin resolves this lazily, on first access in onCreateView.
     */
    private val session: Session by inject()
    private var onListener: OnListener? = null
    private var message: String? = null
    private var title: String? = null

    interface OnListener { fun onDismiss() }

    fun setSession(session: Session) {}

    fun setData(
        title: String?,
        message: String?
    ) {
        this.title = title
        this.message = message
    }

    fun setListener(onListener: OnListener) {
        this.onListener = onListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    inner class ViewModel(session: Session) {
        /**
         * Falls back to a default Home when uiData or its home is null.
         */
        var home: Home = session.uiData?.home ?: Home()
        fun getColor(color: String): Int { return Color.parseColor(color) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentSelectedParkingServiceAreaDialogBinding.inflate(inflater)
        binding.viewModel = ViewModel(session)
        binding.executePendingBindings()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        binding.tvTitle.text = title
        binding.tvMessage.text = message

        // dismissAllowingStateLoss avoids an IllegalStateException if the host has already saved
        // its state when the button is tapped.
        binding.btnXClose.clickWithDebounce { dismissAllowingStateLoss() }
    }

    /**
     * Runs for any dismissal, including the close button, swipe-down and back press, so the
     * listener is told each time.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onListener?.onDismiss()
    }

    fun showDialog(activity: FragmentActivity) {
        // Adds the sheet to the activity's supportFragmentManager under a fixed tag.
        show(activity.supportFragmentManager, "ShowParkingAndServiceAreaDialogFragment")
    }

    companion object {

        fun newInstance(): ShowParkingAndServiceAreaDialogFragment {
            val fragment = ShowParkingAndServiceAreaDialogFragment()
            return fragment
        }

    }
}
