/*
 * Lets the user choose pickup and return dates, fetches a price quote for that range near the
 * user's location, and submits a reservation. The two Calendar fields hold the chosen range. Every
 * date change rewrites the on-screen labels and then calls getReserveDetails, which caches a
 * successful quote in keepDetailsData and shows its banner, address and cost lines. Submitting
 * sends the same range with the cached raw amount and the session's default fleet, so nothing is
 * sent until a quote has loaded. Both date buttons open their picker through onDateSelect. Each
 * button is tinted while its dialog is open and gets its resting colours back when a date is
 * picked or the dialog is cancelled.
 */
package com.meldalin.ui.keep

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bugfender.sdk.Bugfender
import com.google.gson.JsonObject
import com.meldalin.App
import com.meldalin.R
import com.meldalin.base.BaseFragment
import com.meldalin.databinding.FragmentKeepBinding
import com.meldalin.sdk.api.response.KeepDetailsData
import com.meldalin.sdk.api.service.MeldalinApi
import com.meldalin.sdk.extensions.Result
import com.meldalin.sdk.extensions.clickWithDebounce
import com.meldalin.sdk.extensions.disable
import com.meldalin.sdk.extensions.enable
import com.meldalin.sdk.extensions.popBackStackSafe
import com.meldalin.sdk.view.applyClickShrink
import com.meldalin.ui.dialog.KeepSuccessDialog
import com.meldalin.utils.MeldalinApp
import com.meldalin.utils.ViewModelProviderFactory
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.koin.android.ext.android.inject

class KeepFragment : BaseFragment<FragmentKeepBinding, KeepViewModel>(), KeepNavigator {
    private val factory: ViewModelProviderFactory by inject()

    override val viewModel: KeepViewModel by lazy {
        ViewModelProvider(this, factory)[KeepViewModel::class.java]
    }

    override val bindingVariable: Int by lazy { 1 }

    override val layoutId: Int by lazy { R.layout.fragment_keep }

    override val isStatusBar: Boolean by lazy { false }
    private lateinit var binding: FragmentKeepBinding
    /**
     * Captured once when the fragment is constructed. If it is null, both coordinates in the
     * details request go out as JSON null, since Gson's addProperty turns a null Number into
     * JsonNull.
     */
    private val userLatLng = App.instance.latLng
    /**
     * Fleet sent with a reservation. It stays 0 unless the session config supplies a default fleet
     * in onViewCreated.
     */
    private var currentFeetId = 0
    /**
     * Last successful quote. It is cleared at the start of every details request, so a reservation
     * can only be sent once the quote for the current dates has arrived.
     */
    private var keepDetailsData: KeepDetailsData? = null

    /**
     * Pickup date. Its full timestamp, including the time of day, is sent as start_date in epoch
     * seconds.
     */
    private var calendar: Calendar = Calendar.getInstance()
    /**
     * Return date, sent as end_date. The pickup handler keeps it at least seven days after the
     * pickup date.
     */
    private var calendarReturn: Calendar = Calendar.getInstance()

    private val meldalinApi: MeldalinApi by inject()

    private val meldalinApp: MeldalinApp by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, so the navigator is in place before the view and any of its requests
        // exist.
        viewModel.navigator = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = viewDataBinding
        viewModel.session.config?.let { currentFeetId = it.defaultFleet }
        binding.imageView2.applyClickShrink()
        binding.submit.applyClickShrink()
        binding.imageView2.clickWithDebounce {
            findNavController().popBackStackSafe()
        }
        binding.submit.clickWithDebounce {
            onReserveHandle()
        }
        binding.btnPickupLayout.clickWithDebounce {
            onPickUpButtonHandle()
        }
        binding.btnReturnLayout.clickWithDebounce {
            onReturnHandle()
        }
        // Resting colours of the pickup button. onPickUpButtonHandle swaps them for highlight
        // colours while its dialog is open and restores exactly this set afterwards.
        binding.btnPickupSelect.background.setColorFilter(
            PorterDuffColorFilter(
                viewModel.getColor(viewModel.keep.selectDateBackgroundColor),
                PorterDuff.Mode.SRC_IN
            )
        )

