/*
 * Runs a support-ticket screen where the user picks a feedback option from a two-column grid,
 * enters a QR code and a message, optionally attaches a photo, and submits. On submit,
 * onSubmitHandle validates the selection, disables the submit controls and, when a photo is
 * attached, compresses it and hands it to the activity for upload under a timestamp name before
 * userSupportTickets posts the JSON and observes the result. A photo is attached in three steps:
 * onGalleryHandle asks for permissions, requestPermissions opens the image picker, and
 * startActivityForResult stores the chosen file. selectedImagePath and the global Constant.qrCode
 * are the state these steps share.
 */
package com.meldalin.ui.support

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.bugfender.sdk.Bugfender
import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonObject
import com.meldalin.App
import com.meldalin.R
import com.meldalin.adapter.ComplainItemAdapter
import com.meldalin.base.BaseFragment
import com.meldalin.databinding.FragmentSupportBinding
import com.meldalin.sdk.api.response.FeedbackOption
import com.meldalin.sdk.api.service.MeldalinApi
import com.meldalin.sdk.extensions.Result
import com.meldalin.sdk.extensions.disable
import com.meldalin.sdk.extensions.enable
import com.meldalin.sdk.extensions.gone
import com.meldalin.sdk.extensions.isAllPermissionGranted
import com.meldalin.sdk.extensions.navigateSafe
import com.meldalin.sdk.extensions.popBackStackSafe
import com.meldalin.sdk.extensions.visible
import com.meldalin.sdk.view.applyClickShrink
import com.meldalin.ui.DashBoardActivity
import com.meldalin.utils.Constant
import com.meldalin.utils.RealPathUtil
import com.meldalin.utils.ViewModelProviderFactory
import id.zelory.compressor.Compressor
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class SupportFragment : BaseFragment<FragmentSupportBinding, SupportViewModel>(),
    SupportNavigator {

    private lateinit var binding: FragmentSupportBinding
    /**
     * Null means no photo is attached; only the picker result sets it, and onRemoveImageHandle
     * clears it.
     */
    private var selectedImagePath: File? = null
    private val factory by inject<ViewModelProviderFactory>()
    /**
     * Lazy so the injected factory is used on first access, and the view model is scoped to this
     * fragment.
     */
    override val viewModel: SupportViewModel by lazy {
        ViewModelProvider(this, factory).get(SupportViewModel::class.java)
    }

    override val bindingVariable: Int by lazy {
        1
    }
    override val layoutId: Int by lazy {
        R.layout.fragment_support
    }
    override val isStatusBar: Boolean by lazy {
        false
    }
    /**
     * Lazy because requireContext needs the fragment attached; first used in onViewCreated when it
     * becomes the grid's adapter.
     */
    private val complainItemAdapter: ComplainItemAdapter by lazy {
        ComplainItemAdapter(requireContext(), viewModel.session)
    }

    private val meldalinApi: MeldalinApi by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model gets this fragment as its navigator in onCreate, before any view exists,
        // so the handle methods below can be called back through it.
        viewModel.setNavigator(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding()
        binding.imageView2.applyClickShrink()
        binding.submit.applyClickShrink()
        binding.btnSelectLayout.applyClickShrink()

        // With no lifecycle activity the grid gets no layout manager or adapter.
        getLifecycleActivity()?.let { activity ->
            binding.recyclerView.apply {
                setHasFixedSize(true)
                layoutManager = GridLayoutManager(activity, 2)
                adapter = complainItemAdapter
            }
        }
        // When the session has no config, no options are loaded and imageLL keeps its layout
        // visibility; isValid then passes whenever the adapter holds no items.
        viewModel.session.config?.let {
            complainItemAdapter.setComplainItemList(it.feedbackOptions as ArrayList<FeedbackOption>, 1)
            if (it.supportImageVerification == 1) {
                binding.imageLL.visible()
            } else {
                binding.imageLL.gone()
            }
        }
        // Fills the code from the "qrCode" argument, or an empty field if that key is absent.
        arguments?.let {
            binding.etQrCode.setText(it.getString("qrCode", ""))
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs after onViewCreated, so a value held in Constant.qrCode replaces the one
        // taken from arguments.
        Constant.qrCode?.let {
            binding.etQrCode.setText(it)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared, so a later visit keeps the code it is opened with.
        Constant.qrCode = null
    }

    override fun onBackHandle() {
        getLifecycleActivity()?.onBackPressed()
    }

    override fun onScanHandle() {
        findNavController().navigateSafe(R.id.action_supportFragment_to_scanQrFragment)
    }

    /**
     * Undoes what the picker result set: drops the file, restores the dotted placeholder and swaps
     * the remove and select buttons back.
     */
    override fun onRemoveImageHandle() {
        if (selectedImagePath != null) {
            selectedImagePath = null
            binding.imageView6.setImageDrawable(null)
            binding.imageView6.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.dotted)
            binding.btnRemoveImage.gone()
            binding.btnSelectLayout.visible()
        }
    }

    /**
     * Sending and submitting share one path.
     */
    override fun onSendHandle() {
        onSubmitHandle()
    }

    override fun onSubmitHandle() {
        if (isValid()) {
            // Both controls stay disabled until userSupportTickets gets a response, which blocks
            // repeated submissions in the meantime.
            binding.submit.disable()
            binding.imageView3.disable()
            if (selectedImagePath != null) {
                var imageUrl = ""
                CoroutineScope(Dispatchers.Main).launch {
                    val compressedFile = selectedImagePath?.let {
                        Compressor.compress(requireContext(), it, Dispatchers.Main)
                    }!!
                    var url = compressedFile.absolutePath
                    // Keeps only the extension and prefixes the current time in milliseconds; for
                    // example ".../img_01.jpg" at 1234567890123 becomes "1234567890123.jpg".
                    url = "" + System.currentTimeMillis() + url.substring(url.lastIndexOf("."))
                    // The upload is only requested when the session has a config; its payload
                    // pairs that timestamp name with the type "support".
                    if (viewModel.session.config != null) {
                        imageUrl = "https://amazon.s3.amazonaws.com/$url"
                        val objectUrl = JsonObject()
                        objectUrl.addProperty("filename", url)
                        objectUrl.addProperty("type", "support")
                        (requireActivity() as DashBoardActivity).uploadSupportImage(objectUrl, compressedFile)
                    }
                    val jsonObject = JsonObject()
                    jsonObject.addProperty("qrCode", binding.etQrCode.text.toString())
                    jsonObject.addProperty("title", complainItemAdapter.selectedItem?.optionName)
                    jsonObject.addProperty("feedbackOptionIds", complainItemAdapter.selectedItem?.id)
                    jsonObject.addProperty("body", binding.etMessage.text.toString())
                    // File(imageUrl).name reduces the built address back to its last segment, the
                    // timestamp file name.
                    jsonObject.addProperty("imageName", File(imageUrl).name)
                    userSupportTickets(jsonObject)
                }
            } else {
                // Without a photo the same fields are sent, just without imageName.
                val jsonObject = JsonObject()
                jsonObject.addProperty("qrCode", binding.etQrCode.text.toString())
                jsonObject.addProperty("title", complainItemAdapter.selectedItem?.optionName)
                jsonObject.addProperty("feedbackOptionIds", complainItemAdapter.selectedItem?.id)
                jsonObject.addProperty("body", binding.etMessage.text.toString())
                userSupportTickets(jsonObject)
            }
        }
    }

    /**
     * The view model wraps the async API call, and observing with viewLifecycleOwner ties the
     * observer to the view, so results arriving after the view is destroyed are not delivered
     * here.
     */
    private fun userSupportTickets(jsonObject: JsonObject) {
        viewModel.onCreateSupportTicket(meldalinApi.userSupportTicketsAsync(jsonObject))
            .observe(viewLifecycleOwner) {
                when (it) {
                    is Result.Success -> {
                        // A Success result still carries a server code, and only 200 counts as a
                        // created ticket; any other code is shown as an error.
                        if (it.data.code == 200) {
                            val message = it.data.message
                            binding.submit.enable()
                            binding.imageView3.enable()
                            // Clearing the shared code after success stops the next visit from
                            // starting prefilled with it.
                            Constant.qrCode = null
                            this.onShowDialog(
                                resources.getString(R.string.app_name),
                                message,
                                getString(R.string.dialog_ok)
                            ) {
                                // Leaves the screen only once the user confirms the dialog.
                                findNavController().popBackStackSafe()
                            }
                        } else {
                            Bugfender.d("", "fail to generate support ticket")
                            binding.submit.enable()
                            binding.imageView3.enable()
                            this.handleError(it.data.message)
                        }
                    }
                    is Result.Failure -> {
                        Bugfender.d("", "fail to generate support ticket")
                        it.exception?.let { it1 ->
                            binding.submit.enable()
                            binding.imageView3.enable()
                            this.handleError(it1.message ?: it1.toString())
                        }
                    }
                }
            }
    }

    fun isValid(): Boolean {
        var isValid = true
        // A selection is required only when options are listed; the QR code and message are not
        // checked here.
        if (complainItemAdapter.itemCount > 0 && complainItemAdapter.selectedItem == null) {
            isValid = false
            binding.textView16.text = getString(R.string.please_select_any_option)
            binding.textView16.visible()
        } else {
            binding.textView16.gone()
        }
        return isValid
    }

    override fun onGalleryHandle() {
        // Both permissions must be granted before the picker opens; the answer arrives in
        // requestPermissions.
        requestPermissions.launch(
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )
    }

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is created.
     */
    private val requestPermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
            if (map.isAllPermissionGranted()) {
                // The picker is opened only when some activity can handle an image-capture intent;
                // otherwise a toast is shown.
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                if (intent.resolveActivity(requireActivity().packageManager) != null) {
                    ImagePicker.with(requireActivity())
                        .compress(1024) //Final image size will be less than 1 MB(Optional)
                        .maxResultSize(
                            620,
                            620
                        ) //Final image resolution will be less than 620 x 620(Optional)
                        .createIntent { startActivityForResult.launch(it) }
                } else {
                    Toast.makeText(lifecycleActivity, "Camera Permission denied", Toast.LENGTH_SHORT).show()
                }
            } else {
                // A denial shows a snackbar only while the fragment still has a view.
                this.view?.let {
                    // Custom snackbar placed below the status bar
                    val context = requireContext()
                    val message: CharSequence = "Camera Permission denied"
                    val snackbar = Snackbar.make(it, message, Snackbar.LENGTH_SHORT)
                    val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
                    val snackbarText =
                        snackbarLayout.findViewById<View>(com.meldalin.sdk.R.id.snackbar_text) as TextView
                    // The default text is hidden, not removed, and the custom view is inserted at
                    // index 0 in its place.
                    snackbarText.visibility = View.INVISIBLE
                    val customView =
                        LayoutInflater.from(context).inflate(com.meldalin.sdk.R.layout.custom_snackbar, null)
                    customView.findViewById<TextView>(com.meldalin.sdk.R.id.txtMessage).text = message
                    val statusBarHeightId =
                        it.resources.getIdentifier("status_bar_height", "dimen", "android")
                    // Falls back to 0 when the platform dimension is not found, and the snackbar
                    // then sits at the very top.
                    val statusBarHeight =
                        if (statusBarHeightId > 0) it.resources.getDimensionPixelSize(statusBarHeightId) else 0
                    // With padding cleared, wrap-content sizing and a transparent background, only
                    // the inflated custom view is visible, centred horizontally.
                    snackbarLayout.setPadding(0, 0, 0, 0)
                    snackbarLayout.addView(customView, 0)
                    val params = snackbarLayout.layoutParams as FrameLayout.LayoutParams
                    params.width = FrameLayout.LayoutParams.WRAP_CONTENT
                    params.height = FrameLayout.LayoutParams.WRAP_CONTENT
                    params.gravity = Gravity.CENTER_HORIZONTAL
                    params.topMargin = statusBarHeight
                    snackbarLayout.layoutParams = params
                    snackbarLayout.setBackgroundColor(Color.TRANSPARENT)
                    snackbar.show()
                }
            }
        }

    /**
     * Receives the picker's result; RealPathUtil turns the returned content Uri into a file path.
     */
    internal val startActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val data = it.data
            if (it.resultCode == Activity.RESULT_OK) {
                val filepath = RealPathUtil.getRealPath(
                    requireActivity(),
                    data?.data
                )
                // A picked image whose content can't be read gives a null path and selects
                // nothing.
                selectedImagePath = File(filepath ?: return@registerForActivityResult)
                // These swaps mirror onRemoveImageHandle, so exactly one of the remove and select
                // buttons is visible.
                binding.btnRemoveImage.visible()
                binding.btnSelectLayout.gone()
                Bugfender.d("", "support image selected")
                // The preview replaces the dotted placeholder in imageView6.
                Glide.with(App.instance.applicationContext).load(selectedImagePath).into(binding.imageView6)
            } else {
                // On cancel or error, the picker's own error text for the returned intent is
                // shown.
                Toast.makeText(requireContext(), ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
            }
        }
}
