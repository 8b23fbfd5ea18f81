/*
 * Sends a click to the static handler of one of three adapters, chosen by a type code. It carries
 * the adapter, a position and an extra object whose required class depends on that code. All casts
 * happen inside onClick, so a code that does not match the stored objects fails only when the view
 * is clicked.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.Modals.AnswerGridItemModal;

public final class MultiClickListener implements View.OnClickListener {
   public final int type;
   public final Object target;
   public final int position;
   public final Object extra;

   public MultiClickListener(RecyclerView.Adapter adapter, int position, Object extra, int type) {
      this.type = type;
      this.target = adapter;
      this.position = position;
      this.extra = extra;
   }

   /**
    * Fixes the code at 1, so the pause-list adapter and its dialog always reach the matching
    * branch.
    */
   public MultiClickListener(ExamPauseListAdapter adapter, CustomAlertDialog dialog, int position) {
      this.type = 1;
      this.target = adapter;
      this.extra = dialog;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0:
            AnswersBottomSheetAdapter.handleItemClick((AnswersBottomSheetAdapter) target, position, (AnswerGridItemModal) extra, view);
            return;
         case 1:
            ExamPauseListAdapter.handleItemClick((ExamPauseListAdapter) target, (CustomAlertDialog) extra, position, view);
            return;
         // Every code other than 0 and 1 treats the extra as an L2AdapterForNewDesign.ViewHolder.
         default:
            L2AdapterForNewDesign.handleItemClick((L2AdapterForNewDesign) target, position, (L2AdapterForNewDesign.ViewHolder) extra, view);
            return;
      }
   }
}
