/*
 * Forwards a view click to one of two static handlers, chosen by a type code, and passes along the
 * stored target and list position.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;

import com.app.EdugorillaTest1.Views.QuizActivity;

public final class ClickDispatcher implements View.OnClickListener {
   public final int type;
   public final Object target;
   public final int position;

   public ClickDispatcher(Object target, int position, int type) {
      this.type = type;
      this.target = target;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      // Type 0 expects an L3Adapter target and any other value expects a QuizActivity. A
      // mismatched target throws ClassCastException only when the view is clicked.
      switch (this.type) {
         case 0:
            L3Adapter.handleItemClick((L3Adapter) target, position, view);
            return;
         default:
            QuizActivity.proceedResultClick((QuizActivity) target, position, view);
            return;
      }
   }
}
