/*
 * Binds a PhoneCardTransferFragment's views from source into its fields and routes clicks on four
 * of those views to the fragment's onClick. bind creates an InnerUnbinder, and that constructor
 * does all the lookup and listener wiring. The unbinder keeps the four clickable views so unbind
 * can later detach their listeners and null every bound field. After one unbind, the unbinder
 * clears its target, and a second unbind throws.
 */
package com.obmerex.ka.ui.fragment.cashCard;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obmerex.ka.R;

/**
 * Returns a new InnerUnbinder; keeping the unbinder is the only way to undo the bindings later.
 */
public class PhoneCardTransferFragment$$ViewBinder<T extends PhoneCardTransferFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clickable views between bind and unbind.
   */
  protected static class InnerUnbinder<T extends PhoneCardTransferFragment> implements Unbinder {
    protected T target;

    /**
     * Keeps the ll_type view so unbind can remove its click listener.
     */
    private View view2131297038;

    /**
     * Keeps the ll_face_value view for the same reason.
     */
    private View view2131296900;

    /**
     * Keeps the tv_immediately_transfer view for the same reason.
     */
    private View view2131297725;

    /**
     * Keeps the tv_card_transfer_agreement view for the same reason.
     */
    private View view2131297586;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Required lookups fail with an error naming the quoted field if the view is missing or has
      // the wrong type, so a layout change must keep these ids and classes.
      target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
      // A view that is both a field and a click source is found once and then cast, so the field
      // and the listener share the same instance.
      view = finder.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onClick'");
      target.llType = (LinearLayout) finder.castView(view, R.id.ll_type, "field 'llType'");
      view2131297038 = view;
      // The debouncing listener suppresses rapid repeat clicks before passing the view to the
      // fragment's shared onClick, which switches on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvFaceValue = finder.findRequiredViewAsType(source, R.id.tv_face_value, "field 'tvFaceValue'", TextView.class);
      target.etFaceValue = finder.findRequiredViewAsType(source, R.id.et_face_value, "field 'etFaceValue'", EditText.class);
      target.tvFaceValueDetail = finder.findRequiredViewAsType(source, R.id.tv_face_value_detail, "field 'tvFaceValueDetail'", TextView.class);
      target.rlFaceValue = finder.findRequiredViewAsType(source, R.id.rl_face_value, "field 'rlFaceValue'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.ll_face_value, "field 'llFaceValue' and method 'onClick'");
      target.llFaceValue = (LinearLayout) finder.castView(view, R.id.ll_face_value, "field 'llFaceValue'");
      view2131296900 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvPromptInformation = finder.findRequiredViewAsType(source, R.id.tv_prompt_information, "field 'tvPromptInformation'", TextView.class);
      // Stored as a plain View, so no cast or type check is done.
      target.vPromptInformation = finder.findRequiredView(source, R.id.v_prompt_information, "field 'vPromptInformation'");
      target.etCardNum = finder.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", EditText.class);
      target.etCardPwd = finder.findRequiredViewAsType(source, R.id.et_card_pwd, "field 'etCardPwd'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_immediately_transfer, "field 'tvImmediatelyTransfer' and method 'onClick'");
      target.tvImmediatelyTransfer = (TextView) finder.castView(view, R.id.tv_immediately_transfer, "field 'tvImmediatelyTransfer'");
      view2131297725 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_card_transfer_agreement, "field 'tvCardTransferAgreement' and method 'onClick'");
      target.tvCardTransferAgreement = (TextView) finder.castView(view, R.id.tv_card_transfer_agreement, "field 'tvCardTransferAgreement'");
      view2131297586 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target is null only after an earlier unbind, so a second call fails here instead of
      // touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvType = null;
      target.llType = null;
      target.tvFaceValue = null;
      target.etFaceValue = null;
      target.tvFaceValueDetail = null;
      target.rlFaceValue = null;
      target.llFaceValue = null;
      target.tvPromptInformation = null;
      target.vPromptInformation = null;
      target.etCardNum = null;
      target.etCardPwd = null;
      target.tvImmediatelyTransfer = null;
      target.tvCardTransferAgreement = null;

      // Listeners are removed so the views no longer call into the fragment once it is unbound.
      view2131297038.setOnClickListener(null);
      view2131297038 = null;
      view2131296900.setOnClickListener(null);
      view2131296900 = null;
      view2131297725.setOnClickListener(null);
      view2131297725 = null;
      view2131297586.setOnClickListener(null);
      view2131297586 = null;

      // Clearing the target marks this unbinder as spent for the check at the top.
      this.target = null;
    }
  }
}