        binding.txtPickUp.setTextColor(viewModel.getColor(viewModel.keep.pickupLabelTextColor))
        binding.txtPickUpDate.setTextColor(viewModel.getColor(viewModel.keep.pickupDateLabelTextColor))
        binding.txtPickupDayMonth.setTextColor(viewModel.getColor(viewModel.keep.pickupMonthLabelTextColor))
        binding.imgClock.setColorFilter(viewModel.getColor(viewModel.keep.pickupImageViewTintColor))

        binding.btnReturnSelect.background.setColorFilter(
            PorterDuffColorFilter(
                viewModel.getColor(viewModel.keep.selectDateBackgroundColor),
                PorterDuff.Mode.SRC_IN
            )
        )

        binding.txtReturn.setTextColor(viewModel.getColor(viewModel.keep.returnLabelTextColor))
        binding.txtReturnDate.setTextColor(viewModel.getColor(viewModel.keep.returnDateLabelTextColor))
        binding.txtReturnDayMonth.setTextColor(viewModel.getColor(viewModel.keep.returnMonthLabelTextColor))

        // Pickup defaults to tomorrow and return to eight days from now, both at the current time
        // of day. The seven-day gap matches the minimum the pickers enforce. Example: opened on
        // the 10th at 14:30, pickup is the 11th and return the 18th, both at 14:30.
        calendar = Calendar.getInstance()
        calendarReturn = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        calendarReturn.add(Calendar.DAY_OF_MONTH, 8)


        binding.txtPickUpDate.text = calendar.get(Calendar.DAY_OF_MONTH).toString()
        // Shown as abbreviated month and weekday, for example "Mar | Tue" in an English locale.
        binding.txtPickupDayMonth.text = "${getMonth(calendar)} | ${getDayOfWeek(calendar)}"


        binding.txtReturnDate.text = calendarReturn.get(Calendar.DAY_OF_MONTH).toString()
        binding.txtReturnDayMonth.text =
            "${getMonth(calendarReturn)} | ${getDayOfWeek(calendarReturn)}"

