/*
 * Shows an end-of-ride confirmation dialog and reports the user's choice to a listener supplied by
 * the caller. The caller passes the session, type, lock type, message and listener through the
 * setters before the dialog is shown, because onViewCreated reads them once to choose which layout
 * is visible. With type 0 the yes/no layout is used, and the yes button's label, taken from the
 * session config, later decides whether CHOOSE_YES or CHOOSE_PHOTO is sent. Any other type shows a
 * waiting layout with a GIF or with one or two Lottie animations. Every dismissal also reaches the
 * listener's onDismiss.
 */
package com.meldalin.ui.dialog

import android.animation.Animator
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.meldalin.App
import com.meldalin.R
import com.meldalin.databinding.FragmentEndRideDialogBinding
import com.meldalin.sdk.extensions.clickWithDebounce
import com.meldalin.sdk.extensions.getGradientDrawable
import com.meldalin.sdk.extensions.gone
import com.meldalin.sdk.extensions.visible
import com.meldalin.sdk.ui.Ride
import com.meldalin.sdk.utils.Session

class EndRideDialog : DialogFragment() {
    /**
     * onSubmit receives CHOOSE_YES or CHOOSE_PHOTO; onDismiss fires on every dismissal,
     * button-driven or not.
     */
    interface OnListener {
        fun onSubmit(type: Int)
        fun onDismiss()
    }

    private lateinit var binding: FragmentEndRideDialogBinding
    private var session: Session? = null
    private var onListener: OnListener? = null
    /**
     * 0 selects the yes/no layout, and any other value selects the waiting layout.
     */
    private var type = 0
    /**
     * Used only when type is not 0: null shows the GIF, "on-bike-share" shows the looping
     * animation, and any other value shows the two-step sequence.
     */
    private var lockType : String? = null
    private var message : String = ""

    fun setOnListener(onListener: OnListener) {
        this.onListener = onListener
    }

    fun setSession(session: Session) {
        this.session = session
    }

    fun setType(type: Int) {
        this.type = type
    }

    fun setLockType(lockType: String?) {
        this.lockType = lockType
    }

