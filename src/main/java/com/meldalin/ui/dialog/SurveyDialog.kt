/*
 * Shows a survey in a dialog that the user cannot cancel, first as an intro screen with a title
 * and description, then as a question screen that lists answer options. The caller must pass the
 * session, survey data and listener through the setters before the view is created, because
 * onCreateView and onViewCreated read them only once. A tap on the go-to-survey or close button,
 * or a skipSurveyInfo value of 1, switches to the question screen. There, the answer adapter
 * writes the picked option ids into singleAns or multipleAns. Submit checks that something is
 * picked, then dismisses and reports the question id and answer string to the listener; otherwise
 * a nested alert asks for a choice.
 */
package com.meldalin.ui.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldalin.R
import com.meldalin.adapter.SurveyAnsAdapter
import com.meldalin.databinding.SurveyDialogBinding
import com.meldalin.sdk.api.response.SurveyData
import com.meldalin.sdk.extensions.clickWithDebounce
import com.meldalin.sdk.extensions.getGradientDrawable
import com.meldalin.sdk.extensions.gone
import com.meldalin.sdk.extensions.visible
import com.meldalin.sdk.ui.Survey
import com.meldalin.sdk.utils.Session

class SurveyDialog : DialogFragment() {
    private var session: Session? = null
    private var data: SurveyData? = null

    /**
     * -1 means no single option has been picked yet, and submit in single-choice mode rejects this
     * value.
     */
    private var singleAns = -1
    /**
     * Each list the adapter reports replaces this whole list, so it holds the adapter's latest
     * multi-selection.
     */
    private var multipleAns = listOf<Int>()
    private lateinit var binding: SurveyDialogBinding

    private var onListener: OnListener? = null

    fun setSession(session: Session) {
        this.session = session
    }

    fun setSurveyData(data: SurveyData) {
        this.data = data
    }

    fun setOnListener(onListener: OnListener) {
        this.onListener = onListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SurveyDialogBinding.inflate(inflater)
        // Reads the session as it is at this point, so setSession must be called before the dialog
        // is shown; a null session gives a default Survey.
        binding.viewModel = ViewModel(session)
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setStyle(STYLE_NO_FRAME, android.R.style.Theme)
        // With cancel and outside touch turned off, the only path shown here that closes the
        // dialog is a valid submit.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)

        data?.let {
            it.surveyDetails?.let { surveyDetails ->
                // The description carries literal "\n" sequences that stand for line breaks
                val des =
                    surveyDetails.description.replace("\\n", System.getProperty("line.separator")!!)

                binding.textView.text = surveyDetails.title
                binding.textView1.text = des
                binding.questionLayout.gone()
                binding.titleLayout.visible()

                // A value of 1 skips the intro and goes straight to the question screen; any other
                // value keeps the intro until a button is tapped.
                if (surveyDetails.skipSurveyInfo == 1) {
                    showQuestionLayout()
                }

                binding.btnGotoSurvey.clickWithDebounce {
                    // Opens the survey link in an external viewer and switches to the question
                    // screen in the same tap.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(surveyDetails.surveyLink))
                    startActivity(intent)
                    showQuestionLayout()
                }

                binding.btnClose.clickWithDebounce {
                    showQuestionLayout()
                }

                binding.textView2.clickWithDebounce {
                    val cicPage = Intent(Intent.ACTION_VIEW, Uri.parse(surveyDetails.redirectLink))
                    startActivity(cicPage)
                }

                binding.textView3.clickWithDebounce {
                    // Passes the tap on to textView2, so both views open the same redirectLink.
                    binding.textView2.performClick()
                }

                binding.btnSubmit.clickWithDebounce {
                    // A value of 1 means multiple choice; every other value is handled as single
                    // choice.
                    if (surveyDetails.isMultipleSelectionAllowed == 1) {
                        if (multipleAns.isNotEmpty()) {
                            dismiss()
                            // Multiple answers are joined with commas, so ids [2, 5] become "2,5";
                            // a single answer is sent as its id in text, so 3 becomes "3".
                            onListener?.onSubmit(
                                surveyDetails.questionId,
                                TextUtils.join(",", multipleAns)
                            )
                        } else {
                            showValidationAlert()
                        }
                    } else {
                        if (singleAns != -1) {
                            dismiss()
                            onListener?.onSubmit(surveyDetails.questionId, singleAns.toString())
                        } else {
                            showValidationAlert()
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns with no change when the question is null or empty, which leaves the intro screen
     * showing. It can run more than once, for example after go-to-survey and then close, and it
     * builds a new adapter each time. It needs a non-null session because the session is forced
     * with !!.
     */
    private fun showQuestionLayout() {
        data?.let {
            it.surveyDetails?.let { surveyDetails ->

                if (surveyDetails.question.isNullOrEmpty()) return

                binding.txtQuestionName.text = surveyDetails.question
                val adapter = SurveyAnsAdapter(
                    requireContext(),
                    session!!,
                    surveyDetails.options,
                    surveyDetails.isMultipleSelectionAllowed
                )
                // These callbacks store the picked ids in the dialog's fields, where the submit
                // handler reads them.
                adapter.setOnItemClickListener(object : SurveyAnsAdapter.OnItemSelectedListener {
                    override fun onSingleSelect(id: Int) {
                        singleAns = id
                    }

                    override fun onMultipleSelect(item: List<Int>) {
                        multipleAns = item
                    }
                })

                binding.answerRV.apply {
                    layoutManager =
                        LinearLayoutManager(requireContext())
                    this.adapter = adapter
                }
                binding.questionLayout.visible()
                binding.titleLayout.gone()
            }
        }
    }


    /**
     * Forces the session with !!, so it throws if setSession was never called. Its OK listener
     * does nothing, so the survey dialog stays open for another try.
     */
    private fun showValidationAlert() {
        AlertDialog.newInstance().apply {
            setSession(this@SurveyDialog.session!!)
            setMessage(this@SurveyDialog.getString(R.string.please_select_any_option))
            setOkButton(this@SurveyDialog.getString(R.string.dialog_ok))
            setCancelable(false)
            setOnListener(object : AlertDialog.OnListener {
                override fun onSubmit() {
                }
            })
        }.show(childFragmentManager, "AlertDialog")

    }

    /**
     * Called only after a submit that passes the check, with the question id and the answer string
     * built in the submit handler.
     */
    interface OnListener {
        fun onSubmit(questionId: Int, ans: String)
    }

    inner class ViewModel(session: Session?) {
        /**
         * Uses a default Survey when the session, its uiData or its survey is null.
         */
        var survey: Survey = (session?.uiData?.survey ?: Survey())

        fun getColor(color: String): Int {
            // Color.parseColor throws IllegalArgumentException for a color string it cannot parse.
            return Color.parseColor(color)
        }

        fun getBackgroundDrawable(firstColor: Int, secondColor: Int): Drawable {
            // context!! throws if the fragment is not attached when the binding calls this method.
            return context!!.getGradientDrawable(firstColor, secondColor)
        }
    }


    companion object {
        /**
         * The arguments bundle is empty, and the data passed through the setters is not stored in
         * it.
         */
        fun newInstance(): SurveyDialog {
            val args = Bundle()
            val fragment = SurveyDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