        // Every emission of the connectivity LiveData reloads the quote, including the current
        // value delivered when observing starts. The isAdded check skips emissions that arrive
        // after the fragment has been detached.
        meldalinApp.connectionLiveData.observe(viewLifecycleOwner) {
            if (isAdded) {
                getReserveDetails()
            }
        }
    }

    /**
     * Submits a reservation for the current range. It does nothing while keepDetailsData is null,
     * that is, before a quote arrives or while one is being reloaded. The button stays disabled
     * until the response comes back.
     */
    private fun onReserveHandle() {
        if (keepDetailsData != null) {
            binding.submit.disable()
            val params = JsonObject()
            // Dividing milliseconds by 1000 gives epoch seconds, for example 1,700,000,000,123 ms
            // becomes 1,700,000,000.
            params.addProperty("start_date", calendar.time.time.div(1000))
            params.addProperty(
                "end_date",
                calendarReturn.time.time.div(1000)
            )
            params.addProperty("fleet_id", currentFeetId)
            // Uses rawAmount from the cached quote, not the formatted totalAmount shown on screen.
            params.addProperty("amount", keepDetailsData?.rawAmount)

            viewModel.getKeepReserve(meldalinApi.getKeepReserveAsync(params))
                .observe(viewLifecycleOwner) { result ->
                    if (result is Result.Success) {
                        if (result.data.code == 200) {
                            binding.submit.enable()
                            val keepSuccessDialog = KeepSuccessDialog.newInstance()
                            keepSuccessDialog.setSession(viewModel.session)
                            keepSuccessDialog.setMessage(result.data.message)
                            // commitAllowingStateLoss lets the dialog be added even when the
                            // response arrives after the fragment's state has been saved.
                            childFragmentManager.beginTransaction().apply {
                                add(keepSuccessDialog, "KeepSuccessDialog")
                                commitAllowingStateLoss()
                            }
                        } else {
                            Bugfender.d("", "fail to get currency")
                            binding.submit.enable()
                            handleError(result.data.message)
                        }
                    } else if (result is Result.Failure) {
                        Bugfender.d("", "fail to get currency")
                        // The button is always re-enabled; an error is shown only when the
                        // exception carries a message.
                        binding.submit.enable()
                        result.exception?.message?.let {
                            handleError(it)
                        }
                    }
                }
        }
    }

    /**
     * Fetches a quote for the current range within radius 10 of the stored location.
     * keepDetailsData is cleared first, so submits are ignored until this response succeeds. On a
     * non-200 code or a failure it stays null.
     */
    private fun getReserveDetails() {
        keepDetailsData = null
        val params = JsonObject()
        params.addProperty("latitude", userLatLng?.latitude)
        params.addProperty("longitude", userLatLng?.longitude)
        params.addProperty("start_date", calendar.time.time.div(1000))
        params.addProperty(
            "end_date",
            calendarReturn.time.time.div(1000)
        )
        params.addProperty("radius", 10)

        viewModel.getKeepDetails(meldalinApi.getKeepDetailsAsync(params))
            .observe(viewLifecycleOwner) { result ->
                if (result is Result.Success) {
                    if (result.data.code == 200) {
                        val data = result.data.data
                        binding.submit.enable()
                        keepDetailsData = data
                        binding.txtMessage.text = data.bannerHeader
                        binding.txtAddress.text = data.location
                        binding.txtIncomeCost.text = data.taxAmount
                        binding.txtRentalCost.text = data.rentCost
                        binding.txtTotal.text = data.totalAmount
                        // Underlines the address and makes it open in a map app when tapped. The
                        // bitwise OR keeps any paint flags already set.
                        binding.txtAddress.paintFlags =
                            binding.txtAddress.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                        binding.txtAddress.setOnClickListener {
                            openMap(requireContext(), data.location)
                        }
                    } else {
                        Bugfender.d("", "fail to get currency")
                        binding.submit.enable()
                        handleError(result.data.message)
                    }
                } else if (result is Result.Failure) {
                    Bugfender.d("", "fail to get currency")
                    // On failure, the button is re-enabled and the error shown only when the
                    // exception carries a message.
                    result.exception?.message?.let {
                        binding.submit.enable()
                        handleError(it)
                    }
                }
            }
    }

    /**
     * Highlights the pickup button while the dialog is open, then opens a picker whose initial and
     * earliest date is tomorrow. Picking a date stores it, restores the resting colours, pushes
     * the return date out if needed and reloads the quote. Cancelling only restores the colours.
     */
    private fun onPickUpButtonHandle() {
        binding.btnPickupSelect.background.setColorFilter(
            PorterDuffColorFilter(
                viewModel.getColor(viewModel.keep.pickupBackgroundColor),
                PorterDuff.Mode.SRC_IN
            )
        )

        binding.txtPickUp.setTextColor(viewModel.getColor(viewModel.keep.selectDateBackgroundColor))
        binding.txtPickUpDate.setTextColor(viewModel.getColor(viewModel.keep.selectDateBackgroundColor))
        binding.txtPickupDayMonth.setTextColor(viewModel.getColor(viewModel.keep.selectDateBackgroundColor))
        binding.imgClock.setColorFilter(viewModel.getColor(viewModel.keep.selectDateBackgroundColor))

        val fromDateCal = Calendar.getInstance()
        fromDateCal.add(Calendar.DAY_OF_MONTH, 1)

        onDateSelect(fromDateCal, {
            calendar = it
            binding.txtPickUpDate.text = it.get(Calendar.DAY_OF_MONTH).toString()
            binding.txtPickupDayMonth.text = "${getMonth(it)} | ${getDayOfWeek(it)}"

            binding.btnPickupSelect.background.setColorFilter(
                PorterDuffColorFilter(
                    viewModel.getColor(viewModel.keep.selectDateBackgroundColor),
                    PorterDuff.Mode.SRC_IN
                )
            )

            binding.txtPickUp.setTextColor(viewModel.getColor(viewModel.keep.pickupLabelTextColor))
            binding.txtPickUpDate.setTextColor(viewModel.getColor(viewModel.keep.pickupDateLabelTextColor))
            binding.txtPickupDayMonth.setTextColor(viewModel.getColor(viewModel.keep.pickupMonthLabelTextColor))
            binding.imgClock.setColorFilter(viewModel.getColor(viewModel.keep.pickupImageViewTintColor))

            // Return date must be at least a week after the pickup date
            val cal = Calendar.getInstance()
            // Calendar is lenient by default, so a day past the month's end rolls over: a pickup
            // on 28 January gives 4 February. The time of day comes from the current time, because
            // cal was created by getInstance.
            cal.set(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH) + 7
            )
            // The return date is replaced only when it is not after pickup + 7, so a later return
            // choice survives. Example: with pickup on the 11th, a return on the 15th becomes the
            // 18th, while a return on the 25th stays.
            if (!calendarReturn.after(cal)) {
                calendarReturn = cal
            }
            binding.txtReturnDate.text =
                calendarReturn.get(Calendar.DAY_OF_MONTH).toString()
            binding.txtReturnDayMonth.text =
                "${getMonth(calendarReturn)} | ${getDayOfWeek(calendarReturn)}"
            getReserveDetails()
        }, {
            binding.btnPickupSelect.background.setColorFilter(
                PorterDuffColorFilter(
                    viewModel.getColor(viewModel.keep.selectDateBackgroundColor),
                    PorterDuff.Mode.SRC_IN
                )
            )

            binding.txtPickUp.setTextColor(viewModel.getColor(viewModel.keep.pickupLabelTextColor))
            binding.txtPickUpDate.setTextColor(viewModel.getColor(viewModel.keep.pickupDateLabelTextColor))
            binding.txtPickupDayMonth.setTextColor(viewModel.getColor(viewModel.keep.pickupMonthLabelTextColor))
            binding.imgClock.setColorFilter(viewModel.getColor(viewModel.keep.pickupImageViewTintColor))
        })
    }

    /**
     * Opens the return picker with pickup + 7 days as both its initial and earliest date, so a
     * return within a week of pickup cannot be picked here.
     */
    private fun onReturnHandle() {
        binding.btnReturnSelect.background.setColorFilter(
            PorterDuffColorFilter(
                viewModel.getColor(viewModel.keep.returnBackgroundColor),
                PorterDuff.Mode.SRC_IN
            )
        )

        binding.txtReturn.setTextColor(viewModel.getColor(viewModel.keep.selectDateBackgroundColor))
        binding.txtReturnDate.setTextColor(viewModel.getColor(viewModel.keep.selectDateBackgroundColor))
        binding.txtReturnDayMonth.setTextColor(viewModel.getColor(viewModel.keep.selectDateBackgroundColor))

        val fromDateOfRentalCal = Calendar.getInstance()
        fromDateOfRentalCal.set(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH) + 7
        )

        onDateSelect(fromDateOfRentalCal, {
            calendarReturn = it
            // Truncates calendarReturn to midnight in place. end_date is therefore sent as
            // midnight of the chosen day, while start_date keeps a time of day.
            getTimeInMiliForDate(calendarReturn)

            binding.txtReturnDate.text = it.get(Calendar.DAY_OF_MONTH).toString()
            binding.txtReturnDayMonth.text = "${getMonth(it)} | ${getDayOfWeek(it)}"

            binding.btnReturnSelect.background.setColorFilter(
                PorterDuffColorFilter(
                    viewModel.getColor(viewModel.keep.selectDateBackgroundColor),
                    PorterDuff.Mode.SRC_IN
                )
            )

            binding.txtReturn.setTextColor(viewModel.getColor(viewModel.keep.returnLabelTextColor))
            binding.txtReturnDate.setTextColor(viewModel.getColor(viewModel.keep.returnDateLabelTextColor))
            binding.txtReturnDayMonth.setTextColor(viewModel.getColor(viewModel.keep.returnMonthLabelTextColor))
            getReserveDetails()
        }, {
            binding.btnReturnSelect.background.setColorFilter(
                PorterDuffColorFilter(
                    viewModel.getColor(viewModel.keep.selectDateBackgroundColor),
                    PorterDuff.Mode.SRC_IN
                )
            )

            binding.txtReturn.setTextColor(viewModel.getColor(viewModel.keep.returnLabelTextColor))
            binding.txtReturnDate.setTextColor(viewModel.getColor(viewModel.keep.returnDateLabelTextColor))
            binding.txtReturnDayMonth.setTextColor(viewModel.getColor(viewModel.keep.returnMonthLabelTextColor))
        })
    }

    /**
     * Builds a geo:0,0?q=address URI so the map app searches for the address text. It returns
     * false without launching anything when no activity can handle the intent.
     */
    private fun openMap(context: Context, address: String?): Boolean {
        val gmmIntentUri = Uri.Builder()
            .scheme("geo")
            .path("0,0")
            .appendQueryParameter("q", address)

        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri.build())
        return if (mapIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(mapIntent)
            true
        } else {
            false
        }
    }

    /**
     * Shows a themed date picker starting at calIniciada. The picked day is passed to onSucess as
     * a new Calendar holding that date with the current time of day. Both the negative button and
     * any cancel of the dialog, such as Back, call onCancel, which lets callers undo their
     * highlight.
     */
    private fun onDateSelect(
        calIniciada: Calendar,
        onSucess: (calendar: Calendar) -> Unit,
        onCancel: () -> Unit
    ) {
        val picker = DatePickerDialog(
            requireContext(),
            R.style.DateDialogTheme,
            { _, year, month, dayOfMonth ->
                val calendar = Calendar.getInstance().apply {
                    set(year, month, dayOfMonth)
                }
                onSucess(calendar)
            },
            calIniciada.get(Calendar.YEAR),
            calIniciada.get(Calendar.MONTH),
            calIniciada.get(Calendar.DAY_OF_MONTH)
        )
        picker.setButton(DialogInterface.BUTTON_NEGATIVE, getString(android.R.string.cancel)) { _, _ ->
            onCancel()
        }
        picker.setOnCancelListener { onCancel() }
        // The minimum sits one second before calIniciada's instant, which keeps calIniciada's own
        // day the earliest selectable one.
        picker.datePicker.minDate = calIniciada.timeInMillis - 1000
        picker.show()
    }

    /**
     * Returns fixed English abbreviations whatever the device locale, unlike getMonth.
     */
    private fun getDayOfWeek(calendar: Calendar): String {
        return when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY -> "Mon"
            Calendar.TUESDAY -> "Tue"
            Calendar.WEDNESDAY -> "Wed"
            Calendar.THURSDAY -> "Thu"
            Calendar.FRIDAY -> "Fri"
            Calendar.SATURDAY -> "Sat"
            Calendar.SUNDAY -> "Sun"
            else -> ""
        }
    }

    /**
     * Moves the calendar to the start of its day in its own time zone and returns that instant in
     * epoch milliseconds.
     */
    private fun getTimeInMiliForDate(calendar: Calendar): Long {
        // Calendar.HOUR_OF_DAY is the 24-hour field, so any time of day becomes midnight. The
        // calendar passed in is mutated as well as read.
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time.time
    }

    /**
     * Returns the abbreviated month name in the device's default locale. A new formatter is built
     * on every call.
     */
    private fun getMonth(calendar: Calendar): String {
        val format = SimpleDateFormat("MMM", Locale.getDefault())
        return format.format(calendar.time)
    }
}
