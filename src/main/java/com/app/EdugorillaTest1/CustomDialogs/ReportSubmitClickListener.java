/*
 * Holds everything the report submit button needs and, on click, passes it with the clicked view
 * to ReportQuestionDialog.onSubmitClicked, which validates and sends the report. All values are
 * captured when show builds the dialog; the spinner and comment field are stored as views, so
 * their text is read only at click time.
 */
package com.app.EdugorillaTest1.CustomDialogs;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.tuyenmonkey.mkloader.MKLoader;
import com.weiwangcn.betterspinner.library.BetterSpinner;

import java.util.List;

/**
 * Click listener for the submit button in a Report Question dialog.
 */
public final class ReportSubmitClickListener implements View.OnClickListener {
  public final ReportQuestionDialog owner;
  public final BetterSpinner spinner;
  public final EditText commentInput;
  /**
   * Raw List of the option labels from show; its order sets the numeric report_key derived in
   * submitReport.
   */
  public final List options;
  public final String questionId;
  public final int testId;
  public final String sectionId;
  public final String sectionName;
  public final int questionNo;
  public final MKLoader loader;
  public final Button submitButton;
  public final Dialog dialog;
  public final String language;

  public ReportSubmitClickListener(ReportQuestionDialog instance, BetterSpinner spinner,
                            EditText commentInput, List options, String qid, int test_id, String sec_id,
                            String sec_name, int question_no, MKLoader loader, Button submitButton,
                            Dialog dialog, String language) {

    this.owner = instance;
    this.spinner = spinner;
    this.commentInput = commentInput;
    this.options = options;
    this.questionId = qid;
    this.testId = test_id;
    this.sectionId = sec_id;
    this.sectionName = sec_name;
    this.questionNo = question_no;
    this.loader = loader;
    this.submitButton = submitButton;
    this.dialog = dialog;
    this.language = language;
  }

  @Override
  public final void onClick(View view) {
    // Every tap repeats the full validate-and-send path with the same stored question details.
    ReportQuestionDialog.onSubmitClicked(this.owner, this.spinner, this.commentInput, this.options, questionId, testId, sectionId,
            sectionName, questionNo, loader, submitButton, dialog, language, view);
  }
}
