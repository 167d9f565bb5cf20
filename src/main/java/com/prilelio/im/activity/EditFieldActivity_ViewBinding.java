/*
 * Connects EditFieldActivity's field and rvContent to views found under a root view, and sends
 * clicks on the submit view to the activity's submit method through a debouncing listener. unbind
 * clears all three, and calling it a second time throws.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.EditText;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilelio.im.widget.BaseRecyclerView;

public class EditFieldActivity_ViewBinding implements Unbinder {
  private EditFieldActivity target;

  /**
   * Holds the submit view so that unbind can remove its click listener.
   */
  private View view7f090944;

  public EditFieldActivity_ViewBinding(EditFieldActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public EditFieldActivity_ViewBinding(final EditFieldActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.field = Utils.findRequiredViewAsType(source, R.id.setup_nick_name, "field 'field'", EditText.class);
    target.rvContent = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.rv_content, "field 'rvContent'", BaseRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    view7f090944 = view;
    // The debouncing listener filters rapid repeat clicks before calling submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditFieldActivity target = this.target;
    // A second unbind fails fast instead of nulling fields on a target that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.field = null;
    target.rvContent = null;

    // Removes the listener so the view no longer calls back into the activity.
    view7f090944.setOnClickListener(null);
    view7f090944 = null;
  }
}
