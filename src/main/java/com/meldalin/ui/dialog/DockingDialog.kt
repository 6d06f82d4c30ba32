/*
 * Shows a docking station's details in a dialog: its name, a tappable location, available and
 * unavailable port counts, a progress bar of occupied ports and, unless opened in ONRIDE mode, a
 * list of docked vehicles. Callers get an instance from newInstance and pass the station, session,
 * listener and type through the setters. These values live only in fields, not in the arguments
 * bundle, so they must be set before the view is created. Reserve, release and ring actions from
 * the vehicle adapter, as well as dismissal, are forwarded to OnListener.
 */
package com.meldalin.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meldalin.R
import com.meldalin.adapter.DockingVehicleAdapter
import com.meldalin.databinding.FragmentDockingStationBinding
import com.meldalin.sdk.api.response.Station
import com.meldalin.sdk.api.response.Vehicle
import com.meldalin.sdk.extensions.clickWithDebounce
import com.meldalin.sdk.extensions.gone
import com.meldalin.sdk.extensions.invisible
import com.meldalin.sdk.extensions.visible
import com.meldalin.sdk.extensions.getGradientDrawable
import com.meldalin.sdk.ui.DockingStation
import com.meldalin.sdk.utils.Session

class DockingDialog : DialogFragment(), DockingVehicleAdapter.OnItemClickListener {

    companion object {

        /**
         * When type equals this value, the vehicle list is hidden and the dividers are switched
         * instead of the list being filled.
         */
        const val ONRIDE = 1

        /**
         * The arguments bundle stays empty, so every piece of data this dialog needs comes from
         * the setters.
         */
        fun newInstance(): DockingDialog {
            val args = Bundle()
            val fragment = DockingDialog()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentDockingStationBinding
    private var dockingVehicleAdapter: DockingVehicleAdapter? = null
    private var station : Station? = null
    private var session: Session? = null
    private var onListener: OnListener? = null
    /**
     * The default of 0 is not ONRIDE, so the vehicle-list path runs unless setType says otherwise.
     */
    private var type = 0

    fun setStation(station: Station) {
        this.station = station
    }

    fun setSession(session: Session) {
        this.session = session
    }

    fun setListener(onListener: OnListener) {
        this.onListener = onListener
    }

    fun setType(type: Int) {
        this.type = type
    }

    /**
     * Bound to the layout; dockingStation falls back to a new DockingStation when the session or
     * its uiData is null.
     */
    inner class ViewModel(session: Session?) {

        var dockingStation: DockingStation = session?.uiData?.dockingStation ?: DockingStation()

        /**
         * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
         */
        fun getColor(color: String): Int {
            return Color.parseColor(color)
        }

        fun getBackgroundDrawable(firstColor: Int, secondColor: Int): Drawable {
            return requireContext().getGradientDrawable(firstColor, secondColor)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle);
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDockingStationBinding.inflate(inflater)
        // The session is read here, so setSession has to be called before onCreateView for the
        // binding to get its data.
        binding.viewModel = ViewModel(session)
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnClose.clickWithDebounce {
            dismiss()
        }
        // With no station set, only the close button is wired and the rest of the view keeps its
        // layout defaults.
        station?.let { stationData ->
            binding.textView1.text = stationData.name
            binding.textView2.text = stationData.location
            binding.textView2.movementMethod = LinkMovementMethod.getInstance()
            binding.tvAvilablePort.text = "${stationData.available} ${getString(R.string.available_port)}"
            binding.tvUnavilablePort.text = "${stationData.unavailable} ${getString(R.string.unavailable_port)}"
            // The bar fills by the occupied share; for example, 10 total ports with 3 unavailable
            // gives max 10 and progress 3, so the bar is 30% full.
            binding.pbProcessing.max = stationData.totalPort
            val unavailablePort = try {
                stationData.unavailable
            } catch (e: ArithmeticException) {
                e.printStackTrace()
                0
            }
            binding.pbProcessing.progress = unavailablePort
            binding.textView2.paintFlags = binding.textView2.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.textView2.clickWithDebounce {
                openMap(requireContext(), station?.location)
            }
            if (type != ONRIDE) {
                // A null or empty vehicle list leaves the RecyclerView with no adapter or layout
                // manager.
                if (!stationData.dockingVehicles.isNullOrEmpty()) {

                    // With no session, no adapter is created, the safe calls below are skipped and
                    // the list stays empty.
                    dockingVehicleAdapter = if (session == null) null else DockingVehicleAdapter(requireContext(), session!!)
                    dockingVehicleAdapter?.setDockVehicleList(stationData.dockingVehicles as ArrayList<Vehicle>)
                    dockingVehicleAdapter?.setOnItemClickListener(this)
                    binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                    binding.recyclerView.adapter = dockingVehicleAdapter
                }
            }else{
                binding.viewDivider.visible()
                binding.viewDivider1.invisible()
                binding.recyclerView.gone()
            }
        }
    }

    // Opens the address in a maps app, if one can handle geo URIs.
    private fun openMap(context: Context, address: String?): Boolean {
        // Builds geo:0,0?q=<address>, so the maps app searches for the address text instead of
        // using coordinates.
        val uriBuilder: Uri.Builder = Uri.Builder().scheme("geo").path("0,0").appendQueryParameter("q", address)
        val mapIntent = Intent(Intent.ACTION_VIEW, uriBuilder.build())
        // Checking for a handling activity first avoids ActivityNotFoundException when no maps app
        // is installed; in that case it returns false.
        if (mapIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(mapIntent)
            return true
        }
        return false
    }

    /**
     * Each adapter callback is passed on unchanged and is dropped if no listener has been set.
     */
    override fun onReserve(dockVehicle: Vehicle) {
        onListener?.onReserve(dockVehicle)
    }

    override fun onRelease(dockVehicle: Vehicle) {
        onListener?.onRelease(dockVehicle)
    }

    override fun onRing(dockVehicle: Vehicle) {
        onListener?.onRing(dockVehicle)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener is notified after the fragment's own dismissal handling.
        onListener?.onDismiss()
    }

    /**
     * Has no effect until the vehicle list has been built, because the adapter is null before
     * then.
     */
    fun updateVehicleData(vehicle: Vehicle) {
        dockingVehicleAdapter?.updateVehicleData(vehicle)
    }

    interface OnListener {
        fun onReserve(vehicle: Vehicle?)
        fun onRelease(vehicle: Vehicle?)
        fun onRing(vehicle: Vehicle?)
        fun onDismiss()
    }

}