    fun setMessage(message: String) {
        this.message = message
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied here, before the dialog is created, so the window gets no title.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    companion object {

        const val CHOOSE_YES = 0
        const val CHOOSE_PHOTO = 1

        /**
         * The bundle stays empty, so all configuration must come through the setters on the
         * returned instance.
         */
        fun newInstance(): EndRideDialog {
            val args = Bundle()
            val fragment = EndRideDialog()
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = FragmentEndRideDialogBinding.inflate(inflater).run {
        binding = this

        // The layout's binding expressions read the ride and helpers from this object; a null
        // session yields a default Ride.
        viewModel = ViewModel(session)

        // Evaluates the bindings now rather than on the next frame, so the view is populated when
        // it is returned.
        executePendingBindings()

        root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A transparent window background lets only the layout's own shapes show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        setStyle(STYLE_NO_FRAME, android.R.style.Theme)

        binding.btnNo.clickWithDebounce {
            dismiss()
        }

        // If session or config is null, neither branch runs and btnYes keeps the text from the
        // layout, which the click handler below then compares.
        session?.config?.let { config ->
            if (config.imageVerificationParking == 1) {
                binding.btnYes.text = getString(R.string.end_ride_take_photo)
            } else {
                binding.btnYes.text = getString(R.string.dialog_yes)

                binding.viewDivider.gone()
                binding.txtNote.gone()
            }
        }

        binding.btnYes.clickWithDebounce {
            dismiss()
            // The choice is read back from the label: with imageVerificationParking 1 the label is
            // end_ride_take_photo, it does not equal dialog_yes, and CHOOSE_PHOTO is sent.
            if (binding.btnYes.text.toString() == getString(R.string.dialog_yes)) {
                onListener?.onSubmit(CHOOSE_YES)
            } else {
                onListener?.onSubmit(CHOOSE_PHOTO)
            }
        }

        // btnOk reports CHOOSE_YES regardless of lock type or config.
        binding.btnOk.clickWithDebounce {
            dismiss()
            onListener?.onSubmit(CHOOSE_YES)
        }

        if(type == 0) {
            if ("whitefox" == "ginger") {
                binding.txtNote.text = getString(R.string.ginger_endride_photo_msg)
            }
            binding.endRideLayout.visible()
            binding.endRideWithWaitForCloseLayout.gone()
        }else {
            if(lockType!= null) {
                binding.textView2.text = message
                // The safe call only skips the animation view when it is null; the waiting layout
                // is still shown.
                binding.animationView?.visible()
                binding.ivGIF.gone()
                binding.endRideLayout.gone()
                binding.endRideWithWaitForCloseLayout.visible()
                // On-bike-share locks get a single looping animation
                if (lockType == "on-bike-share") {
                    playOnBikeShareAnimation()
                } else {
                    // Other locks get two animations played one after the other
                    val firstAnimationDescription = "First, press the side button"
                    playFirstAnimation(firstAnimationDescription)
                }
            }else{
                // The application context is used, so the load is not scoped to this fragment's
                // lifecycle.
                Glide.with(App.instance.applicationContext).load(R.drawable.ogb_lock_animation).into(binding.ivGIF)
                binding.ivGIF.visible()
                binding.textView2.text = message
                binding.endRideLayout.gone()
                binding.endRideWithWaitForCloseLayout.visible()
            }

        }

    }
    private fun playOnBikeShareAnimation() {

        binding.textView2.text = "PLEASE DOCK THE BIKE AND END THE RIDE"
        binding.textView2.visible()

        // Play the animation
        binding.animationView?.setAnimation("onbikeshareanimation2.json")
        // With infinite repeat, this instruction and animation stay until the dialog is dismissed.
        binding.animationView?.repeatCount = LottieDrawable.INFINITE // Loop the animation indefinitely
        binding.animationView?.playAnimation()
    }
    private fun playFirstAnimation(firstAnimationDescription: String) {

        binding.textView2.text = firstAnimationDescription
        binding.textView2.visible()

        // Play the first animation
        binding.animationView?.setAnimation("axa_erl_2_1.json")
        // Add a listener to know when the first animation ends
        binding.animationView?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // The listener removes itself because the second animation plays on the same view;
                // if it stayed attached, the second animation's end would schedule the second step
                // again in a loop.
                binding.animationView?.removeAnimatorListener(this)
                // Handler to start the second animation after a delay
                val handler = Handler(Looper.getMainLooper())
                // Posted on the main looper with a 100 ms gap between the two steps.
                handler.postDelayed({
                    val secondAnimationDescription = "Then, close the lock"
                    playSecondAnimation(secondAnimationDescription)
                }, 100)
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

        binding.animationView?.playAnimation()
    }

    private fun playSecondAnimation(secondAnimationDescription: String) {
        binding.textView2.text = secondAnimationDescription
        binding.textView2.visible()

        // Play the second animation
        binding.animationView?.setAnimation("axa_erl_2_2.json")

        binding.animationView?.playAnimation()
    }


    /**
     * It is an inner class so getBackgroundDrawable can reach the fragment's context.
     */
    inner class ViewModel(data: Session?) {
        var ride: Ride

        init {
            ride = data?.uiData?.ride ?: Ride()
        }

        fun getColor(color: String): Int {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse;
            // "#FF0000", for example, returns opaque red.
            return Color.parseColor(color)
        }

        fun getBackgroundDrawable(color1: Int, color2: Int): Drawable {
            // requireContext throws if the fragment is no longer attached when the binding calls
            // this.
            return requireContext().getGradientDrawable(color1, color2)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // dismiss() is called before onSubmit in every button handler, so a tap produces both an
        // onSubmit and an onDismiss callback.
        onListener?.onDismiss()
    }
}
